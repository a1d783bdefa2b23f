/*
 * One Robolectric test checking that the location screen stops its updates when it is left before
 * any fix arrives. With both location permissions granted, the page's getLocation call registers a
 * LocationManager listener. Taking the activity through pause, stop and destroy must leave the
 * shadow's listener list empty.
 */
package com.obravex.lastorder.v2.ui.order

import android.Manifest
import android.location.LocationManager
import android.webkit.WebView
import com.obravex.lastorder.R
import com.obravex.lastorder.v2.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SetLocationWebViewActivityTest {
    @Test
    fun leavingBeforeAFixStopsTheUpdates() {
        // Both grants are given up front, so getLocation reaches the LocationManager rather than
        // stopping at a permission check.
        shadowOf(App.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(App.context.getSystemService(LocationManager::class.java))
        val screen = Robolectric.buildActivity(SetLocationWebViewActivity::class.java).setup()
        val web = screen.get().findViewById<WebView>(R.id.webView)
        (shadowOf(web).getJavascriptInterface("AosWebViewInterface") as SetLocationWebViewActivity.LocInterface)
            .postAction("s1", "getLocation", "")
        // Runs the request posted by the bridge, so a listener is registered before the first
        // check.
        ShadowLooper.idleMainLooper()
        assertTrue(locations.locationUpdateListeners.isNotEmpty())
        // No location is ever pushed, so only the lifecycle can remove the listener.
        screen.pause().stop().destroy()
        assertTrue(locations.locationUpdateListeners.isEmpty())
    }
}
