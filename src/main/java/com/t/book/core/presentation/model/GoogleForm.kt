/*
 * Builds a query-string submission URL for one of two forms, chosen by GoogleFormType at
 * construction. The constructor fixes both the base URL and a matching GoogleEntry of field keys,
 * so formType and entry always agree. buildUrl then writes key=value pairs in a fixed order,
 * taking keys from that entry and values from its arguments. A caller needing both outcomes needs
 * two instances.
 */
package com.t.book.core.presentation.model

class GoogleForm(private val formType: GoogleFormType) {
    /**
     * Chosen once from formType; buildUrl puts it before the "?".
     */
    private var url: String = when(formType) {
        GoogleFormType.SUCCESS -> {
            "https://docs.google.com/forms/d/e/FORM_ID_SUCCESS/formResponse"
        }
        GoogleFormType.FAILED -> {
            "https://docs.google.com/forms/d/e/FORM_ID_FAILED/formResponse"
        }
    }

    // Form field keys, one per submitted value
    private var entry: GoogleEntry = when(formType) {
        GoogleFormType.SUCCESS -> {
            // These strings are keys, not values; buildUrl pairs each with its argument of the
            // same name.
            GoogleEntrySuccess(
                purchaseDate = "entry.1244772419",
                productId = "entry.1837297257",
                system = "entry.938455678",
                deviceId = "entry.1699659212",
                deviceLocale = "entry.543636957",
                appVersion = "entry.55424169",
                appLanguage = "entry.466358121",
                note = "entry.269604755"
            )
        }
        GoogleFormType.FAILED -> {
            GoogleEntryFailed(
                system = "entry.1842321012",
                deviceId = "entry.1368714810",
                deviceLocale = "entry.1232923278",
                appVersion = "entry.532486796",
                appLanguage = "entry.205589553",
                reason = "entry.1418487327",
                note = "entry.1360744650",
                error = "entry.601979944"
            )
        }
    }

    /**
     * The defaults let callers skip arguments the other type ignores: purchaseDate and productId
     * are read only for SUCCESS, reason and error only for FAILED, and values passed for the
     * unused type are dropped. An empty argument still emits its key, as "key=".
     */
    fun buildUrl(
        purchaseDate: String = "",
        productId: String = "",
        system: String,
        deviceId: String,
        deviceLocale: String,
        appVersion: String,
        appLanguage: String,
        note: String,
        reason: String = "",
        error: String = ""
    ): String {
        val str = StringBuilder()
        str.append(url)
        str.append("?")
        when (formType) {
            GoogleFormType.SUCCESS -> {
                // The cast holds because the constructor built entry from the same formType.
                val e = entry as GoogleEntrySuccess
                // Each pair but the last ends with "&", giving for example
                // "url?k1=v1&k2=v2&…&noteKey=note".
                str.append(e.purchaseDate).append("=").append(purchaseDate).append("&")
                str.append(e.productId).append("=").append(productId).append("&")

                str.append(e.system).append("=").append(system).append("&")
                str.append(e.deviceId).append("=").append(deviceId).append("&")
                str.append(e.deviceLocale).append("=").append(deviceLocale).append("&")
                str.append(e.appVersion).append("=").append(appVersion).append("&")
                str.append(e.appLanguage).append("=").append(appLanguage).append("&")
                str.append(e.note).append("=").append(note)
            }
            GoogleFormType.FAILED -> {
                val e = entry as GoogleEntryFailed
                // FAILED puts reason and error first, then the shared fields in the same order
                // SUCCESS uses.
                str.append(e.reason).append("=").append(reason).append("&")
                str.append(e.error).append("=").append(error).append("&")

                str.append(e.system).append("=").append(system).append("&")
                str.append(e.deviceId).append("=").append(deviceId).append("&")
                str.append(e.deviceLocale).append("=").append(deviceLocale).append("&")
                str.append(e.appVersion).append("=").append(appVersion).append("&")
                str.append(e.appLanguage).append("=").append(appLanguage).append("&")
                str.append(e.note).append("=").append(note)
            }
        }
        return str.toString()
    }
}
