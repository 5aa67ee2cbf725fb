/*
 * Lets the our-products feature act on MainActivity without holding a reference to it. Each
 * side-effecting method wraps its call in an anonymous Command<MainActivity> and hands it to
 * MainViewCommandProcessor.enqueue. When execute later receives the activity, it forwards the call
 * with the arguments captured at enqueue time. The two package getters skip the queue and return
 * companion constants directly.
 */
package com.t.book.skrynia.glue.ourproducts.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.ourproducts.domain.OurProductsActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

class AdapterOurProductsActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : OurProductsActivityRepository {

    /***** FUNCTIONS *****/

    override fun startClickSound() {
        // Nothing plays here; the sound starts only when the processor runs execute against a
        // MainActivity.
        mainViewCommandProcessor.enqueue(
            object : Command<MainActivity> {
                override fun execute(view: MainActivity) {
                    view.startClickSound()
                }
            }
        )
    }

    override fun startAppByPackage(
        appPackageName: String
    ) {
        mainViewCommandProcessor.enqueue(
            object : Command<MainActivity> {
                override fun execute(view: MainActivity) {
                    view.startAppByPackage(
                        appPackageName = appPackageName
                    )
                }
            }
        )
    }

    override fun logFirebaseButtonEvent(
        events: Events.Buttons
    ) {
        mainViewCommandProcessor.enqueue(
            object : Command<MainActivity> {
                override fun execute(view: MainActivity) {
                    view.logFirebaseButtonEvent(
                        event = events
                    )
                }
            }
        )
    }

    override fun openAppPlayStoreByPackageName(
        appPackageName: String
    ) {
        mainViewCommandProcessor.enqueue(
            object : Command<MainActivity> {
                override fun execute(view: MainActivity) {
                    view.openAppPlayStoreByPackageName(
                        appPackageName = appPackageName
                    )
                }
            }
        )
    }

    override fun setBackgroundSaturation(value: Float) {
        mainViewCommandProcessor.enqueue(
            object : Command<MainActivity> {
                override fun execute(view: MainActivity) {
                    // The value goes to the activity exactly as given, because no range check
                    // happens on this path.
                    view.setBackgroundSaturation(value)
                }
            }
        )
    }

    /**
     * Returns synchronously from a constant, unlike the queued methods above.
     */
    override fun getFirstAppPackage(): String {
        return FIRST_APP_PACKAGE_NAME
    }

    override fun getSecondAppPackage(): String {
        return SECOND_APP_PACKAGE_NAME
    }

    /***** COMPANION OBJECT *****/

    private companion object {

        /**
         * Package names returned by the getters, in a form that fits the appPackageName parameters
         * of startAppByPackage and openAppPlayStoreByPackageName.
         */
        const val FIRST_APP_PACKAGE_NAME = "com.t.color.rudolph"
        const val SECOND_APP_PACKAGE_NAME = "com.t.book.rudolph"
    }
}
