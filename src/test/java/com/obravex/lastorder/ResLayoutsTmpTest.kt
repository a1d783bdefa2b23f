package com.obravex.lastorder

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.obravex.lastorder.v2.ui.TestFragmentActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResLayoutsTmpTest {
    @Test
    fun everyBindingInflates() {
        val activity = Robolectric.buildActivity(TestFragmentActivity::class.java).setup().get()
        val names = File("src/main/java/com/obravex/lastorder/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        val failures = mutableListOf<String>()
        for (ctx in listOf(activity, ContextThemeWrapper(activity, R.style.AppTheme_Dialog))) {
            for (n in names) {
                val c = Class.forName("com.obravex.lastorder.databinding.$n")
                try {
                    val b = c.getMethod("inflate", LayoutInflater::class.java)
                        .invoke(null, LayoutInflater.from(ctx))
                    c.getMethod("getRoot").invoke(b)
                } catch (e: Throwable) {
                    val cause = (e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e
                    failures += "$n: $cause"
                    cause.printStackTrace()
                }
            }
        }
        println("inflated ${names.size} bindings x2")
        for (id in listOf(R.drawable.arrow_right, R.drawable.home_line, R.drawable.shape_indicator,
                R.drawable.shape_indicator_selected, R.drawable.onboarding_1, R.drawable.onboarding_5,
                R.drawable.ic_quantity_minus, R.drawable.ic_quantity_plus, R.mipmap.ic_launcher_new)) {
            val d = ContextCompat.getDrawable(activity, id)!!
            println("${activity.resources.getResourceName(id)} ${d.intrinsicWidth}x${d.intrinsicHeight}")
        }
        println("indiator_size ${activity.resources.getDimension(R.dimen.indiator_size)}")
        val splash = ContextThemeWrapper(activity, R.style.AppTheme_Splash)
        val a = splash.obtainStyledAttributes(intArrayOf(androidx.core.splashscreen.R.attr.postSplashScreenTheme))
        println("postSplashScreenTheme=${activity.resources.getResourceName(a.getResourceId(0, 0))}")
        a.recycle()
        assertEquals(emptyList<String>(), failures)
    }
}
