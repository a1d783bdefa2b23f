/*
 * Drives a first run of the app under Robolectric. It resets the first-run flags, launches
 * MainActivity from the launcher intent, and follows the activity that screen starts into
 * OnboardingActivity. It clicks through the onboarding pages, then builds the MainActivity that
 * onboarding starts and accepts the permission notice. Robolectric does not start activities on
 * its own, so each next screen is built from the intent the previous one recorded. Every step goes
 * through shot, which idles the main looper, draws the view tree to a PNG and prints its visible
 * texts.
 */
package com.obravex.lastorder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.obravex.lastorder.stub.ApiStandIn
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.ui.OnboardingActivity
import com.obravex.lastorder.v2.ui.main.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command: `mvn -B test -Dtest=StartApp`. Starts the app as Android does (launcher intent
 * through App and MainActivity) against the API stand-in, follows a first run's screens, writes a PNG
 * of each into target/ and prints the texts shown.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun start() {
        // ApiStandIn.shared() is called before any screen is built.
        ApiStandIn.shared()
        // Both flags are cleared so the run follows a first run's screens: onboarding first, then
        // the permission notice.
        App.pref.showedOnboarding = false
        App.pref.checkedPermission = false
        val app = RuntimeEnvironment.getApplication()
        // The non-null assertion fails the run here if the manifest declares no launcher activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("launcher: $launcher")

        val first = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        // nextStartedActivity is the intent MainActivity tried to start, which is used to build
        // the onboarding screen.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
        val next = onboarding.requireViewById<TextView>(R.id.btnNext)
        var page = 1
        // At most 10 clicks, so a next button that never finishes the activity cannot loop
        // forever.
        while (!onboarding.isFinishing && page <= 10) {
            shot("onboarding-$page", onboarding.window.decorView)
            next.performClick()
            page++
        }

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
        // Lets posted work run so the WebView and the permission dialog exist before they are
        // looked up.
        ShadowLooper.idleMainLooper()
        // Assumes the WebView is the content view's first child; any other layout fails the cast.
        val webView = main.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        println("main: web app ${shadowOf(webView).lastLoadedUrl}")
        shot("main", main.window.decorView)
        // The cast fails if no fragment was added under the tag "permission".
        val notice = main.supportFragmentManager.findFragmentByTag("permission") as DialogFragment
        shot("permission-notice", notice.requireDialog().window!!.decorView)
        // The click on ok is what triggers the permission request read on the next line.
        notice.requireView().requireViewById<View>(R.id.ok_button).performClick()
        println("permission asked: ${shadowOf(main).lastRequestedPermission.requestedPermissions.joinToString()}")
    }

    private fun shot(name: String, root: View) {
        ShadowLooper.idleMainLooper()
        // Width and height are raised to at least 1 because createBitmap rejects zero; a view
        // still at 0x0 gives a 1x1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The file is written under target relative to the working directory, which is created if
        // missing.
        val file = File("target", "$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] $file: ${texts(root).joinToString(" | ")}")
    }

    /**
     * Collects texts depth-first. A view that is not VISIBLE hides its whole subtree, newlines are
     * flattened to spaces, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.replace("\n", " ")?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
