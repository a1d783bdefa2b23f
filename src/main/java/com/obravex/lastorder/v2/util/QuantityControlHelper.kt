/*
 * Binds a quantity TextView to minus and plus buttons. Each click changes the value by one and
 * passes the new text to the optional callback.
 */
package com.obravex.lastorder.v2.util

import android.widget.TextView
import android.view.View

class QuantityControlHelper(
    private val tv: TextView,
    private val vMinus: View,
    private val vPlus: View,
    private val min: Int = 1,
    private val max: Int = 100,
    cb: ((v: String) -> Unit)? = null
) {

    init {
        // Non-numeric starting text becomes 1. The value is not clamped to min or max here.
        tv.text = (tv.text.toString().toIntOrNull() ?: 1).toString()
        checkModifiableQuantity()

        vMinus.setOnClickListener {
            tv.text = (tv.text.toString().toInt() - 1).toString()
            checkModifiableQuantity()

            cb?.invoke(tv.text.toString())
        }
        vPlus.setOnClickListener {
            tv.text = (tv.text.toString().toInt() + 1).toString()
            checkModifiableQuantity()

            cb?.invoke(tv.text.toString())
        }
    }

    private fun checkModifiableQuantity() {
        // A button is disabled once its bound is reached. For example, with min 1 a value of 1
        // disables minus.
        vMinus.isEnabled = tv.text.toString().toInt() > min
        vPlus.isEnabled = tv.text.toString().toInt() < max
    }
}
