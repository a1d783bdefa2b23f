/*
 * Describes an order request body for Gson: a uuid plus items, each tying an Int shop to its
 * bundles, and each bundle pairing an Int shipping value with its cart entries.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class ReqOrderForm(
    @SerializedName("items")
    val items: List<ReqOrderFormItem>,
    @SerializedName("uuid")
    val uuid: String,
) {
    data class ReqOrderFormItem(
        @SerializedName("bundles")
        val bundles: List<ReqOrderBundle>,
        @SerializedName("shop")
        val shop: Int,
    ) {
        data class ReqOrderBundle(
            @SerializedName("items")
            val items: List<CartItem>,
            @SerializedName("shipping")
            val shipping: Int,
        ) {
            /**
             * Each entry carries only its cart number.
             */
            data class CartItem(
                @SerializedName("cart")
                val cart: Int,
            )
        }
    }
}
