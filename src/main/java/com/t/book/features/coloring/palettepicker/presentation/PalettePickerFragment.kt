package com.t.book.features.coloring.palettepicker.presentation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.base.recyclerview.applyDiffUtil
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.presentation.utils.getBitmapFromAttribute
import com.t.book.core.theme.R as ThemeR
import com.t.book.features.coloring.R
import com.t.book.features.coloring.databinding.FragmentPalettePickerBinding
import com.t.book.features.coloring.palettepicker.presentation.rv.PalettePickerAdapter
import com.t.book.features.coloring.palettepicker.presentation.rv.data.toPalettePickerItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PalettePickerFragment : BaseFragment(R.layout.fragment_palette_picker) {

    companion object {
        private const val ARG_STORY_ID = "story_id"
        private const val ARG_PALETTE_ID = "paletteId"

        fun newInstance(storyId: Int, paletteId: Int) = PalettePickerFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PALETTE_ID, paletteId)
                putInt(ARG_STORY_ID, storyId)
            }
        }
    }

    private val viewModel by viewModels<PalettePickerViewModel>()

    private val binding by ViewBindingDelegate(this, FragmentPalettePickerBinding::class.java)

    private var palettePickerAdapter: PalettePickerAdapter? = null

    override fun initUI() {
        val storyId = arguments?.getInt(ARG_STORY_ID)
        val paletteId = arguments?.getInt(ARG_PALETTE_ID)
        // Must run before prepareRecyclerView, which reads preparedId and palettes from the view
        // model. Bundle.getInt yields 0 for a missing key, so null reaches the view model only
        // when there are no arguments.
        viewModel.setPreparedData(storyId, paletteId)
        prepareRecyclerView()
        updateRecyclerViewData()
        viewModel.observeCommands(viewLifecycleOwner, this)
        observeState()
        startContentInAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Listening only while resumed; onPause removes it.
        viewModel.prepareUpdateSubscriptionStatusListener()
    }

    override fun onPause() {
        super.onPause()
        viewModel.removeUpdateSubscriptionStatusListener()
    }

    fun updateRecyclerViewData() {
        val palettes = viewModel.palettes
        Log.e("@@@", viewModel.storyId.toString())
        Log.e("@@@", palettes.toString())
        palettePickerAdapter?.apply {
            applyDiffUtil(
                newList = palettes.map {
                    it.toPalettePickerItem(viewModel.language)
                }
            )
        }
        // One page per palette, so the indicator count matches the list size.
        viewModel.setPagesCount(pages = palettes.size)
    }

    fun prepareRecyclerView() {
        val layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        // Scrolls to the preset palette before the adapter is attached. An unknown id gives index
        // -1, getOrNull returns null, and the list starts at page 0 with no prepared page set.
        viewModel.preparedId?.let {
            val palettes = viewModel.palettes
            val pos = palettes.indexOfFirst { ip ->
                ip.id == it
            }
            palettes.getOrNull(pos)?.let { palette ->
                val position = palettes.indexOf(palette)
                layoutManager.scrollToPosition(position)
                viewModel.setPreparedPage(position)
            }

        }
        val size = resources.getDimensionPixelSize(ThemeR.dimen._36sdp)
        val lockSize = resources.getDimensionPixelSize(ThemeR.dimen._12sdp)
        palettePickerAdapter = PalettePickerAdapter(
            selectedImage = requireContext().getBitmapFromAttribute("palette.png", size),
            lockImage = requireContext().getBitmapFromAttribute("ic_lock.png", lockSize)
        )
        binding.recyclerView.adapter = palettePickerAdapter
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            isNestedScrollingEnabled = false
            hasFixedSize()
        }
        val indicator = binding.pageIndicator
        indicator.attachToRecyclerView(binding.recyclerView)
        // The snap helper settles one palette per page, so the first fully visible item is the
        // page shown.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
    }

    private fun getCurrentItem(): Int {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        return layoutManager.findFirstCompletelyVisibleItemPosition()
    }

    private fun observeState() {
        viewModel.state().observe(viewLifecycleOwner) {
            binding.apply {
                label.text = Localization.PalettesPicker.pickPalette(it.currentLanguage)
                selectButton.text = Localization.Buttons.choose(it.currentLanguage).uppercase()
            }
        }
    }

    override fun onSystemBackButtonClick() {
        startRecyclerViewOutAnimation(onEndEvent = { viewModel.onBackPressed() })
    }

    override fun getBaseScreenAnimatedViews(): List<View> {
        return listOf(binding.closeButton, binding.selectButton, binding.label, binding.imageView)
    }

    override fun getBaseContentAnimatedViews(): List<View> {
        return listOf(binding.recyclerView, binding.pageIndicator)
    }

    private fun startContentInAnimation() {
        // The content animates in only after the screen animation ends.
        screenInAnimation(
            onEndEvent = {
                contentInAnimation(
                    onEndEvent = { animationOnProgress = false }).start()
            }
        ).start()
    }

    private fun startRecyclerViewOutAnimation(
        onEndEvent: () -> Unit,
        onStartEvent: () -> Unit = {},
    ) {
        // One exit at a time: the flag is set when the content animation starts and cleared only
        // at the end of the entry animation, so taps during entry or exit are ignored.
        if (animationOnProgress) return
        contentOutAnimation(
            onStartEvent = {
                animationOnProgress = true
                onStartEvent.invoke()
            },
            onEndEvent = {
                screenOutAnimation(
                    onStartEvent = { animationOnProgress = true },
                    onEndEvent = onEndEvent,
                ).start()
            },
        ).start()
    }

    override fun prepareClickEvents() {
        binding.closeButton.setCustomOnClickListener {
            // Ignoring taps mid-scroll keeps the current item on a settled page.
            if (!binding.recyclerView.isScrollInProgress) {
                viewModel.startClickSound()
                startRecyclerViewOutAnimation(onEndEvent = { viewModel.onBackPressed() })
            }
        }
        binding.selectButton.setCustomOnClickListener {
            if (!binding.recyclerView.isScrollInProgress) {
                viewModel.startClickSound()
                // Captured at click time, so the id stays fixed while the exit animation runs. The
                // selection is stored when the animation starts; navigation back happens when it
                // ends.
                val palette = viewModel.palettes[getCurrentItem()]
                startRecyclerViewOutAnimation(
                    onEndEvent = { viewModel.onBackPressed() },
                    onStartEvent = { viewModel.updateSelectedPalette(palette.id) }
                )
            }
        }
    }
}
