/*
 * Gson model of a version response; either field is null when absent from the JSON.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class WebVersion(
    @SerializedName("version")
    val version: String?,
    @SerializedName("versionCode")
    val versionCode: Int?
)
