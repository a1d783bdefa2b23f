/*
 * Gathers app-wide helpers: date formats, span builders, toasts and dialogs, phone number
 * formatting, a Play Store version scrape, keyboard hiding, and intents that bring back
 * MainActivity with a company or product id. Top-level extensions turn asset files, strings and
 * maps into platform types. Two functions set or clear the user id that Firebase Analytics and
 * Crashlytics share, taken from App.pref.memberIndex.
 */
package com.obravex.lastorder.v2.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obravex.lastorder.R
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.ui.main.MainActivity
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

object Util {
    /**
     * Each call returns a new formatter, so callers never share one SimpleDateFormat, which is not
     * thread-safe.
     */
    fun getSimpleDateFormat() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
    fun getSimpleDateFormatT() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA)

    /**
     * Only the first occurrence of s in os is colored, and os comes back unstyled if s is absent.
     * For example, os = "Total 3" and s = "3" colors index 6 to 7.
     */
    fun applyColorSpannable(os: String, s: String, color: Int): SpannableString {
        val string = SpannableString(os)
        if (os.indexOf(s) >= 0) {
            string.setSpan(
                ForegroundColorSpan(color),
                os.indexOf(s),
                os.indexOf(s) + s.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return string
    }

    /**
     * Follows the same first-occurrence rule as applyColorSpannable, but applies a bold StyleSpan.
     */
    fun applyBoldSpannable(os: String, s: String): SpannableString {
        val string = SpannableString(os)
        if (os.indexOf(s) >= 0) {
            string.setSpan(
                StyleSpan(Typeface.BOLD),
                os.indexOf(s),
                os.indexOf(s) + s.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return string
    }

    /**
     * The dialog is not cancelable, so the caller must dismiss it.
     */
    fun getProgressDialog(context: Context): AlertDialog {
        return AlertDialog.Builder(context)
            .setView(R.layout.v2_dialog_progress)
            .setCancelable(false)
            .create()
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showToastDebug(context: Context, message: String) {
    }

    fun showToastLongDebug(context: Context, message: String) {
    }

    fun showCustomToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only a string of exactly 10 or 11 digits is hyphenated, split as 3, then 3 or 4, then 4. For
     * example, 01012345678 becomes 010-1234-5678, and any other input is returned unchanged.
     */
    fun convertPhoneString(cp: String): String {
        val regex = "(\\d{3})(\\d{3,4})(\\d{4})".toRegex()
        return when {
            regex.matches(cp) -> cp.replace(regex, "$1-$2-$3")
            else -> cp
        }
    }

    /**
     * Fetches the Play Store page on the IO dispatcher, and any fetch failure gives null and an
     * empty result. The version is the span at the same index as the ".BgcNfc" label whose text is
     * "Current Version". If no label matches, indexOfFirst gives -1, the lookup throws,
     * runCatching turns that into null, and "" is returned.
     */
    suspend fun getPlayVersion(): String {
        val doc = withContext(Dispatchers.IO) { runCatching { Jsoup.connect("https://play.google.com/store/apps/details?id=com.obravex.lastorder").get() }.getOrNull() }

        var playVersion = ""
        doc?.apply{
            val bgc = this.select(".BgcNfc") // 이전 버전 항목 텍스트 부분 Class 명
            val version = this.select("div.hAyfc div span.htlgb") // APP 정보 Class 명
            val currentVersionElement = runCatching { version[bgc.indexOfFirst { it.text() == "Current Version" }] }.getOrNull() // 현재버전 텍스트가 포함된 Element

            currentVersionElement?.apply { // 현재 버전 Class
                playVersion = this.text() // 버전 텍스트
            }
        }
        return playVersion
    }

    /**
     * The EditText only supplies the window token, and flags 0 puts no condition on hiding.
     */
    fun hideSoftKeyboard(c: Context, et: EditText) {
        val immn = c.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        immn.hideSoftInputFromWindow(et.windowToken, 0)
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP finishes the activities above an existing MainActivity
     * and hands the id to that instance through onNewIntent instead of creating a new one.
     */
    fun startCompanyDetail(activity: Activity, id: String) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra(C.Key.OPEN_COMPANY_DETAIL, id)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * Works the same as startCompanyDetail, but passes the id under OPEN_PRODUCT_DETAIL.
     */
    fun startProductDetail(activity: Activity, id: String) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra(C.Key.OPEN_PRODUCT_DETAIL, id)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }
}

/**
 * Reads the whole asset as text, and use closes the reader even on failure; open throws
 * IOException for a missing file.
 */
@Throws(IOException::class)
fun AssetManager.getString(fileName: String) = open(fileName).bufferedReader().use { it.readText() }

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

/**
 * Copies only Int, Long, Double and String values; any other type, including null, is skipped
 * without error.
 */
fun Map<String, Any?>.toBundle(): Bundle {
    return Bundle().apply {
        keys.forEach { key ->
            when (val value = this@toBundle[key]) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Double -> putDouble(key, value)
                is String -> putString(key, value)
            }
        }
    }
}

/**
 * Returns early when no member index is stored, so an empty id is never sent.
 */
fun setGoogleServiceUserId() {
    if(App.pref.memberIndex.isEmpty()) { return }
    App.firebaseAnalytics.setUserId(App.pref.memberIndex)
    FirebaseCrashlytics.getInstance().setUserId(App.pref.memberIndex)
}

/**
 * Analytics is cleared with null, while Crashlytics is given an empty string.
 */
fun clearGoogleServiceUserId() {
    App.firebaseAnalytics.setUserId(null)
    FirebaseCrashlytics.getInstance().setUserId("")
}
