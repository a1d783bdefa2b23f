package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * The device's push token, registered with or deleted from the member's account.
 */
data class ReqFcmToken(
    @SerializedName("token")
    val token: String
)
