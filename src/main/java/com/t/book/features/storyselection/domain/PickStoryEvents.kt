/*
 * Defines analytics events for the story picking screen and turns each into an event name and a
 * map of string parameters. The subclasses hold only raw data. The shared name and value getters
 * at the bottom switch on the concrete subclass, and every branch tags the screen as pick_story.
 */
package com.t.book.features.storyselection.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class PickStoryEvents: AnalyticsEvent {

    /**
     * Its name and parameters come entirely from the wrapped enum constant.
     */
    data class Buttons(val button: ButtonType): PickStoryEvents() {
        enum class ButtonType {
            CLOSE;

            /**
             * Every constant shares this one name, so button taps are told apart only by item.
             */
            val mName: String
                get() = "button"

            val value: Map<String, String>
                get() = mapOf(
                    "item" to item,
                    "screen" to "pick_story",
                    "action" to "tap"
                )

            /**
             * This when is exhaustive, so adding a constant will not compile until it gets an item
             * string.
             */
            val item: String
                get() = when(this) {
                    CLOSE -> "close"
                }
        }
    }

    /**
     * Logged as story_select, with the id as item and select as action.
     */
    data class Story(
        val storyId: String
    ): PickStoryEvents()

    /**
     * Every download event defaults resource to asset unless a caller passes another value.
     */
    data class DownloadStart(
        val productId: String,
        val resource: String = "asset",
    ): PickStoryEvents()

    data class DownloadFinish(
        val productId: String,
        val resource: String = "asset",
    ): PickStoryEvents()

    /**
     * Treated as a fraction: value logs it times 100 with two decimals, so 0.4567 becomes 45.67.
     */
    data class DownloadProgress(
        val productId: String,
        val resource: String = "asset",
        val progress: Double,
    ): PickStoryEvents()

    /**
     * Unlike DownloadProgress, progress here is a String that goes into the map unformatted.
     */
    data class DownloadCancel(
        val productId: String,
        val resource: String = "asset",
        val progress: String
    ): PickStoryEvents()

    data class DownloadError(
        val productId: String,
        val resource: String = "asset",
        val message: String
    ): PickStoryEvents()

    /**
     * The when over the sealed class is exhaustive, so a new subclass must be handled here and in
     * value; the five download events all share the name download.
     */
    override val name: String
        get() {
            return when (this) {
                is Buttons -> button.mName
                is Story -> "story_select"
                is DownloadStart,
                is DownloadFinish,
                is DownloadProgress,
                is DownloadCancel,
                is DownloadError -> "download"
            }
        }

    /**
     * Builds a new map on each read; download branches put product_id and resource first and
     * differ by action.
     */
    override val value: Map<String, String>
        get() {
            return when (this) {
                is Buttons -> button.value
                is Story -> mapOf(
                    "item" to storyId,
                    "screen" to "pick_story",
                    "action" to "select"
                )
                is DownloadStart -> mapOf(
                    "product_id" to productId,
                    "resource" to resource,
                    "screen" to "pick_story",
                    "action" to "start",
                )
                is DownloadFinish -> mapOf(
                    "product_id" to productId,
                    "resource" to resource,
                    "screen" to "pick_story",
                    "action" to "finish",
                )
                is DownloadProgress -> mapOf(
                    "product_id" to productId,
                    "resource" to resource,
                    "value" to String.format("%.2f", (progress * 100)),
                    "screen" to "pick_story",
                    "action" to "progress",
                )
                is DownloadCancel -> mapOf(
                    "product_id" to productId,
                    "resource" to resource,
                    "screen" to "pick_story",
                    "action" to "user_canceled",
                    "progress" to progress,
                )
                is DownloadError -> mapOf(
                    "product_id" to productId,
                    "resource" to resource,
                    "message" to message,
                    "screen" to "pick_story",
                    "action" to "error",
                )
            }
        }
}
