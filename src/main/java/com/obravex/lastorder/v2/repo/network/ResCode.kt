/*
 * Maps a JSON object with code, description, group and name strings onto one immutable Gson
 * record.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class ResCode (
    @SerializedName("code")
    val code : String,
    @SerializedName("description")
    val description : String,
    @SerializedName("group")
    val group : String,
    @SerializedName("name")
    val name : String )
