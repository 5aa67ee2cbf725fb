/*
 * Forwards the adult quiz's back request to the shared app Router without any extra logic.
 */
package com.t.book.skrynia.glue.adultquiz.router

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.adultquiz.router.AdultQuizRouter
import javax.inject.Inject

class AdapterAdultQuizRouter @Inject constructor(
    private val router: Router,
) : AdultQuizRouter {

    override fun back() {

        router.back()
    }
}
