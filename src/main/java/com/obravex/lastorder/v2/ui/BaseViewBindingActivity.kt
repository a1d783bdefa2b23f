/*
 * Base activity that inflates a view binding supplied by the subclass, sets it as the content
 * view, and gives subclasses a shared progress dialog plus dialog and toast helpers. onCreate sets
 * the binding before building the dialog, so both are usable from subclass code that runs after
 * super.onCreate.
 */
package com.obravex.lastorder.v2.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.obravex.lastorder.v2.util.Util
import kotlinx.coroutines.launch

abstract class BaseViewBindingActivity<T : ViewBinding> : AppCompatActivity() {

    // binding은 onCreate 에서 bindingInflate() 의 결과로 설정됨
    private var _binding: T? = null
    /**
     * This throws if read before onCreate sets _binding, and it is never cleared here.
     */
    protected val binding get() = _binding!!

    // 서브클래스는 XxxBinding.inflate(layoutInflater) 를 반환
    abstract fun bindingInflate(): T

    lateinit var progressDialog: Dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = bindingInflate()
        setContentView(binding.root)

        progressDialog = Util.getProgressDialog(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::progressDialog.isInitialized && progressDialog.isShowing) progressDialog.dismiss()
    }

    fun showProgressDialog() {
        this.lifecycleScope.launch {
            progressDialog.show()
        }
    }

    fun dismissProgressDialog() {
        if (::progressDialog.isInitialized)
            progressDialog.dismiss()
    }

    fun showDialog(title: String,
        msg: CharSequence,
        type: LaoDialog.LaoDialogType = LaoDialog.LaoDialogType.Default,
        cb: (() -> Unit)? = null
    ) {
        // Launching on lifecycleScope runs the show on the main thread, and the dialog is not
        // shown once the activity is destroyed.
        this.lifecycleScope.launch {
            LaoDialog(this@BaseViewBindingActivity, title, msg, type, cb).show()
        }
    }


    fun showToast(msg: String) =
        Util.showToast(this, msg)

    fun showToastDebug(msg: String) =
        Util.showToastDebug(this, msg)

}
