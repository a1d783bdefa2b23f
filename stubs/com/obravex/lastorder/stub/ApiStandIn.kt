/*
 * Stands in for the service's API server (RunConfig.apiUrl, called through Retro / ServerApi) and
 * for the error-log address ErrorSender posts to: an HTTP server on localhost (the JDK's HttpServer
 * and Gson) keeping its state in memory. Success answers are Res {"code","msg","data"}; failures an
 * HTTP error status with NError {"code","msg"}. There is no SMS gateway: each code is printed and kept
 * for lastCode(mobile). App versions, shops and the paycoin promotion come from stubs/api-data.json.
 *
 * Robolectric loads this class once per sandbox: the server and its state are JDK objects kept in the
 * system properties, so all sandboxes of one JVM share one server and one state.
 */
package com.obravex.lastorder.stub

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

@Suppress("UNCHECKED_CAST")
class ApiStandIn private constructor(private val db: MutableMap<String, Any>) {
    private class Fail(val status: Int, val code: String, msg: String) : Exception(msg)

    private class Call(ex: HttpExchange) {
        val method: String = ex.requestMethod
        val path = ex.requestURI.path.trim('/')
        val query = fields(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val authorization: String? = ex.requestHeaders.getFirst("Authorization")
        fun json(): JsonObject = runCatching { JsonParser().parse(body).asJsonObject }
            .getOrElse { throw Fail(400, "S9000", "요청 형식이 올바르지 않습니다.") }
        fun form() = fields(body)
    }

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private fun <T> table(name: String): T = db.getOrPut(name) { HashMap<String, Any?>() } as T
    private val members get() = table<MutableMap<String, MutableMap<String, Any?>>>("members")
    private val codes get() = table<MutableMap<String, MutableMap<String, Any?>>>("codes")
    private val sms get() = table<MutableMap<String, String>>("sms")
    private val tokens get() = table<MutableMap<String, String>>("tokens")
    private val pushTokens get() = table<MutableMap<String, String>>("pushTokens")
    private val devices get() = table<MutableMap<String, Map<String, Any?>>>("devices")
    private val addressBook get() = table<MutableMap<String, MutableMap<String, Any?>>>("addresses")
    private val versions get() = table<MutableMap<String, MutableMap<String, Any?>>>("versions")
    private val errorLog get() = db.getOrPut("errors") { ArrayList<String>() } as MutableList<String>
    private val seq get() = db.getOrPut("seq") { AtomicInteger(1000) } as AtomicInteger
    private val data: JsonObject get() = JsonParser().parse(db["data"] as String).asJsonObject

    val url: String get() = System.getProperty(API_URL)

    // --- for runs and tests: the SMS outbox and the server's state ---
    fun lastCode(mobile: String): String? = synchronized(db) { sms[mobile] }
    fun member(mobile: String): Map<String, Any?>? = synchronized(db) { members[mobile]?.let { HashMap(it) } }
    fun fcmTokens(mobile: String): List<String> = synchronized(db) { pushTokens.filterValues { it == mobile }.keys.toList() }
    fun device(uuid: String): Map<String, Any?>? = synchronized(db) { devices[uuid] }
    fun addresses(mobile: String): List<Map<String, Any?>> = synchronized(db) { addressesOf(mobile) }
    fun errors(): List<String> = synchronized(db) { errorLog.toList() }

    /** Creates the member (as registration does, without the code round) and returns its id. */
    fun register(mobile: String, name: String = "테스트"): String = synchronized(db) {
        (members[mobile] ?: newMember(mobile, name, "M", "1990-01-01", null, null))["id"].toString()
    }

    /** Logs the member in (as the code check does) and returns the login data's JSON (ResVerifyAuthLogin). */
    fun loginJson(mobile: String): String = synchronized(db) {
        gson.toJson(loginData(members[mobile] ?: throw IllegalStateException("$mobile is not registered")))
    }

    /** Publishes a new version record for app and os, as the service does on a release. */
    fun publishVersion(app: String, os: String, version: String, versionCode: Int) = synchronized(db) {
        versions["$app/$os"]?.let { it["version"] = version; it["version_code"] = versionCode; it["updated_at"] = now() }
            ?: throw IllegalArgumentException("no version record for $app/$os")
    }

    private fun start() {
        val configured = System.getProperty(API_URL)?.let { runCatching { URI(it) }.getOrNull() }
            ?.takeIf { it.host == "localhost" && it.port > 0 }?.port
        db["data"] = File(System.getProperty("lastorder.apiData", "stubs/api-data.json")).readText()
        data.getAsJsonArray("versions").map { it.asJsonObject }.forEach { v ->
            versions["${v["app"].asString}/${v["os"].asString}"] = hashMapOf(
                "version" to v["version"].asString, "version_code" to v["version_code"].asInt,
                "updated_at" to v["updated_at"].asString, "force_update_message" to v["force_update_message"].asString)
        }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), configured ?: 0), 0)
        server.createContext("/") { handle(it) }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "api-stand-in").apply { isDaemon = true } }
        server.start()
        db["server"] = server
        if (configured == null) System.setProperty(API_URL, "http://localhost:${server.address.port}/")
        if (configured == null || System.getProperty(ERROR_URL) == null) System.setProperty(ERROR_URL, "${url}error/")
        println("[ApiStandIn] API at ${System.getProperty(API_URL)}, error log at ${System.getProperty(ERROR_URL)}")
    }

    private fun handle(ex: HttpExchange) {
        val (status, body) = try {
            val call = Call(ex)
            200 to gson.toJson(linkedMapOf("code" to "S0000", "msg" to "성공", "data" to synchronized(db) { route(call) }))
        } catch (e: Fail) {
            e.status to gson.toJson(linkedMapOf("code" to e.code, "msg" to e.message))
        } catch (e: Exception) {
            500 to gson.toJson(linkedMapOf("code" to "S5000", "msg" to "서버 오류: $e"))
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(c: Call): Any? {
        Regex("v1/web/address/(\\d+)").matchEntire(c.path)?.let { m ->
            val mobile = auth(c)
            val record = addressBook[m.groupValues[1]]?.takeIf { it["mobile_of"] == mobile }
                ?: throw Fail(404, "S9404", "배송지를 찾을 수 없습니다.")
            return when (c.method) {
                "PUT" -> saveAddress(mobile, c.json(), record)
                "DELETE" -> deleteAddress(mobile, record)
                else -> throw notFound(c)
            }
        }
        Regex("v2/web/shop/([^/]+)/delivery-info").matchEntire(c.path)?.let { m ->
            if (c.method != "GET") throw notFound(c)
            return data.getAsJsonObject("shops").get(m.groupValues[1])
                ?: throw Fail(404, "S9404", "가게 정보를 찾을 수 없습니다.")
        }
        return when ("${c.method} ${c.path}") {
            "POST error" -> { errorLog += c.body; println("[ApiStandIn] error log: ${c.body}"); null }
            "POST v1/web/login" -> sendCode("login", c.json().str("mobile"))
            "POST v1/web/login/verify" -> c.form().let { f ->
                checkCode("login", f["mobile"].orEmpty(), f["code"].orEmpty())
                codes.remove("login:${f["mobile"]}")
                loginData(members.getValue(f["mobile"]!!))
            }
            "POST v1/web/regist" -> sendCode("regist", c.json().str("mobile"))
            "POST v1/web/regist/verify" -> c.json().let { j ->
                // A checked code stays good for the profile step, which may outlast its 5 minutes.
                checkCode("regist", j.str("mobile"), j.str("code")).putAll(
                    mapOf("verified" to true, "expires" to System.currentTimeMillis() + 30 * MINUTE))
                null
            }
            "POST v1/web/regist/complete" -> completeRegistration(c.form())
            "PUT v1/web/profile/agreement" -> c.json().let { j ->
                val agreement = j.str("agreement").ifEmpty { throw Fail(400, "S9000", "약관 종류가 없습니다.") }
                (members.getValue(auth(c))["agreements"] as MutableMap<String, Any?>)[agreement] = j["selection"]?.asBoolean ?: false
                null
            }
            // A push token belongs to one device, so registering it moves it to this member.
            "POST v1/web/fcm" -> auth(c).let { mobile -> pushTokens[pushToken(c)] = mobile; null }
            "DELETE v1/web/fcm" -> auth(c).let { mobile ->
                val token = pushToken(c)
                if (pushTokens[token] != mobile) throw Fail(404, "S9404", "등록되지 않은 푸시 토큰입니다.")
                pushTokens.remove(token); null
            }
            "POST v1/salad/device" -> (gson.fromJson(c.body, Map::class.java) as Map<String, Any?>?).let { info ->
                val uuid = info?.get("uuid") as? String
                if (uuid.isNullOrEmpty()) throw Fail(400, "S9000", "기기 정보가 올바르지 않습니다.")
                devices[uuid] = HashMap(info); null
            }
            "GET v1/salad/versions" -> versions["${c.query["app"]}/${c.query["os"]}"]?.let { v ->
                mapOf("version_info" to mapOf("appid" to c.query["app"], "version" to v["version"],
                    "version_code" to v["version_code"], "os" to c.query["os"], "updated_at" to v["updated_at"]),
                    "force_update_message" to v["force_update_message"])
            } ?: throw Fail(404, "S9404", "버전 정보가 없습니다.")
            "GET v1/web/address" -> addressesOf(auth(c))
            "POST v1/web/address" -> saveAddress(auth(c), c.json(), null)
            "POST v1/web/adult" -> adultTrade(auth(c))
            "GET v1/purchase/promotions/paycoin" -> auth(c).let { data.getAsJsonObject("paycoin") }
            else -> throw notFound(c)
        }
    }

    private fun notFound(c: Call) = Fail(404, "S9404", "없는 요청입니다: ${c.method} /${c.path}")

    /** The member's mobile for the call's `Authorization: <token_type> <access_token>`, else 401. */
    private fun auth(c: Call): String {
        val parts = c.authorization.orEmpty().split(" ")
        return parts.takeIf { it.size == 2 && it[0] == TOKEN_TYPE }?.let { tokens[it[1]] }
            ?: throw Fail(401, "S9401", "로그인이 필요합니다.")
    }

    private fun sendCode(kind: String, mobile: String): Any? {
        if (!PHONE.matches(mobile)) throw Fail(400, "S9000", "휴대폰 번호를 확인해주세요.")
        if (kind == "login" && mobile !in members) throw Fail(400, "S9002", "가입되지 않은 휴대폰 번호입니다.")
        if (kind == "regist" && mobile in members) throw Fail(400, "S9003", "이미 가입된 휴대폰 번호입니다.")
        val code = "%06d".format(random.nextInt(1_000_000))
        codes["$kind:$mobile"] = hashMapOf("code" to code, "expires" to System.currentTimeMillis() + 5 * MINUTE, "verified" to false)
        sms[mobile] = code
        println("[ApiStandIn] SMS to $mobile: [라스트오더] 인증번호 $code")
        return null
    }

    private fun checkCode(kind: String, mobile: String, code: String): MutableMap<String, Any?> {
        val sent = codes["$kind:$mobile"] ?: throw Fail(400, "S9004", "인증번호를 먼저 요청해주세요.")
        if ((sent["expires"] as Long) < System.currentTimeMillis()) {
            codes.remove("$kind:$mobile")
            throw Fail(400, "S9005", "인증시간이 만료되었습니다. 인증번호를 다시 요청해주세요.")
        }
        if (sent["code"] != code) throw Fail(400, "S9006", "인증번호가 일치하지 않습니다.")
        return sent
    }

    private fun completeRegistration(f: Map<String, String>): Any {
        val mobile = f["mobile"].orEmpty()
        if (checkCode("regist", mobile, f["code"].orEmpty())["verified"] != true)
            throw Fail(400, "S9007", "휴대폰 인증을 먼저 진행해주세요.")
        if (mobile in members) throw Fail(400, "S9003", "이미 가입된 휴대폰 번호입니다.")
        val name = f["name"].orEmpty().trim().ifEmpty { throw Fail(400, "S9000", "이름을 입력해주세요.") }
        val sex = f["sex"]?.takeIf { it == "M" || it == "W" } ?: throw Fail(400, "S9000", "성별을 선택해주세요.")
        val birth = runCatching { LocalDate.of(f["birth_year"]!!.toInt(), f["birth_month"]!!.toInt(), f["birth_day"]!!.toInt()) }
            .getOrElse { throw Fail(400, "S9000", "생년월일을 선택해주세요.") }
        if (birth.plusYears(14).isAfter(LocalDate.now())) throw Fail(400, "S9008", "만 14세 이상만 가입이 가능합니다.")
        codes.remove("regist:$mobile")
        val member = newMember(mobile, name, sex, birth.toString(), f["sp_provider"], f["sp_id"])
        f["alliance_code"]?.let { member["alliance_code"] = it }
        return loginData(member)
    }

    private fun newMember(mobile: String, name: String, sex: String, birth: String, spProvider: String?, spId: String?) =
        hashMapOf<String, Any?>("id" to seq.incrementAndGet(), "mobile" to mobile, "name" to name, "sex" to sex,
            "birth" to birth, "sp_provider" to spProvider, "sp_id" to spId, "is_adult_verification" to false,
            "agreements" to HashMap<String, Any?>(), "created_at" to now()).also { members[mobile] = it }

    private fun loginData(member: Map<String, Any?>): Map<String, Any?> {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = member["mobile"] as String
        return linkedMapOf("access_token" to token, "expires_in" to 36000, "member" to linkedMapOf(
            "mobile" to member["mobile"], "id" to member["id"].toString(), "name" to member["name"],
            "is_adult_verification" to member["is_adult_verification"]), "scope" to "read write", "token_type" to TOKEN_TYPE)
    }

    private fun pushToken(c: Call) = c.json().str("token").ifEmpty { throw Fail(400, "S9000", "푸시 토큰이 없습니다.") }

    private fun addressesOf(mobile: String) = addressBook.values.filter { it["mobile_of"] == mobile }
        .sortedWith(compareBy({ it["sort"] as Int }, { it["id"] as Int })).map { it - "mobile_of" }

    /** Adds (record null) or changes an address of the member's book from a ReqAddress body. */
    private fun saveAddress(mobile: String, req: JsonObject, record: MutableMap<String, Any?>?): Map<String, Any?> {
        if (req.str("address").isBlank()) throw Fail(400, "S9000", "주소를 입력해주세요.")
        if (req.str("lat").toDoubleOrNull() == null || req.str("lng").toDoubleOrNull() == null)
            throw Fail(400, "S9000", "주소의 좌표가 올바르지 않습니다.")
        if (req.str("receipt_name").isBlank() || req.str("receipt_cp").isBlank())
            throw Fail(400, "S9000", "받는 분의 이름과 연락처를 입력해주세요.")
        val book = addressesOf(mobile)
        val address = record ?: hashMapOf<String, Any?>("id" to seq.incrementAndGet(), "mobile_of" to mobile,
            "member" to members.getValue(mobile)["id"], "created_at" to now(), "deleted_at" to null, "sort" to book.size,
            "safe_number_id" to null, "safe_number" to null, "extra_charge_type" to 0)
        listOf("title", "address", "address_extra", "zip_code", "lat", "lng", "comment", "receipt_name", "receipt_cp")
            .forEach { address[it] = req.str(it) }
        // One default per book: the first address, or the one saved as default.
        val isDefault = book.isEmpty() || req["is_default"]?.asBoolean == true || (record != null && book.size == 1)
        if (isDefault) addressBook.values.filter { it["mobile_of"] == mobile }.forEach { it["is_default"] = false }
        address["is_default"] = isDefault || address["is_default"] == true
        addressBook[address["id"].toString()] = address
        return address - "mobile_of"
    }

    private fun deleteAddress(mobile: String, record: Map<String, Any?>): Any? {
        addressBook.remove(record["id"].toString())
        if (record["is_default"] == true)
            addressBook.values.filter { it["mobile_of"] == mobile }.minByOrNull { it["sort"] as Int }?.set("is_default", true)
        return null
    }

    /** A new identity-check trade (AdultCert fields) whose provider pages return to the lastorderverify scheme. */
    private fun adultTrade(mobile: String): Map<String, Any?> {
        val tradeId = "LO" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(OffsetDateTime.now()) + seq.incrementAndGet()
        return linkedMapOf("CASH_GB" to "CI", "CI_SVCID" to "LASTORDER_CI", "PAY_MODE" to "00",
            "Okurl" to "lastorderverify://result", "Cryptyn" to "N", "Keygb" to "0", "Siteurl" to "localhost",
            "Tradeid" to tradeId, "LOGO_YN" to "N", "CI_Mode" to "61", "Callback" to "lastorderverify://result",
            "Smstext" to "", "Lmstitle" to "", "Lmstext" to "", "DI_CODE" to "", "SUB_CPID" to "", "CI_FIXCOMMID" to "",
            "Closeurl" to "lastorderverify://close", "MSTR" to "member=${members.getValue(mobile)["id"]}",
            "CALL_TYPE" to "P", "IFRAME_NAME" to "")
    }

    companion object {
        const val API_URL = "lastorder.apiUrl"
        const val ERROR_URL = "lastorder.errorUrl"
        private const val STATE = "lastorder.apiStandIn"
        private const val TOKEN_TYPE = "Bearer"
        private const val MINUTE = 60_000L
        private val PHONE = Regex("^01(?:0|1|[6-9])(\\d{3}|\\d{4})(\\d{4})$")
        private var instance: ApiStandIn? = null

        private fun fields(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }

        private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

        private fun now(): String = OffsetDateTime.now().withNano(0).toString()

        /**
         * The JVM's one stand-in, started on first use: on the port of the `lastorder.apiUrl` property
         * when it names localhost (the test run sets it), else on a free port, and then it sets
         * `lastorder.apiUrl` and `lastorder.errorUrl` itself.
         */
        @JvmStatic
        fun shared(): ApiStandIn = synchronized(System.getProperties()) {
            instance ?: ApiStandIn(System.getProperties().getOrPut(STATE) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>)
                .also { if (it.db["server"] == null) it.start(); instance = it }
        }

        /** Runs the stand-in alone until stopped; `lastorder.apiUrl` (http://localhost:PORT/) picks the port. */
        @JvmStatic
        fun main(args: Array<String>) {
            shared()
            Thread.currentThread().join()
        }
    }
}
