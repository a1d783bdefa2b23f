/*
 * Holds a coordinate pair as strings, mapped by Gson from latitude and longitude keys.
 */
package com.obravex.lastorder.v2.ui

import com.google.gson.annotations.SerializedName

data class LocationInfo(
    @SerializedName("latitude")
    val lat: String,
    @SerializedName("longitude")
    val lng: String
)
