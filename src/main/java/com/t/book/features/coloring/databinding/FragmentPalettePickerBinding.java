/*
 * Binds the palette picker layout's seven child views, among them a ScrollingPagerIndicator and a
 * NoScrollRecyclerView, to final fields of one immutable object. Both inflate methods funnel into
 * bind, which finds each view under the root and only then calls the private constructor. If a
 * view is missing, no binding is made and a NullPointerException names the absent ID.
 */
package com.t.book.features.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.pageindicator.ScrollingPagerIndicator;
import com.t.book.core.presentation.base.recyclerview.NoScrollRecyclerView;
import com.t.book.core.presentation.base.widget.ShadowedImageView;
import com.t.book.features.coloring.R;

public final class FragmentPalettePickerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowedImageView closeButton;

  @NonNull
  public final LinearLayout closeButtonContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final TextView selectButton;

  /**
   * Called only from bind once all seven views were found, so no field is ever null.
   */
  private FragmentPalettePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowedImageView closeButton, @NonNull LinearLayout closeButtonContainer,
      @NonNull ImageView imageView, @NonNull TextView label,
      @NonNull ScrollingPagerIndicator pageIndicator, @NonNull NoScrollRecyclerView recyclerView,
      @NonNull TextView selectButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButtonContainer = closeButtonContainer;
    this.imageView = imageView;
    this.label = label;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPalettePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root stays detached, and layout parameters on the layout's root
    // element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPalettePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated from it; attaching happens
    // separately, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_palette_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and stops at the first that is not found: if both label and
   * selectButton are absent, only label is reported because it is checked first. The root must be
   * a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentPalettePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction, leaving id set to the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.closeButton;
      ShadowedImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButtonContainer;
      LinearLayout closeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectButton;
      TextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new FragmentPalettePickerBinding((ConstraintLayout) rootView, closeButton,
          closeButtonContainer, imageView, label, pageIndicator, recyclerView, selectButton);
    }
    // Converts the failing numeric ID into its resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
