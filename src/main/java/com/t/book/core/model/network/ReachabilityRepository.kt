/*
 * Contract for tracking network reachability through a registrable system callback.
 */
package com.t.book.core.model.network

interface ReachabilityRepository {
    fun registerNetworkCallback()
    fun unregisterNetworkCallback()
    fun isReachable(): Boolean
}
