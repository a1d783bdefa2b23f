/*
 * Walks OnboardingActivity's five pages with the next button, checking each page's indicator, skip
 * visibility and button text, then checks that skip on the first page also starts MainActivity.
 * open resets showedOnboarding, builds the activity, idles the main looper and binds the content
 * view. startsMain checks the launched class, that the activity is finishing and that the flag is
 * stored.
 */
package com.obravex.lastorder.v2.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.V2ActivityOnboardingBinding
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    private fun open(): Pair<OnboardingActivity, V2ActivityOnboardingBinding> {
        App.pref.showedOnboarding = false
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Idling lets the pager and indicators settle before they are checked.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to V2ActivityOnboardingBinding.bind(activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Returns the positions of indicators whose background was created from the selected drawable;
     * exactly one is expected.
     */
    private fun V2ActivityOnboardingBinding.selected(): List<Int> = (0 until indicatorLayout.childCount).filter {
        shadowOf(indicatorLayout.getChildAt(it).background).createdFromResId == R.drawable.shape_indicator_selected
    }

    private fun OnboardingActivity.startsMain() {
        assertEquals(MainActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
        assertTrue(isFinishing && App.pref.showedOnboarding)
    }

    @Test
    fun pagesIndicatorsSkipAndStart() {
        val (activity, b) = open()
        assertEquals(5, b.viewPager2.adapter!!.itemCount)
        assertEquals(5, b.indicatorLayout.childCount)
        for (page in 0 until 5) {
            assertEquals(page, b.viewPager2.currentItem)
            assertEquals(listOf(page), b.selected())
            // On the last page (4), skip is INVISIBLE, so it keeps its space.
            assertEquals(if (page == 4) View.INVISIBLE else View.VISIBLE, b.btnSkip.visibility)
            assertEquals(if (page == 4) "라스트오더 시작하기" else "다음", b.btnNext.text)
            b.btnNext.performClick()
            // Idling lets the page change settle before the next pass reads currentItem.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The fifth click, on the last page, starts MainActivity and finishes onboarding.
        activity.startsMain()

        val (second, b2) = open()
        b2.btnSkip.performClick()
        second.startsMain()
    }
}
