/*
 * Shows a credits screen that fades in, builds its credit rows at runtime from the view model's
 * items, then auto-scrolls them upward at a fixed pixel rate. initUI runs the screen-in animation,
 * which passes 1 - progress to the background saturation. It then runs the content-in animation
 * and finally startContentAnimator, which fills innerCreditsContainer and starts an ObjectAnimator
 * on scrollY. The shared mAnimator is paused on touch and rebuilt on release, paused and resumed
 * with the lifecycle, and cancelled in onDestroyView. The close button and system back both run
 * content-out and then screen-out before calling onBackPressed.
 */
package com.t.book.features.credits.presentation

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.t.book.core.presentation.base.binding.ViewBindingDelegate
import com.t.book.core.presentation.base.fragment.BaseFragment
import com.t.book.core.presentation.model.credits.InfoItem
import com.t.book.core.presentation.utils.getFullTextFromList
import com.t.book.core.presentation.utils.getScreenHeight
import com.t.book.core.presentation.utils.setTextIfDistinct
import com.t.book.features.credits.R
import com.t.book.features.credits.databinding.FragmentCreditsBinding
import dagger.hilt.android.AndroidEntryPoint
import com.t.book.core.theme.R as ThemeR

@AndroidEntryPoint
internal class CreditsFragment : Hilt_CreditsFragment(R.layout.fragment_credits) {
	private val viewModel: CreditsViewModel by viewModels()
	private val binding: FragmentCreditsBinding by ViewBindingDelegate(this, FragmentCreditsBinding::class.java)
	/**
	 * Scroll speed in pixels per second: a duration is distance / defaultSpeed * 1000 ms, so 4000
	 * px takes 50000 ms.
	 */
	private val defaultSpeed = 80
	/**
	 * Null until the scroll view's posted block runs. It is replaced on every touch release, so
	 * pause, resume and cancel act only on the latest instance.
	 */
	var mAnimator: ObjectAnimator? = null

	override fun initUI() {
		super.initUI()
		val versionText =
			"${viewModel.getBuildVersion()}.${viewModel.getVersionCode()}${if (viewModel.isDebug) ".debug" else ".release"}${if (viewModel.isTestApiUrl()) ".test" else ""}"
		binding.buildVersionLabel.setTextIfDistinct(versionText)
		binding.followUsLabel.setTextIfDistinct("FOLLOW US")
		// animationOnProgress stays true from screen-in start until content-in ends, so
		// onSystemBackButtonClick ignores back for that whole sequence.
		screenInAnimation(
			onStartEvent = {
				animationOnProgress = true
			},
			onEndEvent = {
				viewModel.enableMonochromeMode()
				contentInAnimation(
					100,
					onEndEvent = {
						animationOnProgress = false
						startContentAnimator()
					}
				).start()
			},
			onUpdateEvent = { progress ->
				val inReverse = 1 - progress
				viewModel.setBackgroundSaturation(inReverse)
			}
		).start()
	}

	fun startContentAnimator() {
		// Each item always gets a title label. Description plus names adds a two-column row, names
		// alone adds a centered names block, and description without names adds nothing more.
		viewModel.infoItems.forEach { infoItem ->
			binding.innerCreditsContainer.addView(prepareLabelTextView(infoItem))
			if (infoItem.description != null && infoItem.names != null) binding.innerCreditsContainer.addView(
				prepareContainerLayout(
					infoItem.description!!,
					infoItem.names!!
				)
			)
			else if (infoItem.description == null && infoItem.names != null) binding.innerCreditsContainer.addView(
				prepareSingleNamesTextView(infoItem.names!!)
			)
		}
		// Top padding of one screen height starts the credits below the visible area; the bottom
		// quarter-screen padding leaves room after the last row.
		binding.creditsContainer.setPadding(0, getScreenHeight(requireActivity()), 0, getScreenHeight(requireActivity()) / 4)
		// Add animation to scroll view
		binding.scrollView.post {
			// Maximum scroll offset: the child height minus the scroll view's inner height,
			// clamped at 0. A 5000 px child in a 2000 px view with no padding gives 3000.
			val targetY = maxOf(0, binding.scrollView.getChildAt(0).height - (binding.scrollView.height - binding.scrollView.paddingBottom - binding.scrollView.paddingTop))
			binding.scrollView.setOnTouchListener { v, event ->
				when (event.action) {
					// A press pauses auto-scroll and is forwarded so the user can drag the credits
					// by hand.
					MotionEvent.ACTION_DOWN -> {
						mAnimator?.pause()
						binding.scrollView.onTouchEvent(event)
					}
					// A release is not forwarded. It builds a new animator from the current
					// scrollY to targetY, so scrolling resumes from wherever the user left it.
					MotionEvent.ACTION_UP -> {
						mAnimator = ObjectAnimator.ofInt(binding.scrollView, "scrollY", targetY)
						// Duration covers only the remaining distance: targetY 3000 and scrollY
						// 1000 give 2000 / 80 * 1000 = 25000 ms.
						mAnimator?.duration = (((targetY.toDouble() - binding.scrollView.scrollY) / defaultSpeed) * 1000).toLong()
						mAnimator?.interpolator = LinearInterpolator()
						mAnimator?.start()
					}
					else -> {
						binding.scrollView.onTouchEvent(event)
					}
				}
				// Every event is reported as consumed; the scroll view sees only the events
				// forwarded above.
				true
			}
			mAnimator = ObjectAnimator.ofInt(binding.scrollView, "scrollY", targetY)
			// Long division runs before multiplying, so the duration is truncated to whole
			// seconds: 3000 / 80 = 37, giving 37000 ms.
			mAnimator?.duration = (targetY.toLong() / defaultSpeed) * 1000
			mAnimator?.interpolator = LinearInterpolator()
			mAnimator?.start()
			// The social buttons and label become visible only once auto-scroll starts.
			binding.buttonsContainer.alpha = 1f
			binding.followUsLabel.alpha = 1f
		}
	}

	/**
	 * Names-only block, centered with a small top gap, in the same bold white style as the other
	 * rows.
	 */
	private fun prepareSingleNamesTextView(names: List<String>) = TextView(requireContext()).apply {
		text = getFullTextFromList(names)
		gravity = Gravity.CENTER_HORIZONTAL
		setPadding(0, requireContext().resources.getDimensionPixelSize(ThemeR.dimen._4sdp), 0, 0)
		typeface = ResourcesCompat.getFont(requireContext(), ThemeR.font.alegreya_sans_medium)
		setTextColor(requireContext().getColor(ThemeR.color.white))
		setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(ThemeR.dimen._16ssp))
		setLineSpacing(resources.getDimension(ThemeR.dimen._4sdp), 1f)
		setTypeface(typeface, Typeface.BOLD)
	}

	/**
	 * Two-column row. weightSum 2 with weight 1 and zero width on each child gives each column
	 * half the width.
	 */
	private fun prepareContainerLayout(description: List<String>, names: List<String>) =
		LinearLayout(requireContext()).apply {
			layoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			)
			orientation = LinearLayout.HORIZONTAL
			gravity = Gravity.CENTER_HORIZONTAL
			setPadding(0, requireContext().resources.getDimensionPixelSize(ThemeR.dimen._4sdp), 0, 0)
			weightSum = 2f
			// Names go in the left column and end-align, description in the right column and
			// start-aligns; each adds 6sdp on its inner side to form a gap.
			addView(prepareNamesTextView(names))
			addView(prepareDescriptionTextView(description))
		}

	private fun prepareLabelTextView(infoItem: InfoItem) = TextView(requireContext()).apply {
		text = infoItem.title
		gravity = Gravity.CENTER_HORIZONTAL
		setPadding(0, requireContext().resources.getDimensionPixelSize(ThemeR.dimen._16sdp), 0, 0)
		// A fontSize of exactly 20 selects the larger text dimension; any other value uses the
		// 16ssp size. Font, color and spacing are the same in both branches.
		if (infoItem.fontSize == 20) {
			typeface = ResourcesCompat.getFont(requireContext(), ThemeR.font.alegreya_sans_medium)
			setTextColor(requireContext().getColor(ThemeR.color.white))
			setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(ThemeR.dimen._20ssp))
			setLineSpacing(resources.getDimension(ThemeR.dimen._4sdp), 1f)
		} else {
			typeface = ResourcesCompat.getFont(requireContext(), ThemeR.font.alegreya_sans_medium)
			setTextColor(requireContext().getColor(ThemeR.color.white))
			setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(ThemeR.dimen._16ssp))
			setLineSpacing(resources.getDimension(ThemeR.dimen._4sdp), 1f)
		}
		// Reapplies the loaded font with the bold style.
		setTypeface(typeface, Typeface.BOLD)
	}

	private fun prepareDescriptionTextView(description: List<String>) =
		TextView(requireContext()).apply {
			layoutParams = LinearLayout.LayoutParams(
				0,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				1f
			)
			text = getFullTextFromList(description)
			gravity = Gravity.START
			setPadding(requireContext().resources.getDimensionPixelSize(ThemeR.dimen._6sdp), 0, 0, 0)
			typeface = ResourcesCompat.getFont(requireContext(), ThemeR.font.alegreya_sans_medium)
			setTextColor(requireContext().getColor(ThemeR.color.white))
			setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(ThemeR.dimen._16ssp))
			setLineSpacing(resources.getDimension(ThemeR.dimen._4sdp), 1f)
			setTypeface(typeface, Typeface.BOLD)
		}

	private fun prepareNamesTextView(names: List<String>) = TextView(requireContext()).apply {
		layoutParams = LinearLayout.LayoutParams(
			0,
			LinearLayout.LayoutParams.WRAP_CONTENT,
			1f
		)
		text = getFullTextFromList(names)
		setPadding(0, 0, requireContext().resources.getDimensionPixelSize(ThemeR.dimen._6sdp), 0)
		gravity = Gravity.END
		typeface = ResourcesCompat.getFont(requireContext(), ThemeR.font.alegreya_sans_medium)
		setTextColor(requireContext().getColor(ThemeR.color.white))
		setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(ThemeR.dimen._16ssp))
		setLineSpacing(resources.getDimension(ThemeR.dimen._4sdp), 1f)
		setTypeface(typeface, Typeface.BOLD)
	}


	/**
	 * Only the background helper image takes part in the screen-level animations.
	 */
	override fun getBaseScreenAnimatedViews() = listOf<View>(
		binding.backgroundHelperImageView
	)

	/**
	 * These views fade with the content animations; buttonsContainer and followUsLabel are not
	 * listed, so their alpha is set directly.
	 */
	override fun getBaseContentAnimatedViews() = listOf<View>(
		binding.closeButtonContainer,
		binding.scrollView,
		binding.buildVersionLabel
	)

	/**
	 * Safe-call, because pause can come before the animator exists.
	 */
	override fun onPause() {
		super.onPause()
		mAnimator?.pause()
	}

	override fun onResume() {
		super.onResume()
		mAnimator?.resume()
	}

	/**
	 * Close runs the same exit chain as system back, but without checking the in-progress flags
	 * first.
	 */
	override fun prepareClickEvents() {
		binding.closeButtonContainer.setCustomOnClickListener {
			viewModel.startClickSound()
			contentOutAnimation(
				startDelay = 100,
				onStartEvent = {
					animationOnProgress = true
				},
				onEndEvent = {
					screenOutAnimation(
						onStartEvent = {
							viewModel.disableMonochromeMode()
						},
						onEndEvent = {
							viewModel.onBackPressed()
						},
						onUpdateEvent = { progress ->
							val inReverse = 1 - progress
							viewModel.setBackgroundSaturation(inReverse)
						}).start()
				}
			).start()
		}
		binding.facebookButton.setCustomOnClickListener {
			viewModel.startClickSound()
			viewModel.onFacebookButtonClicked()
		}
		binding.instagramButton.setCustomOnClickListener {
			viewModel.startClickSound()
			viewModel.onInstagramButtonClicked()
		}
	}

	override fun onSystemBackButtonClick() {
		// Back is ignored while any animation or navigation is running, so the exit chain cannot
		// start twice.
		if (!animationOnProgress && !navigationOnProgress)
			contentOutAnimation(startDelay = 100,
				onStartEvent = {
					animationOnProgress = true
				},
				onEndEvent = {
					screenOutAnimation(
						onStartEvent = {
							viewModel.disableMonochromeMode()
						},
						onEndEvent = {
							viewModel.onBackPressed()
						},
						onUpdateEvent = { progress ->
							val inReverse = 1 - progress
							viewModel.setBackgroundSaturation(inReverse)
						}).start()
				}
			).start()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cancelling stops a running animator from driving scrollY on a destroyed view; clearing
		// it lets onPause and onResume skip it.
		mAnimator?.cancel()
		mAnimator = null
	}
}
