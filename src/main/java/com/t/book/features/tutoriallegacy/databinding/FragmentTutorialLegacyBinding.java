/*
 * Binds the legacy tutorial screen's layout: inflate builds the view tree and passes its root to
 * bind, which finds imageView and then recyclerView under the root and stores both with the root
 * in final fields. If either is missing, bind throws a NullPointerException naming the first
 * absent id, and imageView is checked first.
 */
package com.t.book.features.tutoriallegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.recyclerview.NoScrollRecyclerView;
import com.t.book.features.tutoriallegacy.R;

public final class FragmentTutorialLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoScrollRecyclerView recyclerView;

  private FragmentTutorialLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull NoScrollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so that inflate returns this layout's root, not parent;
    // passing parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.fragment_tutorial_legacy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialLegacyBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The found view must be a NoScrollRecyclerView, because a view of any other class makes
      // this assignment throw ClassCastException.
      NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTutorialLegacyBinding((ConstraintLayout) rootView, imageView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
