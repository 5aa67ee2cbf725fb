/*
 * Lets the coloring-coming-soon feature navigate back by passing its router call straight to the
 * injected core Router.
 */
package com.t.book.skrynia.glue.coloringcomingsoon.router

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.coloringcomingsoon.router.ColoringComingSoonRouter
import javax.inject.Inject

class AdapterColoringComingSoonRouter @Inject constructor(
    private val router: Router
) : ColoringComingSoonRouter {

    override fun back() = router.back()
}
