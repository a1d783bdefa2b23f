/*
 * Drives sign-up by phone: the user enters a mobile number, asks for a code, types it back and, on
 * success, moves on to InputInfoFragment. Both server calls run on the IO dispatcher inside the
 * view's lifecycle scope, with a progress dialog around each and the request button re-enabled on
 * failure. requestAuthCode records in requestedAuthPhone the number the code went to, and
 * requestVerifyAuthCode sends that number with the code. A Handler countdown of five minutes shows
 * the code's remaining time, and onPause saves the visible state into the arguments so a return
 * from the back stack redraws it.
 */
package com.obravex.lastorder.v2.ui.login

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.V2FragmentLoginBinding
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.repo.network.NRes
import com.obravex.lastorder.v2.repo.network.ReqRegisterAuthCode
import com.obravex.lastorder.v2.repo.network.ReqVerifyAuthCode
import com.obravex.lastorder.v2.repo.network.RegisterSSO
import com.obravex.lastorder.v2.repo.network.toNRes
import com.obravex.lastorder.v2.ui.BaseFragment
import com.obravex.lastorder.v2.ui.LaoDialog
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.setOnSingleClickListener
import com.obravex.lastorder.v2.util.toEditable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class AuthPhoneFragment : BaseFragment() {
    private var _binding: V2FragmentLoginBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    protected val binding: V2FragmentLoginBinding
        get() = _binding!!

    private val handler = Handler()
    private var authRemainTime = 0L
    /**
     * Turns a millisecond count into minutes and seconds, e.g. 300000 gives "05:00".
     */
    private val authTimeFormat = SimpleDateFormat("mm:ss", Locale.KOREA)

    // argument keys used to keep the auth layout state across pauses
    private val layoutAuthNumberVisibility = "layoutAuthNumberVisibility"
    private val tvRemainAuthText = "tvRemainAuthText"

    /**
     * Set only after a successful send and stays empty until then, so verification uses the number
     * the code went to even if etPhone is edited afterwards.
     */
    protected var requestedAuthPhone = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = V2FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvInfo.text = "라스트오더는 휴대폰 번호를\n아이디로 사용해요."

        (requireActivity() as? LoginActivity)?.binding?.header?.headerRightTextView?.visibility = View.GONE

        Logg.d("devtag-----------------------LoginFragment onViewCreated 1-1 $binding")

        binding.btnRequest.setOnSingleClickListener {
            requestAuthCode()
        }
        binding.btnNext.setOnSingleClickListener {
            requestVerifyAuthCode()
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The regex wants 01, then 0, 1 or 6-9, then 3 or 4 digits, then 4 digits: 10 or
                // 11 digits with no separators. "01012345678" enables the button and
                // "010-1234-5678" does not.
                s?.let { binding.btnRequest.setEnabled(it.length >= 10 && Regex("^01(?:0|1|[6-9])(\\d{3}|\\d{4})(\\d{4})\$").matches(it)) }
            }
        })

        binding.etAuthNumber.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the length is checked, so any six or more characters enable Next.
                s?.let { binding.btnNext.setEnabled(it.length >= 6)}
            }
        })

        (arguments?.getSerializable(C.Key.SSO_REGISTER) as? RegisterSSO)?.let {
            it.mobile?.let {
                // The watcher above is already attached, so this prefill also enables the request
                // button when the number matches.
                binding.etPhone.text = it.toEditable()
            }
        }

        // Restores the state saved in onPause, as LoginFragment does, for a return from the back stack.
        arguments?.let {
            // Falls back to GONE when no state was saved, and the timer text becomes null then.
            // Only the text comes back; the countdown is not restarted.
            binding.layoutAuthNumber.visibility = it.getInt(layoutAuthNumberVisibility, View.GONE)
            binding.tvRemainAuth.text = it.getString(tvRemainAuthText)
        }
    }

    private fun requestAuthCode(){
        // Disabled before sending so repeat taps cannot send again while a call is pending. Only a
        // failure or timer expiry turns it back on.
        binding.btnRequest.setEnabled(false)

        showProgressDialog()

        viewLifecycleOwner.lifecycleScope.launch {
            val res = withContext(Dispatchers.IO) {
                App.retro.api.requestRegisterAuthCode(ReqRegisterAuthCode(binding.etPhone.text.toString())).toNRes()
            }
            dismissProgressDialog()
            // Any other NRes outcome does nothing and leaves the request button disabled.
            when (res) {
                is NRes.Success -> {
                    requestedAuthPhone = binding.etPhone.text.toString()
                    Logg.d(res)
                    showToast("인증번호가 발송되었습니다.")

                    lockAuthCodeRequestAndShowAuthLayout()
                }
                is NRes.Fail -> {
                    Logg.d("${res.httpCode} ${res.err}")
                    LaoDialog(requireContext(), "라스트오더", res.err?.msg?:"네트워크 에러가 발생하였습니다.").show()
                    releaseAuthCodeRequest()
                }
                else -> {}
            }
        }
    }

    fun requestVerifyAuthCode() {
        Logg.d("devtag-----------------------AuthPhoneFragment requestVerifyAuthCode 1")
        showProgressDialog()
        viewLifecycleOwner.lifecycleScope.launch {
            // Read before switching threads, because the same code is also handed to the next
            // fragment.
            val authCode = binding.etAuthNumber.text.toString()
            val res = withContext(Dispatchers.IO) {
                App.retro.api.verifyRegisterAuthCode(ReqVerifyAuthCode(requestedAuthPhone, authCode)).toNRes()
            }
            when (res) {
                is NRes.Success -> {
                    Logg.d(res)

                    App.pref.mobile = requestedAuthPhone

                    dismissProgressDialog()
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.fragment, InputInfoFragment().apply {
                            // AUTH_CODE goes in first, then putAll copies this fragment's
                            // arguments (SSO data, saved layout state), so a same-named key from
                            // those wins.
                            arguments = bundleOf(C.Key.AUTH_CODE to authCode).apply {
                                this@AuthPhoneFragment.arguments?.let { putAll(it) }
                            }
                        })
                        .addToBackStack("javaClass")
                        .commit()
                }
                is NRes.Fail -> {
                    dismissProgressDialog()
                    Logg.d("${res.httpCode} ${res.err}")
                    showLaoDialog("라스트오더", res.err?.msg?:"인증번호가 맞지 않습니다.\n다시 입력해주세요.")
                    // Lets the user ask for a new code. The running countdown is not touched.
                    releaseAuthCodeRequest()
                }
                else -> {}
            }
        }
    }

    protected open fun lockAuthCodeRequestAndShowAuthLayout() {
        binding.layoutAuthNumber.visibility = View.VISIBLE
        startAuthTimer()
        binding.etAuthNumber.requestFocus()
    }

    protected fun releaseAuthCodeRequest() {
        binding.btnRequest.setEnabled(true)
    }

    private fun startAuthTimer() {
        // Each call drops the pending ticks and resets the countdown to the full 5 minutes.
        handler.removeCallbacksAndMessages(null)
        // Five minutes is 300000 ms. The first tick comes one second later.
        authRemainTime = TimeUnit.MINUTES.toMillis(5)
        binding.tvRemainAuth.text = authTimeFormat.format(Date(authRemainTime))
        handler.postDelayed({ decRemainAuth() }, 1000)
    }

    private fun decRemainAuth() {
        // Trace: 300 ticks take 300000 down to 0 and show "00:00". The tick after that, one second
        // later, lands here and re-enables the request button.
        if (authRemainTime == 0L) {
            binding.btnRequest.setEnabled(true)
            Logg.d("인증시간 만료")
            handler.removeCallbacksAndMessages(null)

            return
        }

        // While hidden or leaving, this returns without posting again, so the countdown halts with
        // its remaining time kept.
        if (isDetached || isRemoving || !isVisible) return

        authRemainTime -= 1000
        binding.tvRemainAuth.text = authTimeFormat.format(Date(authRemainTime))
        handler.postDelayed({ decRemainAuth() }, 1000)
    }

    override fun onPause() {
        super.onPause()

        // Created when absent so the saved values have a bundle to go into.
        if (arguments == null) arguments = Bundle()

        requireArguments().let {
            with(it) {
                putInt(layoutAuthNumberVisibility, binding.layoutAuthNumber.visibility)
                putString(tvRemainAuthText, binding.tvRemainAuth.text.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding getter cannot reach a destroyed view; onCreateView sets it again.
        _binding = null
        Logg.d("devtag-----------------------AuthPhoneFragment onDestroyView 1")
    }

}
