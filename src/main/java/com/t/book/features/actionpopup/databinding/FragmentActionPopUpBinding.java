/*
 * Wraps the views of the action pop-up layout in typed fields. inflate() turns the layout into a
 * view tree, optionally attaches it to a parent, and passes the root to bind(). bind() looks up
 * each of six required children by id, then either builds the binding or throws, naming the first
 * child it could not find. The root view must be a ConstraintLayout.
 */
package com.t.book.features.actionpopup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.widget.ShadowedTextView;
import com.t.book.features.actionpopup.R;

public final class FragmentActionPopUpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); it is private, so callers reach it only
   * through that method.
   */
  private final ConstraintLayout rootView;

  public final View backgroundHelperImageView;

  public final Guideline guideline;

  public final TextView label;

  public final ShadowedTextView noButton;

  public final ConstraintLayout popUpContainer;

  public final ShadowedTextView yesButton;

  private FragmentActionPopUpBinding(ConstraintLayout rootView,
      View backgroundHelperImageView, Guideline guideline,
      TextView label, ShadowedTextView noButton,
      ConstraintLayout popUpContainer, ShadowedTextView yesButton) {
    this.rootView = rootView;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.guideline = guideline;
    this.label = label;
    this.noButton = noButton;
    this.popUpContainer = popUpContainer;
    this.yesButton = yesButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentActionPopUpBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  public static FragmentActionPopUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the root by hand below, so the binding is built around
    // the layout's own root; passing true with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.fragment_action_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentActionPopUpBinding bind(View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.backgroundHelperImageView;
      View backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.noButton;
      ShadowedTextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.popUpContainer;
      ConstraintLayout popUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (popUpContainer == null) {
        break missingId;
      }

      id = R.id.yesButton;
      ShadowedTextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentActionPopUpBinding((ConstraintLayout) rootView,
          backgroundHelperImageView, guideline, label, noButton, popUpContainer, yesButton);
    }
    // id still holds the last id tried, so if guideline is missing the message names guideline's
    // resource and not label's, which was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
