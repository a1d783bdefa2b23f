/*
 * Tests MainActivity, the screen that hosts the web app. Covered here are first-run onboarding and
 * the permission notice, the bridge actions the page posts (login, adult certification, delivery
 * address, current location), and deep links and intents that choose the loaded address.
 * Main-frame errors, back navigation, file input from gallery or camera, and version checks are
 * covered as well. A bridge test calls AosWebViewInterface.postAction as the page would, and then
 * answers the screen or permission request MainActivity started through answer() or
 * answerPermission(). It then reads the last JavaScript evaluated in the web view with sent() and
 * compares it with callback(). setUp marks onboarding and the permission notice as done, so most
 * tests land straight on the web app; tearDown clears prefs.
 */
package com.obravex.lastorder.v2.ui.main

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.TextView
import com.google.gson.Gson
import com.obravex.lastorder.BuildConfig
import com.obravex.lastorder.R
import com.obravex.lastorder.stub.ApiStandIn
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.ui.AnalyticsWebInterface
import com.obravex.lastorder.v2.ui.AosWebViewInterface
import com.obravex.lastorder.v2.ui.LaoDialog
import com.obravex.lastorder.v2.ui.LocationInfo
import com.obravex.lastorder.v2.ui.OnboardingActivity
import com.obravex.lastorder.v2.ui.PemissionDialogFragment
import com.obravex.lastorder.v2.ui.order.Page.web
import com.obravex.lastorder.v2.util.Util
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Read on each use from the run config, so expected addresses follow whatever main address the
     * app is configured with.
     */
    private val mainUrl get() = App.runConfig.mainUrl
    /**
     * The bridge registered on the web view under AosWebViewInterface; calling it is how the page
     * posts actions.
     */
    private val MainActivity.page get() = shadowOf(web).getJavascriptInterface("AosWebViewInterface") as AosWebViewInterface
    private val MainActivity.url get() = shadowOf(web).lastLoadedUrl

    @Before fun setUp() {
        ApiStandIn.shared()
        App.pref.showedOnboarding = true
        App.pref.checkedPermission = true
    }

    @After fun tearDown() = App.pref.clear()

    private fun start(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /** What the page was last sent, once the posted calls have run. */
    private fun MainActivity.sent(): String {
        // Idles first, because results reach the page through posted calls.
        ShadowLooper.idleMainLooper()
        return shadowOf(web).lastEvaluatedJavascript
    }

    /**
     * Builds the exact script MainActivity evaluates: id and args quoted as JS strings, ok as a
     * bare boolean and false last. Example: callback("c1", true, "{}") gives
     * WebViewInterface.nativeCallback("c1", true, "{}", false).
     */
    private fun callback(id: String, ok: Boolean, args: String) =
        "WebViewInterface.nativeCallback(${JSONObject.quote(id)}, $ok, ${JSONObject.quote(args)}, false)"

    /** The started screen (for [requestCode]) answers with [resultCode] and [data]. */
    private fun MainActivity.answer(requestCode: Int, resultCode: Int, data: Intent?) {
        val started = shadowOf(this).nextStartedActivityForResult
        // Asserts the request code first, so a test fails at an unexpected screen instead of
        // answering it.
        assertEquals(requestCode, started.requestCode)
        shadowOf(this).receiveResult(started.intent, resultCode, data)
    }

    /** The system's permission screen (asked for [requestCode]) answers. */
    private fun MainActivity.answerPermission(requestCode: Int, granted: Boolean) {
        val ask = shadowOf(this).nextStartedActivityForResult
        assertEquals(requestCode, ask.requestCode)
        // The permission request appears as a started activity that carries the requested names;
        // granting them in the shadow application first makes later permission checks agree with
        // the result.
        val names = ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        if (granted) shadowOf(application).grantPermissions(*names)
        // The results array has one entry per name, all granted or all denied.
        shadowOf(this).receiveResult(ask.intent, RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { if (granted) PERMISSION_GRANTED else PERMISSION_DENIED }))
    }

    private fun waitFor(condition: () -> Boolean) {
        // Checks before idling, so a condition that already holds returns at once; it gives up
        // after 300 rounds of about 20 ms each.
        repeat(300) { if (condition()) return; ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        fail("timed out")
    }

    @Test fun firstRunGoesThroughOnboardingToWebAppAndPermissionNotice() {
        App.pref.showedOnboarding = false
        App.pref.checkedPermission = false
        val first = start(Intent(Intent.ACTION_VIEW, Uri.parse("lastorder://action?sso_action=login"))).get()
        // With onboarding not yet shown, MainActivity finishes and starts OnboardingActivity
        // instead.
        assertTrue(first.isFinishing)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
        onboarding.requireViewById<View>(R.id.btnSkip).performClick()

        // Skipping onboarding starts main again, which now loads the web app.
        val main = start(shadowOf(onboarding).nextStartedActivity).get()
        ShadowLooper.idleMainLooper()
        // the partner's sign-in link waited through onboarding
        assertEquals(C.RC.LOGIN_SSO, shadowOf(main).nextStartedActivityForResult.requestCode)
        // The stored sign-on action is emptied once the login screen has been started.
        assertEquals("", App.pref.ssoAction)
        assertEquals(mainUrl, main.url)
        assertTrue(main.web.settings.javaScriptEnabled && main.web.settings.domStorageEnabled)
        assertTrue(shadowOf(main.web).getJavascriptInterface("AnalyticsWebInterface") is AnalyticsWebInterface)
        // Because checkedPermission was false, the notice is shown as a fragment tagged
        // "permission".
        val notice = main.supportFragmentManager.findFragmentByTag("permission") as PemissionDialogFragment
        notice.requireView().requireViewById<View>(R.id.ok_button).performClick()
        assertTrue(App.pref.checkedPermission)
        // After OK, location is asked first and then notifications; a denied location still leads
        // to the notification ask, and the grant stores the flag and a time.
        main.answerPermission(C.RC.LOC_PERMISSION, false)
        main.answerPermission(C.RC.PUSH_NOTIFICATION, true)
        assertTrue(App.pref.grantedNotiPermission && App.pref.grantedNotiPermissionMillis > 0)
    }

    @Test fun loginAdultCertAndDeliveryLocationResultsReachThePage() {
        val stand = ApiStandIn.shared()
        stand.register("01055550302")
        // A real login from ApiStandIn is put in prefs, so the login callback can return this
        // JSON.
        val login = JSONObject(stand.loginJson("01055550302"))
        App.pref.tokenType = login.getString("token_type")
        App.pref.accessToken = login.getString("access_token")
        App.pref.resLoginJson = login.toString()
        val main = start().get()

        main.page.postAction("c1", "login", "")
        // answer() asserts that the login screen was started with request code 302.
        main.answer(302, RESULT_OK, Intent().putExtra(C.Key.CALLBACK_ID, "c1"))
        assertEquals(callback("c1", true, App.pref.resLoginJson), main.sent())

        // Only a status equal to C.WEB_STATUS_SUCCESS gives ok = true; the pass with 99 expects
        // false, and the cert JSON is passed through in both cases.
        for ((id, status) in listOf("c2" to C.WEB_STATUS_SUCCESS, "c3" to "99")) {
            main.page.postAction(id, "tryAdultAuth", "")
            // The cert screen starts asynchronously, so the test waits for it before answering.
            waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
            val cert = """{"status":"$status","msg":"본인인증"}"""
            main.answer(308, RESULT_OK, Intent().putExtra(C.Key.CALLBACK_ID, id).putExtra(C.Key.JSON, cert))
            assertEquals(callback(id, status == C.WEB_STATUS_SUCCESS, cert), main.sent())
        }

        main.page.postAction("c4", "setLocation", "")
        // An address comes back as JSON text and is passed on as is; the literal null instead
        // fails the callback with {}.
        main.answer(C.RC.DELIVERY_LOCATION, RESULT_OK, Intent().putExtra(C.Key.ADDRESS, "\"서울시 중구\""))
        assertEquals(callback("c4", true, "\"서울시 중구\""), main.sent())
        main.page.postAction("c5", "setLocation", "")
        main.answer(C.RC.DELIVERY_LOCATION, RESULT_OK, Intent().putExtra(C.Key.ADDRESS, "null"))
        assertEquals(callback("c5", false, "{}"), main.sent())
    }

    @Test fun locationAsksPermissionThenAnswersLastOrFreshFix() {
        val screen = start()
        val main = screen.get()
        main.page.postAction("l1", "getLocation", "")
        val locations = shadowOf(main.getSystemService(LocationManager::class.java))
        // The last known fix is set before granting, so right after permission it is answered from
        // that fix.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(37.5, 127.0))
        main.answerPermission(C.RC.LOC_PERMISSION, true)
        // Coordinates reach the page as LocationInfo strings serialized by Gson.
        assertEquals(callback("l1", true, Gson().toJson(LocationInfo("37.5", "127.0"))), main.sent())

        // With no last fix, MainActivity waits for updates, and a simulated fix answers l2.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        main.page.postAction("l2", "getLocation", "")
        ShadowLooper.idleMainLooper()
        locations.simulateLocation(fix(35.1, 129.0))
        assertEquals(callback("l2", true, Gson().toJson(LocationInfo("35.1", "129.0"))), main.sent())

        // Leaving before a fresh fix comes stops the updates.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER).forEach { locations.setLastKnownLocation(it, null) }
        main.page.postAction("l3", "getLocation", "")
        ShadowLooper.idleMainLooper()
        // A listener is registered while the app waits; destroying the activity removes it.
        assertTrue(locations.locationUpdateListeners.isNotEmpty())
        screen.pause().stop().destroy()
        assertTrue(locations.locationUpdateListeners.isEmpty())
    }

    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
    }

    @Test fun intentsAndDeepLinkOpenTheirPages() {
        val controller = start(Intent(Intent.ACTION_VIEW, Uri.parse("lastorder://redirect?a=l&p=i&i=201014140910LOI31704")))
        val main = controller.get()
        // A redirect link's query is appended to the main address unchanged.
        assertEquals("$mainUrl?a=l&p=i&i=201014140910LOI31704", main.url)

        Util.startCompanyDetail(main, "15")
        controller.newIntent(shadowOf(main).nextStartedActivity)
        // The shop page path has a slash added before C.RANDING_SHOP_DETAIL, while
        // C.PATH_PRODUCT_DETAIL below is appended directly.
        assertEquals("$mainUrl/${C.RANDING_SHOP_DETAIL}/15", main.url)
        Util.startProductDetail(main, "77")
        controller.newIntent(shadowOf(main).nextStartedActivity)
        assertEquals("$mainUrl${C.PATH_PRODUCT_DETAIL}/77", main.url)

        val purchase = Intent(main, MainActivity::class.java).putExtra(C.Key.OPEN_PURCHASE_COMPLETE, true)
            .putExtra(C.Key.ORDER_NUMBER, "O100").putExtra(C.Key.CODE, "00").putExtra(C.Key.MSG, "ok")
        controller.newIntent(purchase)
        // Order number, code and message become query parameters in that order.
        assertEquals("$mainUrl${C.PATH_PURCHASE_COMPLETE}?order_number=O100&code=00&msg=ok", main.url)
        // ACTION_LAO_REDIRECT loads the url extra as given.
        controller.newIntent(Intent(C.ACTION_LAO_REDIRECT).putExtra("url", "$mainUrl/event/3"))
        assertEquals("$mainUrl/event/3", main.url)
        controller.newIntent(Intent(main, MainActivity::class.java).putExtra(C.Key.OPEN_MAIN, true))
        // OPEN_MAIN goes back to the bare main address.
        assertEquals(mainUrl, main.url)
    }

    @Test fun mainFrameErrorOpensErrorScreenWhoseHomeReloads() {
        val main = start().get()
        val client: WebViewClient = shadowOf(main.web).webViewClient
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // A subresource error starts nothing; only a main-frame error opens WebErrorActivity for a
        // result.
        client.onReceivedError(main.web, request(false), error)
        assertNull(shadowOf(main).peekNextStartedActivityForResult())
        client.onReceivedError(main.web, request(true), error)

        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(C.RC.REFRESH, started.requestCode)
        val screen = Robolectric.buildActivity(WebErrorActivity::class.java, started.intent).setup().get()
        // The error screen shows the error's description.
        assertTrue(screen.requireViewById<TextView>(R.id.tvError).text.contains("ERR_NAME_NOT_RESOLVED"))
        screen.requireViewById<View>(R.id.btnHome).performClick()
        // Home's RESULT_OK, returned to main, reloads the web view once.
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(1, shadowOf(main.web).reloadInvocations)
    }

    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(mainUrl)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test fun backGoesThroughPageHistoryAndReturningRefreshesCart() {
        val controller = start()
        val main = controller.get()
        // Coming back through restart to resume loads the cart-count script, which shows as the
        // last loaded URL.
        controller.pause().stop().restart().start().resume()
        assertEquals("javascript:WebViewInterface.setCartCount()", main.url)
        // Back steps through page history while the web view can go back; with no history left,
        // back finishes the screen.
        shadowOf(main.web).setCanGoBack(true)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(main.web).goBackInvocations)
        shadowOf(main.web).setCanGoBack(false)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test fun fileInputGetsThePickedImageOrNothing() {
        val main = start().get()
        // Starts non-null so the later assertNull proves the callback was called with null.
        var picked: Array<Uri>? = emptyArray()
        val input = ValueCallback<Array<Uri>> { picked = it }
        val chrome = shadowOf(main.web).webChromeClient
        // Without capture the chooser asks for a picked image under PICK_IMAGE.
        chrome.onShowFileChooser(main.web, input, params(capture = false))
        val photo = File(main.cacheDir, "photo.jpg")
        // A real 40x30 JPEG, so the copied file has bytes.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        main.answer(C.RC.PICK_IMAGE, RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The input gets a copy of the picked image placed in externalCacheDir, not the original
        // file.
        val file = File(picked!!.single().path!!)
        assertEquals(main.externalCacheDir, file.parentFile)
        assertTrue(file.length() > 0)

        chrome.onShowFileChooser(main.web, input, params(capture = true))
        main.answerPermission(C.RC.PERMISSION_CAMERA, false)
        // Denying the camera answers the input with null.
        assertNull(picked)

        chrome.onShowFileChooser(main.web, input, params(capture = true))
        main.answerPermission(C.RC.PERMISSION_CAMERA, true)
        val camera = shadowOf(main).peekNextStartedActivityForResult().intent
        // The camera is given a file provider output URI; the test writes the photo into
        // externalCacheDir under the URI's last segment.
        val output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("com.obravex.lastorder.fileprovider", output.authority)
        photo.copyTo(File(main.externalCacheDir, output.lastPathSegment!!), overwrite = true) // the camera's part
        // The camera result carries no data; the file behind the output URI is what the input
        // receives.
        main.answer(C.RC.PICK_CAMERA, RESULT_OK, null)
        assertEquals(main.externalCacheDir, File(picked!!.single().path!!).parentFile)
    }

    private fun params(capture: Boolean) = object : FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = capture
        override fun getTitle() = null
        override fun getFilenameHint() = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    @Test fun newerAppVersionForcesUpdateAndNewWebVersionClearsCache() {
        val stand = ApiStandIn.shared()
        // Publishes an app version one code above this build and a web version of 900.
        stand.publishVersion("com.obravex.lastorder", "android", "9.0.0", BuildConfig.VERSION_CODE + 1)
        stand.publishVersion("io.lastorder.app", "web", "9.0.0", 900)
        try {
            val main = start().get()
            // Once the stored web version is 900 the check has run, and the new web version has
            // cleared the web view cache.
            waitFor { App.pref.webVersionCode == 900 }
            assertTrue(shadowOf(main.web).wasClearCacheCalled())
            val dialog = ShadowDialog.getLatestDialog() as LaoDialog
            assertEquals("새로운 버전이 출시되었습니다. 업데이트 후 이용해주세요.", dialog.requireViewById<TextView>(R.id.tvText).text.toString())
            // OK on the update dialog opens the store listing for this package.
            dialog.requireViewById<View>(R.id.btnOk).performClick()
            assertEquals("market://details?id=com.obravex.lastorder", shadowOf(main).nextStartedActivity.dataString)
        } finally {
            // Publishes this build's version and web version 214 again, so later tests meet no
            // forced update.
            stand.publishVersion("com.obravex.lastorder", "android", BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
            stand.publishVersion("io.lastorder.app", "web", "2.14.0", 214)
        }
    }
}
