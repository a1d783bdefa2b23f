/*
 * Holds string parameters that Gson reads from or writes to JSON, binding each property to an
 * exact, mixed-case key through its SerializedName annotation.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null var String with no default, so Kotlin callers must pass all
 * twenty-one values; Gson matches keys exactly as annotated, so changing a key's case breaks that
 * property's mapping.
 */
data class AdultCert(
    @SerializedName("CASH_GB")
    var cashGB: String,
    @SerializedName("CI_SVCID")
    var ciSVCID: String,
    @SerializedName("PAY_MODE")
    var payMode: String,
    @SerializedName("Okurl")
    var okURL: String,
    @SerializedName("Cryptyn")
    var cryptYn: String,
    @SerializedName("Keygb")
    var keyGb: String,
    @SerializedName("Siteurl")
    var siteURL: String,
    @SerializedName("Tradeid")
    var tradeid: String,
    @SerializedName("LOGO_YN")
    var logoYn: String,
    @SerializedName("CI_Mode")
    var ciMode: String,
    @SerializedName("Callback")
    var callback: String,
    @SerializedName("Smstext")
    var smsText: String,
    @SerializedName("Lmstitle")
    var lmstitle: String,
    @SerializedName("Lmstext")
    var lmstext: String,
    @SerializedName("DI_CODE")
    var diCode: String,
    @SerializedName("SUB_CPID")
    var subCPID: String,
    @SerializedName("CI_FIXCOMMID")
    var ciFixcommid: String,
    @SerializedName("Closeurl")
    var closeURL: String,
    @SerializedName("MSTR")
    var mstr: String,
    @SerializedName("CALL_TYPE")
    var callType: String,
    @SerializedName("IFRAME_NAME")
    var iframeName: String
)
