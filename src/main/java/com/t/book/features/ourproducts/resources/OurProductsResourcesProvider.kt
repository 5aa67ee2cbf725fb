/*
 * Supplies drawable resource IDs for the two promo images the products screen shows.
 */
package com.t.book.features.ourproducts.resources

import androidx.annotation.DrawableRes

interface OurProductsResourcesProvider {
    @get:DrawableRes
    val firstAppPromoImageResource: Int

    @get:DrawableRes
    val secondAppPromoImageResource: Int
}
