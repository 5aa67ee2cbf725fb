/*
 * Runs the story screen. prepareData looks up the story and the user's saved language, mode and
 * coloring page, then downloads the reading or coloring resources if they are missing. The result
 * is published as one immutable State, which nests a ReadingState and a ColoringState, through
 * LiveData. One-off view actions go to StoryFragment through a command queue, and navigation goes
 * through the router. prepareData must run before almost everything else, because most accessors
 * force-unwrap the story, language and mode it fills in. For coloring, preview images for every
 * page are rendered on the IO dispatcher and written to disk as PNGs before the page list is
 * shown.
 */
package com.t.book.features.story.presentation

import com.t.book.core.presentation.utils.getBitmapFromDownloadedAssets
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.Score
import com.t.book.core.model.model.Story
import com.t.book.core.model.model.StorySavedData
import com.t.book.core.model.model.getAllTokens
import com.t.book.core.model.model.coloring.info.ColoringInfo
import com.t.book.core.model.model.coloring.info.ColoringPage
import com.t.book.core.model.model.reading.StoryContent
import com.t.book.core.model.model.reading.StoryPage
import com.t.book.core.model.subscription.SubscriptionManager
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.LogicRepository
import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.base.commands.ViewCommandProcessor
import com.t.book.core.presentation.base.fragment.BaseViewModel
import com.t.book.core.presentation.model.info.story.StoryInfo
import com.t.book.core.presentation.utils.editString
import com.t.book.core.presentation.utils.formatTimeMillisToMinutesAndSeconds
import com.t.book.core.presentation.utils.getAllWordsCount
import com.t.book.core.presentation.utils.getColoringPreviewFolderPath
import com.t.book.core.presentation.utils.getColoringPreviewImagePath
import com.t.book.core.presentation.utils.getColoringTextLargePreviewImagePath
import com.t.book.core.presentation.utils.getColoringTextPreviewFolderPath
import com.t.book.core.presentation.utils.getColoringTextSmallPreviewImagePath
import com.t.book.core.presentation.utils.getCoefficient
import com.t.book.core.presentation.utils.getFullTextFromContent
import com.t.book.core.presentation.utils.getLastSeenPage
import com.t.book.core.presentation.utils.getPercentage
import com.t.book.core.presentation.utils.getUniqueWords
import com.t.book.core.presentation.utils.sumInnerMapValues
import com.t.book.core.presentation.utils.sumInnerMapValuesForColoringProgress
import com.t.book.core.presentation.utils.sumInnerMapValuesForColoringTime
import com.t.book.features.story.domain.StoryActivityRepository
import com.t.book.features.story.domain.StoryContentDownloaderRepository
import com.t.book.features.story.domain.StoryPrefsRepository
import com.t.book.features.story.router.StoryRouter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every state change builds a new State with copy and assigns it to mState.value. LiveData only
 * accepts setValue on the main thread, so these mutations have to run there.
 */
class StoryViewModel @Inject internal constructor(private val contentDownloader: StoryContentDownloaderRepository,
                                                  private val encryptedPrefsDataSource: StoryPrefsRepository,
                                                  private val router: StoryRouter,
                                                  private val mainCommands: StoryActivityRepository,
                                                  val assetsManager: AssetsManager,
                                                  private val logicRepository: LogicRepository,
                                                  private val subscriptionManager: SubscriptionManager,
) : BaseViewModel() {
    /**
     * Commands enqueued here run against the StoryFragment that was registered through
     * observeCommands, so view work never holds a direct fragment reference.
     */
    private val mCommands = ViewCommandProcessor<StoryFragment>()
    fun observeCommands(owner: LifecycleOwner, view: StoryFragment) {
        mCommands.observe(owner, view)
    }

    /**
     * mState is set in init and never cleared, so the many mState.value!! calls below only fail if
     * the nested fields they also unwrap are missing.
     */
    private val mState = MutableLiveData<State>()
    fun state(): LiveData<State> {
        return mState
    }

    /**
     * Starts as PROGRESS through the State default. It only changes through setScreenState, which
     * loadReadingFiles calls while a download is pending.
     */
    enum class StoryScreenState{
        PROGRESS,
        STORY_READING,
        STORY_COLORING
    }
    /**
     * Immutable snapshot of the whole screen. isLoading starts true and becomes false once reading
     * or coloring content, or a finished download, has been applied.
     */
    data class State(
            val story: Story? = null,
            val storyInfo: StoryInfo? = null,
            val currentAppLanguage: Language,
            val selectedLanguage: Language? = null,
            val isLoading: Boolean = true,
            val storySavedData: StorySavedData? = null,
            val mode: Mode? = null,
            val readingState: ReadingState,
            val coloringState: ColoringState,
            val screenState: StoryScreenState = StoryScreenState.PROGRESS
    )

    /**
     * The two flags are seeded from prefs in init. score, uniqueWords and allWordsCount are filled
     * by prepareScoreData, and storyContent by the mode handlers or a language change.
     */
    data class ReadingState(
            val isAutoReadEnabled: Boolean,
            val isAudioReadEnabled: Boolean,
            val score: Score? = null,
            val uniqueWords: Set<String> = setOf(),
            val allWordsCount: Int = 0,
            val storyContent: StoryContent? = null
    )

    /**
     * The time and progress fields hold text that is already formatted for display. selectedPage
     * is a page number that falls back to 1 wherever it is read or saved.
     */
    data class ColoringState(
            val coloringInfo: ColoringInfo? = null,
            val selectedPage: Int? = null,
            val coloringScoreTime: String = "",
            val coloringScoreProgress: String = "",
            val parentHeight: Int = 0,
            val parentWidth: Int = 0
    )

    /**
     * These ids are what StorySavedData.selectedMode stores. fromId(1) gives READING, fromId(2)
     * gives COLORING, and any other id gives null, which prepareData treats as READING.
     */
    enum class Mode(val id: Int){
        READING(1),
        COLORING(2);
        companion object {
            fun fromId(id: Int): Mode? {
                return values().firstOrNull { it.id == id }
            }
        }
    }

    fun getIsSubscribed(): Boolean = subscriptionManager.getIsSubscribed()


    /**
     * Throws if no story is loaded yet. A story whose subscribable flag is null counts as not
     * subscribable.
     */
    val isStorySubscribable: Boolean
        get() = mState.value!!.story!!.subscribable ?: false

    val screenState
        get() = mState.value!!.screenState

    fun setScreenState(storyScreenState: StoryScreenState) {
        mState.value  = mState.value!!.copy(screenState = storyScreenState)
    }

    /**
     * The initial state carries only the app language and the two reading flags from prefs. Story,
     * language and mode stay null until prepareData runs.
     */
    init {
        mState.value = State(
                story = null,
                storyInfo = null,
                currentAppLanguage = encryptedPrefsDataSource.getLanguage(),
                selectedLanguage = null,
                storySavedData = null,
                mode = null,
                readingState = ReadingState(
                        isAutoReadEnabled = encryptedPrefsDataSource.getIsAutoRead(),
                        isAudioReadEnabled = encryptedPrefsDataSource.getIsAudioReadEnabled()
                ),
                coloringState = ColoringState(),
        )
    }
    /**
     * A null id does nothing. An id missing from the metadata returns before any state changes.
     * Example: a story with no saved data opens in READING, uses the language of the first entry
     * in story.resources.ls, and starts on coloring page 1.
     */
    fun prepareData(storyId: Int?) {
        storyId?.let {
            val currentState = mState.value!!
            val story = logicRepository.getStoriesMetadata().stories.find { it.id == storyId } ?: return
            val savedData = encryptedPrefsDataSource.getStorySavedData(it)
            // The saved mode is only trusted if fromId recognises its id; anything else falls back
            // to reading.
            val mode = savedData?.selectedMode?.let { Mode.fromId(it) } ?: Mode.READING
            val language = savedData
                    ?.selectedLanguageName?.let { Language.fromLanguageName(it) }
                    ?: Language.fromLanguageName(story.resources!!.ls!!.first().language)

            // The state has to hold the story and language before the mode handlers run, because
            // they and the score helpers read them back through getStoryId and
            // getSelectedLanguageName.
            updateStateForStory(
                    currentState,
                    story,
                    language,
                    mode,
                    savedData?.selectedColoringPage ?: 1,
                    savedData
            )

            when (mode) {
                Mode.READING -> handleReadingMode(story, language)
                else -> handleColoringMode(story, language)
            }
        }
    }

    /**
     * storyInfo and coloringInfo are only loaded when prefs report their resources downloaded for
     * the story's current token; otherwise they stay null until a handler fills them after the
     * download.
     */
    private fun updateStateForStory(oldState: State, story: Story, storyLanguage: Language, selectedMode: Mode, selectedColoringPage: Int, selectedStorySavedData: StorySavedData?) {
        mState.value = oldState.copy(
                story = story,
                storyInfo = when {
                    encryptedPrefsDataSource.isStoryDownloaded(story.id, story.resources!!.data!!.token) -> logicRepository.getStoryInfo(story.id)
                    else -> null
                },
                selectedLanguage = storyLanguage,
                storySavedData = selectedStorySavedData,
                mode = selectedMode,
                coloringState = oldState.coloringState.copy(
                        coloringInfo = when {
                            encryptedPrefsDataSource.isColoringAssetsDownloaded(story.id, story.resources!!.assets!!.c!!.token) -> logicRepository.getColoringInfo(story.id)
                            else -> null
                        },
                        selectedPage = selectedColoringPage
                )
        )
    }
    /**
     * Both branches run the same three steps in the same order, either immediately or in the
     * download-success callback. The content must be in the state before
     * prepareReadingScoreIfNeeded, which force-unwraps storyContent.
     */
    private fun handleReadingMode(story: Story, storyLanguage: Language) {
        if (encryptedPrefsDataSource.isStoryDownloaded(story.id, story.resources!!.data!!.token)) {
            updateStateForReadingMode(story, storyLanguage)
            mCommands.enqueue { it.showReadingMode() }
            prepareReadingScoreIfNeeded()
        } else {
            // The progress callback only logs, so the view gets no progress updates from this
            // download.
            contentDownloader.loadResource(story.id, story.resources!!.data!!.token, {
                updateStateForReadingMode(story, storyLanguage)
                mCommands.enqueue { it.showReadingMode() }
                prepareReadingScoreIfNeeded()
            }, { progress ->
                Log.e("@@@", "Loading progress: $progress%")
            }, { true })
        }
    }
    private fun updateStateForReadingMode(story: Story, storyLanguage: Language) {
        val currentState = mState.value!!
        mState.value = currentState.copy(
                storyInfo = logicRepository.getStoryInfo(story.id),
                isLoading = false,
                readingState = currentState.readingState.copy(
                        storyContent = logicRepository.getStoryContent(story.id, storyLanguage.languageName)
                )
        )
    }

    /**
     * The coloring view is shown before the asset check, so it appears at once. When assets are
     * already present, the score is prepared and the pages are shown without re-rendering the
     * previews. After a fresh download, preparePreviewImages renders them first and then shows the
     * pages itself.
     */
    private fun handleColoringMode(story: Story, storyLanguage: Language) {
        mCommands.enqueue { it.showColoringMode() }
        if (encryptedPrefsDataSource.isColoringAssetsDownloaded(story.id, story.resources!!.assets!!.c!!.token)) {
            updateStateForColoringMode(story, storyLanguage)
            prepareColoringScore()
            mCommands.enqueue { it.showColoringPages() }
        } else {
            contentDownloader.loadResource(story.id, story.resources!!.assets!!.c!!.token, {
                updateStateForColoringMode(story, storyLanguage)
                preparePreviewImages()
            }, { progress ->
                Log.e("@@@", "Loading progress: $progress%")
            }, { true })
        }
    }

    /**
     * The story content is loaded here as well, because preview rendering reads each page's
     * dialogs from readingState.storyContent.
     */
    private fun updateStateForColoringMode(story: Story, storyLanguage: Language) {
        val currentState = mState.value!!
        mState.value = currentState.copy(
                isLoading = false,
                readingState = currentState.readingState.copy(
                        storyContent = logicRepository.getStoryContent(story.id, storyLanguage.languageName),
                ),
                coloringState = currentState.coloringState.copy(
                        coloringInfo = logicRepository.getColoringInfo(story.id)
                )
        )
    }

    /**
     * Passes every page of the current content so prefs can set up a score for this story and
     * language, then reloads that score into the state. storyContent must already be set or this
     * throws.
     */
    fun prepareReadingScoreIfNeeded() {
        val currentState = mState.value!!
        encryptedPrefsDataSource.prepareReadingScoreIfNeeded(getStoryId(), currentState.readingState.storyContent!!.pages, getSelectedLanguageName())
        prepareScoreData()
    }

    /**
     * Returns without changes when no story is loaded. The unique-word set and the total word
     * count are derived from the content for the current language, and navigateToProgress later
     * divides against them.
     */
    fun prepareScoreData() {
        val currentState = mState.value!!
        currentState.story ?: return
        val score = encryptedPrefsDataSource.getCurrentScore(getStoryId(), getSelectedLanguageName())
        val uniqueWords = getUniqueWords(currentState.readingState.storyContent!!).toMutableSet()
        val allWordsCount = getAllWordsCount(currentState.readingState.storyContent)
        mState.value = currentState.copy(
                readingState = currentState.readingState.copy(
                        score = score,
                        uniqueWords = uniqueWords,
                        allWordsCount = allWordsCount
                )
        )
    }

    /**
     * languageName - language of reading
     * set language
     * set content
     * */
    fun onLanguageItemClicked(languageName: String) {
        // Ignored until prepareData has set both a story and a language. Only selectedLanguage and
        // storyContent change here; the score fields keep their earlier values.
        val currentState = mState.value!!
        currentState.let {
            if (it.story == null || it.selectedLanguage == null) return@let
            val story = it.story
            mState.value = it.copy(
                    selectedLanguage = Language.fromLanguageName(languageName),
                    readingState = currentState.readingState.copy(
                            storyContent = logicRepository.getStoryContent(
                                    story!!.id,
                                    languageName
                            )
                    )
            )
        }
        // This runs even when the click was ignored. In that case it writes nothing, because
        // updateSavedStoryData requires a story, a language and a mode.
        updateSavedStoryData()
    }

    fun startClickSound() {
        mainCommands.startClickSound()
    }

    /**
     * Audio reading and auto reading are switched together and both are persisted. Example: audio
     * on with auto on turns both off, and audio off with auto in any state turns both on.
     */
    fun onVoiceButtonClicked() {
        startClickSound()
        val currentState = mState.value!!

        return when (currentState.readingState.isAudioReadEnabled) {
            true -> {
                mState.value = currentState.copy(readingState = currentState.readingState.copy(
                        isAutoReadEnabled = false,
                        isAudioReadEnabled = false
                ))
                encryptedPrefsDataSource.setIsAudioReadEnabled(false)
                encryptedPrefsDataSource.setIsAutoRead(false)
            }
            false -> {
                mState.value = currentState.copy(readingState = currentState.readingState.copy(
                        isAutoReadEnabled = true,
                        isAudioReadEnabled = true
                ))
                encryptedPrefsDataSource.setIsAudioReadEnabled(true)
                encryptedPrefsDataSource.setIsAutoRead(true)
            }
        }
    }

    /**
     * Does nothing while both audio and auto reading are off, so auto reading can only be toggled
     * after voice is on. The value saved is the negation of the old state, which equals the new
     * one. Example: audio on with auto off turns auto on.
     */
    fun onAutoStartButtonClicked() {
        startClickSound()
        val currentState = mState.value!!
        if (!currentState.readingState.isAudioReadEnabled && !currentState.readingState.isAutoReadEnabled) return
        mState.value = currentState.copy(readingState = currentState.readingState.copy(
                isAutoReadEnabled = !currentState.readingState.isAutoReadEnabled
        ))
        encryptedPrefsDataSource.setIsAutoRead(!currentState.readingState.isAutoReadEnabled)
    }

    /**
     * Throws before prepareData has chosen a mode.
     */
    fun getMode(): Mode {
        return mState.value!!.mode!!
    }

    /**
     * Reassigning the current value makes LiveData deliver it to observers again. This lets the
     * view re-read data kept in prefs, such as favorites, that is not part of State.
     */
    fun <T> MutableLiveData<T>.trigger() {
        value = value
    }

    fun triggerState() {
        mState.trigger()
    }

    fun getColoringPage(): Int {
        return mState.value!!.coloringState.selectedPage!!
    }

    fun getColoringInfo(): ColoringInfo {
        return mState.value!!.coloringState.coloringInfo!!
    }

    /**
     * Recomputes coloring totals from the stored per-page score, using an empty map when nothing
     * is stored. It also forces mode to COLORING and keeps the selected page, or 1. Progress is
     * computed against the number of pages in the coloring info and shown with a percent sign.
     */
    fun prepareColoringScore() {
        val currentState = mState.value!!
        val coloringInfo = logicRepository.getColoringInfo(getStoryId())
        val coloringScore = encryptedPrefsDataSource.getColoringScore(getStoryId()) ?: hashMapOf()
        mState.value = currentState.copy(
                mode = Mode.COLORING,
                coloringState = currentState.coloringState.copy(
                        coloringInfo = coloringInfo,
                        selectedPage = currentState.coloringState.selectedPage ?: 1,
                        coloringScoreTime = coloringScore.sumInnerMapValuesForColoringTime().formatTimeMillisToMinutesAndSeconds(),
                        coloringScoreProgress = "${coloringScore.sumInnerMapValuesForColoringProgress(coloringInfo.pages.size)}%"
                )
        )
    }

    /**
     * The mode is saved before the download starts, so reopening the story returns to coloring
     * even if the download never finishes.
     */
    fun onColoringModeButtonClicked() {
        val currentState = mState.value!!
        mState.value = currentState.copy(
                mode = Mode.COLORING
        )
        updateSavedStoryData()
        startColoringAssetsLoading()
    }

    /**
     * Only the mode and the view change here; the reading content already in the state is reused
     * as it is.
     */
    fun onReadingModeButtonClicked() {
        val currentState = mState.value!!
        mState.value = currentState.copy(
                mode = Mode.READING
        )
        updateSavedStoryData()
        mCommands.enqueue { it.showReadingMode() }
    }

    fun getSelectedLanguageName(): String {
        val currentState = mState.value!!
        return currentState.selectedLanguage!!.languageName
    }

    fun getStoryId(): Int {
        val currentState = mState.value!!
        return currentState.story!!.id
    }

    fun getStory(): Story {
        val currentState = mState.value!!
        return currentState.story!!
    }

    fun isColoringAssetsLoaded(): Boolean {
        return encryptedPrefsDataSource.isColoringAssetsDownloaded(getStory().id, getStory().resources!!.assets!!.c!!.token).also {
            Log.e("@@@", "isColoringAssetsLoaded $it")
        }
    }

    /**
     * Only page 1's large text preview for the current language is checked, as a marker that this
     * language's previews have been rendered.
     */
    fun isFirstPagePreviewImageGenerated(): Boolean {
        return File(getColoringTextLargePreviewImagePath(logicRepository.getFilesDir(), getStoryId(), getSelectedLanguageName(), 1)).exists().also {
            Log.e("@@@", "ASD $it")
        }
    }

    /**
     * There are three paths. Missing assets are downloaded, then the previews are rendered, and
     * they show the pages. Present assets with page 1's preview show the pages at once. Present
     * assets without it render the previews first. In the last two paths the score is prepared
     * right away.
     */
    fun startColoringAssetsLoading() {
        if (!isColoringAssetsLoaded()) {
            mState.value = mState.value!!.copy(isLoading = true)
            contentDownloader.loadResource(getStoryId(), getStory().resources!!.assets!!.c!!.token, {
                mState.value = mState.value!!.copy(isLoading = false)
                preparePreviewImages()
            }, { progress ->
                Log.e("@@@", "Loading progress: $progress%")
            }, { true })
        } else {
            if(isFirstPagePreviewImageGenerated()) mCommands.enqueue { it.showColoringPages() }
            else preparePreviewImages()
            prepareColoringScore()
        }
    }

    /**
     * onPreExecute and onPostExecute run on the receiver scope's dispatcher, and only
     * doInBackground moves to the IO dispatcher.
     */
    fun <R> CoroutineScope.executeAsyncTask(
            onPreExecute: () -> Unit = {},
            doInBackground: () -> R,
            onPostExecute: (R) -> Unit = {}
    ): Job = launch {
        onPreExecute()
        val result = withContext(Dispatchers.IO) { doInBackground() }
        onPostExecute(result)
    }

    /**
     * Example: filesDir "/f", filePath "lines", file "p1.png" and storyId 7 give
     * "/f/resources/7/assets/lines/p1.png".
     */
    fun getBitmapPath(filesDir: String, filePath: String, file: String, storyId: Int): String {
        return filesDir + File.separator + "resources" + File.separator + storyId + File.separator + "assets" + File.separator + filePath + File.separator + file
    }

    /**
     * The width is measured on editString(text) rather than on the raw text, with anti-aliasing
     * and the given size and typeface.
     */
    fun calculateTextWidth(
            text: String,
            textSize: Float,
            typeface: Typeface?
    ): Float {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize
            this.typeface = typeface
        }
        return paint.measureText(editString(text))
    }

    /**
     * Creates the story's preview folder if it is missing, then writes the bitmap as PNG. File
     * errors are printed, not thrown, so one failed page does not stop the page loop.
     */
    private fun storeImage(image: Bitmap, pageNumber: Int, filesDir: String): Boolean {
        try {
            File(getColoringPreviewFolderPath(filesDir, getStoryId())).mkdirs()
            val fOut = FileOutputStream(File(getColoringPreviewImagePath(filesDir, getStoryId(), pageNumber)))
            image.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Large and small overlays are written under a folder that includes the selected language
     * name, so each language keeps its own text images.
     */
    private fun storeTextImage(image: Bitmap, pageNumber: Int, filesDir: String, big: Boolean): Boolean {
        try {
            File(getColoringTextPreviewFolderPath(filesDir, getStoryId(), getSelectedLanguageName())).mkdirs()
            val fOutputStream = when (big) {
                true -> FileOutputStream(File(getColoringTextLargePreviewImagePath(filesDir, getStoryId(), getSelectedLanguageName(),pageNumber)))
                false -> FileOutputStream(File(getColoringTextSmallPreviewImagePath(filesDir, getStoryId(), getSelectedLanguageName(),pageNumber)))
            }
            image.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream)
            fOutputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * storyContent must already be loaded, since dialogs come from it. Pages are rendered one
     * after another on the IO dispatcher inside viewModelScope. Only after all of them are done
     * does it switch back to Main to prepare the score and show the pages.
     */
    fun preparePreviewImages() {
        val pageContentList = mState.value!!.readingState.storyContent!!.pages
        val coloringInfo = logicRepository.getColoringInfo(getStory().id)
        Log.d("@@@", "Starting getPreparedList with ${coloringInfo.pages.size} items")

        viewModelScope.launch(Dispatchers.IO) {
            val filesDir = logicRepository.getFilesDir()
            // Every page is drawn with no extra line spacing and the default typeface.
            coloringInfo.pages.forEach { lineItem ->
                processLineItem(lineItem, coloringInfo, filesDir, 0f, Typeface.DEFAULT, pageContentList)
            }
            withContext(Dispatchers.Main) {
                prepareColoringScore()
                mCommands.enqueue { it.showColoringPages() }
            }
        }
    }

    /**
     * Returns the page's base preview path after making sure that file exists and, when it can be
     * read, writing its text overlays.
     */
    private suspend fun processLineItem(
            lineItem: ColoringPage,
            coloringInfo: ColoringInfo,
            filesDir: String,
            lineSpacing: Float,
            typeface: Typeface,
            pageContentList: List<StoryPage>
    ): String {
        Log.d("@@@", "Processing item: ${lineItem.page}")
        return withContext(Dispatchers.IO) {
            val imagePath = getColoringPreviewImagePath(filesDir, getStoryId(), lineItem.page)
            // The page's base preview is its line art until the page is coloured.
            if (!File(imagePath).exists()) getBitmapFromDownloadedAssets(getBitmapPath(filesDir, coloringInfo.paths.l, lineItem.line, getStoryId()))
                .let { storeImage(it, lineItem.page, filesDir); it.recycle() }
            // Only the image dimensions are needed here, so the pixels are not decoded
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(imagePath, bounds)
            // When the file cannot be decoded, the bounds stay non-positive and no overlay is
            // drawn for that page.
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                processBitmap(bounds.outWidth, bounds.outHeight, lineItem, filesDir, lineSpacing, typeface, pageContentList)
            }
            imagePath
        }
    }

/**
 * Text is drawn on a transparent ARGB_8888 bitmap of the same size as the base preview, so the
 * overlay contains only text and lines up with the page.
 */
private fun processBitmap(
        mainImageWidth: Int,
        mainImageHeight: Int,
        lineItem: ColoringPage,
        filesDir: String,
        lineSpacing: Float,
        typeface: Typeface,
        pageContentList: List<StoryPage>

    ) {
        Log.d("@@@", "Processing bitmap for page: ${lineItem.page}")
        val largeBitmapPreviewImage = Bitmap.createBitmap(mainImageWidth, mainImageHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(largeBitmapPreviewImage)
    // A page with no matching StoryPage gets an empty dialog list, and a blank overlay is still
    // saved.
    val pageDialogsFull = pageContentList.find { it.page == lineItem.page }?.dialogs ?: listOf()
    // The dialogs are split at the first one flagged isPrevRelated, and the longer part is drawn.
    // A tie keeps the first part. Example: with 5 dialogs flagged at index 2, indices 2 to 4 are
    // drawn (3 beat 2). With the flag at index 3, indices 0 to 2 are drawn. With no flag, all 5
    // are drawn.
    val indexOfDialogToExcludeOrNot = pageDialogsFull.indexOfFirst { it.isPrevRelated == true }
    var pageDialogsFromIndexOfDialogToExcludeOrNot = if(indexOfDialogToExcludeOrNot == -1) pageDialogsFull else pageDialogsFull.subList(0,indexOfDialogToExcludeOrNot)
    val pageDialogsFromIndexOfDialogToExcludeAndNot = if(indexOfDialogToExcludeOrNot == -1) listOf() else pageDialogsFull.subList(indexOfDialogToExcludeOrNot,pageDialogsFull.size)
    if(pageDialogsFromIndexOfDialogToExcludeAndNot.size>pageDialogsFromIndexOfDialogToExcludeOrNot.size) pageDialogsFromIndexOfDialogToExcludeOrNot = pageDialogsFromIndexOfDialogToExcludeAndNot
        Log.d("@@@", "Found ${pageDialogsFromIndexOfDialogToExcludeOrNot.size} dialogs for page: ${lineItem.page}")

        // The text size scales with the image width. Example: a 750 px wide page gives 750 / 375 ×
        // 8 = 16 px, and a 1500 px page gives 32 px.
        val paint = prepareTextPaint(largeBitmapPreviewImage.width / 375F * 8, typeface)
        // Dialog positions are divided by this coefficient to place them on the image.
        val coef = getCoefficient(mainImageWidth, mainImageHeight)

        // Each dialog wraps at the width of its widest single string, measured at the same size
        // and typeface as the paint.
        pageDialogsFromIndexOfDialogToExcludeOrNot.forEach { dialog ->
            val lineWidth = findMaxTextWidth(dialog.texts, paint.textSize, typeface)
            Log.d("@@@", "Drawing text for dialog at position: ${dialog.position}")

            canvas.drawMultilineText(
                    text = getFullTextFromContent(dialog.texts),
                    textPaint = paint,
                    width = lineWidth.toInt(),
                    x = (dialog.position.x / coef),
                    y = (dialog.position.y / coef),
                    spacingAdd = lineSpacing)
        }

        // The bitmap is recycled only after both the large and the small copy have been written
        // from it.
        storeBitmap(largeBitmapPreviewImage, lineItem.page, filesDir)
        Log.d("@@@", "Bitmap processing complete for page: ${lineItem.page}")
        largeBitmapPreviewImage.recycle()
    }

    private fun storeBitmap(bitmap: Bitmap, page: Int, filesDir: String) {
        Log.d("@@@", "Storing bitmap for page: ${page}")
        val largeBitmapPreviewImageSaved = storeTextImage(bitmap, page, filesDir, big = true)
        Log.d("@@@", "Large bitmap stored: $largeBitmapPreviewImageSaved")

        // The small copy is a quarter of each side, using integer division and no filtering.
        // Example: 1500×2000 becomes 375×500.
        val smallBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width / 4, bitmap.height / 4, false)
        val smallBitmapPreviewImageSaved = storeTextImage(smallBitmap, page, filesDir, big = false)
        Log.d("@@@", "Small bitmap stored: $smallBitmapPreviewImageSaved")
        smallBitmap.recycle()
    }

    private fun prepareTextPaint(textSize: Float, typeface: Typeface): TextPaint {
        Log.d("@@@", "Preparing text paint with textSize: $textSize")
        val paint = TextPaint()
        paint.textSize = textSize
        paint.typeface = typeface
        paint.isAntiAlias = true
        paint.color = Color.BLACK
        return paint
    }


    /**
     * Returns 0 for an empty list.
     */
    fun findMaxTextWidth(strings: List<String>, textSize: Float, typeface: Typeface?): Float {
        var maxWidth = 0f
        for (text in strings) {
            val textWidth = calculateTextWidth(text, textSize, typeface)
            if (textWidth > maxWidth) maxWidth = textWidth
        }
        return maxWidth
    }

    /**
     * Picking the page that is already selected changes nothing and saves nothing.
     */
    fun onColoringPageItemClicked(page: Int) {
        val currentState = mState.value!!
        val selectedPage = currentState.coloringState.selectedPage
        if (selectedPage == null || selectedPage != page) {
            mState.value = currentState.copy(
                    coloringState = currentState.coloringState.copy(
                            selectedPage = page
                    )
            )
            updateSavedStoryData()
        }
    }

    /**
     * Throws if no coloring page is selected.
     */
    fun navigateToColoring() {
        val currentState = mState.value!!
        router.navigateToColoring(currentState.coloringState.selectedPage!!, getStoryId(), getSelectedLanguageName())
    }

    fun navigateToReading() {
        router.navigateToReading(getStoryId(), getSelectedLanguageName())
    }

    /**
     * Navigation waits until the fragment's end animation finishes, and it is reached through the
     * queued command.
     */
    fun onBackPressed() {
        mCommands.enqueue(object : Command<Any?> {
            override fun execute(view: Any?) {
                (view as StoryFragment).startScreenEndAnimation { navigateToStorySelection() }
            }
        })
    }

    private fun navigateToStorySelection() {
        router.navigateToStorySelection()
    }

    /**
     * Saves currently picked story's data.
     * */
    fun updateSavedStoryData() {
        // Saves only once story, language and mode are all set. The palette fields are copied from
        // the saved data loaded in prepareData, so rewriting language, page or mode keeps them.
        val currentState = mState.value!!
        currentState.let {
            val story = it.story
            val selectedLanguage = it.selectedLanguage
            val mode = it.mode
            if (story != null && selectedLanguage != null && mode != null) {
                encryptedPrefsDataSource.setStorySavedData(
                        story.id,
                        StorySavedData(
                                selectedLanguage.languageName,
                                it.coloringState.selectedPage ?: 1,
                                mode.id,
                                it.storySavedData?.selectedBasePaletteId,
                                it.storySavedData?.colorerAdditionalPaletteColors
                        )
                )
            }
        }
    }

    /**
     * Needs both a score and a story. The percentage is built from the words and pages recorded in
     * the score, compared with the unique-word set and total word count that prepareScoreData
     * derived.
     */
    fun navigateToProgress() {
        val currentState = mState.value!!
        if (currentState.readingState.score == null || currentState.story == null) return
        currentState.let {
            val state = it.readingState
            val progress = getPercentage(
                    state.score!!.words.size,
                    state.uniqueWords.size,
                    state.score.pages.sumInnerMapValues(),
                    currentState.readingState.allWordsCount
            )
            router.navigateToReadingProgress(
                    progress = progress,
                    pagesTotal = state.score.pages.size,
                    lastPage = state.score.pages.getLastSeenPage(),
                    words = state.score.words.size,
                    wordsTotal = state.uniqueWords.size,
                    storyId = currentState.story!!.id,
                    storyLanguageName = currentState.selectedLanguage!!.languageName
            )
        }
    }

    fun navigateToTutorial() {
        when (mState.value!!.mode) {
            Mode.READING -> router.navigateToReaderTutorial()
            Mode.COLORING -> router.navigateToColorerTutorial()
            null -> TODO()
        }
    }

    val isStoryReadTutorialShown: Boolean
        get() = encryptedPrefsDataSource.isStoryReadTutorialShown()


    val isStoryColorTutorialShown: Boolean
        get() = encryptedPrefsDataSource.isStoryColorTutorialShown()

    /**
     * Also requires a score, although only the story id and language are passed on.
     */
    fun navigateToClock() {
        val currentState = mState.value!!
        if (currentState.readingState.score == null || currentState.story == null) return
        currentState.let {
            router.navigateToReadingTime(
                    storyId = currentState.story!!.id,
                    storyLanguageName = currentState.selectedLanguage!!.languageName
            )
        }
    }

    fun navigateToCollectibles() {
        val currentState = mState.value!!
        if (currentState.story == null) return
        currentState.let {
            router.navigateToReadingCollectibles(
                    storyId = currentState.story!!.id,
                    storyLanguageName = currentState.selectedLanguage!!.languageName
            )
        }
    }

    /**
     * Checks every token that getAllTokens returns for the story; a story with no tokens counts as
     * loaded.
     */
    val isAllStoryFilesLoaded: Boolean
        get() {
            val filesTokens = getStory().getAllTokens()
            return filesTokens.all { t -> encryptedPrefsDataSource.isItemDownloaded(getStoryId(), t) }
        }

    val isStoryInFavoriteStoriesList: Boolean
        get() = encryptedPrefsDataSource.isStoryInFavoriteStoriesList(getStoryId())

    var downloadingActive = false

    fun cancelDownloading() {
        downloadingActive = false
    }

    fun isDownloadInProgress () = downloadingActive

    /**
     * An empty token list counts as loaded.
     */
    fun isAllTokensLoaded(tokens: List<String>, storyId: Int): Boolean {
        return tokens.all { t -> encryptedPrefsDataSource.isItemDownloaded(storyId, t) }
    }

    /**
     * Reading needs two files: the token from story.resources.assets.r, and the ls entry whose
     * language matches the selected one. This throws if no entry matches. When both are present it
     * navigates at once; otherwise it shows the progress screen and downloads the missing ones.
     */
    fun loadReadingFiles() {
        val story = getStory()
        val filesTokens = listOf(
            story.resources!!.assets!!.r!!.token,
            story.resources!!.ls!!.find { it.language == getSelectedLanguageName() }!!.token
        )

        if (isAllTokensLoaded(filesTokens, getStoryId())) {
            mState.value = mState.value!!.copy(isLoading = false)
            navigateToReading()
            return
        }
        startCoroutineOnMainThread {
            setScreenState(StoryScreenState.PROGRESS)
            mCommands.enqueue { it.showProgress() }
        }
        // Example: with 2 tokens and 1 already present, the skip in the loop leaves 1, and the
        // single success callback brings it to 0.
        var remainingDownloads = filesTokens.size // Number of files still to download

        for (token in filesTokens) {
            if (encryptedPrefsDataSource.isItemDownloaded(getStoryId(), token)) {
                remainingDownloads--
                Log.e("@@@", "$token already loaded")
                continue
            }

            // Each completed download decrements the shared counter. The last one clears loading
            // and then checks prefs again, because a finished callback does not by itself prove
            // that every file is present.
            contentDownloader.loadResource(getStoryId(), token, {
                remainingDownloads--
                if (remainingDownloads == 0) {
                    Log.e("@@@", "ALL LOADED")
                    startCoroutineOnMainThread{
                        mState.value = mState.value!!.copy(isLoading = false)
                        // Navigation goes through the command queue, so it runs only when the
                        // fragment is attached to take it.
                        // A failed download ends too: the reader opens only with its files, else Read can be tapped again.
                        if (isAllTokensLoaded(filesTokens, getStoryId())) mCommands.enqueue { navigateToReading() }
                        else mCommands.enqueue { updateNavigationProgressToFalse() }
                    }
                }
            }, {_->},{isRequestActive()})
        }
    }
    fun isRequestActive() = true

    /**
     * Membership is captured before the popup opens, and the yes action follows that captured
     * value. Adding a story requires all of its files; otherwise the download popup opens instead.
     * type is 1 when the story is already a favorite and 0 otherwise.
     */
    fun navigateToFavoritesListPopUp() {
        val storyIsInFavorites = isStoryInFavoriteStoriesList
        router.navigateToFavoritesListPopUp(onYesButtonClickEvent = {
            if (!storyIsInFavorites) {
                if (isAllStoryFilesLoaded) {
                    onStoryAddedToFavoritesList()
                } else {
                    navigateToDownloadPopUp()
                }
            } else {
                onStoryRemovedFromFavoritesList()
            }
        }, onNoButtonClickEvent = {}, type = if (isStoryInFavoriteStoriesList) 1 else 0)
    }

    /**
     * The paywall only opens from the adult quiz's completion callback.
     */
    fun navigateToPaywall(){
        router.navigateToAdultQuiz {
            router.navigateToPaywall()
        }
    }

    fun navigateToDownloadPopUp() {
        router.navigateToDownloadPopUp(0, getStoryId())
    }

    /**
     * The favorites list lives in prefs, so the state is re-emitted to make observers refresh.
     */
    fun onStoryAddedToFavoritesList() {
        encryptedPrefsDataSource.setStoryToFavoriteStoriesList(getStoryId())
        mState.trigger()
    }

    fun onStoryRemovedFromFavoritesList() {
        encryptedPrefsDataSource.removeStoryFromFavoriteStoriesList(getStoryId())
        mState.trigger()
    }

    fun startBackgroundMusic(){
        mainCommands.startBackgroundMusic()
    }

    /**
     * Both values come from the activity-level repository each time they are read.
     */
    val fileProviderAuthority: String
        get() = mainCommands.getFileProviderAuthority()
    val innerFolderName: String
        get() = mainCommands.getInnerFolderName()

    val musicSoundState : MusicSoundState
        get() = encryptedPrefsDataSource.getMusicSoundState()
}
