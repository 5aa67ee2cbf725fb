/*
 * Extracts each zip entry into a destination directory and copies file data in 4 KB chunks through
 * extractFile. Once all entries are handled, it calls onEndEvent while the archive is still open.
 * Entries whose canonical path falls outside the destination are skipped.
 */
package com.t.book.core.model.network.utils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile

object UnzipUtils {
  private const val BUFFER_SIZE = 1024 * 4
  fun unzip(zipFilePath: File, destDirectory: String, onEndEvent: () -> Unit) {
    val destDir = File(destDirectory)
    if (!destDir.exists()) {
      destDir.mkdirs()
    }
    ZipFile(zipFilePath).use { zip ->
      zip.entries().asSequence().forEach { entry ->
        zip.getInputStream(entry).use { input ->
          val filePath = destDirectory + entry.name
          // Skip entries whose path would leave the target directory
          if (!File(filePath).canonicalPath.startsWith(destDir.canonicalPath + File.separator)) return@use
          if (!entry.isDirectory) {
            extractFile(input, filePath)
          } else {
            val dir = File(filePath)
            dir.mkdir()
          }
        }
      }
      onEndEvent()
    }
  }

  private fun extractFile(inputStream: InputStream, destFilePath: String) {
    BufferedOutputStream(FileOutputStream(destFilePath)).use { bos ->
      val bytesIn = ByteArray(BUFFER_SIZE)
      var read: Int
      // read returns -1 at end of stream. Only the bytes actually read are written, because the
      // last chunk may be partial.
      while (inputStream.read(bytesIn).also { read = it } != -1) {
        bos.write(bytesIn, 0, read)
      }
    }
  }
}
