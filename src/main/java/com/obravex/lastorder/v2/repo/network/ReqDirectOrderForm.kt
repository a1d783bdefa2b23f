/*
 * Request body for ordering a single item directly, sent under a uuid; Gson writes Item and its
 * option lists as nested JSON objects.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class ReqDirectOrderForm(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("item")
    val item: Item
) {
    /**
     * The options and optionExtras fields are nullable, so an item without either one can pass
     * null.
     */
    data class Item(
        @SerializedName("item")
        val item: String,
        @SerializedName("option_extras")
        val optionExtras: List<OptionExtra>?,
        @SerializedName("options")
        val options: List<Option>?,
        @SerializedName("purchase_type")
        val purchaseType: Int,
        @SerializedName("qty")
        val qty: Int
    ) {
        /**
         * The id field is sent as item_option, paired with that option's qty.
         */
        data class Option(
            @SerializedName("item_option")
            val id: Int,
            @SerializedName("qty")
            val qty: Int
        )

        /**
         * The id field is sent as item_option_extra.
         */
        data class OptionExtra(
            @SerializedName("item_option_extra")
            val id: Int,
            @SerializedName("qty")
            val qty: Int
        )
    }
}
