/*
 * Binds a tutorial screen's layout to typed fields: inflate builds the view tree and passes its
 * root to bind, which looks up seven descendant views by id and, only if all of them exist, keeps
 * them with the root in final fields. A missing id ends in a NullPointerException that names it.
 */
package com.t.book.features.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.t.book.features.tutorial.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout additionalViewsContainer;

  @NonNull
  public final ImageView backgroundHelperImageView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textHelper;

  /**
   * Private, so every instance comes from bind, after each view has been checked non-null.
   */
  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout additionalViewsContainer,
      @NonNull ImageView backgroundHelperImageView, @NonNull View clickableView,
      @NonNull ConstraintLayout container, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView text, @NonNull TextView textHelper) {
    this.rootView = rootView;
    this.additionalViewsContainer = additionalViewsContainer;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.clickableView = clickableView;
    this.container = container;
    this.lottieAnimationView = lottieAnimationView;
    this.text = text;
    this.textHelper = textHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent, so the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand below, so inflate returns the
    // layout's own root rather than parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block, and success returns from inside it, so the code
    // after the block runs only when a view is missing.
    missingId: {
      // Checks run in field order and the first miss wins: if both text and textHelper are absent,
      // text is reported.
      id = R.id.additionalViewsContainer;
      RelativeLayout additionalViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalViewsContainer == null) {
        break missingId;
      }

      id = R.id.backgroundHelperImageView;
      ImageView backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textHelper;
      TextView textHelper = ViewBindings.findChildViewById(rootView, id);
      if (textHelper == null) {
        break missingId;
      }

      return new FragmentTutorialBinding((ConstraintLayout) rootView, additionalViewsContainer,
          backgroundHelperImageView, clickableView, container, lottieAnimationView, text,
          textHelper);
    }
    // getResourceName turns the id into its full package:type/entry name, and that name is what
    // the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
