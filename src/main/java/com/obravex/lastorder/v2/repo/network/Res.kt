package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * The server's reply to every ServerApi call: {"code": ..., "msg": ..., "data": ...}. Gson fills
 * it by reflection, so data is null when the reply has none.
 */
data class Res<T>(
    @SerializedName("code")
    val code: String?,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("data")
    val data: T
)
