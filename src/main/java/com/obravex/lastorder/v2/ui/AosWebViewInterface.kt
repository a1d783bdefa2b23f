/*
 * Connects a page loaded in a WebView to native screens hosted by MainActivity. Page script calls
 * postAction with a callback id, an action name and an argument string, and postAction hands the
 * request to a handler for that action. Each handler either starts an activity, calls the server,
 * or answers at once through nativeCallback, which runs the page's WebViewInterface.nativeCallback
 * with the id and result. Native code can also call into the page on its own through setCartCount
 * and getDeliveryAddress.
 */
package com.obravex.lastorder.v2.ui

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.repo.network.DeliveryAddress
import com.obravex.lastorder.v2.repo.network.NRes
import com.obravex.lastorder.v2.repo.network.ReqFcmToken
import com.obravex.lastorder.v2.repo.network.toNRes
import com.obravex.lastorder.v2.ui.login.LoginActivity
import com.obravex.lastorder.v2.ui.main.MainActivity
import com.obravex.lastorder.v2.ui.order.AddressActivity
import com.obravex.lastorder.v2.ui.order.AdultCertWebViewActivity
import com.obravex.lastorder.v2.ui.order.PaymentNewWebViewActivity
import com.obravex.lastorder.v2.ui.order.SetLocationWebViewActivity
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.Util
import com.obravex.lastorder.v2.util.clearGoogleServiceUserId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AosWebViewInterface(private val activity: MainActivity, private val webView: WebView) {

    /**
     * JSONObject.quote escapes the id and args and wraps each in double quotes, so an args value
     * of {"a":1} reaches the page as the string literal "{\"a\":1}" and is never run as code;
     * keepCallback is passed as the fourth argument unchanged.
     */
    fun nativeCallback(
        callbackId: String,
        isSuccess: Boolean,
        args: String,
        keepCallback: Boolean = false,
    ) {
        // JavascriptInterface methods are called on a background thread, and evaluateJavascript
        // must run on the WebView's thread, so the script is posted there.
        webView.post {
            val quotedCallbackId = JSONObject.quote(callbackId)
            val quotedArgs = JSONObject.quote(args)
            val argsStr = """
                WebViewInterface.nativeCallback($quotedCallbackId, $isSuccess, $quotedArgs, $keepCallback)
            """.trimIndent()
            Logg.d(argsStr)
            webView.evaluateJavascript(argsStr, null)
        }
    }

    /**
     * An unknown action is only logged and gets no callback. logout, goToAddress and goToPurchase
     * do not answer their callback id either.
     */
    @JavascriptInterface
    fun postAction(callbackId: String, action: String, args: String) {
        Logg.d("callbackId : $callbackId, action : $action, args : $args")
        when (action) {
            "login" -> login(callbackId)
            "logout" -> logout()
            "goToAddress" -> goToAddress()
            "setLocation" -> setLocation(callbackId)
            "getLocation" -> getLocation(callbackId)
            "goToPurchase" -> goToPurchase(args)
            "getVersion" -> getVersion(callbackId)
            "tryShare" -> tryShare(callbackId, args)
            "tryAdultAuth" -> tryAdultAuth(callbackId)
            else -> Logg.d(action)
        }
    }

    @JavascriptInterface
    fun logHtml(html:String) {
        Logg.d(html)
    }

    private fun getVersion(callbackId: String) {
        Logg.d("getVersion 3.6.0 441")
        val info = Gson().toJson(VersionInfo())
        nativeCallback(callbackId, true, info)
    }

    private fun tryShare(callbackId: String, args: String) {
        Logg.d("tryShare $callbackId $args")
        // A non-JSON args string, or a missing title or link, throws JSONException out of
        // postAction before any intent is built.
        val originJson = JSONObject(args)
        val title = originJson.getString("title")
        val link = originJson.getString("link")

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            putExtra(Intent.EXTRA_TITLE, title)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, title)
        activity.startActivity(shareIntent)
    }

    fun login(callbackId: String) {
        Logg.d("login")
        val intent = Intent(activity, LoginActivity::class.java)
        // The callback id travels with the login intent as an extra, whereas setLocation stores
        // its id on the activity.
        intent.putExtra(C.Key.CALLBACK_ID, callbackId)
        activity.startActivityForResult(intent, C.RC.LOGIN)
    }

    fun getLocation(callbackId: String) {
        Logg.d("getLocation")
        activity.getLocationInfo(callbackId)
    }

    fun goToPurchase(args: String) {
        Logg.d("goToPurchase")
        // Checkout is refused while the stored auth value is empty. Otherwise the progress dialog
        // is shown and the raw args string is passed on unchanged as the payment info.
        if (App.pref.auth.isEmpty()) {
            Util.showToast(activity, "로그인 이후 이용해주세요.")
            return
        }

        activity.showProgressDialog()

        val intent = Intent(activity, PaymentNewWebViewActivity::class.java).apply {
            // CLEAR_TOP brings back an existing PaymentNewWebViewActivity in the task and finishes
            // the activities above it, instead of stacking a second copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(C.Key.PAYMENT_INFO, args)
        }
        activity.startActivity(intent)
    }

    fun setLocation(callbackId: String) {
        Logg.d("setLocation")
        // The id is kept on the activity, so it is still there when the DELIVERY_LOCATION result
        // arrives later.
        activity.deliveryLocationCallbackId = callbackId
        activity.startActivityForResult(Intent(activity, SetLocationWebViewActivity::class.java), C.RC.DELIVERY_LOCATION)
    }

    fun goToAddress() {
        Logg.d("goToAddress")
        val intent = Intent(activity, AddressActivity::class.java)
        intent.putExtra(C.Key.MANAGE, true)
        activity.startActivity(intent)
    }

    fun logout() {
        Logg.d("logout")
        clearGoogleServiceUserId()
        // This scope is not tied to the activity, so the token delete and the clearing of prefs
        // still run if the activity is destroyed. runCatching discards any network failure.
        CoroutineScope(Dispatchers.IO).launch {

            if (App.pref.push.isNotEmpty()) {
                runCatching { App.retro.api.deleteFcmToken(request = ReqFcmToken(App.pref.push)) }
            }

            // Prefs are cleared on this IO coroutine after the delete call, whatever its outcome,
            // so they may still be set when logout() returns.
            App.pref.clear()
        }
    }

    fun setCartCount() {
        Logg.d("javascript:WebViewInterface.setCartCount()")
        // A javascript: URL runs the script but returns no value to native code.
        webView.loadUrl("javascript:WebViewInterface.setCartCount()")
    }

    fun getDeliveryAddress(cb: (DeliveryAddress?) -> Unit) {
        // The result comes back JSON-encoded on the UI thread. An undefined result arrives as
        // "null" and becomes null, and a parse error also becomes null through getOrNull.
        webView.evaluateJavascript("WebViewInterface.getDeliveryAddress()") {
            Logg.d(it)
            cb(runCatching { Gson().fromJson(it, DeliveryAddress::class.java) }.getOrNull())
        }
    }

    fun tryAdultAuth(callbackId: String) {
        // The request runs on IO and the activity is started back on the lifecycle scope. On
        // failure only a toast is shown and the page's callback is never answered.
        activity.lifecycleScope.launch {
            when (val nres = withContext(Dispatchers.IO) {
                App.retro.api.getAdultCertInfo().toNRes()
            }) {
                is NRes.Success -> {
                    activity.startActivityForResult(
                        Intent(activity, AdultCertWebViewActivity::class.java).apply {
                            putExtra(C.Key.CALLBACK_ID, callbackId)
                            putExtra(C.Key.ADULT_CERT_INFO, Gson().toJson(nres.res.data))
                        }, C.RC.ADULT_CERT
                    )
                }
                is NRes.Fail -> {
                    activity.showToast("성인인증 실패: 내부적인 문제로 성인 인증을 진행 할 수 없습니다.")
                }
            }
        }
    }

}
