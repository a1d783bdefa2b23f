package com.obravex.lastorder.v2.repo.network

/**
 * Success always carries the parsed body (toNRes turns a null body into Fail); Fail carries
 * Nothing so it fits any NRes<T>.
 */
sealed class NRes<out T> {
    data class Success<T>(
        val res: T
    ): com.obravex.lastorder.v2.repo.network.NRes<T>()

    data class Fail(
        val httpCode: Int?,
        val err: com.obravex.lastorder.v2.repo.network.NError?
    ): com.obravex.lastorder.v2.repo.network.NRes<Nothing>()
}
