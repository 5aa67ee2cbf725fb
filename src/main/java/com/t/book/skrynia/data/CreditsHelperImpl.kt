/*
 * Reads the credits JSON asset and parses it with Gson into InfoItem objects; each call rereads
 * and reparses it, with nothing cached.
 */
package com.t.book.skrynia.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.t.book.core.presentation.CreditsHelper
import com.t.book.core.presentation.model.credits.InfoItem
import com.t.book.core.presentation.utils.analytics.Logger
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject

class CreditsHelperImpl @Inject constructor(
    val context: Context,
) : CreditsHelper {

    val TAG = "CreditsHelperImpl"

    override fun getInfoItems(): List<InfoItem> {
        Logger.d(TAG, "getInfoItems")
        // Left uninitialized when the asset can't be read, so parsing below fails loudly
        lateinit var jsonString: String
        try {
            jsonString = context.assets.open(FILE_NAME).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Logger.e(TAG, "getInfoItems exception ${e.message}")
        }

        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // drop from a plain List class, so Gson builds InfoItem objects rather than maps.
        val listType: Type = object : TypeToken<List<InfoItem>>() {}.type
        return Gson().fromJson(jsonString, listType)
    }

    companion object {
        private const val FILE_NAME = "info.json"
    }
}
