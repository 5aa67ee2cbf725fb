/*
 * Handles push messages and token refresh for this app. Each received message is logged and turned
 * into a local notification on the reminders channel; tapping it opens MainActivity. A new token
 * is posted to the backend together with the request context from NetworkUtils, and the callback
 * waits until that call returns.
 */
package com.t.book.skrynia

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.t.book.core.model.network.Api
import com.t.book.core.model.network.model.firebasetoken.request.FirebaseTokenBody
import com.t.book.core.model.network.utils.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class SkryniaFirebaseMessagingService : Hilt_SkryniaFirebaseMessagingService() {

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var networkUtils: NetworkUtils

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("onMessageReceived", remoteMessage.notification?.title.toString())
        Log.e("onMessageReceived", remoteMessage.notification?.body.toString())

        val channelId = applicationContext.getString(R.string.reminders_notification_channel)
        // A message without a notification payload yields empty title and body strings, and a
        // notification is still shown.
        val notificationTitle = remoteMessage.notification?.title ?: ""
        val notificationBody = remoteMessage.notification?.body ?: ""

        showNotification(channelId, notificationTitle, notificationBody)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("@@@", "token received")
        // runBlocking keeps the service callback waiting on the suspend API call instead of
        // returning before the token is sent.
        runBlocking {
            api.firebaseToken(FirebaseTokenBody(networkUtils.provideRequestContext(), token))
        }
    }

    fun showNotification(channelId: String, notificationTitle: String, notificationBody: String?) {

        Log.e("@@@", "sendReminderNotification")
        val notificationManager = ContextCompat.getSystemService(applicationContext, NotificationManager::class.java) as NotificationManager

        val mainActivityIntent = Intent(applicationContext, MainActivity::class.java)

        // From Android 12 (S) on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is chosen there; older versions get FLAG_UPDATE_CURRENT.
        val pendingIntent = PendingIntent.getActivity(
                applicationContext, 1, mainActivityIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

        // setAutoCancel removes the notification once the user taps it and the intent opens
        // MainActivity.
        val builder = NotificationCompat.Builder(applicationContext, channelId)
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setSmallIcon(R.drawable.ic_push)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        // A random id means each message becomes a separate notification rather than replacing the
        // previous one.
        notificationManager.notify(Random().nextInt(), builder.build())
    }
}
