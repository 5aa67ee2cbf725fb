/*
 * Exposes the reader's stored settings and per-story progress through ReadingPrefsRepository by
 * forwarding each call unchanged to EncryptedPrefsDataSource. The getters read the data source on
 * every call, so nothing is cached here. Writes are keyed by story id and book language name. The
 * story id is nullable for the clicked-word, collectible and listened-count methods but required
 * for score time and download checks.
 */
package com.t.book.skrynia.glue.reading.reading.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.reading.ReaderDarkLightMode
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.reading.reading.domain.ReadingPrefsRepository
import javax.inject.Inject

class AdapterReaderPrefsRepository @Inject constructor(
  private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : ReadingPrefsRepository {

  override fun getIsAutoRead(): Boolean {
    return encryptedPrefsDataSource.getIsAutoRead()
  }

  override fun getIsAudioReadEnabled(): Boolean {
    return encryptedPrefsDataSource.getIsAudioReadEnabled()
  }

  override fun getIsReaderTutorialShown(): Boolean {
    return encryptedPrefsDataSource.getIsReaderTutorialShown()
  }

  /**
   * storyId may be null, and the data source decides how an entry without a story id is stored.
   */
  override fun saveClickedWord(storyId: Int?, itemText: String, bookLanguageName: String) {
    encryptedPrefsDataSource.saveClickedWord(storyId, itemText, bookLanguageName)
  }

  override fun saveSelectedCollectibles(storyId: Int?, tag: String, bookLanguageName: String) {
    encryptedPrefsDataSource.saveSelectedCollectibles(storyId, tag, bookLanguageName)
  }

  /**
   * The result is Boolean?, so a null from the data source reaches the caller unchanged and
   * distinct from false.
   */
  override fun isCollectiblesAlreadySaved(storyId: Int?, tag: String, bookLanguageName: String): Boolean? {
    return encryptedPrefsDataSource.isCollectiblesAlreadySaved(storyId, tag, bookLanguageName)
  }

  /**
   * Listened counts are keyed down to page and dialog index. For example, page 3, dialog 0 and
   * page 3, dialog 1 are stored separately for the same story and language.
   */
  override fun saveListenedWordsCount(storyId: Int?, page: Int, dialogIndex: Int, listenedWordsCount: Int, bookLanguageName: String) {
    encryptedPrefsDataSource.saveListenedWordsCount(storyId, page, dialogIndex, listenedWordsCount, bookLanguageName)
  }

  override fun getLanguage(): Language =
    encryptedPrefsDataSource.language

  override fun getMusicSoundState(): MusicSoundState =
    encryptedPrefsDataSource.musicSoundState

  override fun getReaderDarkLightMode(): ReaderDarkLightMode =
    encryptedPrefsDataSource.readerDarkLightMode

  /**
   * The time is passed as given in milliseconds. Unlike the writes above, storyId must be non-null
   * here.
   */
  override fun addScoreTime(
    storyId: Int,
    timeInMillis: Long,
    page: Int,
    bookLanguageName: String
  ) {
    encryptedPrefsDataSource.addScoreTime(storyId, timeInMillis, page, bookLanguageName)
  }

  /**
   * The check is keyed by story id and download token only, with no book language name.
   */
  override fun isItemDownloaded(storyId: Int, itemToken: String): Boolean {
    return encryptedPrefsDataSource.isItemDownloaded(storyId, itemToken)
  }
}
