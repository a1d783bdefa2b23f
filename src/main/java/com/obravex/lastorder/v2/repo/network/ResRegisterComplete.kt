/*
 * Gson fills its one field from the JSON key temp, since nothing renames it.
 */
package com.obravex.lastorder.v2.repo.network

data class ResRegisterComplete(
    val temp : String
)
