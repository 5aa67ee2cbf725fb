/*
 * Binds the views of the reading pause layout to typed fields, so callers reach each child without
 * repeated lookups. Both inflate overloads build the layout through the given LayoutInflater and
 * pass its root to bind. bind can also be called directly on a view that was inflated elsewhere.
 * It looks up all seventeen children by id and hands them, with the root, to the private
 * constructor. If any child is absent, bind stops at the first missing one and throws with that
 * id's resource name, so a binding either holds every view or is never created.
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

public final class FragmentReadingPauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundHelperImageView;

  @NonNull
  public final ShadowedImageView closeButton;

  @NonNull
  public final TextView collectiblesTitle;

  @NonNull
  public final TextView collectiblesValue;

  @NonNull
  public final ConstraintLayout container;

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
  public final ShadowedImageView readerDarkLightModeButton;

  @NonNull
  public final ShadowedImageView refreshButton;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final ShadowedImageView tutorialButton;

  @NonNull
  public final TextView wordsTitle;

  @NonNull
  public final TextView wordsValue;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself only stores them and does no checks.
   */
  private FragmentReadingPauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundHelperImageView, @NonNull ShadowedImageView closeButton,
      @NonNull TextView collectiblesTitle, @NonNull TextView collectiblesValue,
      @NonNull ConstraintLayout container, @NonNull ShadowedImageView musicButton,
      @NonNull ImageView musicButtonDisabled, @NonNull ShadowedImageView pageSelectionButton,
      @NonNull TextView pageTitle, @NonNull TextView pageValue, @NonNull LottieAnimationView pauseIcon,
      @NonNull ShadowedImageView readerDarkLightModeButton, @NonNull ShadowedImageView refreshButton,
      @NonNull ConstraintLayout textContainer, @NonNull ShadowedImageView tutorialButton,
      @NonNull TextView wordsTitle, @NonNull TextView wordsValue) {
    this.rootView = rootView;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.closeButton = closeButton;
    this.collectiblesTitle = collectiblesTitle;
    this.collectiblesValue = collectiblesValue;
    this.container = container;
    this.musicButton = musicButton;
    this.musicButtonDisabled = musicButtonDisabled;
    this.pageSelectionButton = pageSelectionButton;
    this.pageTitle = pageTitle;
    this.pageValue = pageValue;
    this.pauseIcon = pauseIcon;
    this.readerDarkLightModeButton = readerDarkLightModeButton;
    this.refreshButton = refreshButton;
    this.textContainer = textContainer;
    this.tutorialButton = tutorialButton;
    this.wordsTitle = wordsTitle;
    this.wordsValue = wordsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's XML layout params are therefore not resolved against any
   * container, and the returned view is left detached.
   */
  @NonNull
  public static FragmentReadingPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the layout params can be generated for it, but attachment is
    // forced off here and done by hand below. With attach set to true, LayoutInflater.inflate
    // would return the parent instead of the layout root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_reading_pause, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingPauseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return, and id is left holding the lookup that
    // failed. The return is reached only when all seventeen lookups succeed.
    missingId: {
      id = R.id.backgroundHelperImageView;
      // ViewBindings.findChildViewById searches the root's children and their descendants. Views
      // nested inside container or textContainer are found the same way as direct children.
      ImageView backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ShadowedImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.readerDarkLightModeButton;
      ShadowedImageView readerDarkLightModeButton = ViewBindings.findChildViewById(rootView, id);
      if (readerDarkLightModeButton == null) {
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

      id = R.id.tutorialButton;
      ShadowedImageView tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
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

      // The cast succeeds only if the view given to bind is a ConstraintLayout. Any other root
      // type fails here with ClassCastException, but only after every lookup has already
      // succeeded.
      return new FragmentReadingPauseBinding((ConstraintLayout) rootView, backgroundHelperImageView,
          closeButton, collectiblesTitle, collectiblesValue, container, musicButton,
          musicButtonDisabled, pageSelectionButton, pageTitle, pageValue, pauseIcon,
          readerDarkLightModeButton, refreshButton, textContainer, tutorialButton, wordsTitle,
          wordsValue);
    }
    // Example: if musicButton is absent, the five lookups before it succeed and id holds
    // R.id.musicButton. getResourceName then gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout that does not match this binding as soon as bind runs, rather than later
    // when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
