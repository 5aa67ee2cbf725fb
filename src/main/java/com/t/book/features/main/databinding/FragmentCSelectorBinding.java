/*
 * Binds the fragment_c_selector layout's views to typed fields. A caller either uses an inflate
 * overload, which builds the tree and passes its root to bind, or calls bind directly on a root
 * inflated elsewhere. bind looks up seven required children by id and builds the holder only if
 * all are found; otherwise it throws, naming the first id not found.
 */
package com.t.book.features.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.widget.ConstraintLayoutWithMonochromeSupport;
import com.t.book.features.main.R;

public final class FragmentCSelectorBinding implements ViewBinding {
  /**
   * bind casts the given view to this type, so a layout root of another class fails with a
   * ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayoutWithMonochromeSupport rootView;

  @NonNull
  public final ImageView backgroundHelperImageView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentCSelectorBinding(@NonNull ConstraintLayoutWithMonochromeSupport rootView,
      @NonNull ImageView backgroundHelperImageView, @NonNull ImageView closeButton,
      @NonNull ImageView progressIcon, @NonNull TextView progressTextView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView timeIcon,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.closeButton = closeButton;
    this.progressIcon = progressIcon;
    this.progressTextView = progressTextView;
    this.recyclerView = recyclerView;
    this.timeIcon = timeIcon;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithMonochromeSupport getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root itself rather than the parent, which
    // is what bind must receive; the flag is honoured by the explicit add below.
    View root = inflater.inflate(R.layout.fragment_c_selector, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the view that failed.
      // For example, if closeButton and timeIcon are both absent, the message names closeButton,
      // since its lookup runs first.
      id = R.id.backgroundHelperImageView;
      ImageView backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progressIcon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new FragmentCSelectorBinding((ConstraintLayoutWithMonochromeSupport) rootView,
          backgroundHelperImageView, closeButton, progressIcon, progressTextView, recyclerView,
          timeIcon, timeTextView);
    }
    // The int id is turned into its full resource name so the message identifies the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
