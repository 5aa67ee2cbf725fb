/*
 * Gathers device and connectivity facts for network calls. isNetworkAvailable inspects the active
 * network's transports. provideRequestContext builds the request context from Build values, build
 * config and encrypted preferences, using getDeviceModel for the model string. setDownloadedItem
 * only forwards to the encrypted preferences, which also supply the device id and app language.
 */
package com.t.book.core.model.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.t.book.core.model.network.BuildConfigValueProvider
import com.t.book.core.model.network.model.Device
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import java.util.Locale
import com.t.book.core.model.network.model.Context as RequestContext

class NetworkUtils(
  private val mContext: Context,
  private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) {
  companion object {
    const val TIMEOUT = 30L
  }

  fun isNetworkAvailable():Boolean {
    val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Returns false when there is no active network or its capabilities are null. Otherwise it
    // returns true only for a Wi-Fi, cellular, Ethernet or Bluetooth transport.
    connectivityManager.activeNetwork?.run {
      connectivityManager.getNetworkCapabilities(this)?.run {
        return when {
          hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
          hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
          hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
          hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
          else -> false
        }
      }
    }
    return false
  }
  private fun getDeviceModel(): String {
    // This avoids repeating the maker. MANUFACTURER "acme" with MODEL "X1" gives "Acme X1", while
    // MODEL "acme X1" is returned unchanged. The contains check is case-sensitive.
    return if (Build.MODEL.contains(Build.MANUFACTURER)) {
      Build.MODEL
    } else Build.MANUFACTURER.substring(0, 1).uppercase(
      Locale.getDefault()
    ) +
        Build.MANUFACTURER.substring(1) + " " + Build.MODEL
  }

  fun provideRequestContext(): RequestContext {
    return RequestContext(
      device = Device(
        encryptedPrefsDataSource.getDeviceId(),
        model = getDeviceModel(),
        platformId = 2,
        platformVersion = Build.VERSION.SDK_INT.toString(),
        platformLocale = Locale.getDefault().language,
        appBundleId = BuildConfigValueProvider.appBundleId,
        appVersion = BuildConfigValueProvider.appVersion,
        appLanguage = encryptedPrefsDataSource.language.languageName
      )
    )
  }

  fun setDownloadedItem(storyId: Int, itemToken:String) {
    encryptedPrefsDataSource.setDownloadedItem(storyId, itemToken)
  }
}
