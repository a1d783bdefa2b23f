package com.obravex.lastorder.v2.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The custom view the order-complete screens place behind their result mark.
 */
class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
