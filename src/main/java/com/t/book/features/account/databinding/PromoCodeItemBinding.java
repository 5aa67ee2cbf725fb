/*
 * Wraps the promo_code_item layout, a FrameLayout root holding a text input and the layout that
 * decorates it. inflate builds the tree and bind fetches both views, so the fields are never null.
 */
package com.t.book.features.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.t.book.features.account.R;

/**
 * Same contract as the account screen binding: built only through bind, and immutable afterwards.
 */
public final class PromoCodeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout outlinedTextField;

  private PromoCodeItemBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText input,
      @NonNull TextInputLayout outlinedTextField) {
    this.rootView = rootView;
    this.input = input;
    this.outlinedTextField = outlinedTextField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the returned view is the FrameLayout root and not
    // the parent.
    View root = inflater.inflate(R.layout.promo_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks input before outlinedTextField. If both are missing, input is the id reported.
    missingId: {
      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new PromoCodeItemBinding((FrameLayout) rootView, input, outlinedTextField);
    }
    // Runs only after a break. By then id holds the missing view's id, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
