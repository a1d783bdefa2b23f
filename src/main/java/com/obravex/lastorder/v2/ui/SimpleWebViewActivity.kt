/*
 * Shows one web page in a WebView. The page address comes from the intent extra that openWebView
 * writes under KEY_URL. onCreate configures the settings before the first load and wires the
 * header close button to finish the activity. The pause and resume callbacks pass the activity
 * lifecycle on to the WebView.
 */
package com.obravex.lastorder.v2.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.obravex.lastorder.databinding.V2ActivitySimpleWebviewBinding
import com.obravex.lastorder.v2.util.setOnSingleClickListener

class SimpleWebViewActivity : BaseActivity() {
    private lateinit var binding: V2ActivitySimpleWebviewBinding


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V2ActivitySimpleWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setWebView()

        // A missing extra falls back to a fixed default address, so the view never starts blank.
        binding.webView.loadUrl(
            intent.getStringExtra(KEY_URL) ?: "https://www.company.example/"
        )

        binding.header.headerClose.setOnSingleClickListener {
            finish()
        }
    }

    private fun setWebView() {
        val webSettings: WebSettings = binding.webView.settings
        // A text zoom of 100 keeps page text at its authored size whatever the system font scale
        // is.
        webSettings.textZoom = 100
        webSettings.javaScriptEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient() {

        }
    }

    override fun onResume() {
        super.onResume()
        // resumeTimers and pauseTimers act on every WebView in the process, so these calls must
        // stay paired across onResume and onPause.
        binding.webView.onResume()
        binding.webView.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        binding.webView.pauseTimers()
    }

    companion object {
        fun openWebView(activity: Activity, url: String) {
            val intent = Intent(activity, SimpleWebViewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            activity.startActivity(intent)
        }

        /**
         * The same key is written by openWebView and read in onCreate, so changing it in one place
         * changes both sides.
         */
        private const val KEY_URL = "URL"
    }
}
