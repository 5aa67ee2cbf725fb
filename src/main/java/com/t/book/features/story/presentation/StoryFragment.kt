package com.t.book.features.story.presentation

import android.animation.ValueAnimator
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.t.book.core.model.tutorial.Position
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.commands.getSimpleFloatAnimator
import com.t.book.core.presentation.base.recyclerview.applyDiffUtil
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.convertViewToDrawable
import com.t.book.core.presentation.utils.convertViewsToBitmapWithLocations
import com.t.book.core.presentation.utils.disableItemChangeAnimation
import com.t.book.core.presentation.utils.formatTimeMillisToMinutesAndSeconds
import com.t.book.core.presentation.utils.getCollectibleTagsSize
import com.t.book.core.presentation.utils.getColoringPreviewImagePath
import com.t.book.core.presentation.utils.getColoringSaveImagePath
import com.t.book.core.presentation.utils.getColoringTextLargePreviewImagePath
import com.t.book.core.presentation.utils.getColoringTextSmallPreviewImagePath
import com.t.book.core.presentation.utils.getPercentage
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.core.presentation.utils.sumInnerMapValues
import com.t.book.core.presentation.utils.sumInnerMapValuesForTime
import com.t.book.features.story.R
import com.t.book.features.story.databinding.FragmentStoryBinding
import com.t.book.features.story.presentation.rv.coloringpage.ColoringPageAdapter
import com.t.book.features.story.presentation.rv.coloringpage.ColoringPageViewHolder
import com.t.book.features.story.presentation.rv.coloringpage.data.ColoringPageItem
import com.t.book.features.story.presentation.rv.language.LanguageAdapter
import com.t.book.features.story.presentation.rv.language.LanguageViewHolder
import com.t.book.features.story.presentation.rv.language.NoScrollLinearLayoutManager
import com.t.book.features.story.presentation.rv.language.data.LanguageItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class StoryFragment : Hilt_StoryFragment(R.layout.fragment_story) {

    private val viewModel: StoryViewModel by viewModels()

    private val binding: FragmentStoryBinding by ViewBindingDelegate(this, FragmentStoryBinding::class.java)

    private var languageAdapter: LanguageAdapter? = null
    private var coloringPageAdapter: ColoringPageAdapter? = null

    /** The tutorial of each mode opens by itself at most once per visit of this screen. */
    private val tutorialCheckedModes = mutableSetOf<StoryViewModel.Mode>()

    private var isCoverLoaded = false

    // Snapshots of the views the tutorial overlay highlights: the picture of the views and their
    // top-left corner in window coordinates. Null while the screen has no laid-out view.
    val modeToggleInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(modeToggle) }
    val countersInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(readingAdditionalContainer) }
    val readProgressInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(readingProgressIcon, readingProgressTextView) }
    val readCollectiblesInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(readingCollectiblesIcon, readingCollectiblesTextView) }
    val readTimeInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(readingTimeIcon, readingTimeTextView) }
    val localizationsInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(languageContainer) }
    val narratorInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(voiceContainer) }
    val autoPlayInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(autoStartContainer) }
    val favoritesInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(downloadProgressContainer) }
    val pagesInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(coloringPageRecyclerView) }
    val colorCountersInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(coloringAdditionalContainer) }
    val colorProgressInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(coloringProgressIcon, coloringProgressTextView) }
    val colorTimeInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(coloringTimeIcon, coloringTimeTextView) }
    val buttonPhotoInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(saveImageView) }
    val buttonShareInfo: Pair<Bitmap, Position>? get() = snapshot { listOf(shareImageView) }

    private fun snapshot(views: FragmentStoryBinding.() -> List<View>): Pair<Bitmap, Position>? {
        view ?: return null
        val targets = binding.views()
        // A view that is hidden or not laid out yet cannot be drawn into a bitmap.
        if (targets.any { !it.isShown || it.measuredWidth == 0 || it.measuredHeight == 0 }) return null
        return targets.convertViewsToBitmapWithLocations()
    }

    override fun initUI() {
        super.initUI()
        isCoverLoaded = false
        hideContent()
        prepareLanguageRecyclerView()
        prepareColoringPageRecyclerView()
        viewModel.observeCommands(viewLifecycleOwner, this)
        observeState()
        viewModel.prepareData(arguments?.getInt(ARG_STORY_ID))
        viewModel.startBackgroundMusic()

        screenInAnimation(
            onStartEvent = { animationOnProgress = true },
            onEndEvent = { animationOnProgress = false }
        ).start()
    }

    override fun getBaseScreenAnimatedViews(): List<View> = with(binding) {
        listOf(
            closeButtonContainer, modeToggle, tutorialButtonContainer, label, imageView, animatedImageView,
            descriptionLabel, description, illustratorNarratorInfoLabel, languageContainer
        )
    }

    override fun getBaseContentAnimatedViews(): List<View> = listOf(
        if (binding.coloringContainer.isVisible) binding.coloringContainer else binding.readingContainer
    )

    private fun hideContent() {
        (getBaseScreenAnimatedViews() + binding.readingContainer + binding.coloringContainer).forEach { it.alpha = 0f }
    }

    private fun prepareLanguageRecyclerView() {
        languageAdapter = LanguageAdapter(object : LanguageViewHolder.Contract {
            override fun onClick(item: LanguageItem) {
                onLanguageItemClicked(item)
            }
        }, viewModel.assetsManager)
        binding.languageRecyclerView.apply {
            layoutManager = NoScrollLinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            adapter = languageAdapter
            disableItemChangeAnimation()
        }
    }

    private fun prepareColoringPageRecyclerView() {
        coloringPageAdapter = ColoringPageAdapter(object : ColoringPageViewHolder.Contract {
            override fun onClick(item: ColoringPageItem) {
                if (animationOnProgress || navigationOnProgress || item.isSelected) return
                viewModel.startClickSound()
                viewModel.onColoringPageItemClicked(item.page)
            }
        })
        binding.coloringPageRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = coloringPageAdapter
            disableItemChangeAnimation()
        }
    }

    private fun onLanguageItemClicked(item: LanguageItem) {
        if (animationOnProgress || navigationOnProgress || item.isSelected) return
        viewModel.startClickSound()
        viewModel.onLanguageItemClicked(item.languageName)
        // Scores and page previews are kept per book language.
        if (viewModel.getMode() == StoryViewModel.Mode.COLORING) {
            viewModel.startColoringAssetsLoading()
        } else if (viewModel.state().value?.readingState?.storyContent != null) {
            viewModel.prepareReadingScoreIfNeeded()
        }
    }

    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) { state ->
            val appLanguage = state.currentAppLanguage
            val story = state.story
            val localizedStory = story?.resources?.ls?.find { it.language == state.selectedLanguage?.languageName }
            val filesDir = requireContext().filesDir.toString()

            binding.languageLabel.setTextIfDistinct(Localization.Story.language(appLanguage))
            binding.descriptionLabel.setTextIfDistinct(Localization.Story.description(appLanguage))
            binding.readButton.setTextIfDistinct(Localization.Story.read(appLanguage))
            binding.colorButton.setTextIfDistinct(Localization.Story.color(appLanguage))
            binding.label.setTextIfDistinct(
                story?.title?.let { it[appLanguage.languageName] ?: it.values.firstOrNull() }.orEmpty()
            )
            binding.description.setTextIfDistinct(localizedStory?.description.orEmpty())
            binding.illustratorNarratorInfoLabel.setTextIfDistinct(localizedStory?.authors.orEmpty())

            if (story != null && !isCoverLoaded) {
                isCoverLoaded = true
                Glide.with(this).load(File("$filesDir/resources/${story.id}/${story.id}_cover.jpg")).into(binding.imageView)
            }
            state.storyInfo?.let { info ->
                // Preview names are relative to the story's assets folder.
                binding.animatedImageView.setImages(info.previews.map { "$filesDir/resources/${info.id}/assets/$it" })
            }

            languageAdapter?.applyDiffUtil(story?.resources?.ls.orEmpty().map {
                LanguageItem(it.language, it.language == state.selectedLanguage?.languageName)
            })

            // Narrator off also turns auto-play off; auto-play can only be switched with the narrator on.
            val readingState = state.readingState
            binding.voiceCrossImageView.isVisible = !readingState.isAudioReadEnabled
            binding.autoCrossStartImageView.isVisible = !readingState.isAutoReadEnabled
            binding.autoStartContainer.alpha = if (readingState.isAudioReadEnabled) 1f else 0.5f

            val score = readingState.score
            val storyContent = readingState.storyContent
            binding.readingProgressTextView.setTextIfDistinct(
                score?.let {
                    "${getPercentage(it.words.size, readingState.uniqueWords.size, it.pages.sumInnerMapValues(), readingState.allWordsCount)}%"
                } ?: "0%"
            )
            binding.readingCollectiblesTextView.setTextIfDistinct(
                "${score?.collectibles?.size ?: 0}/${storyContent?.words?.getCollectibleTagsSize() ?: 0}"
            )
            binding.readingTimeTextView.setTextIfDistinct(
                (score?.newTime?.sumInnerMapValuesForTime() ?: 0L).formatTimeMillisToMinutesAndSeconds()
            )
            binding.coloringProgressTextView.setTextIfDistinct(state.coloringState.coloringScoreProgress)
            binding.coloringTimeTextView.setTextIfDistinct(state.coloringState.coloringScoreTime)

            // Favourites: full colour when the story is kept for offline use.
            if (story != null) {
                val isFavorite = viewModel.isStoryInFavoriteStoriesList
                binding.downloadButton.isSelected = isFavorite
                binding.downloadButton.alpha = if (isFavorite) 1f else 0.4f
            }
            val isProgress = state.screenState == StoryViewModel.StoryScreenState.PROGRESS && state.isLoading
            binding.progressBar.visibility = if (isProgress) View.VISIBLE else View.INVISIBLE
            binding.readButton.alpha = if (state.isLoading) 0.5f else 1f
            binding.colorButton.alpha = if (state.isLoading) 0.5f else 1f

            updateColoringPages(state, filesDir)
        }
    }

    private fun updateColoringPages(state: StoryViewModel.State, filesDir: String) {
        val story = state.story ?: return
        val coloringInfo = state.coloringState.coloringInfo ?: return
        val languageName = state.selectedLanguage?.languageName ?: return
        val selectedPage = state.coloringState.selectedPage
        coloringPageAdapter?.applyDiffUtil(coloringInfo.pages.map {
            ColoringPageItem(
                it.page,
                it.page == selectedPage,
                getColoringPreviewImagePath(filesDir, story.id, it.page),
                getColoringTextSmallPreviewImagePath(filesDir, story.id, languageName, it.page)
            )
        })
        selectedPage ?: return
        // A page coloured before shows its saved picture, otherwise the plain preview.
        val savedPage = File(getColoringSaveImagePath(filesDir, story.id, selectedPage))
        val preview = if (savedPage.exists()) savedPage else File(getColoringPreviewImagePath(filesDir, story.id, selectedPage))
        Glide.with(this).load(preview).signature(ObjectKey(preview.lastModified())).into(binding.coloringPreview)
        Glide.with(this).load(File(getColoringTextLargePreviewImagePath(filesDir, story.id, languageName, selectedPage)))
            .into(binding.coloringTextPreview)
    }

    override fun prepareClickEvents() {
        with(binding) {
            closeButtonContainer.setCustomOnClickListener {
                viewModel.startClickSound()
                closeScreen()
            }
            readingMode.setCustomOnClickListener {
                if (viewModel.state().value?.mode == StoryViewModel.Mode.READING) return@setCustomOnClickListener
                viewModel.startClickSound()
                viewModel.onReadingModeButtonClicked()
            }
            coloringMode.setCustomOnClickListener {
                if (viewModel.state().value?.mode == StoryViewModel.Mode.COLORING) return@setCustomOnClickListener
                viewModel.startClickSound()
                viewModel.onColoringModeButtonClicked()
                prepareColoringModeSelector()
            }
            voiceContainer.setCustomOnClickListener { viewModel.onVoiceButtonClicked() }
            autoStartContainer.setCustomOnClickListener { viewModel.onAutoStartButtonClicked() }
            readButton.setCustomOnClickListener {
                viewModel.state().value?.story ?: return@setCustomOnClickListener
                viewModel.startClickSound()
                if (isStoryLocked()) {
                    viewModel.navigateToPaywall()
                } else {
                    navigationOnProgress = true
                    viewModel.loadReadingFiles()
                }
            }
            colorButton.setCustomOnClickListener {
                if (viewModel.state().value?.coloringState?.coloringInfo == null) return@setCustomOnClickListener
                viewModel.startClickSound()
                if (isStoryLocked()) {
                    viewModel.navigateToPaywall()
                } else {
                    navigationOnProgress = true
                    viewModel.navigateToColoring()
                }
            }
            readingProgressIcon.setCustomOnClickListener { openCounter { viewModel.navigateToProgress() } }
            readingProgressTextView.setCustomOnClickListener { openCounter { viewModel.navigateToProgress() } }
            readingCollectiblesIcon.setCustomOnClickListener { openCounter { viewModel.navigateToCollectibles() } }
            readingCollectiblesTextView.setCustomOnClickListener { openCounter { viewModel.navigateToCollectibles() } }
            readingTimeIcon.setCustomOnClickListener { openCounter { viewModel.navigateToClock() } }
            readingTimeTextView.setCustomOnClickListener { openCounter { viewModel.navigateToClock() } }
            downloadProgressContainer.setCustomOnClickListener {
                viewModel.state().value?.story ?: return@setCustomOnClickListener
                viewModel.startClickSound()
                viewModel.navigateToFavoritesListPopUp()
            }
            tutorialButtonContainer.setCustomOnClickListener {
                viewModel.state().value?.mode ?: return@setCustomOnClickListener
                viewModel.startClickSound()
                viewModel.navigateToTutorial()
            }
            saveImageView.setCustomOnClickListener {
                viewModel.startClickSound()
                takePhoto()
            }
            shareImageView.setCustomOnClickListener {
                viewModel.startClickSound()
                sharePage()
            }
        }
    }

    private fun isStoryLocked() = viewModel.isStorySubscribable && !viewModel.getIsSubscribed()

    private fun openCounter(navigate: () -> Unit) {
        if (viewModel.state().value?.readingState?.score == null) return
        viewModel.startClickSound()
        navigate()
    }

    override fun onSystemBackButtonClick() {
        closeScreen()
    }

    private fun closeScreen() {
        // While reading files download (progress state) back still leaves the screen.
        if (animationOnProgress || (navigationOnProgress && viewModel.screenState != StoryViewModel.StoryScreenState.PROGRESS)) return
        viewModel.cancelDownloading()
        navigationOnProgress = true
        viewModel.onBackPressed()
    }

    // ================================
    // Commands from StoryViewModel
    // ================================

    fun showReadingMode() {
        viewModel.setScreenState(StoryViewModel.StoryScreenState.STORY_READING)
        prepareReadingView(true)
    }

    fun showColoringMode() {
        prepareColoringModeSelector()
    }

    fun showColoringPages() {
        viewModel.setScreenState(StoryViewModel.StoryScreenState.STORY_COLORING)
        prepareColoringView(true)
    }

    fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.isIndeterminate = true
        binding.readButton.alpha = 0.5f
    }

    fun prepareReadingView(withAnimation: Boolean) {
        moveSelector(toColoring = false)
        binding.coloringContainer.visibility = View.GONE
        binding.readingContainer.visibility = View.VISIBLE
        if (withAnimation) startContentAnimation() else binding.readingContainer.alpha = 1f
    }

    fun prepareColoringView(withAnimation: Boolean) {
        moveSelector(toColoring = true)
        binding.readingContainer.visibility = View.GONE
        binding.coloringContainer.visibility = View.VISIBLE
        viewModel.triggerState()
        if (withAnimation) startContentAnimation() else binding.coloringContainer.alpha = 1f
    }

    fun prepareColoringModeSelector() {
        moveSelector(toColoring = true)
    }

    private fun moveSelector(toColoring: Boolean) {
        val params = binding.selector.layoutParams as ConstraintLayout.LayoutParams
        val target = if (toColoring) resources.getDimensionPixelSize(com.t.book.core.theme.R.dimen._38sdp) else 0
        if (params.leftMargin == target) return
        ValueAnimator.ofInt(params.leftMargin, target).apply {
            duration = 100
            addUpdateListener {
                if (view == null) return@addUpdateListener
                with(binding.selector.layoutParams as ConstraintLayout.LayoutParams) {
                    leftMargin = it.animatedValue as Int
                    binding.selector.layoutParams = this
                }
            }
        }.start()
    }

    fun startContentAnimation() {
        contentInAnimation(
            onStartEvent = { animationOnProgress = true },
            onEndEvent = {
                animationOnProgress = false
                openTutorialIfNotShown()
            }
        ).start()
    }

    fun startContentOutAnimation(onEndEvent: () -> Unit) {
        contentOutAnimation(
            onStartEvent = { animationOnProgress = true },
            onEndEvent = {
                animationOnProgress = false
                onEndEvent()
            }
        ).start()
    }

    fun startScreenEndAnimation(onEndEvent: () -> Unit) {
        screenOutAnimation(
            onStartEvent = { animationOnProgress = true },
            onEndEvent = onEndEvent
        ).start()
    }

    private fun openTutorialIfNotShown() {
        val mode = viewModel.state().value?.mode ?: return
        if (mode in tutorialCheckedModes || navigationOnProgress) return
        val isShown = when (mode) {
            StoryViewModel.Mode.READING -> viewModel.isStoryReadTutorialShown
            StoryViewModel.Mode.COLORING -> viewModel.isStoryColorTutorialShown
        }
        tutorialCheckedModes += mode
        if (!isShown) viewModel.navigateToTutorial()
    }

    // ================================
    // Called by FragmentsHelper
    // ================================

    fun onStoryAddedToFavoritesList() {
        viewModel.onStoryAddedToFavoritesList()
    }

    fun onStoryRemovedFromFavoritesList() {
        viewModel.onStoryRemovedFromFavoritesList()
    }

    // ================================
    // Photo and share of the selected colouring page
    // ================================

    private fun pageBitmap(): Bitmap? =
        binding.coloringPreviewContainer.takeIf { it.isShown && it.measuredWidth > 0 && it.measuredHeight > 0 }
            ?.convertViewToDrawable()

    private fun takePhoto() {
        val bitmap = pageBitmap() ?: return
        startFlashAnimation()
        val fileName = "${viewModel.innerFolderName}_${viewModel.getStoryId()}_${viewModel.getColoringPage()}_${System.currentTimeMillis()}.png"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/${viewModel.innerFolderName}")
            }
            val resolver = requireContext().contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } else {
            val folder = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), viewModel.innerFolderName)
            folder.mkdirs()
            FileOutputStream(File(folder, fileName)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun sharePage() {
        val bitmap = pageBitmap() ?: return
        val folder = File(requireContext().cacheDir, viewModel.innerFolderName).apply { mkdirs() }
        val file = File(folder, "${viewModel.getStoryId()}_${viewModel.getColoringPage()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(requireContext(), viewModel.fileProviderAuthority, file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, null))
    }

    private fun startFlashAnimation() {
        getSimpleFloatAnimator(
            alphaViewList = listOf(binding.flashView),
            duration = 300L,
            values = floatArrayOf(0f, 1f, 0f)
        ).start()
    }

    companion object {
        private const val ARG_STORY_ID = "storyId"

        fun newInstance(storyId: Int) = StoryFragment().apply {
            arguments = bundleOf(ARG_STORY_ID to storyId)
        }
    }
}
