package com.obravex.lastorder.v2.ui

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class VersionInfo(
    @SerializedName("version") val version: String = "3.6.0",
    @SerializedName("build") val build: String = "441",
    @SerializedName("server") val server: String = "release"
)
