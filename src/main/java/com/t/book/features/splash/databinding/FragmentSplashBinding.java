/*
 * Binds the splash layout's root and five child views into typed fields. inflate() turns the
 * layout into a view tree and passes it to bind(), which looks up each required child by id.
 * bind() either returns a filled binding or throws, naming the first id it could not find. Once
 * built, the binding only holds references, and getRoot() returns the ConstraintLayout root.
 */
package com.t.book.features.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.t.book.features.splash.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline horizontalGuidelineThird;

  @NonNull
  public final LottieAnimationView logo;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView rightLabel;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuidelineThird, @NonNull LottieAnimationView logo,
      @NonNull LinearLayout logoContainer, @NonNull TextView nameLabel,
      @NonNull TextView rightLabel) {
    this.rootView = rootView;
    this.horizontalGuidelineThird = horizontalGuidelineThird;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.nameLabel = nameLabel;
    this.rightLabel = rightLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is not given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then attaches by hand below. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the first missing
    // view. For example, a layout that lacks logo exits with id set to R.id.logo after the
    // guideline was found.
    missingId: {
      id = R.id.horizontalGuidelineThird;
      Guideline horizontalGuidelineThird = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuidelineThird == null) {
        break missingId;
      }

      id = R.id.logo;
      LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoContainer;
      LinearLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all five children exist.
      return new FragmentSplashBinding((ConstraintLayout) rootView, horizontalGuidelineThird, logo,
          logoContainer, nameLabel, rightLabel);
    }
    // Turns the id into its full resource name so the error message is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
