/*
 * Adapts the download pop-up's routing contract to the app's shared Router, forwarding back
 * navigation unchanged.
 */
package com.t.book.skrynia.glue.downloadpopup.router

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.downloadpopup.router.DownloadPopUpRouter
import javax.inject.Inject

class AdapterDownloadPopUpRouter @Inject constructor(private val router: Router) : DownloadPopUpRouter {
    override fun back() = router.back()
}
