@file:JvmName("RetroKt")

package com.obravex.lastorder.v2.repo.network

import com.google.gson.Gson
import retrofit2.Response

/**
 * A success with a null body becomes Fail with a null error, never Success.
 */
fun <T> Response<T>.toNRes(): NRes<T> = when {
    isSuccessful -> body()
        ?.let { runCatching { NRes.Success(it) }.getOrNull() }
        ?: NRes.Fail(code(), null)
    // An error body that does not parse as NError still yields Fail, with a null error.
    errorBody() != null -> NRes.Fail(
        code(),
        runCatching { Gson().fromJson(errorBody()!!.string(), NError::class.java) }.getOrNull()
    )
    else -> NRes.Fail(code(), null)
}
