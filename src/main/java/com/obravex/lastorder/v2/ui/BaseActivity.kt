/*
 * Gives subclasses a progress dialog that is created in onCreate and dismissed in onDestroy, plus
 * helpers for showing dialogs and toasts. Show calls are launched on lifecycleScope, so they run
 * on the main thread and are dropped once the activity is destroyed.
 */
package com.obravex.lastorder.v2.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obravex.lastorder.v2.util.Util
import kotlinx.coroutines.launch

open class BaseActivity : AppCompatActivity() {
    lateinit var progressDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = Util.getProgressDialog(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        // The check covers an activity destroyed before onCreate assigned the dialog.
        if (this::progressDialog.isInitialized) {
            if (progressDialog.isShowing) progressDialog.dismiss()
        }
    }
    fun showProgressDialog() {
        // This requires onCreate to have run first, because, unlike dismissProgressDialog, there
        // is no isInitialized check here.
        lifecycleScope.launch {
            progressDialog.show()
        }
    }

    fun dismissProgressDialog() {
        if (this::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
    }

    fun showDialog(title: String, msg: CharSequence, type: LaoDialog.LaoDialogType = LaoDialog.LaoDialogType.Default, cb: (() -> Unit)? = null) {
        lifecycleScope.launch {
            LaoDialog(this@BaseActivity, title, msg, type, cb).show()
        }
    }
    fun showToast(msg: String) {
        Util.showToast(this@BaseActivity, msg)
    }

    fun showToastDebug(msg: String) {
        Util.showToastDebug(this@BaseActivity, msg)
    }
}
