/*
 * Runs the coloring screen's logic. It keeps a State in LiveData and sends one-off Commands to
 * ColoringFragment through ViewCommandProcessor. A coroutine adds coloring time to preferences
 * every 500 ms while the screen is active, and saveScoreProgress stores the colored share as a
 * percentage. saveHistoryFiles writes the preview image, history image, history list and history
 * map on the IO dispatcher, and page navigation waits for that write to finish. setPreparedData
 * must run before anything that reads storyId, page or coloringInfo through `!!`, because those
 * values are null until it does.
 */
package com.t.book.features.coloring.coloring.presentation

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.analytics.AnalyticsEvent
import com.t.book.core.model.analytics.AnalyticsManager
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.model.StorySavedData
import com.t.book.core.model.model.coloring.info.ColoringInfo
import com.t.book.core.model.model.coloring.info.ColoringPage
import com.t.book.core.presentation.LogicRepository
import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.core.presentation.utils.getColoringPreviewFolderPath
import com.t.book.core.presentation.utils.getColoringPreviewImagePath
import com.t.book.core.presentation.utils.getColoringSaveFolderPath
import com.t.book.core.presentation.utils.getColoringSaveHistoryListPath
import com.t.book.core.presentation.utils.getColoringSaveHistoryMapPath
import com.t.book.core.presentation.utils.getColoringSaveImagePath
import com.t.book.features.coloring.coloring.domain.ColoringActivityRepository
import com.t.book.features.coloring.coloring.domain.ColoringEvents
import com.t.book.features.coloring.coloring.domain.ColoringPrefsRepository
import com.t.book.features.coloring.coloring.router.ColoringRouter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ColoringViewModel @Inject constructor(
    private val encryptedPrefsDataSource: ColoringPrefsRepository,
    private val mainCommands: ColoringActivityRepository,
    private val router: ColoringRouter,
    private val analyticsManager: AnalyticsManager,
    private val fragmentsHelper: FragmentsHelper,
    private val logicRepository: LogicRepository,
) : BaseViewModel() {

    /**
     * Holds Commands for the fragment. They run when a ColoringFragment is attached through
     * observeCommands.
     */
    private val mCommands = ViewCommandProcessor<ColoringFragment>()
    private val mState = MutableLiveData<State>()

    init {
        // The default State has to exist before the timing job starts, because the job and every
        // accessor read mState.value with `!!`.
        mState.value = State()
        startColoringTimingJob()
    }

    fun observeCommands(owner: LifecycleOwner, view: ColoringFragment) = mCommands.observe(owner, view)
    fun state(): LiveData<State> = mState

    /**
     * A single snapshot for the whole screen. It is replaced with copy on each change, so
     * observers always get a new object.
     */
    data class State(
        val isInitialLoadingProcess: Boolean = true,
        val isButtonsDelayed: Boolean = true,
        val selectedColor: Int? = null,
        val selectedId: Int? = null,
        val isPaletteExpanded: Boolean = false,
        val isViewModeEnabled: Boolean = false,
        val redoUndoHistorySize: Int = 0,
        val redoUndoHistoryIndex: Int = 0,
        val storyId: Int? = null,
        val page: Int? = null,
        val bookLanguageName: String? = null,
        val coloringPage: ColoringPage? = null,
        val coloringInfo: ColoringInfo? = null,
        val storySavedData: StorySavedData? = null,
    )

    /**
     * Re-assigned on each start. The previous job is cancelled first, so at most one timing loop
     * runs.
     */
    var coloringTimingJob: Job? = null
    /**
     * Shared by startDelay and saveHistoryFiles, so each call cancels whatever the other started.
     * navigateToPageSelection polls this job until it is no longer active.
     */
    var historySaveJob: Job? = null

    /**
     * Each 500 ms tick adds 500 ms when the condition holds. For example, 10 seconds on the screen
     * gives 20 ticks, which is 10000 ms.
     */
    fun startColoringTimingJob() {
        Log.e("@@@", "startColoringTimingJob")
        coloringTimingJob?.cancel()

        // storyId and page come from this snapshot taken when the job starts. Later State updates
        // do not change the values the loop passes on.
        val state = mState.value!!

        coloringTimingJob = viewModelScope.launch {
            delay(500)
            while (true) {
                // Time is counted only while the coloring screen is the only visible one and loading is done
                if (fragmentsHelper.isOnlyColoringFragmentVisible() && !mState.value!!.isInitialLoadingProcess) {
                    encryptedPrefsDataSource.addColoringScoreTime(
                        storyId = state.storyId!!,
                        timeInMillis = 500,
                        page = state.page!!
                    )
                }
                delay(500)
            }
        }
    }

    /**
     * Clears the stored time for the current page. It throws if storyId or page is still null.
     */
    fun resetPageTime() {
        val state = mState.value!!
        encryptedPrefsDataSource.resetColoringScoreTime(
            storyId = state.storyId!!,
            page = state.page!!,
        )
    }

    /**
     * Maps a ratio to 0..100 with a bonus that grows with progress, then truncates. 30 of 100
     * gives 30+1.0, so 31; 99 of 100 gives 101, clamped to 100. With totalCount = 0, any
     * coloredCount > 0 gives Infinity, so 100, and coloredCount = 0 gives NaN, which toInt turns
     * into 0.
     */
    fun calculatePercentage(coloredCount: Int, totalCount: Int): Int {
        val result = (coloredCount.toDouble() / totalCount.toDouble()) * 100
        Log.e("@@@", "result $result")

        // The bonus is picked from the raw ratio. 25 is not below 25, so it gets 1.0 and becomes
        // 26. 74.9 gets 1.5, which gives 76.4.
        val endPercents = result + when {
            result < 25 -> {
                0.5
            }
            result < 50 -> {
                1.0
            }
            result < 75 -> {
                1.5
            }
            else -> {
                2.0
            }
        }

        // toInt truncates toward zero, so 76.4 becomes 76. Infinity becomes Int.MAX_VALUE before
        // the clamp.
        val intPercents = endPercents.toInt()

        return intPercents.coerceIn(0, 100)
    }

    /**
     * Stores the percentage for the page in State. For example, 45 of 90 buckets gives 50 + 1.5,
     * so 51.
     */
    fun saveScoreProgress(coloredBucketCount: Int, uniqueBucketsCount: Int) {
        Log.e("@@@", "saveScoreProgress")
        val state = mState.value!!

        val progress = calculatePercentage(coloredBucketCount, uniqueBucketsCount)
        encryptedPrefsDataSource.addColoringScoreProgress(
            storyId = state.storyId!!,
            progress = progress,
            page = state.page!!
        )
    }

    fun cancelColoringTimingJob() {
        Log.e("@@@", "cancelColoringTimingJob")
        coloringTimingJob?.cancel()
    }

    /**
     * Launches a child coroutine in the receiver scope. onPreExecute and onPostExecute run on that
     * scope's dispatcher, which is main for viewModelScope, and only doInBackground moves to
     * Dispatchers.IO. The returned Job finishes after onPostExecute.
     */
    fun <T> CoroutineScope.executeAsyncTask(
        onPreExecute: () -> Unit = {},
        doInBackground: suspend () -> T,
        onPostExecute: (T) -> Unit = {}
    ) = launch {
        // Runs in UI Thread
        onPreExecute()

        val result = async(Dispatchers.IO) {
            // Runs in Background Thread
            doInBackground()
        }.await()
        // Runs in UI Thread
        onPostExecute(result)
    }

    /**
     * Debounces saving. Each call restarts a 1.5 s timer, so the fragment is asked for save data
     * only after 1.5 s with no further call to startDelay or saveHistoryFiles.
     */
    fun startDelay() {
        historySaveJob?.cancel()
        historySaveJob = viewModelScope.launch {
            delay(1500)
            mCommands.enqueue(object : Command<Any> {
                override fun execute(view: Any) {
                    (view as ColoringFragment).getDataForSave()
                }
            })
        }
    }

    /**
     * The four writes are launched as children of historySaveJob, so they run concurrently. The
     * outer job stays active until all of them complete, which is what navigateToPageSelection
     * waits for. Cancelling historySaveJob cancels the children.
     */
    fun saveHistoryFiles(
        filesDir: String,
        storyId: Int,
        previewImage: Bitmap,
        historyImage: Bitmap,
        page: Int,
        historyMap: String,
        historyList: String,
        previewRequiredWidth: Int,
    ) {

        Log.e("@@@ !!!!! saveHistoryFiles start", "${System.currentTimeMillis()}")
        historySaveJob?.cancel()
        historySaveJob = viewModelScope.launch {
            // executeAsyncTask is called with the launch block's scope as receiver, which makes
            // each task a child of historySaveJob rather than of viewModelScope.
            executeAsyncTask(
                onPreExecute = {
                    Log.e("@@@ 1", "${System.currentTimeMillis()}")
                },
                doInBackground = {
                    Log.e("@@@", storeImage(previewImage, filesDir, storyId, page, previewRequiredWidth).toString())
                },
                onPostExecute = {
                    Log.e("@@@ 1", "${System.currentTimeMillis()}")
                }
            )
            executeAsyncTask(
                onPreExecute = {
                    Log.e("@@@ 2", "${System.currentTimeMillis()}")
                },
                doInBackground = {
                    Log.e("@@@", storeHistoryImage(historyImage, filesDir, storyId, page).toString())
                },
                onPostExecute = {
                    Log.e("@@@ 2", "${System.currentTimeMillis()}")
                }
            )
            executeAsyncTask(
                onPreExecute = {
                    Log.e("@@@ 3", "${System.currentTimeMillis()}")
                },
                doInBackground = {
                    storeHistoryList(filesDir, storyId, page, historyList)
                },
                onPostExecute = {
                    Log.e("@@@ 3", "${System.currentTimeMillis()}")
                }
            )
            executeAsyncTask(
                onPreExecute = {
                    Log.e("@@@ 4", "${System.currentTimeMillis()}")
                },
                doInBackground = {
                    storeHistoryMap(filesDir, storyId, page, historyMap)
                },
                onPostExecute = {
                    Log.e("@@@ 4", "${System.currentTimeMillis()}")
                }
            )

        }
        // This logs right after launch returns, before any file has been written.
        Log.e("@@@ !!!!! saveHistoryFiles end", "${System.currentTimeMillis()}")
    }

    /**
     * mkdir creates only the last folder level, so the parent path must already exist. FileWriter
     * without the append flag truncates the file, so append here writes the whole content fresh.
     * Failures are printed and swallowed.
     */
    private fun storeHistoryList(filesDir: String, storyId: Int, page: Int, data: String) {
        val saveDirectory = File(getColoringSaveFolderPath(filesDir, storyId))

        if (!saveDirectory.exists()) {
            saveDirectory.mkdir()
        }
        try {
            val file = File(getColoringSaveHistoryListPath(filesDir, storyId, page))
            val writeFile = FileWriter(file)
            writeFile.append(data)
            writeFile.flush()
            writeFile.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same as storeHistoryList, but it writes the history map to its own path. The two files are
     * written in parallel and are independent.
     */
    private fun storeHistoryMap(filesDir: String, storyId: Int, page: Int, data: String) {
        val saveDirectory = File(getColoringSaveFolderPath(filesDir, storyId))

        if (!saveDirectory.exists()) {
            saveDirectory.mkdir()
        }
        try {
            val file = File(getColoringSaveHistoryMapPath(filesDir, storyId, page))
            val writeFile = FileWriter(file)
            writeFile.append(data)
            writeFile.flush()
            writeFile.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes the preview PNG into the preview folder and creates missing folders with mkdirs. It
     * returns true even when a write failed, because exceptions are only printed.
     */
    private fun storeImage(
        previewImage: Bitmap,
        filesDir: String,
        storyId: Int,
        page: Int,
        previewRequiredWidth: Int
    ): Boolean {
        try {
            val saveDirectory = File(getColoringPreviewFolderPath(filesDir, storyId))

            saveDirectory.mkdirs()
            val fileStream: OutputStream = FileOutputStream(
                File(
                    getColoringPreviewImagePath(filesDir, storyId, page)
                )
            )

            // The quality is the ratio of the required width to the real width. For example, 300
            // over 1200 gives 25. A zero-width bitmap gives Infinity, which becomes Int.MAX_VALUE
            // and is clamped to 100. Android ignores the quality setting for PNG, so this value
            // does not change the output.
            val previewQuality = (previewRequiredWidth.toFloat() / previewImage.width * 100).toInt()
            Log.e("@@@", "quality $previewQuality")
            previewImage.compress(Bitmap.CompressFormat.PNG, previewQuality.coerceIn(0, 100), fileStream)
            fileStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Writes the full history bitmap into the save folder, where the history list and map also go.
     * The return value is always true.
     */
    private fun storeHistoryImage(historyImage: Bitmap, filesDir: String, storyId: Int, page: Int): Boolean {
        val quality = 100

        try {
            val saveDirectory = File(getColoringSaveFolderPath(filesDir, storyId))

            saveDirectory.mkdirs()
            val fileStream: OutputStream = FileOutputStream(
                File(
                    getColoringSaveImagePath(filesDir, storyId, page)
                )
            )

            historyImage.compress(Bitmap.CompressFormat.PNG, quality, fileStream)
            fileStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * After 1 s, clearing isInitialLoadingProcess lets the timing job start counting. The buttons
     * unlock 1 s later, and the tutorial opens only if the preference says it has not been shown.
     */
    fun closeLoadingScreen() {
        viewModelScope.launch {
            delay(1000)
            mState.value = mState.value!!.copy(isInitialLoadingProcess = false)
            disableButtonsDelay()

            if (!encryptedPrefsDataSource.getIsColorerTutorialShown()) {
                router.navigateToColoringTutorial()
            }
        }
    }

    private fun disableButtonsDelay() {
        viewModelScope.launch {
            delay(1000)
            mState.value = mState.value!!.copy(isButtonsDelayed = false)
        }
    }

    /**
     * Stores the fragment's undo and redo position so the UI can enable or disable those buttons.
     * onReset sets both back to 0.
     */
    fun setRedoUndoHistoryInfo(historyIndex: Int, historySize: Int) {
        Log.e("@@@", "ind $historyIndex size $historySize")
        mState.value =
            mState.value!!.copy(redoUndoHistoryIndex = historyIndex, redoUndoHistorySize = historySize)
    }

    /**
     * The setter skips equal values, so observers get no update when the same color is picked
     * again.
     */
    var selectedColor: Int?
        get() = mState.value!!.selectedColor
        set(newColor) {
            val state = mState.value!!
            if (newColor == state.selectedColor) return
            mState.value = state.copy(selectedColor = newColor)
        }

    /**
     * Same no-op-on-equal rule as selectedColor, applied to the selected id.
     */
    var selectedId: Int?
        get() = mState.value!!.selectedId
        set(newId) {
            val state = mState.value!!
            if (newId == state.selectedId) return
            mState.value = state.copy(selectedId = newId)
        }

    /**
     * The analytics event is based on the state before the toggle. An expanded palette logs a
     * close event, then collapses.
     */
    fun onExpandPaletteButtonClicked() {
        val state = mState.value!!

        if (state.isPaletteExpanded) {
            analyticsManager.addEvent(ColoringEvents.Buttons(ColoringEvents.Buttons.ButtonType.COLOR_PALETTE_CLOSE))
        } else {
            analyticsManager.addEvent(ColoringEvents.Buttons(ColoringEvents.Buttons.ButtonType.COLOR_PALETTE_OPEN))
        }

        mState.value = state.copy(isPaletteExpanded = !state.isPaletteExpanded)
    }

    /**
     * The button event is sent even when storyId is null and no navigation follows.
     */
    fun navigateToPalettePickerScreen(paletteId: Int) {
        sendPaletteButtonEvent()

        val state = mState.value!!
        if (state.storyId == null) return

        router.navigateToPalettePicker(state.storyId, paletteId)
    }

    fun changeViewMode() {
        val state = mState.value!!
        mState.value = state.copy(isViewModeEnabled = !state.isViewModeEnabled)
    }

    /**
     * The save command is only queued and runs when the fragment processes commands. Navigation
     * happens here without waiting for it, and is skipped if storyId or page is null.
     */
    fun onPauseButtonClicked() {
        sendColorerPauseButtonEvent()
        mCommands.enqueue(object : Command<Any> {
            override fun execute(view: Any) {
                (view as ColoringFragment).saveScoreProgress()
            }
        })
        val state = mState.value!!
        if (state.page == null || state.storyId == null) return

        router.navigateToColoringPause(state.storyId, state.page)
    }

    /**
     * Stores progress at once, then checks historySaveJob every 100 ms and opens the story only
     * after the job is finished or absent.
     */
    fun navigateToPageSelection(coloredBucketCount: Int, uniqueBucketsCount: Int) {
        Log.e("@@@", "navigateToPageSelection")
        val state = mState.value!!
        if (state.storyId == null) return

        saveScoreProgress(coloredBucketCount, uniqueBucketsCount)

        viewModelScope.launch {
            // Waits for a running history save to finish before leaving the screen
            while (true) {
                if (historySaveJob?.isActive == true) {
                    delay(100)
                } else {
                    break
                }
            }
            router.navigateToStory(state.storyId)
        }
    }

    /**
     * A null storyId leaves State untouched. coloringPage is the first page whose number equals
     * page, or null if none matches. The saved data is read fresh from preferences.
     */
    fun setPreparedData(storyId: Int?, page: Int?, bookLanguageName: String?) {
        if (storyId == null) return
        val state = mState.value!!

        val coloringInfo = logicRepository.getColoringInfo(storyId)

        val coloringPage = coloringInfo.pages.firstOrNull { it.page == page }

        mState.value = state.copy(
            storyId = storyId,
            page = page,
            bookLanguageName = bookLanguageName,
            coloringPage = coloringPage,
            coloringInfo = coloringInfo,
            storySavedData = encryptedPrefsDataSource.getStorySavedData(storyId),
        )
    }

    /**
     * These getters throw if setPreparedData has not yet stored a non-null value.
     */
    fun getStoryId() = mState.value!!.storyId!!
    fun getPage() = mState.value!!.page!!

    fun getBookLanguage() = mState.value!!.bookLanguageName!!

    fun getBasePaletteId(): Int? {
        return mState.value!!.storySavedData?.selectedBasePaletteId
    }

    /**
     * Reloads saved data from preferences. savePaletteColors writes only to preferences and leaves
     * State unchanged, so this is how State catches up.
     */
    fun updateStorySavedData() {
        val state = mState.value!!
        if (state.storyId == null) return
        mState.value = state.copy(storySavedData = encryptedPrefsDataSource.getStorySavedData(state.storyId))
    }

    fun getAdditionalPaletteColors(): List<Int?>? {
        return mState.value!!.storySavedData?.colorerAdditionalPaletteColors
    }

    /**
     * Does nothing until both storyId and saved data exist. A missing base palette id falls back
     * to the first palette of coloringInfo, and first() throws when the palette list is empty.
     */
    fun savePaletteColors(colors: List<Int?>) {
        val state = mState.value!!
        if (state.storyId == null || state.storySavedData == null) return

        encryptedPrefsDataSource.setStorySavedData(
            state.storyId, state.storySavedData.copy(
                selectedBasePaletteId = state.storySavedData.selectedBasePaletteId ?: state.coloringInfo?.palettes?.first()?.id,
                colorerAdditionalPaletteColors = colors,
            )
        )
    }


    /**
     * Clears the page's stored time and the undo and redo counters. The page's files are left as
     * they are.
     */
    fun onReset() {
        val state = mState.value!!
        resetPageTime()
        mState.value = state.copy(redoUndoHistorySize = 0, redoUndoHistoryIndex = 0)
    }

    fun getMusicSoundState() = encryptedPrefsDataSource.musicSoundState

    fun startClickSound() = mainCommands.startClickSound()
    fun sendColorerPauseButtonEvent() {
        mainCommands.logFirebaseButtonEvent(Events.Buttons.COLORER_PAUSE_BUTTON)
        analyticsManager.addEvent(ColoringEvents.Buttons(ColoringEvents.Buttons.ButtonType.PAUSE))
    }

    fun sendColorerEyeButtonEvent() {
        mainCommands.logFirebaseButtonEvent(Events.Buttons.COLORER_EYE_BUTTON)
        analyticsManager.addEvent(ColoringEvents.Buttons(ColoringEvents.Buttons.ButtonType.EYE))
    }

    fun sendPaletteButtonEvent() {
        mainCommands.logFirebaseButtonEvent(Events.Buttons.COLORER_PALETTE_BUTTON)
        analyticsManager.addEvent(ColoringEvents.Buttons(ColoringEvents.Buttons.ButtonType.PALLETS))
    }

    fun sendMixColorsEvent() {
        mainCommands.logFirebaseButtonEvent(Events.Buttons.COLORER_MIX_COLORS)
    }

    fun setBackgroundSaturation(value: Float) = mainCommands.setBackgroundSaturation(value)
    fun startBackgroundMusic() = mainCommands.startBackgroundMusic()

    fun onSystemBackPressed() {
        analyticsManager.addEvent(AppEvents.SystemBack)
    }

    fun onUndoButtonClicked() {
        analyticsManager.addEvent(ColoringEvents.Buttons(ColoringEvents.Buttons.ButtonType.UNDO))
    }

    fun onRedoButtonClicked() {
        analyticsManager.addEvent(ColoringEvents.Buttons(ColoringEvents.Buttons.ButtonType.REDO))
    }

    fun addAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        analyticsManager.addEvent(analyticsEvent)
    }

    /**
     * These throw when setPreparedData found no matching page or has not run yet.
     */
    fun getColoringInfo() = mState.value!!.coloringInfo!!
    fun getColoringPage() = mState.value!!.coloringPage!!

    /**
     * Reads palettes from the repository again through getStoryId instead of using the
     * coloringInfo in State.
     */
    fun getPalettes() = logicRepository.getColoringInfo(getStoryId()).palettes
}
