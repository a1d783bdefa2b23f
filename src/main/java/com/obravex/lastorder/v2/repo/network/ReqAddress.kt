/*
 * Request body for one delivery address, which Gson writes under the snake_case keys named in each
 * SerializedName annotation.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are sent as strings, not numbers, and no field has a default, so callers must supply
 * every value.
 */
data class ReqAddress(
    @SerializedName("address")
    val address: String,
    @SerializedName("address_extra")
    val addressExtra: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("is_default")
    val isDefault: Boolean,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("receipt_cp")
    val receiptCp: String,
    @SerializedName("receipt_name")
    val receiptName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("zip_code")
    val zipCode: String
)
