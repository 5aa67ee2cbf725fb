/*
 * Binds the coloring_page_item layout, whose root is a CardView, to typed references for its
 * preview and subscription images. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each child by ID and throws NullPointerException naming the first one missing.
 */
package com.t.book.features.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.features.coloring.R;

/**
 * The view binding class for `R.layout.coloring_page_item`.
 */
public final class ColoringPageItemBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView preview;

  public final ImageView subscription;

  private ColoringPageItemBinding(CardView rootView, ImageView preview,
      ImageView subscription) {
    this.rootView = rootView;
    this.preview = preview;
    this.subscription = subscription;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ColoringPageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ColoringPageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind runs on the same view either way. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.coloring_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ColoringPageItemBinding bind(View rootView) {
    int id;
    // On a missing child the block is left with id still set to the failing ID. For example,
    // preview found but subscription absent leaves id at R.id.subscription for the message below.
    missingId: {
      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.subscription;
      ImageView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      return new ColoringPageItemBinding((CardView) rootView, preview, subscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
