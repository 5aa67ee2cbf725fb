/*
 * Navigation contract for the paywall: open subscription details at a page, or go back.
 */
package com.t.book.features.paywall.router

interface PaywallRouter {
    fun navigateToSubscriptionsDetails(page: Int)
    fun back()
}
