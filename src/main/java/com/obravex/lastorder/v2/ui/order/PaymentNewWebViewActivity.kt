/*
 * Shows a payment page inside a WebView from HTML passed in the starting intent, and routes the
 * page's navigations either back into the WebView or out to other apps, the dialer or the app
 * store. onCreate unescapes the HTML, sets up the WebView and its clients, and registers a local
 * receiver before loading the page. Every navigation passes through handleUri: a URL with the
 * payment scheme and host is rebroadcast locally, and PaymentResultReceiver turns it into a
 * MainActivity launch carrying the result fields. Back presses step back through WebView history
 * and ask for confirmation before the screen closes.
 */
package com.obravex.lastorder.v2.ui.order

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.ActivityPaymentNewWebViewBinding
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.ui.BaseActivity
import com.obravex.lastorder.v2.ui.main.MainActivity
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.setOnSingleClickListener
import java.net.URISyntaxException

/**
 * Hosts the payment WebView; leaving the screen means either a confirmed cancel or a result
 * reported through the local broadcast.
 */
class PaymentNewWebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityPaymentNewWebViewBinding
    /**
     * A single instance is kept so that registerPaymentResultReceiver and
     * unregisterPaymentResultReceiver work on the same object.
     */
    private val paymentResultReceiver = PaymentResultReceiver()

    /**
     * Enabled from the start, so it takes every back press once registered; onBackPressed below
     * disables it before calling super so that the press is not routed back into this callback.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Logg.d("onBackPressedCallback ${binding.webView.url}")
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                // Only reached when the WebView has no history left; the view is detached and
                // destroyed before finish so the page stops running.
                AlertDialog.Builder(this@PaymentNewWebViewActivity)
                    .setMessage("결제를 취소하시겠습니까?")
                    .setPositiveButton("확인") { _, _ ->
                        binding.layoutPaymentWebView.removeView(binding.webView)
                        binding.webView.destroy()
                        finish()
                    }
                    .setNegativeButton("취소", null)
                    .show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentNewWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The callback is registered only on API 33 and above; the deprecated onBackPressed
        // override carries the same back logic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }


        binding.headerLayout.headerTitle.visibility = View.VISIBLE
        binding.headerLayout.headerTitle.text = "결제하기"
        binding.headerLayout.headerClose.setImageResource(R.drawable.arrow_right)
        // Uses the same rule as a back press: step back in WebView history while possible,
        // otherwise ask before closing.
        binding.headerLayout.headerClose.setOnSingleClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                confirmAndFinish()
            }
        }

        // The payment HTML is required; a missing or empty extra closes the screen at once, and
        // the return skips all WebView setup.
        if (intent.hasExtra(C.Key.PAYMENT_INFO)) {
            val paymentInfo = intent.getStringExtra(C.Key.PAYMENT_INFO)
            if (paymentInfo.isNullOrEmpty()) {
                Logg.d("has not EXTRA")
                finish()
                return
            }

            // Registered before the page loads, so a result URL reached through handleUri always
            // has a listener.
            registerPaymentResultReceiver()

            var paymentHtml = paymentInfo
            Logg.d("paymentHtml Source => $paymentHtml")

            // Turns escaped sequences back into real characters. The two-character pair is
            // replaced first so that a literal \r\n becomes one CRLF rather than two separate
            // breaks. The last replace drops every backslash left over, so \" becomes " and a lone
            // backslash disappears.
            paymentHtml = paymentHtml.replace("\\r\\n", "\r\n")
                .replace("\\n", "\n")
                .replace("\\t", "\t")
                .replace("\\r", "\r")
                .replace("\\b", "\b")
                .replace("\\", "")

            Logg.d("paymentHtml Source => $paymentHtml")


            // This setting applies to every WebView in the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(false)

            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            binding.webView.settings.domStorageEnabled = true
            // Compatibility mode lets the WebView decide which insecure sub-resources may still
            // load on a secure page.
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)

            // Third-party cookies must be enabled per WebView, which is why the view itself is
            // passed here.
            cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onJsAlert(
                    view: WebView,
                    url: String,
                    message: String,
                    result: JsResult
                ): Boolean {
                    // Returning true tells the WebView the alert was handled, so no dialog is
                    // shown; calling cancel on the result releases the page's script, which would
                    // otherwise stay blocked waiting for an answer.
                    Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
                    result.cancel()
                    return true
                }
            }

            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    Logg.d("your current url when webpage loading.. $url")

                }

                override fun onPageFinished(view: WebView?, url: String) {
                    super.onPageFinished(view, url)
                    Logg.d("your current url when webpage loading.. finish $url")

                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // The older String overload is still called on earlier API levels; a null URL
                    // returns false and lets the WebView load normally.
                    return if (url != null) {
                        handleUri(Uri.parse(url))
                    } else {
                        false
                    }

                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    Logg.d("your current url shouldOverrideUrlLoading.. ${request?.url}")

                    // true means the app handled the navigation and the WebView does not load it;
                    // false lets the WebView load it in place.
                    return request?.url?.let { handleUri(it) } ?: false

                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    request?.url?.let {
                        if (it.host == "api.shop.example") {
                            if (it.toString().contains("purchase/auth")) {
                                runOnUiThread {

                                }
                            }
                        }
                    }

                    return super.shouldInterceptRequest(view, request)
                }
            }

            // With a null base URL the page has no origin of its own, so relative links in the
            // HTML cannot be resolved against a site.
            binding.webView.loadDataWithBaseURL(
                null,
                paymentHtml,
                "text/html",
                "base64",
                null
            ) //mimeType = "text/html", encoding = "base64", historyUrl=null
        } else {
            Logg.d("has not EXTRA")
            finish()
        }
    }

    private fun handleUri(uri: Uri): Boolean {
        Logg.d("handleUri => $uri")

        val result = uri.toString()
        // The same scheme and host are what registerPaymentResultReceiver filters on, so this
        // broadcast reaches PaymentResultReceiver in this activity.
        if (uri.scheme == C.SCHEME_PAYMENT && uri.host == C.HOST_ACTION) {
            dismissProgressDialog()
            val lbm = LocalBroadcastManager.getInstance(applicationContext)
            lbm.sendBroadcast(Intent(C.ACTION_PAYMENT).apply { data = uri })
            finish()
            return true
        }

        var intent: Intent? = null
        if (result.startsWith("intent:")) {
            try {
                // Adding the BROWSABLE category and clearing component and selector mean the page
                // cannot aim the intent at a fixed component; it can reach only activities that
                // accept browsable intents.
                intent = Intent.parseUri(result, Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                // With an explicit package, it checks whether that package has a launch intent,
                // meaning it is installed; without one, it checks whether any activity resolves
                // the intent. A null result sends the user to the store listing for the package.
                val pkgInfo = intent.getPackage()?.let { packageManager.getLaunchIntentForPackage(it) } ?: intent.resolveActivity(packageManager)
                Logg.d("handleUri CARD => $pkgInfo")
                if (pkgInfo != null) {
                    startActivity(intent)
                } else {
                    val pkgname = intent.getPackage()
                    val url = "market://details?id=$pkgname"
                    val marketIntent = Intent(Intent.ACTION_VIEW)
                    marketIntent.data = Uri.parse(url)
                    startActivity(marketIntent)
                }
                return true
            } catch (ex: Exception) {
                ex.printStackTrace()
                return false
            }
        } else if (result.startsWith("market://")) {
            try {
                intent = Intent.parseUri(result, Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                val pkgInfo = intent.getPackage()?.let { packageManager.getLaunchIntentForPackage(it) } ?: intent.resolveActivity(packageManager)
                if (pkgInfo != null) {
                    startActivity(intent)
                } else {
                    // When no store app handles the link, the same id query parameter is opened as
                    // a Play Store web page instead.
                    val pkgname = uri.getQueryParameter("id")
                    val url = "https://play.google.com/store/apps/details?id=$pkgname"
                    val marketIntent = Intent(Intent.ACTION_VIEW)
                    marketIntent.data = Uri.parse(url)
                    startActivity(marketIntent)
                }
                return true
            } catch (ex: Exception) {
                ex.printStackTrace()
                return false
            }
        } else if (result.startsWith("tel:")) {
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // On a device with no phone radio, a message is shown instead of the dialer; both
            // branches return true so the WebView never tries to load the tel: URL.
            if (tm.phoneType == TelephonyManager.PHONE_TYPE_NONE) { //PHONE_TYPE_NONE(==0)
                Toast.makeText(this, "전화기능이 지원되지 않는 기기 입니다.", Toast.LENGTH_LONG).show()
                return true
            } else {
                // DIAL only opens the dialer with the number filled in and places no call.
                startActivity(Intent("android.intent.action.DIAL", Uri.parse(result)))
                return true
            }
        } else if (result.startsWith("http://") || result.startsWith("https://") || result.startsWith(
                "javascript:"
            )
        ) { //일반 url
            // Ordinary web pages and javascript: URLs stay inside the WebView.
            return false
        } else {
            try {
                // Any other scheme is treated as an app link: only the parsed data string is
                // carried into a new VIEW intent, so the parsed intent's package and extras are
                // not passed on.
                intent = Intent.parseUri(result, Intent.URI_INTENT_SCHEME)
                val parsedUri = Uri.parse(intent.getDataString())
                startActivity(Intent(Intent.ACTION_VIEW, parsedUri))
                return true
            } catch (ex: URISyntaxException) {
            } catch (e: ActivityNotFoundException) {
                // If no app handles the link, a known payment scheme is mapped to its store page
                // first, then the intent's own package is tried; if neither works, false is
                // returned and the WebView attempts the URL.
                if (intent == null) return false
                if (handleNotFoundPaymentScheme(intent.scheme)) return true

                val packagename = intent.getPackage()
                if (packagename != null) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packagename")
                        )
                    )
                    return true
                }
            }
        }
        return false
    }

    private fun confirmAndFinish() {
        AlertDialog.Builder(this)
            .setMessage("결제를 취소하시겠습니까?")
            .setPositiveButton("확인") { _, _ ->
                binding.layoutPaymentWebView.removeView(binding.webView)
                binding.webView.destroy()
                finish()
            }.setNegativeButton("취소", null).show()
    }

    /**
     * Used when the link names no installable package itself. It compares the scheme
     * case-insensitively with the two known payment schemes and opens the matching package's store
     * listing; any other scheme returns false.
     */
    protected fun handleNotFoundPaymentScheme(scheme: String?): Boolean {
        //PG 사에서 호출하는 url에 package정보 추출을 못하는 경우 올바른 package 정보를 추출하도록 함
        if (scheme.equals(C.ISP, ignoreCase = true)) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${C.ISP_PACKAGE}")
                )
            )
            return true
        } else if (scheme.equals(C.BANKPAY, ignoreCase = true)) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${C.BANKPAY_PACKAGE}")
                )
            )
            return true
        }
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Logg.d("onBackPressed ${binding.webView.url}")
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            AlertDialog.Builder(this)
                .setMessage("결제를 취소하시겠습니까?")
                .setPositiveButton("확인") { _, _ ->
                    onBackPressedCallback.isEnabled = false
                    // The callback is disabled just before, so super handles the press itself
                    // instead of reopening this dialog.
                    super.onBackPressed()

                    binding.layoutPaymentWebView.removeView(binding.webView)
                    binding.webView.destroy()
                    finish()
                }
                .setNegativeButton("취소", null)
                .show()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        // pauseTimers pauses JavaScript timers for every WebView in the process, so onResume must
        // call resumeTimers to restart them.
        binding.webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.webView.resumeTimers()
    }

    override fun onDestroy() {
        // Unregistered before super so that no broadcast reaches an activity that is being
        // destroyed.
        unregisterPaymentResultReceiver()
        super.onDestroy()
    }

    private fun unregisterPaymentResultReceiver() {
        val lbm = LocalBroadcastManager.getInstance(applicationContext)
        lbm.unregisterReceiver(paymentResultReceiver)
    }

    private fun registerPaymentResultReceiver() {
        val lbm = LocalBroadcastManager.getInstance(applicationContext)
        // The filter needs the action, the data scheme and the host to match, with any port
        // accepted because the port is null.
        lbm.registerReceiver(paymentResultReceiver, IntentFilter(C.ACTION_PAYMENT).apply {
            addDataScheme(C.SCHEME_PAYMENT)
            addDataAuthority(C.HOST_ACTION, null)
        })
    }

    /**
     * Inner class, so startActivity and finish act on the enclosing payment activity.
     */
    inner class PaymentResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logg.logIntent(intent)

            intent?.let {
                it.data?.let { uri ->
                    Logg.d("PaymentResultReceiver ${it.action}")
                    if (it.action == C.ACTION_PAYMENT) {
                        // A missing query parameter becomes an empty string, so MainActivity
                        // always receives all three extras.
                        val code = uri.getQueryParameter(C.Key.CODE) ?: ""
                        val msg = uri.getQueryParameter(C.Key.MSG) ?: ""
                        val orderNumber = uri.getQueryParameter(C.Key.ORDER_NUMBER) ?: ""


                        val newIntent = Intent(context, MainActivity::class.java).apply {
                            putExtra(C.Key.OPEN_PURCHASE_COMPLETE, true)
                            putExtra(C.Key.ORDER_NUMBER, orderNumber)
                            putExtra(C.Key.CODE, code)
                            putExtra(C.Key.MSG, msg)
                            // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity
                            // to the front and delivers the extras to it, removing the activities
                            // above it, instead of starting a second copy.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        }
                        startActivity(newIntent)
                        finish()
                    }
                }
            }
        }
    }

}
