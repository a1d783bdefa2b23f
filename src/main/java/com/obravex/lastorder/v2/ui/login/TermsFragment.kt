/*
 * Shows the terms-agreement checkboxes in the login flow and blocks moving on until every required
 * one is checked. Each term label opens its document in a web view. Each checkbox click goes
 * through isAllChecked, which keeps the "all" box, the Next button and the matching label's
 * selected state in sync. onResume rebuilds the Next state from the current boxes. Next saves only
 * the marketing choice and swaps in AuthPhoneFragment with the same arguments.
 */
package com.obravex.lastorder.v2.ui.login

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.V2FragmentTermsBinding
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.ui.BaseFragment
import com.obravex.lastorder.v2.ui.LaoDialog
import com.obravex.lastorder.v2.ui.SimpleWebViewActivity
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.setOnSingleClickListener

class TermsFragment : BaseFragment() {
	
	/**
	 * Term labels in the same order as chkboxs; each one is underlined and made clickable in
	 * onViewCreated.
	 */
	private lateinit var tvTerms: List<TextView>
	private lateinit var chkboxs: List<CheckBox>
	// required agreements; marketing is optional
	private lateinit var chkboxEss: List<CheckBox>
	
	private var _binding: V2FragmentTermsBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
	 */
	private val binding get() = _binding!!
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = V2FragmentTermsBinding.inflate(inflater, container, false)
		
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		(requireActivity() as? LoginActivity)?.binding?.header?.headerRightTextView?.visibility =
			View.GONE
		
		tvTerms = listOf(
			binding.tvUsing,
			binding.tvPrivacy,
			binding.tvLocation,
			binding.tvMarketing,
			binding.tvRestrict
		).onEach {
			it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
			it.setOnSingleClickListener {
				openTerms(it)
			}
		}
		// tvRestrict already got the underline in the loop above, so OR-ing the flag again changes
		// nothing; this click shows the age-restriction notice in a dialog.
		binding.tvRestrict.paintFlags =
			binding.tvRestrict.paintFlags or Paint.UNDERLINE_TEXT_FLAG
		binding.tvRestrict.setOnSingleClickListener {
			val msg = "정보통신망 이용촉진 및 정보보호 등에 관한 법률에 만 14세미만 아동의 개인정보 수집 시 법정대리인 동의를 받도록 규정하고 있으며, 만 14세 미만 아동이 법정대리인의 동의 없이 회원가입을 하는 경우 회원탈퇴 및 서비스 이용이 제한 될 수 있습니다."
			LaoDialog(requireContext(), "라스트오더는 만 14세 미만 아동에게 서비스 이용을 제한하고 있습니다.", msg).show()
		}
		
		chkboxs = listOf(
			binding.chkboxUsing,
			binding.chkboxPrivacy,
			binding.chkboxLocation,
			binding.chkboxMarketing,
			binding.chkboxRestrict
		)
		
		// Same boxes as chkboxs minus chkboxMarketing; Next is enabled only while all four of
		// these are checked.
		chkboxEss = listOf(
			binding.chkboxUsing,
			binding.chkboxPrivacy,
			binding.chkboxLocation,
			binding.chkboxRestrict
		)
		
		setCheckboxEvent()
		
		binding.btnNext.setOnSingleClickListener {
			// Only marketing consent is stored, since Next can be pressed only when the required
			// boxes are checked.
			App.pref.agreeMarketing = binding.chkboxMarketing.isChecked
			
			Logg.d("devlog-----------------------TermFragment onViewCreated 1")
			
			// Added to the back stack so Back returns here; this fragment's arguments object is
			// handed on to AuthPhoneFragment.
			parentFragmentManager.beginTransaction()
				.replace(R.id.fragment, AuthPhoneFragment().apply { arguments = this@TermsFragment.arguments })
				.addToBackStack("javaClass")
				.commit()
		}
	}
	
	override fun onResume() {
		super.onResume()
		// Checkbox states restored by the system don't pass through the click listeners, so Next
		// is recomputed here.
		binding.btnNext.isEnabled = chkboxEss.all { it.isChecked }
	}
	
	/**
	 * Any view without its own branch falls back to the usage page.
	 */
	private fun openTerms(tv: View) {
		SimpleWebViewActivity.openWebView(requireActivity(), "https://www.service-terms.example/" +
			(
				when (tv) {
					binding.tvUsing -> "agreement.usage.html"
					binding.tvPrivacy -> "agreement.privacy.summary.html"
					binding.tvLocation -> "agreement.location.html"
					binding.tvMarketing -> "agreement.marketing.html"
					else -> "agreement.usage.html"
				}
			)
		)
	}
	
	private fun setCheckboxEvent() {
		binding.chkboxAll.setOnClickListener {
			// Setting isChecked in code fires no OnClickListener, so labels and Next are updated
			// here directly; all checked satisfies the required set, none checked does not.
			binding.chkboxAll.isChecked.let { checked ->
				binding.btnNext.isEnabled = checked
				chkboxs.forEach { it.isChecked = checked }
				tvTerms.forEach { it.isSelected = checked }
			}
		}
		
		chkboxs.forEach { checkbox ->
			checkbox.setOnClickListener {
				isAllChecked(it as CheckBox, it.isChecked)
			}
		}
	}
	/**
	 * Example: checking using, privacy, location and restrict but not marketing leaves chkboxAll
	 * unchecked yet enables Next.
	 */
	private fun isAllChecked(buttonView: CompoundButton, checked: Boolean) {
		binding.chkboxAll.isChecked = chkboxs.all { it.isChecked }
		binding.btnNext.isEnabled = chkboxEss.all { it.isChecked }
		
		when (buttonView) {
			binding.chkboxUsing -> binding.tvUsing.isSelected = checked
			binding.chkboxPrivacy -> binding.tvPrivacy.isSelected = checked
			binding.chkboxLocation -> binding.tvLocation.isSelected = checked
			binding.chkboxMarketing -> binding.tvMarketing.isSelected = checked
			binding.chkboxRestrict -> binding.tvRestrict.isSelected = checked
		}
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
}
