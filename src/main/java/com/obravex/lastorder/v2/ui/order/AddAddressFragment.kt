/*
 * Edits one delivery address inside AddressActivity. The form is filled from the passed record
 * when there is one. A search in DaumPostWebViewActivity returns the zip code, base address and
 * coordinates through onActivityResult. save checks the required fields, then sends a PUT for an
 * existing record or a POST for a new one. Success pops back and failure shows a dialog.
 */
package com.obravex.lastorder.v2.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.obravex.lastorder.databinding.V2FragmentAddAddressBinding
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.repo.network.BasicOrderForm
import com.obravex.lastorder.v2.repo.network.DaumPost
import com.obravex.lastorder.v2.repo.network.NRes
import com.obravex.lastorder.v2.repo.network.ReqAddress
import com.obravex.lastorder.v2.repo.network.toNRes
import com.obravex.lastorder.v2.ui.BaseViewBindingFragment
import com.obravex.lastorder.v2.util.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Add form, or modify form when C.Key.ADDRESS holds a record. The zip code, base address and
 * coordinates come only from the address search page.
 */
class AddAddressFragment : BaseViewBindingFragment<V2FragmentAddAddressBinding>() {

    /**
     * Parsed once from the argument JSON on first use; null means the form adds a new address.
     */
    private val address: BasicOrderForm.Shippings? by lazy {
        arguments?.getString(C.Key.ADDRESS)?.let { Gson().fromJson(it, BasicOrderForm.Shippings::class.java) }
    }

    /**
     * These four fields hold the searched values outside the view, so they survive when the view
     * is made again.
     */
    private var zipCode = ""
    private var baseAddress = ""
    private var lat = ""
    private var lng = ""
    private var filled = false

    override fun bindingInflate(layoutInflater: LayoutInflater) =
        V2FragmentAddAddressBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.headerTitle.visibility = View.VISIBLE
        // The title follows add or modify mode, based on whether a record was passed.
        binding.header.headerTitle.text = if (address == null) "배송지 추가" else "배송지 수정"
        binding.header.headerClose.setOnSingleClickListener { (requireActivity() as AddressActivity).close() }
        binding.header.headerRightTextView.visibility = View.GONE

        // The record fills the form once; coming back from the search keeps what was typed.
        if (!filled) address?.let {
            zipCode = it.zipCode
            baseAddress = it.address
            lat = it.lat
            lng = it.lng
            binding.etAddrDetail.setText(it.addressExtra)
            binding.etAddrName.setText(it.title)
            binding.etName.setText(it.receiptName)
            binding.etPhone.setText(it.receiptCp)
            binding.etReq.setText(it.comment ?: "")
            binding.chkboxBasicAddr.isChecked = it.isDefault
        }
        // Set in add mode too, so the flag only marks that the first view has been made.
        filled = true
        // Shows whichever values are held: the record's on first entry, or those from the latest
        // search.
        showSearchedAddress()

        binding.tvSearchAddr.setOnSingleClickListener {
            startActivityForResult(Intent(requireContext(), DaumPostWebViewActivity::class.java), C.RC.POST)
        }

        binding.btnNext.setOnSingleClickListener { save() }
    }

    private fun showSearchedAddress() {
        binding.tvZipcode.text = zipCode
        binding.tvAddrBasic.text = baseAddress
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful search is used; a missing or unparseable POST extra returns and keeps
        // the address held before.
        if (requestCode != C.RC.POST || resultCode != Activity.RESULT_OK) return
        val post = data?.getStringExtra(C.Key.POST)
            ?.let { runCatching { Gson().fromJson(it, DaumPost::class.java) }.getOrNull() } ?: return
        // The search's zonecode becomes the zip code, and the coordinates are replaced along with
        // the address so they always match.
        zipCode = post.zonecode
        baseAddress = post.address
        lat = post.lat
        lng = post.lng
        showSearchedAddress()
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        // The checks run in order and only the first failure is shown: with no search and no name,
        // only the search message appears.
        val missing = when {
            zipCode.isEmpty() || baseAddress.isEmpty() -> "주소를 검색해주세요."
            name.isEmpty() -> "받는 분 이름을 입력해주세요."
            phone.isEmpty() -> "받는 분 연락처를 입력해주세요."
            else -> null
        }
        if (missing != null) {
            showToast(missing)
            return
        }
        // The optional fields are sent trimmed and may be empty; only the searched address, the
        // name and the phone are required.
        val req = ReqAddress(
            address = baseAddress,
            addressExtra = binding.etAddrDetail.text.toString().trim(),
            comment = binding.etReq.text.toString().trim(),
            isDefault = binding.chkboxBasicAddr.isChecked,
            lat = lat,
            lng = lng,
            receiptCp = phone,
            receiptName = name,
            title = binding.etAddrName.text.toString().trim(),
            zipCode = zipCode
        )
        showProgressDialog()
        // Running in the view's lifecycle scope cancels the request if the view is destroyed
        // before it ends.
        viewLifecycleOwner.lifecycleScope.launch {
            val res = withContext(Dispatchers.IO) {
                // With a record, the address is PUT to that record's id; without one, a new
                // address is POSTed.
                address?.let { App.retro.api.putAddress(it.id.toString(), req).toNRes() }
                    ?: App.retro.api.postAddress(req).toNRes()
            }
            // The progress dialog closes before either outcome is handled.
            dismissProgressDialog()
            when (res) {
                // The book below makes its view again and reloads from the server.
                is NRes.Success -> parentFragmentManager.popBackStack()
                is NRes.Fail -> showLaoDialog("라스트오더", res.err?.msg ?: "네트워크 에러가 발생하였습니다.")
            }
        }
    }
}
