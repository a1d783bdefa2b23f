/*
 * Request body for the user's selection on one agreement.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * Callers who pass only selection send the LO_MARKETING agreement.
 */
data class ReqAgree(
    @SerializedName("selection")
    val selection: Boolean,
    @SerializedName("agreement")
    val agreement: String = "LO_MARKETING"
)
