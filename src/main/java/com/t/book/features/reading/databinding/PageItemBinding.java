/*
 * Gives typed access to the one image view, id page, inside the page item layout. The inflate
 * overloads build the layout and pass its root to bind. bind looks up that single child and either
 * wraps it with the root or throws with the missing id's resource name. The root must be a
 * ConstraintLayout for the cast in bind to succeed.
 */
package com.t.book.features.reading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.features.reading.R;

public final class PageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView page;

  private PageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so that bind
    // receives the item's own root and not the parent.
    View root = inflater.inflate(R.layout.page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup follows the same pattern as larger bindings: break leaves the block with
    // id set to the missing view.
    missingId: {
      id = R.id.page;
      ImageView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new PageItemBinding((ConstraintLayout) rootView, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
