/*
 * Opens the identity-check provider's page in a WebView by posting the cert info to it as a form,
 * then waits for a navigation to the app's return scheme. onCreate sets up the header and finishes
 * at once if no info was passed. It then installs a WebView client whose two
 * shouldOverrideUrlLoading overloads both feed handleUri, and posts the form. handleUri turns the
 * status and msg query parameters into a CertInfo result and closes the screen.
 */
package com.obravex.lastorder.v2.ui.order

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.obravex.lastorder.databinding.V2ActivitySimpleWebviewBinding
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.ui.BaseActivity
import com.obravex.lastorder.v2.ui.CertInfo
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.setOnSingleClickListener
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Adult verification: posts the AdultCert fields (C.Key.ADULT_CERT_INFO, under their JSON names)
 * as a form to the identity-check provider's page. The provider ends on the app's
 * lastorderverify address with status and msg; the screen then finishes RESULT_OK with
 * callbackId and the CertInfo JSON under C.Key.JSON. Closing it first gives RESULT_CANCELED.
 */
class AdultCertWebViewActivity : BaseActivity() {
    private lateinit var binding: V2ActivitySimpleWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V2ActivitySimpleWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.header.headerTitle.visibility = View.VISIBLE
        binding.header.headerTitle.text = "성인인증"
        binding.header.headerClose.setOnSingleClickListener { finish() }

        val info = intent.getStringExtra(C.Key.ADULT_CERT_INFO)
        // Without info there is nothing to post, so the screen closes before any WebView setup and
        // sets no result.
        if (info.isNullOrEmpty()) {
            finish()
            return
        }

        val settings = binding.webView.settings
        // Text zoom is fixed at 100 so the system font scale doesn't resize the provider's page.
        settings.setTextZoom(100)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            // Older WebView versions call the string overload and newer ones call the request
            // overload. Both delegate to handleUri, so the return address is caught on either
            // path.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                url != null && handleUri(Uri.parse(url))

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                request?.url?.let { handleUri(it) } ?: false
        }

        // Each top-level key and its optString value are URL-encoded as UTF-8 and joined with "&".
        // For example, {"a":"x y","b":"1"} becomes a=x+y&b=1.
        val form = JSONObject(info).let { json ->
            json.keys().asSequence().joinToString("&") {
                "${URLEncoder.encode(it, "UTF-8")}=${URLEncoder.encode(json.optString(it), "UTF-8")}"
            }
        }
        // postUrl sends the bytes as the POST body, which must be in
        // application/x-www-form-urlencoded form, as built above.
        binding.webView.postUrl(C.URL_ADULT_CERT, form.toByteArray())
    }

    private fun handleUri(uri: Uri): Boolean {
        Logg.d("handleUri => $uri")
        // Returning false lets the WebView load every other URL itself.
        if (uri.scheme != C.SCHEME_ADULT_CERT) return false

        // Missing query parameters become empty strings rather than null.
        val certInfo = CertInfo(
            uri.getQueryParameter(C.Key.STATUS) ?: "",
            uri.getQueryParameter(C.Key.MSG) ?: ""
        )
        setResult(RESULT_OK, Intent().apply {
            // The caller's callbackId is echoed back, or an empty string when none was passed.
            putExtra(C.Key.CALLBACK_ID, intent.getStringExtra(C.Key.CALLBACK_ID) ?: "")
            putExtra(C.Key.JSON, Gson().toJson(certInfo))
        })
        finish()
        // Returning true stops the WebView from trying to load the app's own scheme.
        return true
    }
}
