/*
 * Binds the views of the coloring pause layout to typed final fields, so callers reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both inflate paths end in bind, which
 * looks up all sixteen child views in turn and hands them to the private constructor. Because the
 * constructor is private and every field is final, a binding exists only once each view was found,
 * and its fields never change afterwards.
 */
package com.t.book.features.coloring.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.t.book.core.presentation.base.widget.ShadowedImageView;
import com.t.book.features.coloring.R;

public final class FragmentColoringPauseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundHelperImageView;

  @NonNull
  public final ShadowedImageView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView filledTitle;

  @NonNull
  public final TextView filledValue;

  @NonNull
  public final ShadowedImageView musicButton;

  @NonNull
  public final ImageView musicButtonDisabled;

  @NonNull
  public final ShadowedImageView pageSelectionButton;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView pageValue;

  @NonNull
  public final LottieAnimationView pauseIcon;

  @NonNull
  public final ShadowedImageView refreshButton;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final ShadowedImageView tutorialButton;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null as the field
   * annotations promise.
   */
  private FragmentColoringPauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundHelperImageView, @NonNull ShadowedImageView closeButton,
      @NonNull ConstraintLayout container, @NonNull TextView filledTitle,
      @NonNull TextView filledValue, @NonNull ShadowedImageView musicButton,
      @NonNull ImageView musicButtonDisabled, @NonNull ShadowedImageView pageSelectionButton,
      @NonNull TextView pageTitle, @NonNull TextView pageValue,
      @NonNull LottieAnimationView pauseIcon, @NonNull ShadowedImageView refreshButton,
      @NonNull ConstraintLayout textContainer, @NonNull TextView timeTitle,
      @NonNull TextView timeValue, @NonNull ShadowedImageView tutorialButton) {
    this.rootView = rootView;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.closeButton = closeButton;
    this.container = container;
    this.filledTitle = filledTitle;
    this.filledValue = filledValue;
    this.musicButton = musicButton;
    this.musicButtonDisabled = musicButtonDisabled;
    this.pageSelectionButton = pageSelectionButton;
    this.pageTitle = pageTitle;
    this.pageValue = pageValue;
    this.pauseIcon = pauseIcon;
    this.refreshButton = refreshButton;
    this.textContainer = textContainer;
    this.timeTitle = timeTitle;
    this.timeValue = timeValue;
    this.tutorialButton = tutorialButton;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached; with a null parent, LayoutInflater
   * ignores the layout parameters declared on the layout's root element.
   */
  @NonNull
  public static FragmentColoringPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColoringPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the inflater build layout
    // parameters from the parent, yet leaves attaching to the step below; attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_coloring_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up the views in field-name order, and the first one not found ends the search, so only
   * that ID is reported even when several are missing. rootView must be a ConstraintLayout,
   * otherwise the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentColoringPauseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the error
    // report, with id still holding the ID whose lookup returned null.
    missingId: {
      id = R.id.backgroundHelperImageView;
      // findChildViewById searches the root's children rather than the root itself, and returns
      // null instead of throwing when the ID is absent.
      ImageView backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ShadowedImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filledTitle;
      TextView filledTitle = ViewBindings.findChildViewById(rootView, id);
      if (filledTitle == null) {
        break missingId;
      }

      id = R.id.filledValue;
      TextView filledValue = ViewBindings.findChildViewById(rootView, id);
      if (filledValue == null) {
        break missingId;
      }

      id = R.id.musicButton;
      ShadowedImageView musicButton = ViewBindings.findChildViewById(rootView, id);
      if (musicButton == null) {
        break missingId;
      }

      id = R.id.musicButtonDisabled;
      ImageView musicButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (musicButtonDisabled == null) {
        break missingId;
      }

      id = R.id.pageSelectionButton;
      ShadowedImageView pageSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (pageSelectionButton == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pageValue;
      TextView pageValue = ViewBindings.findChildViewById(rootView, id);
      if (pageValue == null) {
        break missingId;
      }

      id = R.id.pauseIcon;
      LottieAnimationView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ShadowedImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.timeValue;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.tutorialButton;
      ShadowedImageView tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FragmentColoringPauseBinding((ConstraintLayout) rootView,
          backgroundHelperImageView, closeButton, container, filledTitle, filledValue, musicButton,
          musicButtonDisabled, pageSelectionButton, pageTitle, pageValue, pauseIcon, refreshButton,
          textContainer, timeTitle, timeValue, tutorialButton);
    }
    // getResourceName turns the numeric ID back into its full package:id/name form, e.g. ending in
    // id/closeButton when the close button lookup failed, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding ever escapes: callers get either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
