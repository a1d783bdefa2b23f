/*
 * Wraps one private SharedPreferences file as a process-wide singleton with typed properties. Each
 * property returns a default when its key is absent and writes through apply(). The uuid and
 * memberIndex getters fall back to an older preferences file when the current value is empty, and
 * only uuid copies what it finds forward. clear() wipes the file but puts back a few values and
 * marks onboarding and the permission check as done.
 */
package com.obravex.lastorder.v2.repo

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class Pref private constructor(private val c: Context) {
	companion object {
		/**
		 * Volatile so that the unlocked read in getInstance sees a fully built Pref.
		 */
		@Volatile private var instance: Pref? = null

		/**
		 * Only the context from the first call is kept; contexts passed on later calls are
		 * ignored.
		 */
		@JvmStatic
		fun getInstance(context: Context): Pref {
			// Double-checked locking: the fast path skips the lock once an instance exists, and
			// the second check inside synchronized stops two threads from each building a Pref.
			val i = instance
			if (i != null) return i

			return synchronized(this) {
				instance ?: Pref(context).also { instance = it }
			}
		}
	}

	/**
	 * Every property below reads and writes this one file. apply() updates memory at once, so a
	 * read right after a set sees the new value.
	 */
	val pref = c.getSharedPreferences("lao.pref", Context.MODE_PRIVATE)

	private object Key {
		const val CURRENT_SERVER = "current_server"

		const val UUID = "uuid"
		const val MEMBER_INDEX = "member_index"
		const val CHECKED_PERMISSION = "checked_permission"
		const val GRANTED_NOTI_PERMISSION = "granted_noti_permission"
		const val GRANTED_NOTI_PERMISSION_MILLIS = "granted_noti_permission_millis"
		const val SHOWED_ONBOARDING = "showed_onboarding"
		const val MOBILE = "mobile"

		const val RES_LOGIN_JSON = "resLoginJson"
		const val TOKEN_TYPE = "token_type"
		const val ACCESS_TOKEN = "access_token"

		const val PUSH = "push"
		const val SSO_ACTION = "sso_action"
		const val SSO_DATA = "sso_data"
		const val DEEP_LINK_URL = "kakao_link_url"
		const val WEB_VERSION_CODE = "web_version_code"

		const val AGREE_MARKETING = "agree_marketing"
		const val FCM_SUBSCRIBE = "fcm_subscribe"
	}

	var currentServer: Int
		get() = pref.getInt(Key.CURRENT_SERVER, 0)
		set(value) = pref.edit().putInt(Key.CURRENT_SERVER, value).apply()

	var uuid: String
		get() {
			// An empty value means none is stored yet. The old file's "UUID" is used, or a new
			// random UUID if that is missing, and it is saved through the setter so that later
			// reads return the same id.
			var result = pref.getString(Key.UUID, "") ?: ""

			// 이전 pref 에서 uuid 값 이전
			if (result.isEmpty()) {
				val oldPref : SharedPreferences by lazy { c.getSharedPreferences("MyPreferences", 0)}
				result = oldPref.getString("UUID", UUID.randomUUID().toString()) ?: UUID.randomUUID().toString()
				uuid = result
			}
			return result
		}
		set(value) = pref.edit().putString(Key.UUID, value).apply()

	var memberIndex: String
		get() {
			var result = pref.getString(Key.MEMBER_INDEX, "") ?: ""

			// 이전 pref 에서 memberIndex 값 읽기
			if (result.isEmpty()) {
				val oldPref : SharedPreferences by lazy { c.getSharedPreferences("MyPreferences", 0)}
				// Unlike uuid, the old value is not saved here, so every read goes back to the old
				// file while the current value stays empty.
				result = oldPref.getString("memberIndex", "") ?: ""
			}
			return result
		}
		set(value) : Unit = pref.edit().putString(Key.MEMBER_INDEX, value).apply()

	var checkedPermission: Boolean
		get() = pref.getBoolean(Key.CHECKED_PERMISSION, false)
		set(value) = pref.edit().putBoolean(Key.CHECKED_PERMISSION, value).apply()

	var grantedNotiPermission: Boolean
		get() = pref.getBoolean(Key.GRANTED_NOTI_PERMISSION, false)
		set(value) = pref.edit().putBoolean(Key.GRANTED_NOTI_PERMISSION, value).apply()

	var grantedNotiPermissionMillis: Long
		get() = pref.getLong(Key.GRANTED_NOTI_PERMISSION_MILLIS, 0L)
		set(value) = pref.edit().putLong(Key.GRANTED_NOTI_PERMISSION_MILLIS, value).apply()

	var showedOnboarding: Boolean
		get() = pref.getBoolean(Key.SHOWED_ONBOARDING, false)
		set(value) = pref.edit().putBoolean(Key.SHOWED_ONBOARDING, value).apply()


	var resLoginJson: String
		get() = pref.getString(Key.RES_LOGIN_JSON, "") ?: ""
		set(value) = pref.edit().putString(Key.RES_LOGIN_JSON, value).apply()

	var mobile: String
		get() = pref.getString(Key.MOBILE, "") ?: ""
		set(value) = pref.edit().putString(Key.MOBILE, value).apply()


	var tokenType: String
		get() = pref.getString(Key.TOKEN_TYPE, "") ?: ""
		set(value) = pref.edit().putString(Key.TOKEN_TYPE, value).apply()

	var accessToken: String
		get() = pref.getString(Key.ACCESS_TOKEN, "") ?: ""
		set(value) = pref.edit().putString(Key.ACCESS_TOKEN, value).apply()

	/**
	 * Joined with a space and then trimmed: "Bearer" and "abc" give "Bearer abc", two empty
	 * strings give "", and a token with no type gives just the token.
	 */
	val auth: String get() = "$tokenType $accessToken".trim()

	var deepLinkUrl: String
		get() = pref.getString(Key.DEEP_LINK_URL, "") ?: ""
		set(value) = pref.edit().putString(Key.DEEP_LINK_URL, value).apply()

	var push: String
		get() = pref.getString(Key.PUSH, "") ?: ""
		set(value) = pref.edit().putString(Key.PUSH, value).apply()

	var ssoAction: String
		get() = pref.getString(Key.SSO_ACTION, "") ?: ""
		set(value) = pref.edit().putString(Key.SSO_ACTION, value).apply()

	var ssoData: String
		get() = pref.getString(Key.SSO_DATA, "") ?: ""
		set(value) = pref.edit().putString(Key.SSO_DATA, value).apply()

	var webVersionCode: Int
		get() = pref.getInt(Key.WEB_VERSION_CODE, 0)
		set(value) = pref.edit().putInt(Key.WEB_VERSION_CODE, value).apply()

	var agreeMarketing: Boolean
		get() = pref.getBoolean(Key.AGREE_MARKETING, false)
		set(value) = pref.edit().putBoolean(Key.AGREE_MARKETING, value).apply()

	var isFcmSubscribe: Boolean
		get() = pref.getBoolean(Key.FCM_SUBSCRIBE, false)
		set(value) = pref.edit().putBoolean(Key.FCM_SUBSCRIBE, value).apply()

	fun clear() {
		val server = currentServer
		// Reading uuid may create one through the getter's fallback, so a device with no id yet
		// gets one that then survives the wipe.
		val uuid = uuid
		val push = push
		val notiPermission = grantedNotiPermission

		// The clear is applied first; the puts below use new editors, so they land after it and
		// are kept.
		pref.edit().clear().apply()

		currentServer = server
		this.uuid = uuid
		this.push = push
		this.grantedNotiPermission = notiPermission

		// These are set to true rather than restored, so after clear() onboarding and the
		// permission check count as done whatever they held before.
		showedOnboarding = true
		checkedPermission = true
	}
}
