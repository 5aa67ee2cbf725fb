/*
 * Models analytics events for alerts. Every variant takes its name from its AlertType string.
 * value builds a map with "type" and "action" keys: Present sets "action" to "present", and both
 * tap variants set it to "tap" and add a "button" key.
 */
package com.t.book.core.model.analytics

sealed class AlertEvents : AnalyticsEvent {
    data class Present(val alertType: AlertType) : AlertEvents()

    data class Action(
        val alertType: AlertType,
        val buttonType: ButtonType
    ) : AlertEvents()

    /**
     * AllowAdultAction puts its number in the "button" slot as text, so a number of 3 is reported
     * as "button" to "3" in place of a button type string.
     */
    data class AllowAdultAction(
        val alertType: AlertType,
        val number: Int
    ) : AlertEvents()

    override val name: String
        get() = when(this) {
            is Action -> alertType.type
            is AllowAdultAction -> alertType.type
            is Present -> alertType.type
        }

    override val value: Map<String, String>
        get() = when(this) {
            is Action -> mapOf(
                "type" to alertType.type,
                "button" to buttonType.type,
                "action" to "tap",
            )
            is AllowAdultAction -> mapOf(
                "type" to alertType.type,
                "button" to number.toString(),
                "action" to "tap",
            )
            is Present -> mapOf(
                "type" to alertType.type,
                "action" to "present",
            )
        }
}
