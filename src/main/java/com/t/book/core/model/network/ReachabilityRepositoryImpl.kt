/*
 * Tracks whether an internet-capable Wi-Fi or cellular network is up by using a
 * ConnectivityManager callback. Registration seeds the flag from the active network. After that,
 * the callback keeps a set of matching networks and recomputes the flag as they come and go.
 * isReachable only reads the volatile flag.
 */
package com.t.book.core.model.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class ReachabilityRepositoryImpl(
    val context: Context
) : ReachabilityRepository {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    @Volatile
    private var isReachable = true
    /**
     * Guarded by its own monitor, so losing one of several networks keeps the flag set. For
     * example, with Wi-Fi and cellular up, losing Wi-Fi leaves cellular and the flag stays true,
     * then losing cellular empties the set and clears it.
     */
    private val availableNetworks = mutableSetOf<Network>()
    /**
     * Each matching network that becomes available sets the flag. Losing the last matching network
     * or getting no match clears it.
     */
    private val netWorkCallBack = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            synchronized(availableNetworks) { availableNetworks.add(network) }
            isReachable = true
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            isReachable = synchronized(availableNetworks) {
                availableNetworks.remove(network)
                availableNetworks.isNotEmpty()
            }
        }

        override fun onUnavailable() {
            super.onUnavailable()
            isReachable = false
        }
    }

    override fun registerNetworkCallback() {
        isReachable = checkIsReachableOnStart()
        // Clearing after seeding is safe because, once registered, the system calls onAvailable
        // for each matching network already up, which refills the set.
        synchronized(availableNetworks) { availableNetworks.clear() }

        // The transport types are alternatives, so Wi-Fi or cellular with internet capability both
        // match.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        connectivityManager?.registerNetworkCallback(
            request,
            netWorkCallBack
        )
    }

    override fun unregisterNetworkCallback() {
        connectivityManager?.unregisterNetworkCallback(netWorkCallBack)
    }

    override fun isReachable() = isReachable

    private fun checkIsReachableOnStart(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false

        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }
}
