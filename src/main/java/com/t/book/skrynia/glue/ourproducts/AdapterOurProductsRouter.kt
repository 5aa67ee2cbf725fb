/*
 * Implements OurProductsRouter by sending its single navigateToMainMenu request to the shared
 * Router through newRoot with the main destination.
 */
package com.t.book.skrynia.glue.ourproducts

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.ourproducts.presentation.OurProductsRouter
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterOurProductsRouter @Inject constructor(
    private val router: Router
) : OurProductsRouter {

    override fun navigateToMainMenu() {
        router.newRoot(
            Destinations.main()
        )
    }
}
