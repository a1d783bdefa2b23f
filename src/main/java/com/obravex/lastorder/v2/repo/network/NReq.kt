/*
 * Declares NReq, an empty class with only a no-argument constructor.
 */
package com.obravex.lastorder.v2.repo.network

class NReq()
