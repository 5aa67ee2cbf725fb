/*
 * Binds the download pop-up layout to typed references for its root and four child views. Both
 * inflate overloads route into bind, which looks up each child by resource ID in a fixed order and
 * throws on the first one that is missing. A returned binding therefore always has every field
 * set.
 */
package com.t.book.features.downloadpopup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.features.downloadpopup.R;

public final class FragmentDownloadPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under this ID; callers need a cast
   * to use ImageView methods.
   */
  @NonNull
  public final View backgroundHelperImageView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout popUpContainer;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentDownloadPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundHelperImageView, @NonNull TextView label,
      @NonNull ConstraintLayout popUpContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.label = label;
    this.popUpContainer = popUpContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first. With attachToParent true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_download_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadPopUpBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id set to the missing view's ID for the
    // message below.
    missingId: {
      id = R.id.backgroundHelperImageView;
      View backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.popUpContainer;
      ConstraintLayout popUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (popUpContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentDownloadPopUpBinding((ConstraintLayout) rootView,
          backgroundHelperImageView, label, popUpContainer, progressBar);
    }
    // Resolves the numeric ID to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
