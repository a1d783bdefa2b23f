package com.obravex.lastorder.v2.ui

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class DepthPageTransformer : ViewPager2.PageTransformer {
    private val MIN_SCALE = 0.75f

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width //This Variable contains width of the page
        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left/right
                view.alpha = 0f
            }
            // Every property changed in the (0,1] branch is reset here, because recycled pages can
            // arrive still shrunk or faded.
            position <= 0 -> { // [-1,0] left, center, previous
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f

            }
            position <= 1 -> { // (0,1] right, next
                // Fade the page out.
                view.alpha = 1f - position

                // Counteract the default slide transition
                view.translationX = pageWidth * -position
                // Keeps the entering page drawn behind the page sliding out.
                view.translationZ = -1f
                // Scale the page down (between MIN_SCALE and 1)
                val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // (1, +Infinity]
                view.alpha = 0f
            }
        }
    }
}
