/*
 * Hosts a web page for choosing a delivery location and answers the location requests its script
 * makes. The page calls postAction on the bridge object. For "getLocation", the activity checks
 * permission, then tries the last known location and falls back to live high-accuracy updates.
 * Every fix goes back to the page through nativeCallback. While the permission dialog is open, the
 * request's id waits in locationCallbackId so onRequestPermissionsResult can resume it. For
 * "closeWebview", the activity asks the page for its address, returns it to the caller as
 * RESULT_OK and finishes.
 */
package com.obravex.lastorder.v2.ui.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.obravex.lastorder.BuildConfig
import com.obravex.lastorder.databinding.V2ActivitySimpleWebviewBinding
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.ui.BaseActivity
import com.obravex.lastorder.v2.ui.LocationInfo
import com.obravex.lastorder.v2.util.Logg

class SetLocationWebViewActivity : BaseActivity() {
    private lateinit var binding: V2ActivitySimpleWebviewBinding

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    /**
     * Holds only the id of the latest request waiting on the permission dialog; a second request
     * before the answer replaces it.
     */
    private var locationCallbackId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V2ActivitySimpleWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.header.headerLayout.visibility = View.GONE

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        binding.webView.loadUrl("${App.runConfig.mainUrl}${C.PATH_SET_LOCATION}")

        val settings = binding.webView.settings
        // A fixed zoom of 100 keeps the page layout independent of the system font size.
        settings.setTextZoom(100)
        settings.javaScriptEnabled = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgressDialog()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProgressDialog()
            }
        }

        // The page reaches LocInterface by this name. Bridge methods run on a WebView background
        // thread, not the UI thread, which is why UI work inside them is posted to the WebView.
        binding.webView.addJavascriptInterface(LocInterface(), "AosWebViewInterface")
    }

    /**
     * Reached from the bridge and again from onRequestPermissionsResult once permission is
     * granted.
     */
    fun getLocation(callbackId: String) {
        if (!hasLocationPermission()) {
            locationCallbackId = callbackId
            ActivityCompat.requestPermissions(
                this,
                C.LOC_PERMISSIONS,
                C.RC.LOC_PERMISSION
            )
            // No reply reaches the page here; after a grant, the stored id is replayed through
            // getLocation, while a denial only shows the dialog.
            return
        } else {
            // Use the last known location if available, otherwise request a fresh one
            fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The result is null when the provider has no cached fix, which sends the
                    // request to live updates.
                    val loc = task.result
                    if (loc == null) {
                        requestLocationInfo(callbackId)
                    } else {
                        sendLocationInfo(callbackId, loc.latitude, loc.longitude)
                    }

                } else {
                    requestLocationInfo(callbackId)
                }
            }
        }
    }


    /**
     * Both fine and coarse must be granted; with only coarse, this is false and the permission
     * request runs again.
     */
    private fun hasLocationPermission() = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED


    private fun requestLocationInfo(cid: String) {

        locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // The interval is in milliseconds, so updates are asked for about ten times a second
            // until one is accepted.
            interval = 100
        }

        // Kept in a field so onDestroy can remove it if no fix has arrived yet.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                Logg.d("onLocationResult ${result} ${result.locations?.size}")
                result.locations?.let {
                    for (location in it) {
                        // A 0,0 fix is skipped, and updates keep running until another one arrives.
                        if (location.latitude != 0.0 || location.longitude != 0.0) {
                            // Here `this` is the callback object, so updates stop before the
                            // reply, and only the first accepted fix in a batch is sent.
                            fusedLocationClient.removeLocationUpdates(this)
                            sendLocationInfo(cid, location.latitude, location.longitude)
                            break
                        }
                    }
                }

            }
        }

        // With a null looper, the callback runs on the calling thread's looper; both callers reach
        // this on the main thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            null
        )
    }

    private fun sendLocationInfo(cid: String, lat: Double, lng: Double) {
        Logg.d("lat : ${lat}, lng : ${lng} >>>> ${lat} ${lng}")
        // A 0,0 fix counts as failure, and the page then receives "{}" with isSuccess false.
        val isSuccess = lat != 0.0 || lng != 0.0
        val args = if (isSuccess) {
            // Coordinates go out as strings, so 37.5 and 127.0 become "37.5" and "127.0" inside
            // the JSON.
            Gson().toJson(LocationInfo(lat.toString(), lng.toString()))
        } else {
            "{}"
        }
        nativeCallback(cid, isSuccess, args)
    }

    fun nativeCallback(callbackId: String, isSuccess: Boolean, args: String, keepCallback: Boolean = false) {
        // evaluateJavascript must run on the UI thread, and callers may be on the bridge thread.
        binding.webView.post {
            val gson = Gson()
            // Gson quotes each string as a JS literal, so args reaches the page as a string
            // holding JSON. For example, id cb1 with a failed fix becomes
            // WebViewInterface.nativeCallback("cb1", false, "{}", false).
            val json = "WebViewInterface.nativeCallback(${gson.toJson(callbackId)}, ${isSuccess}, ${gson.toJson(args)}, ${keepCallback})"
            Logg.d(json)
            binding.webView.evaluateJavascript(json, null)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            C.RC.LOC_PERMISSION -> {
                // Checks the current state rather than grantResults, so both permissions must now
                // be held.
                if (hasLocationPermission()) {  //Permission was granted
                    getLocation(locationCallbackId)
                } else {   //Permission denied

                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setTitle("라스트오더")
                    alertDialogBuilder.setMessage("현재 위치를 찾을 수 없습니다.\n위치 권한을 허용해주세요.")
                    alertDialogBuilder.setPositiveButton("확인") { _, _ ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // Opens this app's system settings screen, where location can be allowed
                        // by hand; coming back does not resend the pending request.
                        val uri = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                    alertDialogBuilder.setNegativeButton("취소", null)
                    alertDialogBuilder.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // pauseTimers and resumeTimers act on every WebView in the process, so these two calls
        // must stay paired.
        binding.webView.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        binding.webView.pauseTimers()
    }

    override fun onDestroy() {
        // Updates still waiting for a fix stop with the screen.
        if (::locationCallback.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    /**
     * An inner class, so bridge calls can reach binding and the activity's methods.
     */
    inner class LocInterface() {
        @JavascriptInterface
        fun postAction(callbackId: String, action: String, args: String) {
            Logg.d("callbackId : ${callbackId}, action : ${action}, args : ${args}")
            if (action == "getLocation") {
                getLocation(callbackId)
            } else if (action == "closeWebview") {
                binding.webView.post {
                    // The callback receives the script's return value encoded as JSON, for example
                    // a quoted string, or "null" when nothing is returned. That text is stored
                    // unchanged under C.Key.ADDRESS.
                    binding.webView.evaluateJavascript("WebViewInterface.getDeliveryAddress()") { s ->
                        Logg.d(s)
                        val resultIntent = Intent().apply {
                            putExtra(C.Key.ADDRESS, s)
                        }
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
            } else {
                // Any other action is only logged, and the page gets no callback.
                Logg.d(action)
            }
        }
    }
}
