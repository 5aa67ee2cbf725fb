// Stand-in for RevenueCat's paywall UI (com.revenuecat.purchases:purchases-ui), written from the app's
// calls in features/paywall: a plain box with a close control that calls the options' dismiss request.
// It sells nothing, so no purchase starts or completes and the listener is never called.
package com.revenuecat.purchases.ui.revenuecatui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction

@Composable
fun Paywall(options: PaywallOptions) {
    Box(modifier = Modifier.fillMaxSize().background(Color(0xFFFFF3C4))) {
        BasicText(
            text = "Paywall",
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(color = Color(0xFF3E2723))
        )
        BasicText(
            text = "Close",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .background(Color(0xFF37474F))
                .clickable(onClick = options.dismissRequest)
                .padding(12.dp),
            style = TextStyle(color = Color.White)
        )
    }
}

/**
 * RevenueCat's own PaywallOptions.Builder also sets the offering to show and whether a dismiss
 * button appears; this stub takes only the dismiss request and the listener, and always shows its
 * close control.
 */
class PaywallOptions private constructor(
    val dismissRequest: () -> Unit,
    val listener: PaywallListener?
) {
    class Builder(private val dismissRequest: () -> Unit) {
        private var listener: PaywallListener? = null

        fun setListener(listener: PaywallListener?): Builder = apply { this.listener = listener }

        fun build(): PaywallOptions = PaywallOptions(dismissRequest, listener)
    }
}

interface PaywallListener {
    fun onPurchaseStarted(rcPackage: Package) {}

    fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {}

    fun onPurchaseError(error: PurchasesError) {}

    fun onPurchaseCancelled() {}

    fun onRestoreStarted() {}

    fun onRestoreCompleted(customerInfo: CustomerInfo) {}

    fun onRestoreError(error: PurchasesError) {}
}
