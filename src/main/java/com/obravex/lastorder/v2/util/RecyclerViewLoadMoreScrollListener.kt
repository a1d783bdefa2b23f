/*
 * An abstract scroll listener for paging a linear list. On each downward scroll it checks how many
 * items remain past the first visible one and calls onLoadMore with the next page number. The
 * loading flag blocks further requests until the item count grows past previousTotal.
 */
package com.obravex.lastorder.v2.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewLoadMoreScrollListener(private val linearLayoutManager: LinearLayoutManager): RecyclerView.OnScrollListener() {

    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var firstVisibleItem: Int = 0
    private var loading: Boolean = true
    private var previousTotal: Int = 0
    private val visibleThreshold: Int = 5
    private var currentPage: Int = 1


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Upward and zero scrolls never trigger loading.
        if (dy <= 0) return

        visibleItemCount = recyclerView.childCount
        totalItemCount = linearLayoutManager.itemCount
        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }
        // Fires when five or fewer items remain beyond the first visible one. For example, with 20
        // items, 6 visible and the first at 10, 14 <= 15, so page 2 loads.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            currentPage++

            onLoadMore(currentPage)

            loading = true
        }
    }
    /**
     * Call this when the list starts again from its first page, so that item counts and page
     * numbers start over.
     */
    fun initVariables() {
        previousTotal = 0
        currentPage = 1
    }

    abstract fun onLoadMore(current_page: Int)

}
