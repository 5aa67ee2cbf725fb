package com.t.book.features.collectibles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.features.collectibles.R;

/**
 * A view binding for the {@code collectibles_item} layout resource.
 */
public final class CollectiblesItemBinding implements ViewBinding {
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
     * @see CollectiblesItemBinding
     * @see #imageView3
     * @see #label
     */
    @NonNull
    public final ImageView icon;

    /**
     * An {@code ImageView} reference.
     *
     * @see CollectiblesItemBinding
     * @see #icon
     * @see #label
     */
    @NonNull
    public final ImageView imageView3;

    /**
     * A {@code TextView} reference.
     *
     * @see CollectiblesItemBinding
     * @see #icon
     * @see #imageView3
     */
    @NonNull
    public final TextView label;

    /**
     * Only bind calls this, after checking that every view is non-null, so all fields are always
     * set.
     */
    private CollectiblesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView imageView3, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.imageView3 = imageView3;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code collectibles_item} layout without a parent.
     *
     * @param inflater The LayoutInflater object to use to inflate the resource.
     * @return The new instance of binding to be used in a dynamic view creation.
     */
    @NonNull
    public static CollectiblesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Inflates the {@code collectibles_item} layout for use in a parent layout.
     *
     * @param inflater The LayoutInflater object to use to inflate the resource.
     * @param parent The parent layout to inflate view into.
     * @param attachToParent Whether the inflated view should be attached to the parent layout.
     * @return The new instance of binding to be used in dynamic view addition.
     */
    @NonNull
    public static CollectiblesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false because inflate with attach true returns the
        // parent, not the new view. Passing the parent still lets it supply layout params.
        View view = inflater.inflate(R.layout.collectibles_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the direct child views of {@code rootView} to fields in {@code CollectiblesItemBinding}.
     * If any view is missing, {@link NullPointerException} is thrown.
     *
     * @param rootView The layout with the views to bind.
     * @return The new instance of binding bound to the given {@code view}.
     */
    @NonNull
    public static CollectiblesItemBinding bind(@NonNull View rootView) {
        // This holds the id of the lookup in progress, so the error below names the first view
        // that was not found.
        int id;
        // Any failed lookup breaks out of this block to the throw. Only the path where all three
        // views are found returns.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new CollectiblesItemBinding((ConstraintLayout) rootView, icon, imageView3, label);
        }
        // getResourceName turns the numeric id into its readable "package:id/name" form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
