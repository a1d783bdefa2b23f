/*
 * Gson request body carrying only the mobile number, under the key mobile.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class ReqRegisterAuthCode(
    @SerializedName("mobile")
    val mobile: String,
)
