package com.obravex.lastorder.v2.repo.network

/**
 * Success may carry a null body, so callers must handle null even on success; Fail carries Nothing
 * so it fits any NRes<T>.
 */
sealed class NRes<out T> {
    data class Success<T>(
        val res: T?
    ): com.obravex.lastorder.v2.repo.network.NRes<T>()

    data class Fail(
        val httpCode: Int?,
        val err: com.obravex.lastorder.v2.repo.network.NError?
    ): com.obravex.lastorder.v2.repo.network.NRes<Nothing>()
}
