package com.t.book.features.story.presentation

/**
 * A function object used to navigate the user to the story selection screen.
 *
 * @param viewModel The StoryViewModel that will be used to navigate the user to the story selection screen.
 */
internal class NavigateToStorySelectionAction(
    private val viewModel: StoryViewModel
) : () -> Unit {

    /**
     * The invoke function is used to navigate the user to the story selection screen.
     * It calls the navigateToStorySelection function on the StoryViewModel.
     */
    override fun invoke() {
        // As a () -> Unit, this object can go wherever a no-argument callback is expected. Each
        // call forwards to the view model.
        viewModel.navigateToStorySelection()
    }
}
