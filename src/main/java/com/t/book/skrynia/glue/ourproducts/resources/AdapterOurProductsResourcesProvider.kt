/*
 * Supplies the our-products feature with two fixed promo drawables from the shared theme
 * resources, returning the same resource IDs on every read.
 */
package com.t.book.skrynia.glue.ourproducts.resources

import com.t.book.core.theme.R
import com.t.book.features.ourproducts.resources.OurProductsResourcesProvider
import javax.inject.Inject

class AdapterOurProductsResourcesProvider @Inject constructor() : OurProductsResourcesProvider {
    override val firstAppPromoImageResource: Int get() {
        return R.drawable.rudolph_coloring
    }

    override val secondAppPromoImageResource: Int get() {
        return R.drawable.rudolph
    }
}
