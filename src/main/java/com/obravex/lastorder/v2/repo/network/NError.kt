/*
 * Gson model of an error body: nullable code and msg strings.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class NError(
    @SerializedName("code")
    val code: String?,
    @SerializedName("msg")
    val msg: String?
)
