/*
 * Holds typed references to the views of the activity_main layout: a ConstraintLayout root, two
 * BackgroundImageViewWithTrees backgrounds and a FragmentContainerView. Both inflate overloads end
 * in bind, which looks each child up by id and either builds the binding or throws if one is
 * absent. A binding therefore never holds a null view.
 */
package com.t.book.skrynia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.widget.BackgroundImageViewWithTrees;
import com.t.book.skrynia.R;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BackgroundImageViewWithTrees additionalBackground;

  public final BackgroundImageViewWithTrees background;

  public final FragmentContainerView fragmentContainer;

  private ActivityMainBinding(ConstraintLayout rootView,
      BackgroundImageViewWithTrees additionalBackground,
      BackgroundImageViewWithTrees background,
      FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.additionalBackground = additionalBackground;
    this.background = background;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in field order and the block is left at the first miss. For example, if
    // background is absent, id still holds R.id.background and the message names that view.
    missingId: {
      id = R.id.additionalBackground;
      BackgroundImageViewWithTrees additionalBackground = ViewBindings.findChildViewById(rootView, id);
      if (additionalBackground == null) {
        break missingId;
      }

      id = R.id.background;
      BackgroundImageViewWithTrees background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, additionalBackground,
          background, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
