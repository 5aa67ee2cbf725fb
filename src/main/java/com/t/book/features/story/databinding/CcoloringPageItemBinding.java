package com.t.book.features.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.features.story.R;

/**
 * A view binding for the ccoloring_page_item.xml layout file.
 */
@SuppressWarnings("ALL")
public final class CcoloringPageItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView preview;

    @NonNull
    public final ImageView textPreview;

    private CcoloringPageItemBinding(@NonNull CardView rootView, @NonNull ImageView preview,
            @NonNull ImageView textPreview) {
        this.rootView = rootView;
        this.preview = preview;
        this.textPreview = textPreview;
    }

    /**
     * Returns the root view of this binding.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the view binding from a layout inflater.
     */
    @NonNull
    public static CcoloringPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view binding from a layout inflater.
     */
    @NonNull
    public static CcoloringPageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated CardView root rather than the
        // parent. A non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.ccoloring_page_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to the layout file.
     */
    @NonNull
    public static CcoloringPageItemBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing, used in the error message.
        int id;
        // Each step sets id before its lookup, so breaking out leaves id naming the view that was
        // not found.
        missingId: {
            id = R.id.preview;
            ImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.textPreview;
            ImageView textPreview = ViewBindings.findChildViewById(rootView, id);
            if (textPreview == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast throws ClassCastException if the
            // layout root is not a CardView.
            return new CcoloringPageItemBinding((CardView) rootView, preview, textPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, of the form package:id/textPreview.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
