/*
 * Declares the navigation the products screen can request: returning to the main menu.
 */
package com.t.book.features.ourproducts.presentation

interface OurProductsRouter {

    fun navigateToMainMenu()
}
