/*
 * Shows a blocking progress dialog, built by Util.getProgressDialog, that the user cannot dismiss
 * with back or an outside touch.
 */
package com.obravex.lastorder.v2.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.obravex.lastorder.v2.util.Util

class ProgressDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return Util.getProgressDialog(requireContext())
    }
}
