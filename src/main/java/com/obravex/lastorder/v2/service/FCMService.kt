/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message is logged; if it has a
 * notification part, a local notification is posted, and tapping it fires the redirect action
 * carrying the data payload's url. On a token refresh the token is saved to preferences and sent
 * to the server only when an auth value is stored. App.nid is shared state that supplies both the
 * PendingIntent request code and the notification id, and it is incremented after each post.
 */
package com.obravex.lastorder.v2.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obravex.lastorder.R
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.repo.network.ReqFcmToken
import com.obravex.lastorder.v2.util.Logg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FCMService : FirebaseMessagingService() {

    override fun onMessageReceived(rm: RemoteMessage) {
        super.onMessageReceived(rm)
        Logg.d(rm)
        Logg.d(rm.notification.toString())
        Logg.d(rm.data.toString())
        // Built before the notification check. A missing "url" key in the data payload leaves the
        // extra null. NEW_TASK is set because the activity is launched from outside any task.
        val intent = Intent(C.ACTION_LAO_REDIRECT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra("url", rm.data["url"])
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }


        // Data-only messages end here, after logging, with nothing shown.
        val notification = rm.notification ?: return
        Logg.d("${App.nid} / fcm_fallback_notification_channel")
        val builder = NotificationCompat.Builder(applicationContext, "fcm_fallback_notification_channel")
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.mipmap.ic_launcher_new)
        builder.setContentTitle(notification.title)
        builder.setContentText(notification.body)
        // A distinct request code per notification keeps PendingIntents that differ only in their
        // url extra from being matched to one existing intent with stale extras.
        builder.setContentIntent(PendingIntent.getActivity(applicationContext,
            App.nid, intent, PendingIntent.FLAG_IMMUTABLE))
        // The message's delivery priority, not a notification priority: only high is raised.
        builder.priority = if (rm.priority == RemoteMessage.PRIORITY_HIGH) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT
        val builtNotification = builder.build()
        val notiManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel id must match the builder's, and the channel has to exist before notify on
        // API 26+.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val notiChannel = NotificationChannel("fcm_fallback_notification_channel", "기타", NotificationManager.IMPORTANCE_HIGH)
            notiManager.createNotificationChannel(notiChannel)
        }

        // Post-increment: with nid 5 the notification is posted as 5, and nid becomes 6 for the
        // next message.
        notiManager.notify(App.nid++, builtNotification)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        App.pref.push = token
        // Only send the token to the server when the user is logged in
        if (App.pref.auth.isNotEmpty())
            // Sends the token over the network on the IO dispatcher, away from the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                App.retro.api.registerFcmToken(ReqFcmToken(token))
            }
    }
}
