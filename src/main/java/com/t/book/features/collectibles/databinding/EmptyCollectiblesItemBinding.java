package com.t.book.features.collectibles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.t.book.features.collectibles.R;

/**
 * A view binding for the {@code empty_collectibles_item} layout resource.
 */
public final class EmptyCollectiblesItemBinding implements ViewBinding {
    /**
     * The root layout of this view binding.
     *
     * @see ViewBinding#getRoot()
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This layout has no child views to bind, so the binding holds only the root.
     */
    private EmptyCollectiblesItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code empty_collectibles_item} layout without a parent.
     *
     * @param inflater The LayoutInflater object to use to inflate the resource.
     * @return The new instance of binding to be used in a dynamic view creation.
     */
    @NonNull
    public static EmptyCollectiblesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code empty_collectibles_item} layout for use in a parent layout.
     *
     * @param inflater The LayoutInflater object to use to inflate the resource.
     * @param parent The parent layout to inflate view into.
     * @param attachToParent Whether the inflated view should be attached to the parent layout.
     * @return The new instance of binding to be used in dynamic view addition.
     */
    @NonNull
    public static EmptyCollectiblesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the new view, not the parent, is returned. The
        // parent is still used for layout params.
        View view = inflater.inflate(R.layout.empty_collectibles_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Wraps {@code rootView} in an {@code EmptyCollectiblesItemBinding}. If {@code rootView} is
     * null, {@link NullPointerException} is thrown.
     *
     * @param rootView The root view of the layout.
     * @return The new instance of binding bound to the given {@code view}.
     */
    @NonNull
    public static EmptyCollectiblesItemBinding bind(@NonNull View rootView) {
        // This explicit check is needed because there are no child lookups to fail first. Casting
        // null succeeds in Java, so without it a binding with a null root would be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new EmptyCollectiblesItemBinding((ConstraintLayout) rootView);
    }
}
