/*
 * Shows a full-theme dialog that the user can only leave through its OK button, which runs the
 * caller's onOkListener and then dismisses.
 */
package com.obravex.lastorder.v2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.V2DialogPermissionBinding
import com.obravex.lastorder.v2.util.setOnSingleClickListener

class PemissionDialogFragment : DialogFragment() {
    private var _binding: V2DialogPermissionBinding? = null
    private val binding get() = _binding!!
    /**
     * Set by the caller before the tap; when null the button just dismisses.
     */
    var onOkListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        // Back presses and outside touches do not dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = V2DialogPermissionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.okButton.setOnSingleClickListener {
            onOkListener?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
