/*
 * Binds the favorites-list pop-up layout to typed view fields. inflate() turns the layout resource
 * into a view tree and hands it to bind(), which looks up six child views by ID and either returns
 * a binding holding them all or throws when any one is absent. The root view must be a
 * ConstraintLayout, because bind() casts it.
 */
package com.t.book.features.favoriteslistpopup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.widget.ShadowedTextView;
import com.t.book.features.favoriteslistpopup.R;

public final class FragmentFavoritesListPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundHelperImageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView label;

  @NonNull
  public final ShadowedTextView noButton;

  @NonNull
  public final ConstraintLayout popUpContainer;

  @NonNull
  public final ShadowedTextView yesButton;

  private FragmentFavoritesListPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundHelperImageView, @NonNull Guideline guideline,
      @NonNull TextView label, @NonNull ShadowedTextView noButton,
      @NonNull ConstraintLayout popUpContainer, @NonNull ShadowedTextView yesButton) {
    this.rootView = rootView;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.guideline = guideline;
    this.label = label;
    this.noButton = noButton;
    this.popUpContainer = popUpContainer;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesListPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesListPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so bind()
    // receives the layout root rather than the parent; parent is still passed so the root gets
    // layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_favorites_list_pop_up, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent the addView call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesListPopUpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break out of this labeled block, it names the
    // first view that was missing; lookups stop at that first absence.
    missingId: {
      id = R.id.backgroundHelperImageView;
      View backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.noButton;
      ShadowedTextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.popUpContainer;
      ConstraintLayout popUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (popUpContainer == null) {
        break missingId;
      }

      id = R.id.yesButton;
      ShadowedTextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new FragmentFavoritesListPopUpBinding((ConstraintLayout) rootView,
          backgroundHelperImageView, guideline, label, noButton, popUpContainer, yesButton);
    }
    // Converts the failing ID into its resource name, so a missing label view reports that name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
