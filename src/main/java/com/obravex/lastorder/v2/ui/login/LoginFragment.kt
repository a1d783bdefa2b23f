/*
 * Drives phone-number login: the user enters a mobile number, requests an auth code, and types the
 * code within a five-minute countdown. When the code is verified, the returned tokens and member
 * id are stored in App.pref, and the host LoginActivity is told and finished. Network calls run on
 * Dispatchers.IO inside the view lifecycle scope and come back as NRes.Success or NRes.Fail; each
 * branch updates button state and shows a toast or dialog. A Handler ticks the countdown label
 * once per second. onPause copies the auth layout's visibility and the label text into the
 * fragment arguments, and onViewCreated reads them back when the view is rebuilt, for example
 * after returning from the terms screen.
 */
package com.obravex.lastorder.v2.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.V2FragmentLoginBinding
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.repo.network.NRes
import com.obravex.lastorder.v2.repo.network.ReqFcmToken
import com.obravex.lastorder.v2.repo.network.ReqLoginAuthCode
import com.obravex.lastorder.v2.repo.network.ReqVerifyLoginAuthCode
import com.obravex.lastorder.v2.repo.network.toNRes
import com.obravex.lastorder.v2.ui.BaseFragment
import com.obravex.lastorder.v2.ui.TestActivity
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.setOnSingleClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so subclasses can replace the request, verify and show-layout steps, which are protected
 * open; the remaining helpers stay shared.
 */
open class LoginFragment : BaseFragment() {
    private var _binding: V2FragmentLoginBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding; every listener and the countdown reach
     * the views through this getter.
     */
    internal val binding: V2FragmentLoginBinding get() = _binding!!

    /**
     * Queues the one-second countdown ticks; startAuthTimer, the expiry branch and onDestroy each
     * clear all pending messages so at most one chain of ticks runs.
     */
    private val handler: Handler = Handler()
    /**
     * Milliseconds left for the current code, lowered by 1000 per tick and compared against
     * exactly 0 to detect expiry.
     */
    private var authRemainTime: Long = 0
    private val authTimeFormat = SimpleDateFormat("mm:ss", Locale.KOREA)
    /**
     * These two strings are keys under which onPause stores view state in the arguments bundle and
     * onViewCreated reads it back.
     */
    private val layoutAuthNumberVisibility = "layoutAuthNumberVisibility"
    private val tvRemainAuthText = "tvRemainAuthText"

    // 요청한 전화번호
    protected var requestedAuthPhone = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logg.d("dev1234-----------------------LoginFragment 0")
        _binding = V2FragmentLoginBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logg.d("dev1234-----------------------LoginFragment onViewCreated 1  " + binding)
        (requireActivity() as? LoginActivity)?.let { toolbarActivity ->
            Logg.d("dev1234-----------------------LoginFragment onViewCreated 2")
            // The header's right text is shown and wired only when the host is LoginActivity; a
            // tap opens the terms flow via startRegister.
            toolbarActivity.binding.header.headerRightTextView.visibility = View.VISIBLE
            toolbarActivity.binding.header.headerRightTextView.setOnSingleClickListener {
                Logg.d("dev1234-----------------------LoginFragment onViewCreated 3  " + toolbarActivity.binding)
                startRegister()
            }

            toolbarActivity.binding.header.headerRightTextView.setOnLongClickListener {
                toolbarActivity.run {
                    startActivity(Intent(requireActivity(), TestActivity::class.java))
                }
                // Returning false leaves the long press unconsumed.
                false
            }
        }

        Logg.d("dev1234-----------------------LoginFragment onViewCreated 1-1 " + binding)
        binding.btnRequest.setOnSingleClickListener {
            requestAuthCode()
        }

        binding.btnNext.setOnSingleClickListener {
            requestVerifyAuthCode()
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Enabled only for 10 or 11 digits beginning 01 and then 0, 1 or 6-9. For
                    // example, 01012345678 splits into 01, 0, 1234, 5678 and enables the button,
                    // while 0121234567 fails on its third digit.
                    binding.btnRequest.isEnabled = it.length >= 10 &&
                            Regex("^01(?:0|1|[6-9])(\\d{3}|\\d{4})(\\d{4})$").matches(it)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etAuthNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Six or more characters enable btnNext; the code is not checked further
                    // before it is sent.
                    binding.btnNext.isEnabled = it.length >= 6
                }
            }
        })

        Logg.d("dev1234-----------------------LoginFragment 2 " + binding)

        // The arguments are filled by onPause; when the visibility key is absent, the auth layout
        // falls back to GONE.
        arguments?.let {
            binding.layoutAuthNumber.visibility = it.getInt(layoutAuthNumberVisibility, View.GONE)
            binding.tvRemainAuth.text = it.getString(tvRemainAuthText)
        }
    }

    private fun showSelectServerDialog() {
        // The chosen index is held locally and written to App.pref.currentServer only on confirm,
        // so cancelling leaves the stored server unchanged.
        var index = App.pref.currentServer
        AlertDialog.Builder(requireContext())
            .setTitle("접속 환경")
            .setSingleChoiceItems(arrayOf("개발", "상용"), index) { _, which ->
                index = which
            }
            .setPositiveButton("확인") { _, _ ->
                App.pref.currentServer = index
                // finish only schedules the activity's teardown, so requireContext still returns
                // it for the local ACTION_CHANGED_SERVER broadcast that follows.
                requireActivity().finish()
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent(C.ACTION_CHANGED_SERVER))
            }
            .setNegativeButton("취소", null)
            .show()
    }

    private fun setViews() {

    }

    internal fun startRegister() {
        Logg.d("dev1234-----------------------LoginFragment startRegister 1 " + binding)
        // Swaps TermsFragment into R.id.fragment and adds it to the back stack, so Back returns
        // here; the replace pauses this fragment, which saves the auth state into its arguments.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment, TermsFragment())
            .addToBackStack("javaClass")
            .commit()
    }

    protected open fun requestAuthCode() {
        showProgressDialog()
        Logg.d("dev1234-----------------------LoginFragment requestAuthCode 1")
        // Disabled up front so a second tap cannot send a duplicate request. On success it stays
        // disabled until the countdown expires; on failure it is re-enabled.
        binding.btnRequest.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            val res = withContext(Dispatchers.IO) { App.retro.api.requestLoginAuthCode(
                ReqLoginAuthCode(binding.etPhone.text.toString())).toNRes() }
            dismissProgressDialog()
            when (res) {
                is NRes.Success -> {
                    // 휴대폰 번호 저장. 인증확인 시 전송됨.
                    requestedAuthPhone = binding.etPhone.text.toString()
                    Logg.d(res)
                    showToast("인증번호가 발송되었습니다.")
                    lockAuthCodeRequestAndShowAuthLayout()
                }

                is NRes.Fail -> {
                    Logg.d(res.httpCode.toString() + " " + res.err)
                    // Code S9002 gets a dialog offering registration via startRegister. Any other
                    // failure shows the server message, or a generic network-error text when err
                    // or its msg is null.
                    if (res.err?.code == "S9002") {
                        AlertDialog.Builder(requireContext())
                            .setTitle("라스트오더")
                            .setMessage("입력하신 휴대폰 번호로 가입된 계정이 없습니다. 라스트오더에 가입하실래요?")
                            .setPositiveButton("네, 가입할게요") { _, _ -> startRegister() }
                            .setNegativeButton("아니요", null)
                            .show()
                    } else {
                        showLaoDialog("라스트오더", res.err?.msg ?: "네트워크 에러가 발생하였습니다.")
                    }

                    binding.btnRequest.isEnabled = true
                }
            }
        }
    }

    protected open fun requestVerifyAuthCode() {
        showProgressDialog()
        viewLifecycleOwner.lifecycleScope.launch {
            val res = withContext(Dispatchers.IO) {
                // Sends requestedAuthPhone, the number saved at the last successful request, not
                // the field's current text, so editing the field afterwards does not change which
                // number is verified.
                App.retro.api.verifyLoginAuthCode(ReqVerifyLoginAuthCode(requestedAuthPhone, binding.etAuthNumber.text.toString()).toQueryMap()).toNRes()
            }
            when (res) {
                is NRes.Success -> {
                    Logg.d("verifyLoginAuthCode success")
                    // The whole response data is kept as JSON, next to the separately stored token
                    // type, access token and member id.
                    App.pref.resLoginJson = Gson().toJson(res.res.data)
                    App.pref.tokenType = res.res.data.tokenType
                    App.pref.accessToken = res.res.data.accessToken
                    App.pref.memberIndex = res.res.data.member.id

                    // 기존 fcm 토큰값 있으면 서버로 전송
                    if (App.pref.push.isNotEmpty()) {
                        // The return value is not checked, so login continues whatever the
                        // registration call answers.
                        withContext(Dispatchers.IO) { App.retro.api.registerFcmToken(ReqFcmToken(App.pref.push)) }
                    }
                    (requireActivity() as LoginActivity).let {
                        it.dismissProgressDialog()
                        it.onLoginSuccess()
                        it.finish()
                    }
                }

                is NRes.Fail -> {
                    dismissProgressDialog()
                    Logg.d(res.httpCode.toString() + " " + res.err)
                    showLaoDialog("라스트오더", res.err?.msg ?: "인증번호가 맞지 않습니다.\n다시 입력해주세요.")
                    // Re-enables the request button so the user can ask for a fresh code after a
                    // wrong entry.
                    binding.btnRequest.isEnabled = true
                }
            }
        }
    }

    /**
     * 인증번호 요청버튼을 잠그고, 인증번호 입력창을 보여줍니다.
     * 인증번호 유효시간내에서만 버튼이 사용가능함.
     */
    protected open fun lockAuthCodeRequestAndShowAuthLayout() {
        binding.layoutAuthNumber.visibility = View.VISIBLE
        startAuthTimer()
        binding.etAuthNumber.requestFocus()
    }

    protected fun releaseAuthCodeRequest() {
        // Lets subclasses re-enable requesting without waiting for the countdown to reach zero.
        binding.btnRequest.isEnabled = true
    }


    private fun startAuthTimer() {
        // Each new request resets the countdown to 5 minutes (300000 ms); the ticks queued by a
        // previous request are dropped first.
        handler.removeCallbacksAndMessages(null)
        authRemainTime = TimeUnit.MINUTES.toMillis(5)
        binding.tvRemainAuth.text = authTimeFormat.format(Date(authRemainTime))
        // The first tick, one second later, shows 299000 ms, so the label drops one second per
        // tick and reaches 0 after 300 ticks.
        handler.postDelayed({ decRemainAuth() }, 1000)
    }

    private fun decRemainAuth() {
        // Runs on the tick after the count reaches zero, about 301 seconds after the start; it
        // re-enables the request button and ends the chain.
        if (authRemainTime == 0L) {
            binding.btnRequest.isEnabled = true
            Logg.d("인증시간 만료")
            handler.removeCallbacksAndMessages(null)
            return
        }

        // While the fragment is detached, being removed or not visible, the tick returns without
        // rescheduling, so the countdown stops instead of running hidden.
        if (isDetached || isRemoving || !isVisible) {
            return
        }

        authRemainTime -= 1000
        binding.tvRemainAuth.text = authTimeFormat.format(Date(authRemainTime))

        handler.postDelayed({ decRemainAuth() }, 1000)
    }

    override fun onPause() {
        super.onPause()

        // Arguments are null when the fragment was created without a bundle, so one is created
        // here to hold the saved state.
        if (arguments == null) {
            arguments = Bundle()
        }

        requireArguments().let {
            it.putInt(layoutAuthNumberVisibility, binding.layoutAuthNumber.visibility)
            it.putString(tvRemainAuthText, binding.tvRemainAuth.text.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops pending ticks so no decRemainAuth call runs against this fragment after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logg.d("dev1234-----------------------LoginFragment X " + binding)
    }
}
