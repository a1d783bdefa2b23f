/*
 * Exercises three view helpers on Robolectric views built from the app context. The tests cover
 * QuantityControlHelper's bounds and callbacks, RecyclerViewLoadMoreScrollListener's page counting
 * over a faked layout manager, and the condition and charge text that DeliveryChargeAdapter binds.
 */
package com.obravex.lastorder.v2.util

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obravex.lastorder.R
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.ui.order.DeliveryChargeAdapter
import com.obravex.lastorder.v2.ui.order.DeliveryChargeItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewHelpersTest {
    private val c get() = App.context

    @Test
    fun quantityStopsAtItsBounds() {
        val tv = TextView(c).apply { text = "abc" }
        val minus = View(c)
        val plus = View(c)
        val got = ArrayList<String>()
        // The starting text abc is overwritten with 1, so the count starts at 1 with minus
        // disabled; max = 3 disables plus once the count reaches 3.
        QuantityControlHelper(tv, minus, plus, max = 3) { got += it }
        assertEquals(listOf("1", false, true), listOf(tv.text.toString(), minus.isEnabled, plus.isEnabled))
        plus.performClick(); plus.performClick()
        assertEquals(listOf("3", true, false), listOf(tv.text.toString(), minus.isEnabled, plus.isEnabled))
        minus.performClick()
        // The callback receives each new count as a string: 2 and 3 from the two plus clicks, then
        // 2 from minus. The initial 1 is never reported.
        assertEquals(listOf("2", "3", "2"), got)
    }

    @Test
    fun loadMoreCountsPagesFromTwo() {
        var total = 0
        var first = 0
        // The layout manager is faked so that each scroll can set the item count and the first
        // visible position directly.
        val lm = object : LinearLayoutManager(c) {
            override fun getItemCount() = total
            override fun findFirstVisibleItemPosition() = first
        }
        val pages = ArrayList<Int>()
        val listener = object : RecyclerViewLoadMoreScrollListener(lm) {
            override fun onLoadMore(current_page: Int) { pages += current_page }
        }
        val rv = RecyclerView(c) // no children laid out: 0 visible
        // Sets the faked counts, then calls onScrolled as RecyclerView would after scrolling by
        // dy.
        fun scroll(dy: Int, t: Int, f: Int) { total = t; first = f; listener.onScrolled(rv, 0, dy) }
        scroll(5, 20, 14)  // 6 items beyond the window: no load
        scroll(-5, 20, 15) // upward: never
        scroll(5, 20, 15)  // page 2
        scroll(5, 20, 19)  // that page added nothing: no further load
        scroll(5, 40, 35)  // page 3
        listener.initVariables()
        scroll(5, 10, 5)   // new list: page 2 again
        // With 20 items and none visible, a load fires at first position 15 but not at 14, five
        // items before the end. The next load needs the count to grow first, as it does from 20 to
        // 40 here.
        assertEquals(listOf(2, 3, 2), pages)
    }

    @Test
    fun deliveryChargeShowsFreePlusAndCommas() {
        // Builds a one-row adapter, creates and binds its holder, and returns the condition and
        // charge texts joined by |.
        fun shown(isExtra: Boolean, charge: Int) = DeliveryChargeAdapter(listOf(DeliveryChargeItem("3만원 이상", charge)), isExtra).run {
            val holder = onCreateViewHolder(FrameLayout(c), 0).also { onBindViewHolder(it, 0) }
            holder.itemView.findViewById<TextView>(R.id.tvCondition)!!.text.toString() + "|" +
                holder.itemView.findViewById<TextView>(R.id.tvCharge)!!.text
        }
        // A zero charge reads 무료 in both modes. Other charges get thousands commas and 원, and the
        // extra mode adds a leading +.
        assertEquals(
            listOf("3만원 이상|무료", "3만원 이상|1,234,567원", "3만원 이상|+2,500원", "3만원 이상|무료"),
            listOf(shown(false, 0), shown(false, 1234567), shown(true, 2500), shown(true, 0))
        )
    }
}
