package com.obravex.lastorder.v2.util

/**
 * Declares no members or state.
 */
class Ext
