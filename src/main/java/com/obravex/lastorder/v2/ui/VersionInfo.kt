/*
 * Holds the app version name, build code and a server label for Gson serialization, defaulting
 * them to BuildConfig values and "release".
 */
package com.obravex.lastorder.v2.ui

import com.google.gson.annotations.SerializedName
import com.obravex.lastorder.BuildConfig

data class VersionInfo(
    @SerializedName("version") val version: String = BuildConfig.VERSION_NAME,
    @SerializedName("build") val build: String = BuildConfig.VERSION_CODE.toString(),
    @SerializedName("server") val server: String = "release"
)
