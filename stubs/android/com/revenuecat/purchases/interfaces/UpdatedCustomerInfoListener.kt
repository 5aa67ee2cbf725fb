// Stand-in for RevenueCat billing (com.revenuecat.purchases:purchases): the customer info listener,
// written from the app's calls.
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo

fun interface UpdatedCustomerInfoListener {
    fun onReceived(customerInfo: CustomerInfo)
}
