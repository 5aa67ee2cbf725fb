/*
 * Models analytics events for the account screen as a sealed hierarchy of AnalyticsEvent, where
 * every event is a button tap. Each Buttons event passes its name and parameter map straight
 * through to its ButtonType. As a result, all taps share one event name, and only the item
 * parameter tells which button was pressed.
 */
package com.t.book.features.account.domain

import com.t.book.core.model.analytics.AnalyticsEvent

internal sealed class AccountEvents:AnalyticsEvent {

    data class Buttons(val button: ButtonType):AccountEvents(){
        override val name: String get() {
            return button.mName
        }

        override val value: Map<String, String> get() {
            return button.value
        }

        enum class ButtonType(){
            CLOSE,
            PROFILE,
            SUBSCRIPTIONS,
            SHARED_PROFILE,
            SIGN_OUT,
            DELETE_ACCOUNT,
            REDEEM_CODE,
            MANAGE_SUBSCRIPTIONS,
            GET_SUBSCRIPTIONS,
            APPLE_SIGN_IN,
            DETACH_PROFILE;

            /**
             * Every constant returns the same name, so the event name never tells buttons apart;
             * only the item entry in value does.
             */
            val mName:String get() = "button"

            val item:String get() = when(this){
                CLOSE -> "close"
                PROFILE -> "profile"
                SUBSCRIPTIONS -> "subscriptions"
                SHARED_PROFILE -> "shared_profile"
                SIGN_OUT -> "sign_out"
                DELETE_ACCOUNT -> "delete_account"
                REDEEM_CODE -> "redeem_code"
                MANAGE_SUBSCRIPTIONS -> "manage_subscriptions"
                GET_SUBSCRIPTIONS -> "get_subscriptions"
                APPLE_SIGN_IN -> "apple_sign_in"
                DETACH_PROFILE -> "detach_profile"
            }

            /**
             * Built anew on each read. For example, SIGN_OUT gives item=sign_out, screen=account,
             * action=tap.
             */
            val value get() = mapOf("item" to item, "screen" to "account", "action" to "tap")
        }
    }
}
