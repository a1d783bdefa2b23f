/*
 * Loads the web app's address-search page and waits for the page to call back through a JavaScript
 * interface. The WebView client shows the progress dialog at each page start and dismisses it when
 * the page finishes, and onResume and onPause are forwarded to the WebView. When the page posts
 * the close action, the args are checked by parsing them as DaumPost. If they parse, the unchanged
 * args string becomes the result, and the screen finishes either way.
 */
package com.obravex.lastorder.v2.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.obravex.lastorder.databinding.V2ActivitySimpleWebviewBinding
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.repo.network.DaumPost
import com.obravex.lastorder.v2.ui.BaseActivity
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.setOnSingleClickListener

/**
 * The web app's address search page. The page answers through AosWebViewInterface.postAction
 * with "closeWebview" and the chosen address as DaumPost JSON in args; the JSON is returned under
 * C.Key.POST. Closing without an answer returns RESULT_CANCELED.
 */
class DaumPostWebViewActivity : BaseActivity() {
    private lateinit var binding: V2ActivitySimpleWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V2ActivitySimpleWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.header.headerTitle.visibility = View.VISIBLE
        binding.header.headerTitle.text = "주소 검색"
        binding.header.headerClose.setOnSingleClickListener { finish() }

        val settings = binding.webView.settings
        // Text zoom is fixed at 100 so the system font scale doesn't resize the page.
        settings.setTextZoom(100)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Runs on every page start, including redirects, and is paired with the dismiss in
                // onPageFinished.
                showProgressDialog()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProgressDialog()
            }
        }

        // The page reaches postAction under the name AosWebViewInterface; changing either the name
        // or the method signature breaks the page's calls.
        binding.webView.addJavascriptInterface(PostInterface(), "AosWebViewInterface")
        // The address is the run config's mainUrl with the search path appended.
        binding.webView.loadUrl("${App.runConfig.mainUrl}${C.PATH_DAUM_POST}")
    }

    override fun onResume() {
        super.onResume()
        // Forwarding the activity's resume and pause keeps the WebView's pausable work in step
        // with the screen.
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    inner class PostInterface {
        @JavascriptInterface
        fun postAction(callbackId: String, action: String, args: String) {
            Logg.d("callbackId : ${callbackId}, action : ${action}, args : ${args}")
            // Every other action is logged and then ignored.
            if (action != "closeWebview") return
            // Runs on the WebView's thread; the result is set and the screen closed on the UI
            // thread.
            binding.webView.post {
                // Parsing only checks that args are DaumPost JSON; the raw args string is what
                // goes into the result. A parse exception and a null result are treated alike.
                val post = runCatching { Gson().fromJson(args, DaumPost::class.java) }.getOrNull()
                if (post != null) {
                    setResult(Activity.RESULT_OK, Intent().apply { putExtra(C.Key.POST, args) })
                }
                // The screen closes even when args fail to parse; in that case no result was set
                // and the caller sees RESULT_CANCELED.
                finish()
            }
        }
    }
}
