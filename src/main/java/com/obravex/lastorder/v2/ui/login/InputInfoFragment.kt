/*
 * Collects a new member's name, gender, birth date and optional recommender code, then finishes
 * sign-up with the server. The next button checks the form, and a coroutine tied to the view
 * lifecycle builds a ReqRegisterComplete from the form, the auth code from the arguments and an
 * optional RegisterSSO, then sends it on the IO dispatcher. On success it stores the login data
 * and tokens in App.pref, sends sign-up analytics, posts the FCM token when one exists and the
 * marketing choice, and then swaps to WelcomeFragment. The date picker fills the birth field and
 * refuses birth dates less than 14 years back.
 */
package com.obravex.lastorder.v2.ui.login

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.V2FragmentInputInfoBinding
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.repo.network.NRes
import com.obravex.lastorder.v2.repo.network.ReqAgree
import com.obravex.lastorder.v2.repo.network.ReqFcmToken
import com.obravex.lastorder.v2.repo.network.ReqRegisterComplete
import com.obravex.lastorder.v2.repo.network.RegisterSSO
import com.obravex.lastorder.v2.repo.network.toNRes
import com.obravex.lastorder.v2.ui.BaseFragment
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.setOnSingleClickListener
import com.obravex.lastorder.v2.util.toBundle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InputInfoFragment : BaseFragment() {

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: V2FragmentInputInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = V2FragmentInputInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * One pattern is shared by the picker, which writes the birth text, and by
     * requestRegisterComplete and showDatePickerDialog, which parse it with !!, so a change must
     * keep both sides in step.
     */
    private val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)
    private lateinit var authCode: String

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? LoginActivity)?.binding?.header?.headerRightTextView?.visibility = View.GONE

         //이름에는 공백을 입력할 수 없습니다. 공백이 입력되면 공백이 포함되지 않도록 막아주세요.
        binding.etName.filters = binding.etName.filters.toMutableList().apply {
            // Returning "" drops the whole inserted chunk when any character is whitespace, so
            // pasting "Kim Min" inserts nothing rather than "KimMin"; returning null keeps the
            // input as typed. The filter is appended, so existing filters stay.
            add(InputFilter { source, _, _, _, _, _ ->
                for (i in source.indices) {
                    if (source[i].isWhitespace()) return@InputFilter ""
                }
                null
            })
        }.toTypedArray()

        binding.btnNext.setOnSingleClickListener {
            if (isValid()) {
                Logg.d("${binding.etName.text} ${if (binding.rgGender.checkedRadioButtonId == binding.rbMale.id) "Male" else "Female"} ${binding.tvBirth.text} ${binding.etRecommender.text} // sso : " + arguments?.getSerializable(C.Key.SSO_REGISTER) as? RegisterSSO)

                requestRegisterComplete()
            }
        }
        binding.tvBirth.setOnSingleClickListener {
            showDatePickerDialog()
        }

        // Without an auth code the screen cannot finish sign-up, so it shows a toast and pops
        // itself off the stack.
        authCode = arguments?.getString(C.Key.AUTH_CODE, "") ?: ""
        if (authCode.isEmpty()) {
            showToast("올바르지 않은 접근입니다")
            parentFragmentManager.popBackStack()
        }
    }

    private fun requestRegisterComplete() {
        showProgressDialog()
        viewLifecycleOwner.lifecycleScope.launch {

            val calendar = Calendar.getInstance()
            // The birth text is non-empty here because isValid checks it, and only the picker sets
            // it, formatted with sdf.
            calendar.time = sdf.parse(binding.tvBirth.text.toString())!!
            val recomendCode = binding.etRecommender.text.trim().toString()
            val sso = arguments?.getSerializable(C.Key.SSO_REGISTER) as? RegisterSSO

            val reqRegisterComplete = ReqRegisterComplete(
                mobile = App.pref.mobile,
                code = authCode,
                name = binding.etName.text.toString(),
                sex = if (binding.rgGender.checkedRadioButtonId == binding.rbMale.id) "M" else "W",
                birthYear = calendar.get(Calendar.YEAR).toString(),
                birthMonth = (calendar.get(Calendar.MONTH)+1).toString(),
                birthDay = calendar.get(Calendar.DAY_OF_MONTH).toString(),
                spProvider = sso?.spProvider,
                spId = sso?.spId,
                allianceCode = if (recomendCode.isEmpty()) null else recomendCode
            )

            val resRegisterComplete = withContext(Dispatchers.IO) {
                App.retro.api.registerComplete(reqRegisterComplete.toQueryMap()).toNRes()
            }
            // Only Success goes on to analytics and welcome. Fail shows the server message or a
            // network fallback, and any other result ends the coroutine here.
            when (resRegisterComplete) {
                is NRes.Success -> {
                    // The whole login payload is kept as JSON, and the token type, access token
                    // and member id are also stored as separate fields.
                    App.pref.resLoginJson = Gson().toJson(resRegisterComplete.res.data)
                    App.pref.tokenType = resRegisterComplete.res.data.tokenType
                    App.pref.accessToken = resRegisterComplete.res.data.accessToken
                    App.pref.memberIndex = resRegisterComplete.res.data.member.id
                }
                is NRes.Fail -> {
                    dismissProgressDialog()
                    Logg.d("${resRegisterComplete.httpCode} ${resRegisterComplete.err}")
                    showLaoDialog("라스트오더", resRegisterComplete.err?.msg ?: "네트워크 에러가 발생하였습니다")
                    return@launch
                }
                else -> {
                    return@launch
                }
            }

            sendAnalyticsEvent()

            val resAgreeMarketing = withContext(Dispatchers.IO) {
                // The FCM token call's result is not checked. Only the agree call's result is
                // kept, and it is just logged, so the welcome screen opens whatever it returns.
                if (App.pref.push.isNotEmpty()) {
                    App.retro.api.registerFcmToken(ReqFcmToken(token = App.pref.push))
                }
                App.retro.api.agree(ReqAgree(App.pref.agreeMarketing)).toNRes()
            }
            Logg.d(resAgreeMarketing.toString())

            dismissProgressDialog()
            startWelcome()
        }
    }

    /**
     * Sends the same single-entry parameter map to AppsFlyer and, converted to a Bundle, to
     * Firebase Analytics.
     */
    private fun sendAnalyticsEvent() {
        // [AppsFlyer] 회원가입 이벤트를 측정하기 위해 보내주세요.
        val eventValues: MutableMap<String, Any?> = mutableMapOf()
        eventValues[AFInAppEventParameterName.REGSITRATION_METHOD] = "android"
        AppsFlyerLib.getInstance().logEvent(App.context, AFInAppEventType.COMPLETE_REGISTRATION, eventValues)

        // FirebaseAnalytics 회원가입 이벤트 보내기
        App.firebaseAnalytics.logEvent("signUp", eventValues.toBundle())
    }

    /**
     * Only the name and birth date are required. Gender falls back to "W" in the request.
     */
    private fun isValid(): Boolean {
        if (binding.etName.text.isEmpty()) {
            Toast.makeText(requireContext(), "이름을 입력해주세요.", Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.tvBirth.text.isEmpty()) {
            Toast.makeText(requireContext(), "생년월일을 선택해주세요.", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun startWelcome() {
        // Clearing the whole stack means the back button cannot return to the sign-up steps.
        // runCatching swallows any exception from the pop, so the replace below still runs.
        if (parentFragmentManager.backStackEntryCount > 0) {
            runCatching { parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
        }
        // commitAllowingStateLoss lets the swap happen even if it runs after the activity has
        // saved its state.
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.fragment, WelcomeFragment())
            .commitAllowingStateLoss()
    }

    /**
     * Opens at the current birth text, or at today if it is empty. The format-and-parse round trip
     * strips the time of day before the year, month and day are read. maxDate stops future dates.
     */
    private fun showDatePickerDialog() = Calendar.getInstance().let { cal ->
        if (binding.tvBirth.text.isNotEmpty()) cal.time = sdf.parse(binding.tvBirth.text.toString())!!
        DatePickerDialog(
            requireContext(),
            DatePickerDialog.THEME_HOLO_LIGHT,
            { view, year, month, dayOfMonth ->
                if (isFullAgeUnder14(year, month, dayOfMonth)) {
                    showLaoDialog("라스트오더", "만 14세 이상만 가입이 가능합니다.")
                } else {
                    // Only the date fields change, and only the formatted date is written back, so
                    // the time left in cal does not matter.
                    cal.set(year, month, dayOfMonth)
                    binding.tvBirth.text = sdf.format(Date(cal.timeInMillis))
                }
            }, Calendar.getInstance().also { it.time = sdf.parse(sdf.format(cal.time))!! }.get(Calendar.YEAR),
            Calendar.getInstance().also { it.time = sdf.parse(sdf.format(cal.time))!! }.get(Calendar.MONTH),
            Calendar.getInstance().also { it.time = sdf.parse(sdf.format(cal.time))!! }.get(Calendar.DAY_OF_MONTH)
        )
    }.apply { datePicker.maxDate = System.currentTimeMillis() }.show()

    /**
     * The cut-off is today minus 14 years at 01:00:00, with milliseconds left as they are.
     */
    private fun getRegistableMinAgeCalendar() =
        Calendar.getInstance().also {
            it.add(Calendar.YEAR, -14)
            it.set(Calendar.HOUR_OF_DAY, 1)
            it.set(Calendar.MINUTE, 0)
            it.set(Calendar.SECOND, 0)
        }

    /**
     * The birth date is taken at 00:00:00, so someone born exactly 14 years ago today falls before
     * the 01:00 cut-off and is accepted, while one day later falls after it and is rejected.
     */
    private fun isFullAgeUnder14(year: Int, month: Int, dayOfMonth: Int) =
        Calendar.getInstance().also {
            it.set(year, month, dayOfMonth, 0, 0, 0)
        }.after(getRegistableMinAgeCalendar())


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the fragment no longer holds the destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }
}
