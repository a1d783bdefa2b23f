/*
 * Animator listener that removes the splash screen view once the animation ends. It ignores start,
 * cancel and repeat events, so the splash view is removed only from onAnimationEnd.
 */
package com.obravex.lastorder.v2.ui.main

import android.animation.Animator
import androidx.core.splashscreen.SplashScreenViewProvider

class MainActivitySplashListener(private val splashProvider: SplashScreenViewProvider) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        splashProvider.remove()
    }
}
