/*
 * Describes a navigation target that builds its own fragment and reports a string id.
 */
package com.t.book.core.presentation.navigation

import androidx.fragment.app.Fragment

interface Destination {

    companion object {
        const val ARG_ID = "destination_id"
    }

    fun id(): String

    fun idSuffix(): String? {
        return null
    }

    /**
     * Joins the id and suffix with an underscore, so id "page" with suffix "3" gives "page_3";
     * with no suffix it returns the plain id.
     */
    fun toId(): String {
        return if (idSuffix() == null) id()
        else "${id()}_${idSuffix()}"
    }

    fun newFragment(): Fragment
}
