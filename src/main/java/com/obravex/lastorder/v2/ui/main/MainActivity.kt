/*
 * Hosts the app's web front end in one WebView and serves the native side of its JavaScript
 * bridge. Location, image and camera picks, login, adult certification and delivery address
 * results go back to the page through aos.nativeCallback, keyed by the id the page supplied.
 * onCreate sends users who have not finished onboarding there. Otherwise it builds the WebView,
 * loads the page an intent asks for, asks for permissions once, checks app and web versions and
 * replays a stored sign-in link. Pending requests wait in fields until onActivityResult or
 * onRequestPermissionsResult answers them.
 */
package com.obravex.lastorder.v2.ui.main

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.obravex.lastorder.BuildConfig
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.repo.network.NRes
import com.obravex.lastorder.v2.repo.network.RegisterSSO
import com.obravex.lastorder.v2.ui.AnalyticsWebInterface
import com.obravex.lastorder.v2.ui.AosWebViewInterface
import com.obravex.lastorder.v2.ui.BaseActivity
import com.obravex.lastorder.v2.ui.CertInfo
import com.obravex.lastorder.v2.ui.LaoDialog
import com.obravex.lastorder.v2.ui.LocationInfo
import com.obravex.lastorder.v2.ui.OnboardingActivity
import com.obravex.lastorder.v2.ui.PemissionDialogFragment
import com.obravex.lastorder.v2.ui.login.LoginActivity
import com.obravex.lastorder.v2.util.DeviceInfoSender
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseActivity() {
    /**
     * Created on first use; it owns the cache file that openCamera writes to and that pick results
     * are read from.
     */
    private val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        MainActivityViewModelStoreProvider(this),
        MainActivityViewModelFactoryProvider(this),
        MainActivityCreationExtrasProvider(null, this)
    )
    /**
     * Assigned only after the onboarding check in onCreate, so code that runs after that early
     * finish must not read them.
     */
    private lateinit var webView: WebView
    private lateinit var aos: AosWebViewInterface

    /** Set by the page's setLocation action; SetLocationWebViewActivity returns only the address. */
    var deliveryLocationCallbackId = ""
    /**
     * Holds a getLocation callback id while location permission is being asked, so the permission
     * result can retry the lookup or answer false.
     */
    private var locationCallbackId: String? = null
    private var locationUpdates: LocationCallback? = null
    /**
     * Set when the permission dialog is accepted on Android 13 or later, so notification
     * permission is asked right after the location answer.
     */
    private var askNotiPermission = false
    /**
     * The file chooser's pending callback; each callback gets exactly one onReceiveValue, either
     * from sendFile or from being replaced in onShowFileChooser.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash is installed before super.onCreate; on exit its view fades from alpha 1 to 0
        // over 300 ms, and MainActivitySplashListener receives the animator's events.
        installSplashScreen().setOnExitAnimationListener { provider ->
            ObjectAnimator.ofFloat(provider.view, View.ALPHA, 1f, 0f).apply {
                duration = 300L
                addListener(MainActivitySplashListener(provider))
                start()
            }
        }
        super.onCreate(savedInstanceState)
        // The sign-in link is stored before the onboarding redirect, so it survives that detour
        // and is taken when this screen starts again.
        keepSso(intent)
        // Onboarding starts this screen again when it ends.
        if (!App.pref.showedOnboarding) {
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
            return
        }

        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        aos = AosWebViewInterface(this, webView)
        // aos is kept in a field because results later reach the page through aos.nativeCallback.
        webView.addJavascriptInterface(aos, "AosWebViewInterface")
        webView.addJavascriptInterface(AnalyticsWebInterface(this), "AnalyticsWebInterface")
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures open the error screen, while a failed image or script
                // inside the page is ignored; a RESULT_OK return under RC.REFRESH reloads the
                // page.
                if (request.isForMainFrame) {
                    val intent = Intent(this@MainActivity, WebErrorActivity::class.java)
                        .putExtra(C.Key.MESSAGE, "페이지를 불러오지 못했습니다.\n${error.description}")
                    startActivityForResult(intent, C.RC.REFRESH)
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(view: WebView, cb: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
                // A chooser that is still waiting is answered with null before it is replaced, so
                // no earlier callback is left unanswered.
                fileCallback?.onReceiveValue(null)
                fileCallback = cb
                viewModel.prepareCacheFile(this@MainActivity)
                // Without capture the gallery picker opens. With capture, the camera opens at once
                // if CAMERA is granted; otherwise it waits for the PERMISSION_CAMERA result.
                if (!params.isCaptureEnabled) {
                    startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), C.RC.PICK_IMAGE)
                } else if (granted(Manifest.permission.CAMERA)) {
                    openCamera()
                } else {
                    ActivityCompat.requestPermissions(this@MainActivity, arrayOf(Manifest.permission.CAMERA), C.RC.PERMISSION_CAMERA)
                }
                // Returning true tells WebView that cb will be answered here, later.
                return true
            }
        }
        onBackPressedDispatcher.addCallback(this) {
            // Back walks the WebView history first and finishes the activity only at its start.
            if (webView.canGoBack()) webView.goBack() else finish()
        }
        webView.loadUrl(pageFor(intent) ?: App.runConfig.mainUrl)

        // The dialog shows until OK is pressed once, because only onOkListener sets
        // checkedPermission.
        if (!App.pref.checkedPermission) {
            PemissionDialogFragment().apply {
                onOkListener = {
                    App.pref.checkedPermission = true
                    // Android asks one set at a time: notifications follow the location answer.
                    askNotiPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ActivityCompat.requestPermissions(this@MainActivity, C.LOC_PERMISSIONS, C.RC.LOC_PERMISSION)
                }
            }.show(supportFragmentManager, "permission")
        }
        checkVersions()
        DeviceInfoSender(this).send()
        takeSso()
    }

    /** Keeps a partner's sign-in link (lastorder://action?sso_action=..&sso_data=..) until [takeSso]. */
    private fun keepSso(intent: Intent?) {
        val data = intent?.data
        // Any other intent leaves the stored values as they were, so a link kept earlier still
        // waits for takeSso.
        if (data?.scheme != C.SCHEME_LAO || data.host != C.HOST_ACTION) return
        // A missing parameter is stored as an empty string, which takeSso treats as no action.
        App.pref.ssoAction = data.getQueryParameter("sso_action") ?: ""
        App.pref.ssoData = data.getQueryParameter("sso_data") ?: ""
    }

    private fun takeSso() {
        val intent = Intent(this, LoginActivity::class.java)
        // For register, the stored JSON is parsed into RegisterSSO and passed on; for login, no
        // extra is passed. Any other action, including an empty one, returns without clearing
        // anything.
        when (App.pref.ssoAction) {
            C.SSO_ACTION_REGISTER ->
                intent.putExtra(C.Key.SSO_REGISTER, Gson().fromJson(App.pref.ssoData, RegisterSSO::class.java))
            C.SSO_ACTION_LOGIN -> {}
            else -> return
        }
        // The values are cleared before LoginActivity starts, so a later onCreate or onNewIntent
        // cannot launch it a second time for the same link.
        App.pref.ssoAction = ""
        App.pref.ssoData = ""
        startActivityForResult(intent, C.RC.LOGIN_SSO)
    }

    private fun checkVersions() = lifecycleScope.launch {
        // Both version calls run on IO, and each result is handled back on the main thread, where
        // dialogs and the WebView can be touched.
        val app = withContext(Dispatchers.IO) { checkAppVersionRes() }
        // A missing version code counts as 0, so the dialog shows only when the server's code is
        // above BuildConfig.VERSION_CODE, for example 42 against a build of 41; it cannot be
        // cancelled, and its action opens the store page for this package.
        if (app is NRes.Success && (app.res.data?.versionInfo?.versionCode ?: 0) > BuildConfig.VERSION_CODE) {
            LaoDialog(this@MainActivity, "업데이트 안내", app.res.data.forceUpdateMessage ?: "") {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }.apply { setCancelable(false) }.show()
        }
        val web = withContext(Dispatchers.IO) { checkWebVersionRes() }
        val code = (web as? NRes.Success)?.res?.data?.versionInfo?.versionCode
        // Any change in the web version, up or down, clears the WebView cache, disk files
        // included, and stores the new code; a failed check changes nothing.
        if (code != null && code != App.pref.webVersionCode) {
            webView.clearCache(true)
            App.pref.webVersionCode = code
        }
    }

    /** The page an intent asks for, or null when it asks for none. */
    private fun pageFor(intent: Intent?): String? {
        val main = App.runConfig.mainUrl
        val data = intent?.data
        // The first matching branch wins. A redirect link with query a=1&b=2 loads
        // mainUrl?a=1&b=2; with no query, listOfNotNull drops the null and only the main URL
        // remains.
        return when {
            intent == null -> null
            intent.action == C.ACTION_LAO_REDIRECT -> intent.getStringExtra("url")
            data?.scheme == C.SCHEME_LAO && data.host == C.HOST_REDIRECT ->
                listOfNotNull(main, data.encodedQuery).joinToString("?")
            intent.getBooleanExtra(C.Key.OPEN_MAIN, false) -> main
            // The order number, code and message extras are added as encoded query parameters to
            // the purchase-complete path under the main URL.
            intent.getBooleanExtra(C.Key.OPEN_PURCHASE_COMPLETE, false) ->
                Uri.parse(main + C.PATH_PURCHASE_COMPLETE).buildUpon()
                    .appendQueryParameter(C.Key.ORDER_NUMBER, intent.getStringExtra(C.Key.ORDER_NUMBER))
                    .appendQueryParameter(C.Key.CODE, intent.getStringExtra(C.Key.CODE))
                    .appendQueryParameter(C.Key.MSG, intent.getStringExtra(C.Key.MSG))
                    .build().toString()
            intent.hasExtra(C.Key.OPEN_COMPANY_DETAIL) ->
                "$main/${C.RANDING_SHOP_DETAIL}/${intent.getStringExtra(C.Key.OPEN_COMPANY_DETAIL)}"
            intent.hasExtra(C.Key.OPEN_PRODUCT_DETAIL) ->
                "$main${C.PATH_PRODUCT_DETAIL}/${intent.getStringExtra(C.Key.OPEN_PRODUCT_DETAIL)}"
            else -> null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an intent that names a page changes what is loaded; the sign-in link is then
        // handled the same way as in onCreate.
        pageFor(intent)?.let { webView.loadUrl(it) }
        keepSso(intent)
        takeSso()
    }

    override fun onRestart() {
        super.onRestart()
        // On return from another screen, a leftover progress dialog is closed and the page's cart
        // count is refreshed through the bridge.
        dismissProgressDialog()
        aos.setCartCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.deleteCacheFiles(this)
        // Stops a location request that is still waiting for its first fix, so the callback does
        // not outlive the activity.
        locationUpdates?.let { LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it) }
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /** Called by the page's getLocation action, on the bridge's thread. */
    fun getLocationInfo(callbackId: String) = runOnUiThread {
        // Without every location permission, the id is parked and the request made;
        // onRequestPermissionsResult then calls this again or answers false.
        if (!C.LOC_PERMISSIONS.all { granted(it) }) {
            locationCallbackId = callbackId
            ActivityCompat.requestPermissions(this, C.LOC_PERMISSIONS, C.RC.LOC_PERMISSION)
            return@runOnUiThread
        }
        val client = LocationServices.getFusedLocationProviderClient(this)
        // The last known location is tried first. When it is absent or the task fails, a single
        // high-accuracy update is requested instead.
        client.lastLocation.addOnCompleteListener { task ->
            val last = if (task.isSuccessful) task.result else null
            if (last != null) return@addOnCompleteListener sendLocationInfo(callbackId, last)
            val request = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 100
            }
            client.requestLocationUpdates(request, object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // The callback removes itself on its first result, so only one fix reaches the
                    // page.
                    client.removeLocationUpdates(this)
                    sendLocationInfo(callbackId, result.lastLocation)
                }
            }.also { locationUpdates = it }, null)
        }
    }

    /** As SetLocationWebViewActivity: no usable fix answers false with "{}". */
    private fun sendLocationInfo(callbackId: String, location: Location?) {
        // A fix at exactly 0.0, 0.0 counts as none and answers false with "{}", while 37.5, 0.0
        // passes.
        val ok = location != null && (location.latitude != 0.0 || location.longitude != 0.0)
        val args = if (ok) Gson().toJson(LocationInfo(location!!.latitude.toString(), location.longitude.toString())) else "{}"
        aos.nativeCallback(callbackId, ok, args)
    }

    private fun openCamera() {
        // The camera app writes into viewModel.cacheFile through a content URI from this package's
        // FileProvider authority, with write access granted by the flag.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", viewModel.cacheFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, C.RC.PICK_CAMERA)
    }

    /** Answers the page's file input; null tells it nothing was picked. */
    private fun sendFile(file: File?) {
        fileCallback?.onReceiveValue(file?.let { arrayOf(Uri.fromFile(it)) })
        // Cleared after answering, so a late result cannot answer the same chooser twice.
        fileCallback = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val ok = resultCode == RESULT_OK
        // The callback id comes from the returned intent, so a result without data has none.
        val callbackId = data?.getStringExtra(C.Key.CALLBACK_ID)
        when (requestCode) {
            // Login answers with the stored login JSON, but only when the result is OK and the
            // returned intent carries the callback id.
            C.RC.LOGIN -> if (ok && callbackId != null) aos.nativeCallback(callbackId, true, App.pref.resLoginJson)
            C.RC.LOGIN_SSO -> if (ok) webView.reload()
            // Adult certification answers even on cancel, as long as an id came back. Success
            // needs RESULT_OK and a status equal to WEB_STATUS_SUCCESS. JSON that cannot be parsed
            // yields a null cert and false, and the raw JSON is passed back in every case.
            C.RC.ADULT_CERT -> if (callbackId != null) {
                val json = data?.getStringExtra(C.Key.JSON) ?: "{}"
                val cert = runCatching { Gson().fromJson(json, CertInfo::class.java) }.getOrNull()
                aos.nativeCallback(callbackId, ok && cert?.status == C.WEB_STATUS_SUCCESS, json)
            }
            C.RC.DELIVERY_LOCATION -> {
                // A literal "null" string counts as no address, which answers false with "{}".
                val address = data?.getStringExtra(C.Key.ADDRESS)?.takeIf { it != "null" }
                aos.nativeCallback(deliveryLocationCallbackId, ok && address != null, address ?: "{}")
            }
            C.RC.REFRESH -> if (ok) webView.reload()
            C.RC.PICK_IMAGE ->
                if (ok && data?.data != null) viewModel.onResultPickImage(this, data) { sendFile(it) } else sendFile(null)
            C.RC.PICK_CAMERA -> if (ok) viewModel.onResultPickCamera { sendFile(it) } else sendFile(null)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, which Android delivers for an interrupted request, counts as
        // refused.
        val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when (requestCode) {
            C.RC.LOC_PERMISSION -> {
                // Only a getLocation call that was waiting on this permission is answered; the
                // request from the startup dialog has no id.
                locationCallbackId?.let {
                    locationCallbackId = null
                    if (allGranted) getLocationInfo(it) else aos.nativeCallback(it, false, "{}")
                }
                // The notification request follows whatever the location answer was.
                if (askNotiPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    askNotiPermission = false
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), C.RC.PUSH_NOTIFICATION)
                }
            }
            // A refusal leaves both stored notification values untouched.
            C.RC.PUSH_NOTIFICATION -> if (allGranted) {
                App.pref.grantedNotiPermission = true
                App.pref.grantedNotiPermissionMillis = System.currentTimeMillis()
            }
            // The camera opens once permission is granted; a refusal answers the waiting chooser
            // with null.
            C.RC.PERMISSION_CAMERA -> if (allGranted) openCamera() else sendFile(null)
        }
    }
}
