// Stand-in for RevenueCat billing (com.revenuecat.purchases:purchases): a package of an offering,
// written from the app's calls. The stand-in offers none.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Package(val identifier: String, val product: StoreProduct)
