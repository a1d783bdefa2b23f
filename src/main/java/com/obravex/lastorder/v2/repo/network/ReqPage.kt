/*
 * Mutable paging cursor; init() puts it back to page 1 with hasNext true.
 */
package com.obravex.lastorder.v2.repo.network

data class ReqPage(
    var page: Int = 1,
    var hasNext: Boolean = true
) {
    fun init() {
        page = 1
        hasNext = true
    }
}
