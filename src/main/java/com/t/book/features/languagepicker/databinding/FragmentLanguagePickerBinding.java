/*
 * Wraps the views of the language picker screen in one object, so a caller reaches each view
 * through a typed field instead of a lookup. Both inflate methods end in bind. bind searches below
 * the root for each required child by id, stops at the first one that is absent, and throws with
 * that view's resource name. When all eleven views are found, they go to the private constructor
 * together with the root cast to ConstraintLayout. The instance keeps them as final fields, and
 * getRoot hands back the root for the caller to attach or display.
 */
package com.t.book.features.languagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.t.book.core.presentation.base.pagerindicator.ScrollingPagerIndicator;
import com.t.book.core.presentation.base.widget.ShadowedImageView;
import com.t.book.core.presentation.base.widget.ShadowedTextView;
import com.t.book.features.languagepicker.R;

public final class FragmentLanguagePickerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept apart from the public fields and reached only through
   * getRoot; container is a different view, found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final LottieAnimationView languageAnimation;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final ShadowedImageView nextButton;

  @NonNull
  public final RelativeLayout nextButtonContainer;

  @NonNull
  public final ShadowedTextView okButton;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  @NonNull
  public final ShadowedImageView previousButton;

  @NonNull
  public final RelativeLayout previousButtonContainer;

  @NonNull
  public final Guideline verticalGuidelineThird;

  private FragmentLanguagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView label,
      @NonNull LottieAnimationView languageAnimation, @NonNull TextView languageLabel,
      @NonNull ShadowedImageView nextButton, @NonNull RelativeLayout nextButtonContainer,
      @NonNull ShadowedTextView okButton, @NonNull ScrollingPagerIndicator pageIndicator,
      @NonNull ShadowedImageView previousButton,
      @NonNull RelativeLayout previousButtonContainer,
      @NonNull Guideline verticalGuidelineThird) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
    this.languageAnimation = languageAnimation;
    this.languageLabel = languageLabel;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.okButton = okButton;
    this.pageIndicator = pageIndicator;
    this.previousButton = previousButton;
    this.previousButtonContainer = previousButtonContainer;
    this.verticalGuidelineThird = verticalGuidelineThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while attaching is done by hand just below; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_language_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguagePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first in
    // this list; for example, if both label and okButton are missing, the message names label.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.languageAnimation;
      LottieAnimationView languageAnimation = ViewBindings.findChildViewById(rootView, id);
      if (languageAnimation == null) {
        break missingId;
      }

      id = R.id.languageLabel;
      TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageLabel == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ShadowedImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonContainer;
      RelativeLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = R.id.okButton;
      ShadowedTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ShadowedImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.previousButtonContainer;
      RelativeLayout previousButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousButtonContainer == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineThird;
      Guideline verticalGuidelineThird = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineThird == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type would
      // throw ClassCastException here.
      return new FragmentLanguagePickerBinding((ConstraintLayout) rootView, container, label,
          languageAnimation, languageLabel, nextButton, nextButtonContainer, okButton,
          pageIndicator, previousButton, previousButtonContainer, verticalGuidelineThird);
    }
    // Reached only through a break, so id still holds the last id tried; getResourceName turns it
    // into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
