package com.obravex.lastorder.v2.repo.network

/**
 * Success always carries the parsed body (toNRes turns a null body into Fail); Fail carries
 * Nothing so it fits any NRes<T>.
 */
sealed class NRes<out T> {
    data class Success<T>(
        val res: T
    ): NRes<T>()

    data class Fail(
        val httpCode: Int?,
        val err: NError?
    ): NRes<Nothing>()
}
