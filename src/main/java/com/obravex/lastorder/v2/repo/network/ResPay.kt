/*
 * Models a payment response whose data object holds status, order number and a message; only msg
 * is reassignable.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class ResPay (
    @SerializedName("data")
    val result: Result
    ) {
    data class Result(
        @SerializedName("p_status")
        val status: String,
        @SerializedName("order_number")
        val orderNumber: String,
        @SerializedName("p_msg")
        var msg: String

    )
}
