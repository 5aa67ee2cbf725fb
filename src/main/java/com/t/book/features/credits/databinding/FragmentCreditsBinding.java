/*
 * Binds the credits screen layout to typed view references. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both routes end
 * in bind, which looks up eleven child views by resource ID and fails on the first one it cannot
 * find. The resulting object holds the root and every looked-up view as final fields, so each
 * reference is resolved once at bind time and stays fixed for the binding's life.
 */
package com.t.book.features.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.widget.ShadowedImageView;
import com.t.book.features.credits.R;

public final class FragmentCreditsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind only produces a binding when the root can be cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundHelperImageView;

  @NonNull
  public final TextView buildVersionLabel;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout closeButtonContainer;

  @NonNull
  public final LinearLayout creditsContainer;

  /**
   * The lookup assigns whatever view carries this ID to a ShadowedImageView, so a view of any
   * other class under that ID makes bind throw a ClassCastException.
   */
  @NonNull
  public final ShadowedImageView facebookButton;

  @NonNull
  public final TextView followUsLabel;

  @NonNull
  public final LinearLayout innerCreditsContainer;

  @NonNull
  public final ShadowedImageView instagramButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private so instances only come out of bind, which has already checked that every argument was
   * found.
   */
  private FragmentCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundHelperImageView, @NonNull TextView buildVersionLabel,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView closeButton,
      @NonNull LinearLayout closeButtonContainer, @NonNull LinearLayout creditsContainer,
      @NonNull ShadowedImageView facebookButton, @NonNull TextView followUsLabel,
      @NonNull LinearLayout innerCreditsContainer, @NonNull ShadowedImageView instagramButton,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.buildVersionLabel = buildVersionLabel;
    this.buttonsContainer = buttonsContainer;
    this.closeButton = closeButton;
    this.closeButtonContainer = closeButtonContainer;
    this.creditsContainer = creditsContainer;
    this.facebookButton = facebookButton;
    this.followUsLabel = followUsLabel;
    this.innerCreditsContainer = innerCreditsContainer;
    this.instagramButton = instagramButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterward; a non-null parent still supplies
    // the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_credits, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path, and only falling
    // through to the return means all eleven views were found. Lookups run in a fixed order, so if
    // both closeButton and scrollView are missing, only closeButton is reported.
    missingId: {
      id = R.id.backgroundHelperImageView;
      ImageView backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.buildVersionLabel;
      TextView buildVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (buildVersionLabel == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButtonContainer;
      LinearLayout closeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonContainer == null) {
        break missingId;
      }

      id = R.id.creditsContainer;
      LinearLayout creditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditsContainer == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      ShadowedImageView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.followUsLabel;
      TextView followUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (followUsLabel == null) {
        break missingId;
      }

      id = R.id.innerCreditsContainer;
      LinearLayout innerCreditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerCreditsContainer == null) {
        break missingId;
      }

      id = R.id.instagramButton;
      ShadowedImageView instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, even when
      // all children were found.
      return new FragmentCreditsBinding((ConstraintLayout) rootView, backgroundHelperImageView,
          buildVersionLabel, buttonsContainer, closeButton, closeButtonContainer, creditsContainer,
          facebookButton, followUsLabel, innerCreditsContainer, instagramButton, scrollView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception instead of returning null, which keeps the @NonNull contract of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
