/*
 * Connects the progress feature's activity-level requests to the main view. Side effects are
 * wrapped as Command objects and handed to MainViewCommandProcessor instead of being run here,
 * while the icon is returned at once.
 */
package com.t.book.skrynia.glue.progress.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.progress.domain.ProgressActivityRepository
import com.t.book.skrynia.MainViewCommandProcessor
import com.t.book.skrynia.R
import javax.inject.Inject

class AdapterProgressActivityRepository @Inject constructor(
  private val mainViewCommandProcessor: MainViewCommandProcessor
) : ProgressActivityRepository {

  /**
   * Returned synchronously as a drawable resource id, and no command is queued.
   */
  override fun getProgressIcon(): Int = R.drawable.ic_bird_progress

  override fun logFirebaseButtonEvent(events: Events.Buttons) {
    // The command keeps the events value and logs it on whatever receiver the processor passes to
    // it.
    mainViewCommandProcessor.enqueue(Command { it.logFirebaseButtonEvent(events) })
  }

  override fun startClickSound() {
    mainViewCommandProcessor.enqueue(Command { it.startClickSound() })
  }

  override fun setBackgroundSaturation(value: Float) {
    // The value is kept in the command as passed, with no range check at this layer.
    mainViewCommandProcessor.enqueue(Command { it.setBackgroundSaturation(value) })
  }
}
