/*
 * Gives the progress feature the stored language and a way to reset a story's progress, forwarding
 * both to EncryptedPrefsDataSource.
 */
package com.t.book.skrynia.glue.progress.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.progress.domain.ProgressPrefsRepository
import javax.inject.Inject

class AdapterProgressPrefsRepository @Inject constructor(
  private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : ProgressPrefsRepository {

  /**
   * Read from the data source on every access and not cached, so later changes are seen.
   */
  override val language: Language
    get() = encryptedPrefsDataSource.language

  /**
   * Progress is identified by both story id and book language name, and the data source decides
   * which entries these select.
   */
  override fun resetProgress(storyId: Int, bookLanguageName: String) {
    encryptedPrefsDataSource.resetProgress(storyId, bookLanguageName)
  }
}
