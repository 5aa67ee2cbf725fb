/*
 * Binds the views of the sign-in fragment layout to typed fields so callers avoid repeated
 * lookups. Either inflate method creates the layout's root view and hands it to bind. bind finds
 * each required child by ID and constructs the binding only when all twelve are present; otherwise
 * it throws, naming the first absent ID. The root itself must be a ConstraintLayout and is exposed
 * through getRoot.
 */
package com.t.book.features.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.t.book.features.signin.R;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Root of the hierarchy: the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout closeButtonContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView familyAnimation;

  @NonNull
  public final LinearLayout familyAnimationContainer;

  @NonNull
  public final TextView googleButtonLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView privacyPolicyLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final TextView signInToSingleAccountLabel;

  @NonNull
  public final LinearLayout signInWithGoogle;

  /**
   * Private so instances come only from bind, which guarantees every argument was found and is
   * non-null.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout closeButtonContainer,
      @NonNull ConstraintLayout container, @NonNull LottieAnimationView familyAnimation,
      @NonNull LinearLayout familyAnimationContainer, @NonNull TextView googleButtonLabel,
      @NonNull ImageView imageView, @NonNull TextView privacyPolicyLabel,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull TextView signInToSingleAccountLabel, @NonNull LinearLayout signInWithGoogle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButtonContainer = closeButtonContainer;
    this.container = container;
    this.familyAnimation = familyAnimation;
    this.familyAnimationContainer = familyAnimationContainer;
    this.googleButtonLabel = googleButtonLabel;
    this.imageView = imageView;
    this.privacyPolicyLabel = privacyPolicyLabel;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.signInToSingleAccountLabel = signInToSingleAccountLabel;
    this.signInWithGoogle = signInWithGoogle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, then adds the view
    // itself below; passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the resulting root, so the same ID checks apply as for a view
    // inflated elsewhere.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the twelve IDs; the root must be a ConstraintLayout, or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the ID that
    // failed. For example, if closeButton is found but closeButtonContainer is not, id is
    // R.id.closeButtonContainer when the block exits.
    missingId: {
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

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.familyAnimation;
      LottieAnimationView familyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (familyAnimation == null) {
        break missingId;
      }

      id = R.id.familyAnimationContainer;
      LinearLayout familyAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyAnimationContainer == null) {
        break missingId;
      }

      id = R.id.googleButtonLabel;
      TextView googleButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (googleButtonLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLabel;
      TextView privacyPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.signInToSingleAccountLabel;
      TextView signInToSingleAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (signInToSingleAccountLabel == null) {
        break missingId;
      }

      id = R.id.signInWithGoogle;
      LinearLayout signInWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signInWithGoogle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new FragmentSignInBinding((ConstraintLayout) rootView, closeButton,
          closeButtonContainer, container, familyAnimation, familyAnimationContainer,
          googleButtonLabel, imageView, privacyPolicyLabel, progressBar, progressBarContainer,
          signInToSingleAccountLabel, signInWithGoogle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
