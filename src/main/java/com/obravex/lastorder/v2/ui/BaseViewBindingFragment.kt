/*
 * Base fragment that inflates a view binding supplied by the subclass as its view and gives
 * subclasses a shared progress dialog plus dialog and toast helpers. The binding is set in
 * onCreateView and the dialog in onViewCreated, and onDestroy releases both. Calls that go through
 * viewLifecycleOwner need a live view.
 */
package com.obravex.lastorder.v2.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.obravex.lastorder.v2.util.Util
import kotlinx.coroutines.launch

abstract class BaseViewBindingFragment<T : ViewBinding> : Fragment() {

    // binding은 onCreateView 에서 bindingInflate() 의 결과로 설정되고 onDestroy 에서 해제됨
    private var _binding: T? = null
    /**
     * Reading this before onCreateView or after onDestroy throws, because _binding is null at
     * those times.
     */
    protected val binding get() = _binding!!

    abstract fun bindingInflate(layoutInflater: LayoutInflater): T

    lateinit var progressDialog: Dialog


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressDialog = Util.getProgressDialog(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        if (::progressDialog.isInitialized && progressDialog.isShowing) progressDialog.dismiss()
    }

    fun showProgressDialog() {
        // This runs on the main thread through the view lifecycle scope, and it needs
        // onViewCreated to have set progressDialog, or the lateinit read throws.
        viewLifecycleOwner.lifecycleScope.launch {
            progressDialog.show()
        }
    }

    fun dismissProgressDialog() {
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
