/*
 * Wraps a click listener so that clicks arriving within intervalMs of an accepted click are
 * ignored.
 */
package com.obravex.lastorder.v2.util

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class OnSingleClickListener(
    private val clickListener: View.OnClickListener,
    private val intervalMs: Long = 1000
) : View.OnClickListener {

    private var canClick = AtomicBoolean(true)

    override fun onClick(v: View?) {
        // getAndSet closes the gate atomically, and the runnable posted on the view opens it again
        // after the interval.
        if (canClick.getAndSet(false) && v != null) {
            v.postDelayed({ canClick.set(true) }, intervalMs)

            clickListener.onClick(v)
        }
    }
}
