/*
 * Callback interface with one no-argument page-selected notice.
 */
package com.obravex.lastorder.v2.inteface

interface OnPageSelectedListener {
    fun onPageSelected()
}
