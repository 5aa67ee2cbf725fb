/*
 * Binds the story selection fragment layout's views to typed public fields, so callers reach each
 * view without a repeated lookup. Both inflate overloads inflate the layout resource, attach the
 * root to the given parent only on request, and then pass the root to bind. bind looks up eighteen
 * child views by id in a fixed order and stops at the first one that is absent. Only when every
 * view is found does it build the instance, casting the root to ConstraintLayout; otherwise it
 * throws a NullPointerException that names the missing id. Every field is final and is set once in
 * the private constructor, so the binding keeps the views that were found at bind time.
 */
package com.t.book.features.storyselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.t.book.core.presentation.base.widget.ShadowedConstraintLayout;
import com.t.book.core.presentation.base.widget.ShadowedImageView;
import com.t.book.features.storyselection.R;

public final class FragmentStorySelectionBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to ConstraintLayout,
   * so a root of any other type fails there with a ClassCastException, after all child lookups
   * have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowedImageView closeButton;

  @NonNull
  public final LinearLayout closeButtonContainer;

  @NonNull
  public final ImageView downloadedMode;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final LottieAnimationView errorIcon;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ShadowedConstraintLayout modeToggle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView realtimeMode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowedImageView refreshButton;

  @NonNull
  public final LinearLayout refreshContainer;

  @NonNull
  public final ImageView selector;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null view for every
   * parameter.
   */
  private FragmentStorySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowedImageView closeButton, @NonNull LinearLayout closeButtonContainer,
      @NonNull ImageView downloadedMode, @NonNull ConstraintLayout errorContainer,
      @NonNull LottieAnimationView errorIcon, @NonNull TextView errorSubtitle,
      @NonNull TextView errorTitle, @NonNull RecyclerView favoritesRecyclerView,
      @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull TextView label,
      @NonNull ShadowedConstraintLayout modeToggle, @NonNull ProgressBar progressBar,
      @NonNull ImageView realtimeMode, @NonNull RecyclerView recyclerView,
      @NonNull ShadowedImageView refreshButton, @NonNull LinearLayout refreshContainer,
      @NonNull ImageView selector) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButtonContainer = closeButtonContainer;
    this.downloadedMode = downloadedMode;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.label = label;
    this.modeToggle = modeToggle;
    this.progressBar = progressBar;
    this.realtimeMode = realtimeMode;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.refreshContainer = refreshContainer;
    this.selector = selector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout params are not resolved against
   * any parent, and the caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static FragmentStorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's LayoutParams even though
   * attaching is handled separately below.
   */
  @NonNull
  public static FragmentStorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is asked for. LayoutInflater.inflate
    // returns the parent rather than the layout root when it attaches, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_story_selection, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, such as a fragment's existing view.
   * ViewBindings.findChildViewById searches the descendants of rootView for each id.
   */
  @NonNull
  public static FragmentStorySelectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    // Any break leaves this labelled block and skips the return, so control falls through to the
    // throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.closeButton;
      ShadowedImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButtonContainer;
      LinearLayout closeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonContainer == null) {
        break missingId;
      }

      id = R.id.downloadedMode;
      ImageView downloadedMode = ViewBindings.findChildViewById(rootView, id);
      if (downloadedMode == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      LottieAnimationView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorSubtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.favoritesRecyclerView;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper view, but it has an id in the layout and is found
      // like any other child.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.modeToggle;
      ShadowedConstraintLayout modeToggle = ViewBindings.findChildViewById(rootView, id);
      if (modeToggle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.realtimeMode;
      ImageView realtimeMode = ViewBindings.findChildViewById(rootView, id);
      if (realtimeMode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ShadowedImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      LinearLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups returned non-null, so no field of the
      // new binding can be null.
      return new FragmentStorySelectionBinding((ConstraintLayout) rootView, closeButton,
          closeButtonContainer, downloadedMode, errorContainer, errorIcon, errorSubtitle,
          errorTitle, favoritesRecyclerView, guideline, imageView, label, modeToggle, progressBar,
          realtimeMode, recyclerView, refreshButton, refreshContainer, selector);
    }
    // Turns the numeric id into its readable resource name, of the form package:id/entryName, so
    // the error tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than later at first use. The first missing view in lookup order is
    // the one reported, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
