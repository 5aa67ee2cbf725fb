/*
 * Forwards the action pop-up's back request straight to the shared app Router, which decides what
 * back does.
 */
package com.t.book.skrynia.glue.actionpopup.router

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.actionpopup.router.ActionPopUpRouter
import javax.inject.Inject

class AdapterActionPopUpRouter @Inject constructor(
    private val router: Router,
) : ActionPopUpRouter {

    override fun back() {

        router.back()
    }
}
