/*
 * Holds a typed handle to the view inflated from R.layout.language_item, whose root is a single
 * ShadowedImageView that also serves as the icon field. The inflate methods funnel into bind, and
 * callers that already have a view can call bind on it directly.
 */
package com.t.book.features.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.t.book.core.presentation.base.widget.ShadowedImageView;
import com.t.book.features.story.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final ShadowedImageView rootView;

  @NonNull
  public final ShadowedImageView icon;

  private LanguageItemBinding(@NonNull ShadowedImageView rootView,
      @NonNull ShadowedImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ShadowedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view to the parent afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShadowedImageView icon = (ShadowedImageView) rootView;
    return new LanguageItemBinding((ShadowedImageView) rootView, icon);
  }
}
