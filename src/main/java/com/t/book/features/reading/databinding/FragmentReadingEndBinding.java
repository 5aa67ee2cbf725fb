/*
 * Binds the fragment_reading_end layout to typed fields: title and value TextView pairs for
 * collectibles, progress and words, a LottieAnimationView, two ShadowedImageView buttons, two
 * inner ConstraintLayout containers and a background helper image. inflate creates the view tree
 * and hands it to bind, and bind is also the entry point for a view that already exists. bind
 * checks the twelve child views one after another and throws on the first one it cannot find.
 * Every field is assigned once in the private constructor and never changes.
 */
package com.t.book.features.reading.databinding;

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
import com.t.book.features.reading.R;

public final class FragmentReadingEndBinding implements ViewBinding {
  /**
   * The root is the ConstraintLayout passed to bind. container and textContainer are separate
   * ConstraintLayouts found below it, because the lookup searches only the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundHelperImageView;

  @NonNull
  public final TextView collectiblesTitle;

  @NonNull
  public final TextView collectiblesValue;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Fetched like any other child view; bind neither configures nor starts the animation.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final ShadowedImageView repeatButton;

  @NonNull
  public final ShadowedImageView storyMenuButton;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView wordsTitle;

  @NonNull
  public final TextView wordsValue;

  /**
   * Only bind calls this, and only with values it has already checked, so no argument reaches it
   * null.
   */
  private FragmentReadingEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundHelperImageView, @NonNull TextView collectiblesTitle,
      @NonNull TextView collectiblesValue, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView progressTitle,
      @NonNull TextView progressValue, @NonNull ShadowedImageView repeatButton,
      @NonNull ShadowedImageView storyMenuButton, @NonNull ConstraintLayout textContainer,
      @NonNull TextView wordsTitle, @NonNull TextView wordsValue) {
    this.rootView = rootView;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.collectiblesTitle = collectiblesTitle;
    this.collectiblesValue = collectiblesValue;
    this.container = container;
    this.lottieAnimationView = lottieAnimationView;
    this.progressTitle = progressTitle;
    this.progressValue = progressValue;
    this.repeatButton = repeatButton;
    this.storyMenuButton = storyMenuButton;
    this.textContainer = textContainer;
    this.wordsTitle = wordsTitle;
    this.wordsValue = wordsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The returned root has
   * no layout params from a container.
   */
  @NonNull
  public static FragmentReadingEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fragment_reading_end layout is inflated without attaching, so root is always the
    // layout's own top view, and bind can read it directly.
    View root = inflater.inflate(R.layout.fragment_reading_end, parent, false);
    // Attaching is a separate step so that bind always receives the inflated root itself. A true
    // flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingEndBinding bind(@NonNull View rootView) {
    int id;
    // The block exits in one of two ways: the return at its end when all twelve views are present,
    // or a break to the code after it. Example: if the first eight lookups succeed and
    // storyMenuButton is missing, id equals R.id.storyMenuButton at the break, and textContainer,
    // wordsTitle and wordsValue are never searched for.
    missingId: {
      id = R.id.backgroundHelperImageView;
      ImageView backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.collectiblesTitle;
      TextView collectiblesTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectiblesTitle == null) {
        break missingId;
      }

      id = R.id.collectiblesValue;
      TextView collectiblesValue = ViewBindings.findChildViewById(rootView, id);
      if (collectiblesValue == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // A view of a different class registered under this id throws ClassCastException on
      // assignment instead of taking the missing-view path.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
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

      id = R.id.repeatButton;
      ShadowedImageView repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.storyMenuButton;
      ShadowedImageView storyMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (storyMenuButton == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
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

      // The root is cast to ConstraintLayout only after every child has been found. If the
      // layout's top view has another type, this throws ClassCastException.
      return new FragmentReadingEndBinding((ConstraintLayout) rootView, backgroundHelperImageView,
          collectiblesTitle, collectiblesValue, container, lottieAnimationView, progressTitle,
          progressValue, repeatButton, storyMenuButton, textContainer, wordsTitle, wordsValue);
    }
    // The id holds the failed lookup, so the message names exactly one view, the first absent one
    // in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
