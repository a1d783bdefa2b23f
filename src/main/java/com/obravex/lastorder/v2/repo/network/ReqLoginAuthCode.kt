/*
 * Request body carrying the mobile number for a login authentication code.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class ReqLoginAuthCode(
    @SerializedName("mobile")
    val mobile: String
)
