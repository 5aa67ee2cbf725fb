/*
 * Binds one story card. Both labels show the title, Glide loads the cover from a local file path,
 * and the subscribable flag picks the status badge and which Contract callback a tap invokes.
 * Holders are built through newInstance with an optional contract, so taps do nothing when it is
 * null.
 */
package com.t.book.features.storyselection.presentation.rv

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.t.book.features.storyselection.R
import com.t.book.features.storyselection.databinding.StoryItemBinding
import com.t.book.features.storyselection.presentation.rv.data.StoryItem

import java.io.File

class StoryViewHolder(
    private val binding: StoryItemBinding,
    private val contract: Contract?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Callbacks for the three story states; which one fires depends on the item's subscribable
     * value at bind time.
     */
    interface Contract {
        fun onComingSoonStoryClicked(item: StoryItem)
        fun onSubscribableStoryClicked(item: StoryItem)
        fun onAvailableStoryClick(item: StoryItem)
    }

    fun bind(item: StoryItem) {
        Log.e("@@@", "bind $item")
        binding.apply {
            label.text = item.bookLabel
            additionalLabel.text = item.bookLabel
            Glide.with(root.context)
                .load(File(item.bookCoverPath))
                .into(story)

            // null means coming soon, true means locked and false means available. Each branch
            // replaces the root click listener, so a recycled holder never keeps the previous
            // item's handler.
            when (item.subscribable) {
                null -> {
                    binding.statusContainer.visibility = View.VISIBLE
                    binding.statusIcon.setImageResource(R.drawable.ic_story_status_coming_soon)
                    binding.root.setOnClickListener { contract?.onComingSoonStoryClicked(item) }
                }
                true -> {
                    binding.statusContainer.visibility = View.VISIBLE
                    binding.statusIcon.setImageResource(R.drawable.ic_story_status_locked)
                    binding.root.setOnClickListener { contract?.onSubscribableStoryClicked(item) }
                }
                false -> {
                    // INVISIBLE hides the badge but keeps its layout space, and the icon is left
                    // as it was because it is not shown.
                    binding.statusContainer.visibility = View.INVISIBLE
                    binding.root.setOnClickListener { contract?.onAvailableStoryClick(item) }
                }
            }
        }
    }

    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            contract: Contract?
        ): StoryViewHolder {
            // attachToParent is false because the RecyclerView attaches the view itself.
            val binding = StoryItemBinding.inflate(inflater, parent, false)
            return StoryViewHolder(
                binding = binding,
                contract = contract
            )
        }
    }
}
