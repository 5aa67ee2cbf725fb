/*
 * Gives typed, non-null access to the views of the story coming-soon layout. inflate() builds the
 * tree and hands its root to bind(). bind() looks up each child by id in a fixed order, and at the
 * first absent view it throws with that id's resource name instead of returning a partly filled
 * binding.
 */
package com.t.book.features.notificationpermission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.t.book.core.presentation.base.widget.ShadowedImageView;
import com.t.book.features.notificationpermission.R;

/**
 * View binding for fragment_story_coming_soon. Every field is a required view, so bind()
 * succeeds only if all twelve ids are found under the root.
 */
public final class FragmentStoryComingSoonBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot(). bind() casts whatever view it was
   * given to ConstraintLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View backgroundHelperImageView;

  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout okButton;

  @NonNull
  public final ShadowedImageView okButtonBackground;

  @NonNull
  public final TextView okButtonText;

  @NonNull
  public final RelativeLayout turnOnNotificationButton;

  @NonNull
  public final ShadowedImageView turnOnNotificationButtonBackground;

  @NonNull
  public final TextView turnOnNotificationButtonText;

  /**
   * Private: instances come only from bind(), which passes views it has already checked for null.
   */
  private FragmentStoryComingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View backgroundHelperImageView,
      @NonNull RelativeLayout buttonsContainer, @NonNull RelativeLayout closeButton,
      @NonNull ConstraintLayout container, @NonNull TextView label, @NonNull RelativeLayout okButton,
      @NonNull ShadowedImageView okButtonBackground, @NonNull TextView okButtonText,
      @NonNull RelativeLayout turnOnNotificationButton,
      @NonNull ShadowedImageView turnOnNotificationButtonBackground,
      @NonNull TextView turnOnNotificationButtonText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.buttonsContainer = buttonsContainer;
    this.closeButton = closeButton;
    this.container = container;
    this.label = label;
    this.okButton = okButton;
    this.okButtonBackground = okButtonBackground;
    this.okButtonText = okButtonText;
    this.turnOnNotificationButton = turnOnNotificationButton;
    this.turnOnNotificationButtonBackground = turnOnNotificationButtonBackground;
    this.turnOnNotificationButtonText = turnOnNotificationButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's own root, because with
    // attach true LayoutInflater would return the parent instead. A non-null parent still supplies
    // the layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_story_coming_soon, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryComingSoonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id holding the view that was not found and lands on the
    // error path below; only a full run through all lookups reaches the return.
    missingId: {
      // The order matters only for the error: when several views are missing, the one reported is
      // the first in this sequence.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backgroundHelperImageView;
      View backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      RelativeLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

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

      id = R.id.okButton;
      RelativeLayout okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.okButtonBackground;
      ShadowedImageView okButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (okButtonBackground == null) {
        break missingId;
      }

      id = R.id.okButtonText;
      TextView okButtonText = ViewBindings.findChildViewById(rootView, id);
      if (okButtonText == null) {
        break missingId;
      }

      id = R.id.turnOnNotificationButton;
      RelativeLayout turnOnNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnNotificationButton == null) {
        break missingId;
      }

      id = R.id.turnOnNotificationButtonBackground;
      ShadowedImageView turnOnNotificationButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (turnOnNotificationButtonBackground == null) {
        break missingId;
      }

      id = R.id.turnOnNotificationButtonText;
      TextView turnOnNotificationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (turnOnNotificationButtonText == null) {
        break missingId;
      }

      // All twelve lookups passed, and only now is the root cast, after every check.
      return new FragmentStoryComingSoonBinding((ConstraintLayout) rootView, animationView,
          backgroundHelperImageView, buttonsContainer, closeButton, container, label, okButton,
          okButtonBackground, okButtonText, turnOnNotificationButton,
          turnOnNotificationButtonBackground, turnOnNotificationButtonText);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing label view is
    // reported with an id ending in :id/label.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an inflate error, when the layout and this binding
    // disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
