/*
 * Downloads a story's content archive and its cover from a Retrofit endpoint, unpacks the archive
 * under the app's files directory, and reports whether content is already on disk. Every path is
 * built from filesDir/resources plus the story id, so the availability checks, deletions and
 * download callbacks all use the same locations. Each download builds its own OkHttp client and
 * Retrofit instance, and wraps response bodies to report progress only when a listener is given.
 * Retrofit delivers callbacks on a single shared executor thread, where the body is written to
 * disk and unzipped; onEndEvent is then posted to the main thread, and successful downloads record
 * their token through networkUtils.
 */
package com.t.book.core.model.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.skydoves.retrofit.adapters.result.ResultCallAdapterFactory
import com.t.book.core.model.model.StoriesMetadata
import com.t.book.core.model.network.resources.ResourcesApi
import com.t.book.core.model.network.utils.NetworkUtils
import com.t.book.core.model.network.utils.UnzipUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ContentDownloaderImpl(
    private val mContext: Context,
    private val networkUtils: NetworkUtils,
    private val isDebug: Boolean,
) : ContentDownloader {

    val TAG = "ContentDownloader"

    /**
     * Callbacks run on fileExecutor, so every onEndEvent is wrapped in a post to this main-looper
     * handler before it reaches the callback factories.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getAvailableBytes(): Long {
        // Reads the free bytes StatFs reports as available to the app on the /data filesystem, and
        // logs them before returning.
        val availableBytes = StatFs("/data").availableBytes
        Log.e("@@@", availableBytes.toString())
        return availableBytes
    }

    /**
     * Content counts as ready only when the assets folder exists and its zip is gone. The callback
     * deletes the zip only inside unzip's completion block, so a leftover zip marks an unfinished
     * install. For story 7 these are resources/7/assets and resources/7_assets.zip.
     */
    override fun isBaseContentAvailable(storyId: Int): Boolean {
        val resDir = File(getContentDirPath(storyId))
        val zipFile = File(getContentZipPath(storyId))
        return resDir.exists() && resDir.isDirectory && !zipFile.exists()
    }

    /**
     * Same rule as base content: the language folder must exist and its zip must be gone. A
     * language's archive downloads to the story's zip path, so that zip must be gone too.
     */
    override fun isLanguageContentAvailable(storyId: Int, bookLanguageName: String): Boolean {
        Log.e("@@@", "isLanguageContentAvailable $storyId $bookLanguageName")
        val resDir = File(getLanguageDirPath(storyId, bookLanguageName))
        val zipFile = File(getLanguageZipPath(storyId, bookLanguageName))
        return resDir.exists() && resDir.isDirectory && !zipFile.exists() && !File(getContentZipPath(storyId)).exists()
    }

    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    /**
     * A missing file is skipped silently; otherwise the outcome of the delete is only printed,
     * never returned.
     */
    override fun deleteArchive(storyId: Int) {
        val file = File(getContentZipPath(storyId))
        if (file.exists()) {
            val deleted: Boolean = file.delete()
            if (deleted) {
                println("file Deleted")
            } else {
                println("file not Deleted")
            }
        }
    }

    /**
     * Targets resources/<id>_<language>.zip, for example 7_en.zip for story 7 and language en.
     */
    override fun deleteArchive(storyId: Int, bookLanguageName: String) {
        val file = File(getLanguageZipPath(storyId, bookLanguageName))
        if (file.exists()) {
            val deleted: Boolean = file.delete()
            if (deleted) {
                println("file Deleted")
            } else {
                println("file not Deleted")
            }
        }
    }

    /**
     * The archive paths sit directly in resources, beside the story folder, so deleting the
     * story's folders never removes an archive.
     */
    override fun getContentDirPath(storyId: Int): String =
        "${mContext.filesDir}${File.separator}resources${File.separator}$storyId${File.separator}assets"

    override fun getContentZipPath(storyId: Int): String =
        "${mContext.filesDir}${File.separator}resources${File.separator}${storyId}_assets.zip"

    override fun getLanguageDirPath(storyId: Int, bookLanguageName: String): String =
        "${mContext.filesDir}${File.separator}resources${File.separator}${storyId}${File.separator}${bookLanguageName}"

    override fun getLanguageZipPath(storyId: Int, bookLanguageName: String): String =
        "${mContext.filesDir}${File.separator}resources${File.separator}${storyId}_${bookLanguageName}.zip"

    /**
     * Ends with a separator; it is both the unzip target for content archives and the folder that
     * holds the cover file.
     */
    override fun getAllStoryContentPath(storyId: Int): String =
        "${mContext.filesDir}${File.separator}resources${File.separator}${storyId}${File.separator}"

    override fun deleteContentDir(storyId: Int) {
        // deleteRecursively returns false if any part of the delete fails, and that result is
        // ignored here.
        File(getContentDirPath(storyId)).deleteRecursively()
    }

    override fun deleteLanguageDir(storyId: Int, bookLanguageName: String) {
        File(getLanguageDirPath(storyId, bookLanguageName)).deleteRecursively()
    }

    /**
     * onEndEvent runs once the download has ended. Only after save, unzip and marking as
     * downloaded all succeed is the token marked; HTTP errors and IO failures are logged.
     */
    override fun loadResource(
        storyId: Int,
        downloadToken: String,
        onEndEvent: () -> Unit,
        onProgressEvent: (Int) -> Unit,
        isRequestActive: () -> Boolean
    ) {
        Log.e("@@@", "loadResource $storyId $downloadToken")

        // Each call gets its own listener, client and Retrofit instance, so the progress state of
        // concurrent downloads never mixes.
        val progressListener = createProgressListener(onProgressEvent, isRequestActive)
        val client = createOkHttpClient(progressListener)
        val retrofit = createRetrofit(client)

        val api = retrofit.create(ResourcesApi::class.java)
        api.downloadResources(
            downloadToken,
            ContextBody(networkUtils.provideRequestContext())
        ).enqueue(createResourceCallback(storyId, { mainHandler.post { onEndEvent() } }, downloadToken))
    }

    private fun createProgressListener(
        onProgressEvent: (Int) -> Unit,
        isRequestActive: () -> Boolean
    ): ProgressListener {
        return object : ProgressListener {
            var firstUpdate = true

            override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                // The final update is ignored, so completion is signalled by the callback's
                // onEndEvent and not by progress reaching 100.
                if (done) return

                if (firstUpdate) {
                    firstUpdate = false
                    if (contentLength == -1L) {
                        Log.d(TAG, "Content length unknown")
                    } else {
                        Log.d(TAG, "Content length: $contentLength")
                    }
                }

                // An unknown length (-1) or an empty body skips both progress and the cancellation
                // check. Example: 512 of 2048 bytes gives 100*512/2048 = 25, computed in Long
                // before the Int conversion.
                if (contentLength > 0) {
                    val progress = (100 * bytesRead / contentLength).toInt()
                    // Only changes are reported, so reads within the same percent give one event;
                    // because lastProgressValue starts at 0, a 0% value is never sent.
                    if (lastProgressValue != progress) {
                        lastProgressValue = progress
                        onProgressEvent(progress)
                    }

                    if (!isRequestActive()) {
                        Log.d(TAG, "Request canceled")
                        // Thrown from the body's read, so the download stops there and its token stays unmarked.
                        throw IOException("Request canceled")
                    }
                }
            }

            /**
             * Declared after update, but still set when the object is constructed, before any
             * update call.
             */
            private var lastProgressValue = 0
        }
    }

    /**
     * Connect and read each time out after TIMEOUT seconds. Body logging is added as an
     * application interceptor, while the progress wrapper is a network interceptor.
     */
    private fun createOkHttpClient(progressListener: ProgressListener?): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(provideLoggingInterceptor())

        // Wraps the response body so that download progress reaches the listener
        progressListener?.let { listener ->
            builder.addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalResponse = chain.proceed(chain.request())
                    // The rebuilt response keeps the status and headers; only the body object is
                    // replaced.
                    return originalResponse.newBuilder()
                        .body(ProgressResponseBody(originalResponse.body, listener))
                        .build()
                }
            })
        }

        return builder.build()
    }

    private fun createRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(NetworkBaseValues.getApiUrl(isDebug))
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .addCallAdapterFactory(ResultCallAdapterFactory.create())
        // Bodies are streamed, so reading, saving and unzipping them runs off the main thread, one
        // download at a time; onEndEvent is posted back to the main thread.
        .callbackExecutor(fileExecutor)
        .client(client)
        .build()

    private fun createResourceCallback(
        storyId: Int,
        onEndEvent: () -> Unit,
        downloadToken: String
    ): Callback<ResponseBody> {
        return object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: retrofit2.Response<ResponseBody>
            ) {
                Log.e(TAG, "onResponse")
                try {
                    // Retrofit gives a null body for non-2xx responses, so HTTP errors become an
                    // IOException handled by the catch below.
                    val responseBody = response.body()
                        ?: throw IOException("Response body is null")
                    // The tokens of a story share its zip path: callbacks run one at a time on fileExecutor.
                    val destinationFile = File(getContentZipPath(storyId))
                    val zipUnpackedPath = getAllStoryContentPath(storyId)

                    // This overwrites any earlier zip. An IOException in the middle of the stream,
                    // including the listener's cancellation, skips unzipping and leaves a partial
                    // zip, so isBaseContentAvailable stays false.
                    saveToFile(responseBody, destinationFile)
                    // The zip is deleted first, which is what makes the content count as
                    // available, and only then is the token recorded and the caller notified.
                    UnzipUtils.unzip(destinationFile, zipUnpackedPath) {
                        deleteArchive(storyId)
                        networkUtils.setDownloadedItem(storyId, downloadToken)
                        onEndEvent()
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "Failed to process response", e)
                    // A failed download ends too, so no caller waits for it; the token stays unmarked.
                    onEndEvent()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Connection errors and timeouts also end the request without marking the token.
                Log.e(TAG, "onFailure", t)
                onEndEvent()
            }
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1, and use closes both streams even when a read
     * throws. A missing parent folder makes FileOutputStream throw FileNotFoundException, an
     * IOException that the callbacks catch.
     */
    private fun saveToFile(responseBody: ResponseBody, destinationFile: File) {
        responseBody.byteStream().use { inputStream ->
            FileOutputStream(destinationFile).use { outputStream ->
                val buffer = ByteArray(8192)
                var read: Int
                while (inputStream.read(buffer).also { read = it } >= 0) {
                    outputStream.write(buffer, 0, read)
                }
            }
        }
    }

    /**
     * Sends the same request as loadResource but with no progress listener, so a cover reports no
     * progress and cannot be cancelled through isRequestActive.
     */
    override fun loadCover(storyId: Int, coverToken: String, onEndEvent: () -> Unit) {
        Log.e("@@@", "loadCover $storyId")

        val client = createOkHttpClient(null)
        val retrofit = createRetrofit(client)
        val api = retrofit.create(ResourcesApi::class.java)

        api.downloadResources(
            coverToken,
            ContextBody(networkUtils.provideRequestContext())
        ).enqueue(createCoverCallback(storyId, { mainHandler.post { onEndEvent() } }, coverToken))
    }

    private fun createCoverCallback(
        storyId: Int,
        onEndEvent: () -> Unit,
        downloadToken: String
    ): Callback<ResponseBody> {
        return object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: retrofit2.Response<ResponseBody>
            ) {
                Log.e(TAG, "onResponse")
                try {
                    // For story 7 this is resources/7/7_cover.jpg, and the story folder is created
                    // first because the cover file lives inside it.
                    val zipPath = getCoverPath(storyId)
                    val destinationFile = File(zipPath)
                    val zipUnpackedPath = getAllStoryContentPath(storyId)
                    if (!File(zipUnpackedPath).exists()) {
                        File(zipUnpackedPath).mkdirs()
                    }
                    val responseBody = response.body()
                        ?: throw IOException("Response body is null")

                    saveToFile(responseBody, destinationFile)
                    // The cover is stored as-is without unzipping, and its token is marked as soon
                    // as the file is written.
                    networkUtils.setDownloadedItem(storyId, downloadToken)
                    onEndEvent()
                } catch (e: IOException) {
                    Log.e(TAG, "Failed to process response", e)
                    // A missing cover must not keep the catalogue waiting for this callback.
                    onEndEvent()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(TAG, "onFailure", t)
                onEndEvent()
            }
        }
    }

    override fun getCoverPath(storyId: Int): String =
        "${mContext.filesDir}${File.separator}resources${File.separator}${storyId}${File.separator}${storyId}_cover.jpg"

    override fun saveMetadata(storyResponse: StoriesMetadata) {
        // Writes resources/metadata.json, creating the resources folder first and replacing any
        // earlier file. The JSON is encoded with Kotlin's default UTF-8, and write errors are not
        // caught here, so they reach the caller.
        val rootFolder = File(mContext.filesDir, "resources")
        if (!rootFolder.exists()) {
            rootFolder.mkdirs()
        }
        val metadataFile = File(rootFolder, "metadata.json")

        FileOutputStream(metadataFile).use { outputStream ->
            val json = Gson().toJson(storyResponse)
            outputStream.write(json.toByteArray())
        }
    }

    companion object {
        const val TIMEOUT = 30L

        /**
         * Shared by every instance through the companion, so response callbacks from all
         * downloaders run one at a time on this one thread.
         */
        private val fileExecutor = Executors.newSingleThreadExecutor()
    }
}
