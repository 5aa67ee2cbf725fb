/*
 * Shows one tutorial page: its title, description and bitmap, a close button and a select button.
 * bind sets every view on each call, resetting sizes, texts and listeners, so a recycled holder
 * keeps nothing from the page it showed before. The seen flag, callbacks, width and language are
 * fixed when the holder is created, and both buttons only report clicks to the callbacks without
 * moving between pages themselves.
 */
package com.t.book.features.tutoriallegacy.presentation.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.t.book.core.model.model.Language
import com.t.book.core.presentation.localization.Localization
import com.t.book.core.theme.R
import com.t.book.features.tutoriallegacy.databinding.TutorialLegacyItemBinding
import com.t.book.features.tutoriallegacy.presentation.rv.data.TutorialLegacyItem

internal class TutorialLegacyViewHolder(
    private val mBinding: TutorialLegacyItemBinding,
    val isTutorialSeen: Boolean,
    val onButtonClicked: () -> Unit,
    val onCloseButtonClicked: () -> Unit,
    val requiredWidth: Int,
    val language: Language
) : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(item: TutorialLegacyItem) {
        // With no title the label shrinks to 1 px and the icon grows from 110sdp to 128sdp,
        // filling the freed space.
        if (item.title == null) {
            mBinding.label.updateLayoutParams {
                height = 1
            }
            mBinding.label.text = ""
            mBinding.icon.updateLayoutParams {
                height = mBinding.root.context.resources.getDimensionPixelSize(R.dimen._128sdp)
            }
        } else {
            // Height goes back to WRAP_CONTENT because this holder may earlier have shown an
            // untitled page at 1 px.
            mBinding.label.updateLayoutParams {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mBinding.label.text = item.title
            mBinding.icon.updateLayoutParams {
                height = mBinding.root.context.resources.getDimensionPixelSize(R.dimen._110sdp)
            }
        }

        // Every page gets the width requiredWidth, whatever its content.
        mBinding.container.updateLayoutParams {
            width = requiredWidth
        }
        mBinding.description.text = item.description
        mBinding.icon.setImageBitmap(item.imageBitmap)

        // Only a user who has already seen the tutorial can close it early.
        if (isTutorialSeen) {
            mBinding.closeButton.isVisible = true
            mBinding.closeButton.setOnClickListener {
                onCloseButtonClicked()
            }
        } else {
            mBinding.closeButton.isVisible = false
            mBinding.closeButton.setOnClickListener {
                // Do nothing
            }
        }

        // On the last page the button reads "ok" if the tutorial was seen and "start" otherwise.
        // Every other page reads "next".
        if (item.isLast) {
            mBinding.selectButton.text = if (isTutorialSeen) Localization.Buttons.ok(language) else Localization.Buttons.start(language)
        } else {
            mBinding.selectButton.text = Localization.Buttons.next(language)
        }

        // The select button calls the same callback on every page, so the caller decides whether
        // to advance or finish.
        mBinding.selectButton.setOnClickListener {
            onButtonClicked()
        }
    }

    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            isTutorialSeen: Boolean,
            onButtonClicked: () -> Unit,
            onCloseButtonClicked: () -> Unit,
            requiredWidth: Int,
            language: Language
        ): TutorialLegacyViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            return TutorialLegacyViewHolder(
                mBinding = TutorialLegacyItemBinding.inflate(inflater, parent, false),
                isTutorialSeen = isTutorialSeen,
                onButtonClicked = onButtonClicked,
                onCloseButtonClicked = onCloseButtonClicked,
                requiredWidth = requiredWidth,
                language = language
            )
        }
    }
}
