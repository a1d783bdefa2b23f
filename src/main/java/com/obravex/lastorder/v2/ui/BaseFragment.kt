/*
 * Base fragment that gives subclasses a shared progress dialog plus helpers for dialogs and
 * toasts. The dialog is built in onViewCreated and dismissed in onDestroy if it is still showing.
 * showProgressDialog and showLaoDialog post their work to the view lifecycle scope, so they need
 * the fragment to have a view, and showProgressDialog also needs onViewCreated to have run.
 */
package com.obravex.lastorder.v2.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obravex.lastorder.v2.util.Util
import kotlinx.coroutines.launch

open class BaseFragment : Fragment() {

    lateinit var progressDialog: Dialog


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressDialog = Util.getProgressDialog(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()

        if (::progressDialog.isInitialized && progressDialog.isShowing) progressDialog.dismiss()
    }


    fun showProgressDialog() {
        viewLifecycleOwner.lifecycleScope.launch {
            progressDialog.show()
        }
    }

    fun dismissProgressDialog() {
        // This guard lets dismiss be called before onViewCreated without the lateinit read
        // throwing.
        if (::progressDialog.isInitialized)
            progressDialog.dismiss()
    }

    fun showLaoDialog(title: String,
        msg: CharSequence,
        type: LaoDialog.LaoDialogType = LaoDialog.LaoDialogType.Default,
        cb: (() -> Unit)? = null
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            LaoDialog(requireContext(), title, msg, type, cb)
                .show()
        }
    }


    fun showToast(msg: String) =
        Util.showToast(requireContext(), msg)

    fun showToastDebug(msg: String) =
        Util.showToastDebug(requireContext(), msg)

}
