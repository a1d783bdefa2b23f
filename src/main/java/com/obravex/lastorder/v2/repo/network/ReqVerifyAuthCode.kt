package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * JSON body checking the registration code sent to the mobile number.
 */
data class ReqVerifyAuthCode(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("code")
    val code: String
)
