/*
 * Shows a dialog listing a shop's delivery charges in three sections: base charges by order
 * amount, extra charges by distance and extra charges by time. The caller may set chargeInfo
 * before the dialog is shown. If it is still null and the arguments hold a shop id, onViewCreated
 * loads the data on an IO thread behind a progress dialog, and then fillCharges hands each list to
 * its fill method. Each fill method turns its entries into DeliveryChargeItem rows and reveals its
 * section only when its list is not empty.
 */
package com.obravex.lastorder.v2.ui.order

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.V2DialogDeliveryChargeInfoBinding
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.repo.network.DeliveryChargeInfo
import com.obravex.lastorder.v2.repo.network.NRes
import com.obravex.lastorder.v2.repo.network.toNRes
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.Util
import com.obravex.lastorder.v2.util.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveryChargeInfoDialogFragment : DialogFragment() {

    private var _binding: V2DialogDeliveryChargeInfoBinding? = null
    /**
     * Throws if it is read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use, because requireContext needs the fragment to be attached.
     */
    private val progressDialog: Dialog by lazy {
        Util.getProgressDialog(requireContext())
    }

    /**
     * Must be set before the view is created to skip the network request. A failed request leaves
     * it null.
     */
    var chargeInfo: DeliveryChargeInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = V2DialogDeliveryChargeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            ivClose.setOnSingleClickListener {
                dismissAllowingStateLoss()
            }

            btnOk.setOnSingleClickListener {
                dismissAllowingStateLoss()
            }
        }

        // Without chargeInfo, a shop id argument fetches the shop's charges first.
        val id = arguments?.getString(C.Key.ID)
        if (chargeInfo == null && id != null) {
            progressDialog.show()
            // Bound to the view lifecycle, so the request is cancelled if the view is destroyed
            // before it returns, and fillCharges never touches a view that is gone.
            viewLifecycleOwner.lifecycleScope.launch {
                val res = withContext(Dispatchers.IO) { App.retro.api.getDeliveryChargeInfo(id).toNRes() }
                progressDialog.dismiss()
                // Any result other than Success keeps chargeInfo null, so fillCharges shows the
                // failure toast.
                if (res is NRes.Success) chargeInfo = res.res.data
                fillCharges()
            }
        } else fillCharges()
    }

    private fun fillCharges() {
        // A null chargeInfo leaves every section hidden and shows a failure toast.
        chargeInfo?.run {
            fillBaseList(basePriceList)
            fillDistanceList(distanceExtraPriceList)
            fillTimeList(timeExtraPriceList)
        } ?: Util.showToast(requireContext(), "배달비 정보를 읽어오는데 실패하였습니다.")
    }

    private fun fillBaseList(list: List<DeliveryChargeInfo.BasePrice>) {
        Logg.d("${list.size} : $list")
        // An empty list returns early and leaves the section at the visibility set in its layout.
        if (list.isEmpty()) return

        with(binding) {
            baseLine.visibility = View.VISIBLE
            baseTitle.visibility = View.VISIBLE
            with(baseChargeRecyclerView) {
                visibility = View.VISIBLE
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(requireContext())
                adapter = DeliveryChargeAdapter(list.map {
                    // The condition is the minimum order amount with grouping, so 15000 becomes
                    // 15,000원 이상. isExtra is false, so these charges show without a plus.
                    DeliveryChargeItem(String.format("%,d원 이상", it.condition), it.basePrice)
                }, false)
            }
        }
    }

    private fun fillDistanceList(list: List<DeliveryChargeInfo.DistanceExtraPrice>) {
        Logg.d("${list.size} : $list")
        if (list.isEmpty()) return

        with(binding) {
            distanceLine.visibility = View.VISIBLE
            distanceTitle.visibility = View.VISIBLE
            with(distanceChargeRecyclerView) {
                visibility = View.VISIBLE
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(requireContext())
                adapter = DeliveryChargeAdapter(list.map {
                    // The distance is divided by 1000 as a float, so 1500 shows as 1.5km and 2000
                    // as 2.0km. isExtra is true, so a plus is put before the charge.
                    DeliveryChargeItem("가게위치 반경 ${it.distance / 1000f}km 초과", it.extraPrice)
                }, true)
            }
        }
    }

    private fun fillTimeList(list: List<DeliveryChargeInfo.TimeExtraPrice>) {
        Logg.d("${list.size} : $list")
        if (list.isEmpty()) return

        with(binding) {
            timeLine.visibility = View.VISIBLE
            timeTitle.visibility = View.VISIBLE
            with(timeChargeRecyclerView) {
                visibility = View.VISIBLE
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(requireContext())
                adapter = DeliveryChargeAdapter(list.map {
                    // The start and end conditions are shown as they are, joined by a tilde.
                    DeliveryChargeItem("${it.startCondition} ~ ${it.endCondition} 주문", it.extraPrice)
                }, true)
            }
        }
    }

    /**
     * Closes the progress dialog if the fragment is dismissed while the fetch is still running.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (progressDialog.isShowing)
            progressDialog.dismiss()
    }

    /**
     * Repeats the check for a destruction that happens while the progress dialog is still showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog.isShowing)
            progressDialog.dismiss()
    }

}
