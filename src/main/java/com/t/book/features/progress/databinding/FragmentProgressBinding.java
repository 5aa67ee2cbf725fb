/*
 * Holds typed references to the views of the fragment_progress layout so a screen can reach each
 * child without repeated lookups. The inflate overloads build the view tree and hand its root to
 * bind. bind finds fifteen required children by ID, casts the root to ConstraintLayout and passes
 * everything to the private constructor. When any child is missing, bind throws a
 * NullPointerException that names the missing resource, so a holder exists only with every field
 * set. All fields are final, and getRoot returns the top view that a fragment shows.
 */
package com.t.book.features.progress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.t.book.core.presentation.base.widget.ShadowedTextView;
import com.t.book.features.progress.R;

public final class FragmentProgressBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and reached only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundHelperImageView;

  @NonNull
  public final ShadowedTextView okButton;

  @NonNull
  public final TextView pagesTitle;

  @NonNull
  public final TextView pagesValue;

  /**
   * A Lottie view, which plays an animation from the composition set on it instead of showing a
   * static image.
   */
  @NonNull
  public final LottieAnimationView progressIcon;

  @NonNull
  public final LinearLayout progressIconContainer;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final ImageView revertButton;

  @NonNull
  public final RelativeLayout textContainer;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout guideline draws nothing; it only serves as an anchor that other children
   * can be constrained to.
   */
  @NonNull
  public final Guideline verticalGuidelineHalf;

  @NonNull
  public final Guideline verticalGuidelineThird;

  @NonNull
  public final TextView wordsTitle;

  @NonNull
  public final TextView wordsValue;

  /**
   * Private because bind is the only caller, and bind passes each view only after checking it is
   * non-null, which keeps the NonNull annotations true.
   */
  private FragmentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundHelperImageView, @NonNull ShadowedTextView okButton,
      @NonNull TextView pagesTitle, @NonNull TextView pagesValue,
      @NonNull LottieAnimationView progressIcon, @NonNull LinearLayout progressIconContainer,
      @NonNull TextView progressTitle, @NonNull TextView progressValue,
      @NonNull ImageView revertButton, @NonNull RelativeLayout textContainer,
      @NonNull TextView title, @NonNull Guideline verticalGuidelineHalf,
      @NonNull Guideline verticalGuidelineThird, @NonNull TextView wordsTitle,
      @NonNull TextView wordsValue) {
    this.rootView = rootView;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.okButton = okButton;
    this.pagesTitle = pagesTitle;
    this.pagesValue = pagesValue;
    this.progressIcon = progressIcon;
    this.progressIconContainer = progressIconContainer;
    this.progressTitle = progressTitle;
    this.progressValue = progressValue;
    this.revertButton = revertButton;
    this.textContainer = textContainer;
    this.title = title;
    this.verticalGuidelineHalf = verticalGuidelineHalf;
    this.verticalGuidelineThird = verticalGuidelineThird;
    this.wordsTitle = wordsTitle;
    this.wordsValue = wordsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to the hierarchy itself, for example by returning it from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with true would return the
    // parent instead of the layout's root, and bind needs the root itself. Passing the parent
    // still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still holding the ID that failed, skips the return and
    // reaches the error code below; a full pass returns from inside the block.
    missingId: {
      id = R.id.backgroundHelperImageView;
      // findChildViewById returns null when rootView holds no view with this ID.
      ImageView backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.okButton;
      ShadowedTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pagesTitle;
      TextView pagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (pagesTitle == null) {
        break missingId;
      }

      id = R.id.pagesValue;
      TextView pagesValue = ViewBindings.findChildViewById(rootView, id);
      if (pagesValue == null) {
        break missingId;
      }

      id = R.id.progressIcon;
      LottieAnimationView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progressIconContainer;
      LinearLayout progressIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressIconContainer == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.progressValue;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.revertButton;
      ImageView revertButton = ViewBindings.findChildViewById(rootView, id);
      if (revertButton == null) {
        break missingId;
      }

      id = R.id.textContainer;
      RelativeLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineHalf;
      Guideline verticalGuidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineHalf == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineThird;
      Guideline verticalGuidelineThird = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineThird == null) {
        break missingId;
      }

      id = R.id.wordsTitle;
      TextView wordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordsTitle == null) {
        break missingId;
      }

      id = R.id.wordsValue;
      TextView wordsValue = ViewBindings.findChildViewById(rootView, id);
      if (wordsValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, and any other root type
      // throws ClassCastException here. The argument order must match the constructor's parameter
      // list.
      return new FragmentProgressBinding((ConstraintLayout) rootView, backgroundHelperImageView,
          okButton, pagesTitle, pagesValue, progressIcon, progressIconContainer, progressTitle,
          progressValue, revertButton, textContainer, title, verticalGuidelineHalf,
          verticalGuidelineThird, wordsTitle, wordsValue);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing wordsValue is
    // reported with the entry id/wordsValue instead of as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
