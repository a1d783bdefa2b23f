/*
 * Gson-mapped result of login verification and of registration completion: a token with its
 * lifetime, scope and type, plus the member it belongs to.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class ResVerifyAuthLogin(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("member")
    val member: Member,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("token_type")
    val tokenType: String
) {
    /**
     * The Boolean is read from the is_adult_verification key, the same name the property keeps.
     */
    data class Member(
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("is_adult_verification")
        val is_adult_verification: Boolean,
    )
}
