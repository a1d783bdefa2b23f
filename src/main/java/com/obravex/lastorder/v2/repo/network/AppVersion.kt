/*
 * Describes a version-check reply parsed by Gson: a nested version record plus a forced-update
 * message.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class AppVersion(
    @SerializedName("version_info")
    val versionInfo: VersionInfo? = VersionInfo(),
    @SerializedName("force_update_message")
    val forceUpdateMessage: String = ""
) {
    /**
     * All parameters have defaults, so a no-argument constructor exists and missing keys keep
     * them; version and versionCode may still be null.
     */
    data class VersionInfo(
        @SerializedName("appid")
        val appid: String = "",
        @SerializedName("version")
        val version: String? = "",
        @SerializedName("version_code")
        val versionCode: Int? = 0,
        @SerializedName("os")
        val os: String = "",
        @SerializedName("updated_at")
        val updatedAt: String = ""
    )
}
