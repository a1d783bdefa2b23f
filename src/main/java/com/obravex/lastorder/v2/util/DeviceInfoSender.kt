/*
 * Gathers device details and posts them to the server in one background coroutine per send call:
 * locale, a non-loopback IPv4 address, the push token (cached in Pref), an advertising id (falling
 * back to uuid) and a location. The single info object is filled step by step on the main
 * dispatcher, and the blocking calls run on IO. Location comes from a deferred that the Play
 * services callbacks complete, bounded by a 10 s wait. After the device post, the push token is
 * also registered when both push and auth are non-empty.
 */
package com.obravex.lastorder.v2.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.FirebaseMessaging
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.repo.Pref
import com.obravex.lastorder.v2.repo.network.ReqFcmToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.net.NetworkInterface
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DeviceInfoSender(private val context: Context) {
    private val pref = Pref.getInstance(context)
    /**
     * Built once from Pref when the sender is created and then changed in place by each send, so
     * two overlapping send calls write into the same object.
     */
    val info = DeviceInfo(
        member_id = pref.memberIndex,
        uuid = pref.uuid,
        is_subscribed = pref.isFcmSubscribe,
    )
    /**
     * Exceptions that escape the launched coroutine are logged here, not rethrown, so nothing
     * after the failing step runs, including the server posts.
     */
    private val coExceptionHandler = object: CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logg.e("error $exception in $context", tr = exception)
        }
    }
    private val sendContext = Dispatchers.Main + coExceptionHandler
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    fun send() {
        Logg.i("--> dev log SEND", 1)
        // Each call makes a new scope that nothing keeps or cancels, so the work goes on after the
        // caller is gone.
        CoroutineScope(sendContext).launch {
            ConfigurationCompat.getLocales(context.resources.configuration)[0]?.let { locale ->
                info.country = locale.country
                info.language = locale.language
            }
            info.ip = getDeviceIp()
            // An empty cached token means fetch one. A failed fetch stores "" again, so the next
            // send tries once more.
            if (pref.push.isEmpty()) {
                val deferred = CompletableDeferred<String>()
                FirebaseMessaging.getInstance().token.addOnCompleteListener {
                    val push = if (it.isSuccessful) it.result else ""
                    deferred.complete(push)
                }
                info.push = deferred.await()
                pref.push = info.push
            } else {
                info.push = pref.push
            }
            // Uses uuid as the default, so adid has a value even when Play services are missing.
            info.adid = info.uuid
            withContext(Dispatchers.IO) {
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                    // getAdvertisingIdInfo blocks, which is why it runs on IO.
                    info.adid = AdvertisingIdClient.getAdvertisingIdInfo(context).id.toString()
                }
            }
            val locationPair = withContext(Dispatchers.IO) { getLastLocation() }
            info.lat = locationPair.first
            info.lon = locationPair.second

            withContext(Dispatchers.IO) {
                App.retro.api.apiDeviceInfo(info)

                // Reads App.pref rather than the local pref; push was written just above on the
                // fetch path.
                if (App.pref.push.isNotEmpty() && App.pref.auth.isNotEmpty()) {
                    App.retro.api.registerFcmToken(ReqFcmToken(App.pref.push))
                }
            }
        }
    }

    /**
     * 위치 퍼미션 와 마지막 외부 위치 받아오기.
     */
    private suspend fun getLastLocation(): Pair<Double, Double> {
        // Every path below completes this deferred, or the wait at the end runs out.
        val result = CompletableDeferred<Pair<Double, Double>>()
        // Either fine or coarse permission is enough to try for a location.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.lastLocation.addOnCompleteListener {
                if (!it.isSuccessful) {
                    // A failed lastLocation task gives (0.0, 0.0) at once instead of asking for
                    // fresh updates.
                    result.complete(0.0 to 0.0)
                } else {
                    val position: Location? = it.result
                    if (position != null) {
                        result.complete(position.latitude to position.longitude)
                    } else {
                        // No cached last location, so fresh updates are requested instead.
                        val locationRequest = LocationRequest.create()
                        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                        // The interval is in milliseconds, so updates are asked for every 100 ms
                        // until the result is completed, by a fix or by the wait running out.
                        locationRequest.interval = 100

                        val locationCallback = object : LocationCallback() {
                            override fun onLocationResult(locationResult: LocationResult) {
                                // complete takes effect only on its first call, so the first entry
                                // of the first batch decides. With [(0.0, 0.0), (37.5, 127.0)] the
                                // result stays (0.0, 0.0) and later calls are ignored.
                                locationResult.locations?.forEach { location ->
                                    if (location.latitude != 0.0 || location.longitude != 0.0) {
                                        fusedLocationClient.removeLocationUpdates(this)
                                        result.complete(location.latitude to location.longitude)
                                        return
                                    } else {
                                        result.complete(0.0 to 0.0)
                                    }
                                } ?: result.complete(0.0 to 0.0)
                            }
                        }
                        // A null looper delivers callbacks on the calling thread's looper, here
                        // the thread running the task listener.
                        fusedLocationClient.requestLocationUpdates(
                            locationRequest, locationCallback,
                            null
                        )
                        // Whatever completes the result, the updates stop with it.
                        result.invokeOnCompletion { fusedLocationClient.removeLocationUpdates(locationCallback) }
                    }
                }
            }
        } else {
            // Without permission, it returns at once and skips the 10 s wait.
            return 0.0 to 0.0
        }
        // Without a fix within 10 s (location services off, say), 0.0 to 0.0 is sent as for no fix.
        return withTimeoutOrNull(10_000) { result.await() } ?: (0.0 to 0.0).also { result.complete(it) }
    }

    // 디바이스 IP 주소 구하기
    private fun getDeviceIp(): String {
        // Any exception from the interface enumeration ends the search with "".
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()
                val enAddress = networkInterface.inetAddresses
                while (enAddress.hasMoreElements()) {
                    val address = enAddress.nextElement()
                    if (!address.isLoopbackAddress && address.hostAddress.indexOf(":") < 0) {
                        return address.hostAddress
                    }
                }
            }
        } catch (e: Exception) {
            // do nothing
        }
        // Reached when every address is loopback or IPv6, or when no interfaces exist.
        return ""
    }
}
