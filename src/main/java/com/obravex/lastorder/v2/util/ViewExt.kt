/*
 * Adds two View extensions that wrap a click lambda in OnSingleClickListener and install it, one
 * of them also passing an interval.
 */
package com.obravex.lastorder.v2.util

import android.view.View

fun View.setOnSingleClickListener(action: (v: View) -> Unit) = setOnClickListener(OnSingleClickListener({ v -> action(v) }))

fun View.setOnSingleClickListener(action: (v: View) -> Unit, interval: Long) = setOnClickListener(OnSingleClickListener( { v -> action(v) }, interval ))
