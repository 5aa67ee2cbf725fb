/*
 * Turns reading-screen navigation requests into Router calls with Destinations values. Pause, book
 * end and the tutorial are added with add. Page selection uses back. Opening a story calls
 * newRoot.
 */
package com.t.book.skrynia.glue.reading.reading

import com.t.book.core.model.tutorial.TutorialLegacyType
import com.t.book.core.presentation.navigation.Router
import com.t.book.features.reading.reading.router.ReadingRouter
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterReadingRouter @Inject constructor(
  private val router: Router
) : ReadingRouter {

  override fun navigateToPause(
    page: Int,
    pageCount: Int,
    uniqueWords: Set<String>,
    collectiblesCount: Int,
    storyId: Int,
    bookLanguageName: String
  ) {
    // The page position, word set, collectibles count and story identity all travel inside the
    // destination, so the pause screen gets them from there.
    router.add(
      Destinations.readingPause(page, pageCount, uniqueWords, collectiblesCount, storyId, bookLanguageName)
    )
  }

  override fun navigateToBookEnd(storyId: Int, bookLanguageName: String) {
    router.add(Destinations.readingEnd(storyId, bookLanguageName))
  }

  override fun navigateToPageSelection(
    storyId: Int,
    currentPage: Int,
    bookLanguageName: String
  ) {
    // Page selection is reached by going back on the router, not by adding a destination.
    router.back()
  }

  override fun navigateToBookTutorial() {
    // The reader always asks for the BOOK tutorial type.
    router.add(Destinations.tutorialLegacy(TutorialLegacyType.BOOK))
  }

  override fun navigateToStory(storyId: Int) {
    // This is the only method that calls newRoot instead of add or back.
    router.newRoot(Destinations.story(storyId))
  }
}
