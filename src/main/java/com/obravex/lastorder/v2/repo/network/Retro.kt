/*
 * Keeps one shared Retro holding three ServerApi clients that differ only in body conversion:
 * plain strings, Gson, and Gson that writes nulls. Each client gets its own OkHttp client from
 * getOkHttpClient, with the shared cache and fixed timeouts. That client also carries an
 * interceptor that swaps the needAuth marker for an Authorization header and turns thrown errors
 * into a code 600 response, plus a body logger. toNRes maps a Retrofit response onto NRes.
 */
package com.obravex.lastorder.v2.repo.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.util.Logg
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class Retro private constructor(private val context: Context) {
    // One cache for the three clients below: OkHttp caches must not share a directory.
    private val cache = Cache(context.cacheDir, 10 * 1024 * 1024)
    /**
     * The scalars converter passes String bodies and results through unchanged, which fits
     * ServerApi methods whose body and result are plain String.
     */
    val apip =
        Retrofit.Builder().baseUrl(App.runConfig.apiUrl).client(getOkHttpClient().build()).addConverterFactory(ScalarsConverterFactory.create()).build().create(
            ServerApi::class.java)
    val api =
        Retrofit.Builder().baseUrl(App.runConfig.apiUrl).client(getOkHttpClient().build()).addConverterFactory(GsonConverterFactory.create()).build().create(
            ServerApi::class.java)
    val apiNullable =
        Retrofit.Builder().baseUrl(App.runConfig.apiUrl).client(getOkHttpClient().build(),).addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create())).build().create(
            ServerApi::class.java)

    private fun getOkHttpClient() :OkHttpClient.Builder{
        val builder =  OkHttpClient.Builder()

        builder.cache(cache)
        builder.connectTimeout(C.SERVER.CONNECT_TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(C.SERVER.WRITE_TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(C.SERVER.READ_TIMEOUT, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)

        builder.addInterceptor(Interceptor { chain ->
            try {
                // Any non-empty needAuth value triggers this branch; the value itself is ignored,
                // the marker is removed and the stored auth string is sent as Authorization.
                if (!chain.request().header("needAuth").isNullOrEmpty()) {
                    val newRequest = chain.request().newBuilder().removeHeader("needAuth")
                        .addHeader("Authorization", App.pref.auth)
                        .build()

                    return@Interceptor chain.proceed(newRequest)
                } else return@Interceptor chain.proceed(chain.request())
            } catch (e: SocketTimeoutException) {
                Logg.e(e.toString(), e)
                // A timeout does not reach the caller as an exception; the caller instead gets a
                // non-successful response with code 600 and the exception message.
                return@Interceptor dummyResponseForExpire(chain, e.message)
            } catch (e: Exception) {
                Logg.e(e.toString(), e)
                return@Interceptor dummyResponseForExpire(chain, e.message)
            }
        })
        builder.addInterceptor(
            HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    // Lines that parse as a JSON object are logged re-serialized, while headers
                    // and other text fail to parse and are logged unchanged.
                    val json = runCatching { JSONObject(message).toString() }.getOrDefault(message)
                    Logg.i(json, 1)
                }
            })
        )

        return builder
    }

    private fun dummyResponseForExpire(chain: Interceptor.Chain, msg: String?): Response = Response.Builder()
        .code(600).protocol(Protocol.HTTP_2).body("expire".toResponseBody("text/plain".toMediaTypeOrNull())).message(msg ?: "expire")
        .request(chain.request()).build()

    companion object {
        @Volatile
        private var INSTANCE: Retro? = null

        @JvmStatic
        fun getInstance(context: Context) = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Retro(context).also { INSTANCE = it }
        }

        // Dropping the instance makes the next build read App.runConfig.apiUrl again, since each
        // client's base URL is fixed when a Retro is constructed.
        fun recreate(context: Context): Retro {
            INSTANCE = null
            return getInstance(context)
        }
    }
}

fun <T> retrofit2.Response<T>.toNRes(): NRes<T> = when {
    // A 2xx response with a null body, such as 204, becomes Fail with that code rather than
    // Success.
    isSuccessful -> body()
        ?.let { runCatching { NRes.Success(it) }.getOrNull() }
        ?: NRes.Fail(code(), null)
    // Non-2xx responses, including the interceptor's 600, land here; an error body that Gson
    // cannot parse as NError yields Fail with a null error.
    errorBody() != null -> NRes.Fail(
        code(),
        runCatching { Gson().fromJson(errorBody()!!.string(), NError::class.java) }.getOrNull()
    )
    else -> NRes.Fail(code(), null)
}
