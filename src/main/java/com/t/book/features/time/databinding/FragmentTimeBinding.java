/*
 * Gives typed access to the views of the fragment_time layout, so callers can reach each child
 * without looking it up again. The inflate methods build the view tree from the layout, can attach
 * it to a parent, and then pass the root to bind. bind looks up fifteen children by id in a fixed
 * order. It either builds the holder or throws an exception that names the first id it could not
 * find. Every field is final and is set once in the private constructor, so a binding always holds
 * every view it declares.
 */
package com.t.book.features.time.databinding;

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
import com.t.book.features.time.R;

public final class FragmentTimeBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind; getRoot hands it out, and it is not
   * among the fifteen looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averagePageTitle;

  @NonNull
  public final TextView averagePageValue;

  @NonNull
  public final ImageView backgroundHelperImageView;

  @NonNull
  public final TextView lastRunTitle;

  @NonNull
  public final TextView lastRunValue;

  /**
   * Declared as the core widget ShadowedTextView, so the layout must use that class for this id or
   * the assignment in bind fails.
   */
  @NonNull
  public final ShadowedTextView okButton;

  @NonNull
  public final ImageView revertButton;

  @NonNull
  public final RelativeLayout textContainer;

  /**
   * A Lottie view, so callers can drive its animation through the binding.
   */
  @NonNull
  public final LottieAnimationView timeIcon;

  @NonNull
  public final LinearLayout timeIconContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView totalValue;

  /**
   * The two guidelines are layout helpers inside the ConstraintLayout; they are bound like the
   * other views, so their absence also fails bind.
   */
  @NonNull
  public final Guideline verticalGuidelineHalf;

  @NonNull
  public final Guideline verticalGuidelineThird;

  /**
   * Private, so only bind creates instances, and only after all fifteen lookups returned non-null
   * views.
   */
  private FragmentTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averagePageTitle, @NonNull TextView averagePageValue,
      @NonNull ImageView backgroundHelperImageView, @NonNull TextView lastRunTitle,
      @NonNull TextView lastRunValue, @NonNull ShadowedTextView okButton,
      @NonNull ImageView revertButton, @NonNull RelativeLayout textContainer,
      @NonNull LottieAnimationView timeIcon, @NonNull LinearLayout timeIconContainer,
      @NonNull TextView title, @NonNull TextView totalTitle, @NonNull TextView totalValue,
      @NonNull Guideline verticalGuidelineHalf, @NonNull Guideline verticalGuidelineThird) {
    this.rootView = rootView;
    this.averagePageTitle = averagePageTitle;
    this.averagePageValue = averagePageValue;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.lastRunTitle = lastRunTitle;
    this.lastRunValue = lastRunValue;
    this.okButton = okButton;
    this.revertButton = revertButton;
    this.textContainer = textContainer;
    this.timeIcon = timeIcon;
    this.timeIconContainer = timeIconContainer;
    this.title = title;
    this.totalTitle = totalTitle;
    this.totalValue = totalValue;
    this.verticalGuidelineHalf = verticalGuidelineHalf;
    this.verticalGuidelineThird = verticalGuidelineThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a parent, so its own layout_
    // attributes are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, and then adds the root by hand.
    // The parent still supplies LayoutParams, and the method still returns the inflated root
    // rather than the parent. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means inflated and existing views pass the same presence checks.
    return bind(root);
  }

  @NonNull
  public static FragmentTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every break jumps past the return to the throw below, with id still holding the id that
    // failed. For example, if textContainer is absent, the first seven lookups succeed, id becomes
    // R.id.textContainer, and the break leaves the block. The message then names that resource.
    // Lookups stop at the first missing view, so only one missing id is ever reported.
    missingId: {
      id = R.id.averagePageTitle;
      TextView averagePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (averagePageTitle == null) {
        break missingId;
      }

      id = R.id.averagePageValue;
      TextView averagePageValue = ViewBindings.findChildViewById(rootView, id);
      if (averagePageValue == null) {
        break missingId;
      }

      id = R.id.backgroundHelperImageView;
      ImageView backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.lastRunTitle;
      TextView lastRunTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastRunTitle == null) {
        break missingId;
      }

      id = R.id.lastRunValue;
      TextView lastRunValue = ViewBindings.findChildViewById(rootView, id);
      if (lastRunValue == null) {
        break missingId;
      }

      id = R.id.okButton;
      ShadowedTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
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

      id = R.id.timeIcon;
      LottieAnimationView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.timeIconContainer;
      LinearLayout timeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeIconContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here, even when every child was found.
      return new FragmentTimeBinding((ConstraintLayout) rootView, averagePageTitle,
          averagePageValue, backgroundHelperImageView, lastRunTitle, lastRunValue, okButton,
          revertButton, textContainer, timeIcon, timeIconContainer, title, totalTitle, totalValue,
          verticalGuidelineHalf, verticalGuidelineThird);
    }
    // Turns the numeric id into its full resource name, so the message is readable instead of a
    // bare hex value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
