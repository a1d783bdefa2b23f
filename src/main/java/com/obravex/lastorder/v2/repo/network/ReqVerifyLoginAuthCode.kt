package com.obravex.lastorder.v2.repo.network

/**
 * The login code check, sent as form fields through toQueryMap.
 */
data class ReqVerifyLoginAuthCode(
    val mobile: String,
    val code: String
) {
    /**
     * The keys mobile and code are the form field names sent.
     */
    fun toQueryMap(): Map<String, String> = mapOf(MOBILE to mobile, CODE to code)

    companion object {
        private const val MOBILE = "mobile"
        private const val CODE = "code"
    }
}
