/*
 * Process-wide mutable holder for the app update check result and whether an update dialog should
 * appear.
 */
package com.t.book.core.presentation

import com.google.android.play.core.appupdate.AppUpdateInfo

object CheckedVersion {
    var isVersionChecked: Boolean = false
    var info: AppUpdateInfo? = null
    var isUpdateDialogShouldBeShown: Boolean? = null
}
