/*
 * Serves the reading feature's activity-level needs. Pause checks, click sounds, analytics events
 * and background music are wrapped as Command objects and handed to MainViewCommandProcessor.
 * Stories metadata is fetched synchronously from LogicRepository. The queued methods return Unit,
 * so callers get no sign of whether a pause started or music began.
 */
package com.t.book.skrynia.glue.reading.reading.repositories

import com.t.book.core.model.model.StoriesMetadata
import com.t.book.core.model.model.reading.StoryContent
import com.t.book.core.presentation.LogicRepository
import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.reading.reading.domain.ReadingActivityRepository
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

class AdapterReaderActivityRepository @Inject constructor(
  private val mainViewCommandProcessor: MainViewCommandProcessor,
  private val logicRepository: LogicRepository
) : ReadingActivityRepository {

  /**
   * This method does not decide whether a pause is needed. It forwards the page position, page
   * count and content to the command's receiver, which makes that decision.
   */
  override fun startBookPauseIfNeeded(
    storyId: Int?,
    currentPage: Int,
    pagesCount: Int?,
    storyContent: StoryContent,
    bookLanguageName: String
  ) {
    // Arguments, including a null storyId or pagesCount, are captured when enqueued and passed on
    // unchanged.
    mainViewCommandProcessor.enqueue(Command { it.startBookPauseIfNeeded(storyId, currentPage, pagesCount, storyContent, bookLanguageName) })
  }

  override fun startClickSound() {
    mainViewCommandProcessor.enqueue(Command { it.startClickSound() })
  }

  override fun logFirebaseButtonEvent(events: Events.Buttons) {
    mainViewCommandProcessor.enqueue(Command { it.logFirebaseButtonEvent(events) })
  }

  override fun startBackgroundMusic() {
    mainViewCommandProcessor.enqueue(Command { it.startBackgroundMusic() })
  }

  /**
   * This is the only method here that returns data. It reads straight from LogicRepository without
   * going through the command queue.
   */
  override fun getStoriesMetadata(): StoriesMetadata =
    logicRepository.getStoriesMetadata()
}
