/*
 * Uploads stored analytics sessions to the server and hands new events on to crmAnalytics.
 * loadOldSessionFiles waits for the network, retrying each second while offline, then uploads
 * every stored session file except the current one and starts a loop. Every 30 seconds that loop
 * reads the current session through crmAnalytics and uploads it, falling back to one-second
 * retries while offline. Uploads run in coroutines on Dispatchers.IO, and all timers are posted to
 * the main looper. Old files are deleted once accepted, while the current session's result is
 * reported back through onSuccessfulUpload.
 */
package com.t.book.core.model.analytics

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.t.book.core.model.AnalyticsNetworkRepository
import com.t.book.core.model.network.utils.NetworkUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AnalyticsManager @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val analyticsNetworkRepository: AnalyticsNetworkRepository,
    private val crmAnalytics: CRMAnalytics,
) {

    /**
     * Entry point: a single successful pass starts the 30-second current-session loop through
     * startDelayHandler.
     */
    fun loadOldSessionFiles() {
        Log.e("@@@", "loadOldSessionFiles")
        if (networkUtils.isNetworkAvailable()) {
            val sessionDirectoryPath = crmAnalytics.sessionFilesPathString
            Log.d("Files", "Path: $sessionDirectoryPath")
            val sessionDirectoryPathFile = File(sessionDirectoryPath)
            val files = sessionDirectoryPathFile.listFiles()
            Log.d("Files", "Size: " + files!!.size)

            for (i in files.indices) {
                Log.d("Files", "FileName:" + files[i].name)
                // The current session is left to loadCurrentSessionFiles, which reads it with the
                // no-argument readDataFromFile; when currentSessionFileNameString is null, no file
                // is skipped.
                if (files[i].name != crmAnalytics.currentSessionFileNameString) {
                    loadSessionFile(files[i].name)
                }
            }
            // The loop starts right after the uploads are launched, not after they finish, because
            // they run asynchronously.
            startDelayHandler()
        } else {
            // While offline, the whole old-file pass is repeated after one second rather than
            // starting the current-session loop.
            startInternetReachabilityDelayHandler()
        }
    }

    private fun loadSessionFile(file: String) {
        Log.e("@@@", "loadSessionFile $file")
        val expandedTraceSession = crmAnalytics.readDataFromFile(file)

        // A session with no events is deleted without any network call.
        if (expandedTraceSession.session.eventsList.isEmpty()) {
            deleteFileByName(file)
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A non-blank stored token selects the two-argument uploadSession; a null or blank
                // token sends the body alone.
                val sessionToken = if (!expandedTraceSession.token.isNullOrBlank()) {
                    analyticsNetworkRepository.uploadSession(
                        expandedTraceSession.token,
                        expandedTraceSession.session.toByteArray()
                            .toRequestBody("application/protobuf".toMediaTypeOrNull())
                    )
                } else {
                    analyticsNetworkRepository.uploadSession(
                        expandedTraceSession.session.toByteArray()
                            .toRequestBody("application/protobuf".toMediaTypeOrNull())
                    )
                }
                // The file is deleted only when the upload returns a non-null token; after a null
                // result or an exception it stays on disk for the next loadOldSessionFiles pass.
                if (sessionToken != null) {
                    deleteFileByName(file)
                }
            } catch (e: Exception) {
                Log.e("@@@", "Error uploading session: ${e.message}", e)
            }
        }
    }

    private fun loadCurrentSessionFiles() {
        Log.e("@@@", "loadCurrentSessionFiles")
        if (networkUtils.isNetworkAvailable()) {
            // Reads the current session without a file name, as opposed to the named old files.
            val expandedTraceSession = crmAnalytics.readDataFromFile()
            if (expandedTraceSession.session.eventsList.isNotEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val sessionToken = if (!expandedTraceSession.token.isNullOrBlank()) {
                            analyticsNetworkRepository.uploadSession(
                                expandedTraceSession.token,
                                expandedTraceSession.session.toByteArray()
                                    .toRequestBody("application/protobuf".toMediaTypeOrNull())
                            )
                        } else {
                            analyticsNetworkRepository.uploadSession(
                                expandedTraceSession.session.toByteArray()
                                    .toRequestBody("application/protobuf".toMediaTypeOrNull())
                            )
                        }
                        if (sessionToken != null) {
                            // The returned token and the session's lastId go back to crmAnalytics,
                            // which owns the current session's state.
                            crmAnalytics.onSuccessfulUpload(sessionToken, expandedTraceSession.lastId)
                        }
                        // The next 30-second pass is scheduled whether or not a token came back.
                        // If uploadSession throws, the catch only logs, and this pass posts no
                        // further timer.
                        startDelayHandler()
                    } catch (e: Exception) {
                        Log.e("@@@", "Error uploading session: ${e.message}", e)
                    }
                }
            } else {
                // An empty current session skips the upload but keeps the 30-second cycle going.
                startDelayHandler()
            }
        } else {
            // While offline, the current session is checked again after one second instead of 30.
            startOneSecDelayHandler()
        }
    }

    private fun startDelayHandler() {
        Handler(Looper.getMainLooper()).postDelayed({
            loadCurrentSessionFiles()
        },
            30000
        ) // Запускаем таймер на 30 секунд
    }

    private fun startOneSecDelayHandler() {
        Handler(Looper.getMainLooper()).postDelayed({
            loadCurrentSessionFiles()
        }, 1000) // Запускаем таймер на 1 секунды
    }

    private fun startInternetReachabilityDelayHandler() {
        Handler(Looper.getMainLooper()).postDelayed({
            loadOldSessionFiles()
        }, 1000) // Запускаем таймер на 1 секунды
    }

    private fun deleteFileByName(fileName: String) {
        // The directory string and the file name are joined by plain concatenation.
        val fileToDelete = File(crmAnalytics.sessionFilesPathString + fileName)
        if (fileToDelete.exists()) {
            if (fileToDelete.delete()) {
                println("file Deleted")
            } else {
                println("file not Deleted")
            }
        }
    }

    /**
     * Forwards to crmAnalytics unchanged; callers that omit isEvent pass true.
     */
    fun addEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean = true) {
        crmAnalytics.addEvent(analyticsEvent = analyticsEvent, isEvent = isEvent)
    }

    fun addLaunchEvent(analyticsEvent: AnalyticsEvent, isEvent: Boolean = true) {
       crmAnalytics.addLaunchEvent(analyticsEvent = analyticsEvent, isEvent = isEvent)
    }
}
