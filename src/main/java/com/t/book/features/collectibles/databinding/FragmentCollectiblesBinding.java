package com.t.book.features.collectibles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.pageindicator.ScrollingPagerIndicator;
import com.t.book.core.presentation.base.recyclerview.NoScrollRecyclerView;
import com.t.book.core.presentation.base.widget.ShadowedImageView;
import com.t.book.features.collectibles.R;

/**
 * A view binding for the {@code fragment_collectibles} layout resource.
 */
public final class FragmentCollectiblesBinding implements ViewBinding {
    /**
     * The root layout of this view binding.
     *
     * @see ViewBinding#getRoot()
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An {@code ImageView} reference.
     *
     * @see FragmentCollectiblesBinding
     * @see #closeButton
     * @see #label
     * @see #nextButton
     * @see #pageIndicator
     * @see #previous
     * @see #previousButton
     * @see #recyclerView
     * @see #revertButton
     */
    @NonNull
    public final ImageView backgroundHelperImageView;

    /**
     * A {@code ShadowedImageView} reference.
     *
     * @see FragmentCollectiblesBinding
     * @see #backgroundHelperImageView
     * @see #label
     * @see #nextButton
     * @see #pageIndicator
     * @see #previous
     * @see #previousButton
     * @see #recyclerView
     * @see #revertButton
     */
    @NonNull
    public final ShadowedImageView closeButton;

    /**
     * A {@code TextView} reference.
     *
     * @see FragmentCollectiblesBinding
     * @see #backgroundHelperImageView
     * @see #closeButton
     * @see #nextButton
     * @see #pageIndicator
     * @see #previous
     * @see #previousButton
     * @see #recyclerView
     * @see #revertButton
     */
    @NonNull
    public final TextView label;

    /**
     * A {@code RelativeLayout} reference.
     *
     * @see FragmentCollectiblesBinding
     * @see #backgroundHelperImageView
     * @see #closeButton
     * @see #label
     * @see #pageIndicator
     * @see #previous
     * @see #previousButton
     * @see #recyclerView
     * @see #revertButton
     */
    @NonNull
    public final RelativeLayout nextButton;

    /**
     * A {@code ScrollingPagerIndicator} reference.
     *
     * @see FragmentCollectiblesBinding
     * @see #backgroundHelperImageView
     * @see #closeButton
     * @see #label
     * @see #nextButton
     * @see #previous
     * @see #previousButton
     * @see #recyclerView
     * @see #revertButton
     */
    @NonNull
    public final ScrollingPagerIndicator pageIndicator;

    /**
     * A {@code ShadowedImageView} reference.
     *
     * @see FragmentCollectiblesBinding
     * @see #backgroundHelperImageView
     * @see #closeButton
     * @see #label
     * @see #nextButton
     * @see #pageIndicator
     * @see #previousButton
     * @see #recyclerView
     * @see #revertButton
     */
    @NonNull
    public final ShadowedImageView previous;

    /**
     * A {@code RelativeLayout} reference.
     *
     * @see FragmentCollectiblesBinding
     * @see #backgroundHelperImageView
     * @see #closeButton
     * @see #label
     * @see #nextButton
     * @see #pageIndicator
     * @see #previous
     * @see #recyclerView
     * @see #revertButton
     */
    @NonNull
    public final RelativeLayout previousButton;

    /**
     * A {@code NoScrollRecyclerView} reference.
     *
     * @see FragmentCollectiblesBinding
     * @see #backgroundHelperImageView
     * @see #closeButton
     * @see #label
     * @see #nextButton
     * @see #pageIndicator
     * @see #previous
     * @see #previousButton
     * @see #revertButton
     */
    @NonNull
    public final NoScrollRecyclerView recyclerView;

    /**
     * An {@code ImageView} reference.
     *
     * @see FragmentCollectiblesBinding
     * @see #backgroundHelperImageView
     * @see #closeButton
     * @see #label
     * @see #nextButton
     * @see #pageIndicator
     * @see #previous
     * @see #previousButton
     * @see #recyclerView
     */
    @NonNull
    public final ImageView revertButton;

    /**
     * Only bind calls this, once all nine views have been found. Several parameters share a type:
     * two ShadowedImageViews, two RelativeLayouts and two ImageViews. Swapped arguments of the
     * same type would compile without error.
     */
    private FragmentCollectiblesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundHelperImageView, @NonNull ShadowedImageView closeButton,
            @NonNull TextView label, @NonNull RelativeLayout nextButton,
            @NonNull ScrollingPagerIndicator pageIndicator, @NonNull ShadowedImageView previous,
            @NonNull RelativeLayout previousButton, @NonNull NoScrollRecyclerView recyclerView,
            @NonNull ImageView revertButton) {
        this.rootView = rootView;
        this.backgroundHelperImageView = backgroundHelperImageView;
        this.closeButton = closeButton;
        this.label = label;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.previous = previous;
        this.previousButton = previousButton;
        this.recyclerView = recyclerView;
        this.revertButton = revertButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code fragment_collectibles} layout without a parent.
     *
     * @param inflater The LayoutInflater object to use to inflate the resource.
     * @return The new instance of binding to be used in a dynamic view creation.
     */
    @NonNull
    public static FragmentCollectiblesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code fragment_collectibles} layout for use in a parent layout.
     *
     * @param inflater The LayoutInflater object to use to inflate the resource.
     * @param parent The parent layout to inflate view into.
     * @param attachToParent Whether the inflated view should be attached to the parent layout.
     * @return The new instance of binding to be used in dynamic view addition.
     */
    @NonNull
    public static FragmentCollectiblesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false so that the inflated root is returned rather than
        // the parent. It is added by hand below when requested.
        View view = inflater.inflate(R.layout.fragment_collectibles, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the direct child views of {@code rootView} to fields in {@code FragmentCollectiblesBinding}.
     * If any view is missing, {@link NullPointerException} is thrown.
     *
     * @param rootView The layout with the views to bind.
     * @return The new instance of binding bound to the given {@code view}.
     */
    @NonNull
    public static FragmentCollectiblesBinding bind(@NonNull View rootView) {
        // This keeps the id of the lookup in progress, so the exception names the first missing
        // view. Later views are not looked up after a failure.
        int id;
        // Every failed lookup breaks out to the throw after the block. The return inside is
        // reached only when all nine views exist.
        missingId: {
            id = R.id.backgroundHelperImageView;
            // findChildViewById searches below rootView, not rootView itself. It returns the type
            // expected by the assignment through an unchecked cast.
            ImageView backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundHelperImageView == null) {
                break missingId;
            }

            id = R.id.closeButton;
            // Because the cast is unchecked, a view with this id that is not a ShadowedImageView
            // fails with ClassCastException on this assignment, not with the NullPointerException
            // below.
            ShadowedImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.nextButton;
            RelativeLayout nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.pageIndicator;
            // The same rule applies here: the view with this id must be a ScrollingPagerIndicator,
            // or this assignment throws ClassCastException.
            ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.previous;
            // previous and previousButton are separate ids and separate views, and both must be
            // present.
            ShadowedImageView previous = ViewBindings.findChildViewById(rootView, id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.previousButton;
            RelativeLayout previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The view with this id must be a NoScrollRecyclerView. A plain RecyclerView with this
            // id would throw ClassCastException here.
            NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.revertButton;
            ImageView revertButton = ViewBindings.findChildViewById(rootView, id);
            if (revertButton == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Same-typed
            // neighbours such as nextButton and previousButton would not be caught by the compiler
            // if swapped.
            return new FragmentCollectiblesBinding((ConstraintLayout) rootView,
                    backgroundHelperImageView, closeButton, label, nextButton, pageIndicator,
                    previous, previousButton, recyclerView, revertButton);
        }
        // getResourceName yields the "package:id/name" form, so the message identifies the view in
        // the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
