/*
 * Shows a titled message dialog whose content view is inflated from a binding in onCreate, then
 * filled by setUpView and restyled by applyType. The cancelable flag is captured through
 * setCancelable and only read when the view is set up, so it must be set before the dialog is
 * first shown.
 */
package com.obravex.lastorder.v2.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.obravex.lastorder.databinding.V2DialogLaoBinding
import com.obravex.lastorder.v2.util.setOnSingleClickListener

class LaoDialog(
    c: Context,
    private val title: String,
    private val text: CharSequence,
    private val type: LaoDialogType = LaoDialogType.Default,
    private val ok: (() -> Unit)? = null
) : AlertDialog(c) {
    /**
     * Default keeps the layout's button as is; Red supplies its own button label and a red
     * background.
     */
    sealed class LaoDialogType {
        object Default : LaoDialogType()
        class Red(val btnText: String) : LaoDialogType()
    }

    /**
     * Mirrors the flag last passed to setCancelable; true unless that is called.
     */
    private var isCancelable = true

    private lateinit var binding: V2DialogLaoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V2DialogLaoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpView()
        applyType()

    }

    private fun setUpView() {
        binding.apply {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            ivClose.visibility =
                if (!isCancelable)
                    View.INVISIBLE else View.VISIBLE

            ivClose.setOnSingleClickListener {
                dismiss()
            }

            tvTitle.text = title
            tvText.text = text
            // With no ok callback the button only dismisses.
            btnOk.setOnClickListener {
                ok?.invoke()
                dismiss()
            }
        }
    }

    private fun applyType() {
        when (type) {
            is LaoDialogType.Red -> {
                binding.apply {
                    btnOk.text = type.btnText
                    btnOk.setBackgroundColor(Color.parseColor("#ff4040"))
                }
            }
            LaoDialogType.Default -> {}
        }
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        isCancelable = flag
    }

}
