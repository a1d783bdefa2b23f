/*
 * Gson mapping of the status and msg fields of a JSON object.
 */
package com.obravex.lastorder.v2.ui

import com.google.gson.annotations.SerializedName

data class CertInfo(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val msg: String
)
