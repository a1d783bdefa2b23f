/*
 * Checks FCMService and DeviceInfoSender against the shared ApiStandIn, with a freshly registered
 * member logged in. The tests cover four cases: a new token is stored and registered, a
 * notification message posts a notification that opens the redirect, and a data-only message posts
 * none. Device info also reaches the server, including when the location fix comes late or never.
 * Server-side effects may arrive after the call returns, so each check polls with waitUntil.
 */
package com.obravex.lastorder.v2.service

import android.Manifest
import android.app.NotificationManager
import android.location.Location
import android.location.LocationManager
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.obravex.lastorder.stub.ApiStandIn
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.repo.network.ResVerifyAuthLogin
import com.obravex.lastorder.v2.ui.login.newMobile
import com.obravex.lastorder.v2.ui.login.waitUntil
import com.obravex.lastorder.v2.util.DeviceInfoSender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    private lateinit var api: ApiStandIn
    private lateinit var mobile: String

    /** A member logged in as the login screen leaves it. */
    @Before
    fun setUp() {
        api = ApiStandIn.shared()
        // Cleared first so no earlier test's member or token carries over.
        App.pref.clear()
        // A new number for each test keeps members apart on the shared server.
        mobile = newMobile()
        api.register(mobile)
        // The login reply is read as ResVerifyAuthLogin, and its token and member id are stored in
        // pref.
        val login = Gson().fromJson(api.loginJson(mobile), ResVerifyAuthLogin::class.java)
        App.pref.tokenType = login.tokenType
        App.pref.accessToken = login.accessToken
        App.pref.memberIndex = login.member.id
    }

    @Test
    fun newTokenIsStoredAndRegistered() {
        // The token is stored in pref.push and then registered for this member.
        Robolectric.setupService(FCMService::class.java).onNewToken("token-$mobile")
        assertEquals("token-$mobile", App.pref.push)
        waitUntil { api.fcmTokens(mobile) == listOf("token-$mobile") }
    }

    @Test
    fun notificationMessageOpensTheRedirectDataOnlyPostsNone() {
        val service = Robolectric.setupService(FCMService::class.java)
        val notifications = shadowOf(App.context.getSystemService(NotificationManager::class.java))
        val url = "https://app.service.example/event/7"
        // Without gcm.n keys this is a data-only message, so no notification is posted.
        service.onMessageReceived(RemoteMessage(bundleOf("url" to url)))
        assertEquals(0, notifications.size())

        // gcm.n.title and gcm.n.body make this a notification message.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.title" to "라스트오더", "gcm.n.body" to "마감 할인", "url" to url)))
        // single() also asserts that exactly one notification was posted.
        val opens = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals("lastorder.redirect" to url, opens.action to opens.getStringExtra("url"))
    }

    @Test
    fun deviceInfoReachesTheServer() {
        App.pref.push = "push-$mobile"
        val uuid = App.pref.uuid
        DeviceInfoSender(App.context).send()
        // Waits for both the device record and a registered token for this member.
        waitUntil { api.device(uuid) != null && api.fcmTokens(mobile).isNotEmpty() }
        val device = api.device(uuid)!!
        assertEquals(listOf(App.pref.memberIndex, "push-$mobile"), listOf(device["member_id"], device["push"]))
    }

    @Test
    fun deviceInfoWaitingForAFixStopsTheUpdatesWhenItIsSent() {
        // Fine location is granted so that the sender can ask for a fix.
        shadowOf(App.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(App.context.getSystemService(LocationManager::class.java))
        val uuid = App.pref.uuid
        // No cached fix, then a 0,0 one: sent as no fix.
        App.pref.push = "push-1"
        DeviceInfoSender(App.context).send()
        // Waits until the sender has registered a location listener.
        waitUntil { locations.locationUpdateListeners.isNotEmpty() }
        // A Location with no coordinates set reads as 0,0.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER))
        waitUntil { api.device(uuid)?.get("push") == "push-1" }
        // After the device info is sent, the listener has been removed.
        assertEquals(listOf(0.0, 0.0, true), listOf(api.device(uuid)!!["lat"], api.device(uuid)!!["lon"], locations.locationUpdateListeners.isEmpty()))
        // No fix ever comes (location services off): sent when the wait runs out.
        App.pref.push = "push-2"
        // Clears the last known locations so that no cached fix exists.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER).forEach { locations.setLastKnownLocation(it, null) }
        DeviceInfoSender(App.context).send()
        waitUntil { locations.locationUpdateListeners.isNotEmpty() }
        // Sleeps past the sender's wait; no fix is simulated in this case.
        Thread.sleep(10_000)
        waitUntil { api.device(uuid)?.get("push") == "push-2" }
        // The updates are stopped even though no fix ever arrived.
        assertTrue(locations.locationUpdateListeners.isEmpty())
    }
}
