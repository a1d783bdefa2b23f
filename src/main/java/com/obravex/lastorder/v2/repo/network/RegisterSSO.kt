/*
 * Gson model pairing a mobile number with an sp_provider and sp_id, and it can be written through
 * java.io.Serializable.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RegisterSSO(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("sp_provider") val spProvider: String,
    @SerializedName("sp_id") val spId: String,
) : Serializable
