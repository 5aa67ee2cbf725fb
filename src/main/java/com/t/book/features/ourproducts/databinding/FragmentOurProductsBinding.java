package com.t.book.features.ourproducts.databinding;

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

import com.t.book.core.presentation.base.widget.ShadowedTextView;
import com.t.book.features.ourproducts.R;

/**
 * View binding for fragment_our_products. Every field is a required view, so bind() succeeds only
 * if all twelve ids are found under the root.
 */
public final class FragmentOurProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView firstAppDescription;

  @NonNull
  public final ImageView firstAppIcon;

  @NonNull
  public final TextView firstAppName;

  @NonNull
  public final ShadowedTextView firstAppNavigateToStoreButton;

  @NonNull
  public final TextView firstAppNewLabel;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView secondAppAppName;

  @NonNull
  public final TextView secondAppDescription;

  @NonNull
  public final ImageView secondAppIcon;

  @NonNull
  public final ShadowedTextView secondAppNavigateToStoreButton;

  @NonNull
  public final TextView secondAppNewLabel;

  private FragmentOurProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull TextView firstAppDescription,
      @NonNull ImageView firstAppIcon,
      @NonNull TextView firstAppName,
      @NonNull ShadowedTextView firstAppNavigateToStoreButton,
      @NonNull TextView firstAppNewLabel,
      @NonNull TextView label,
      @NonNull TextView secondAppAppName,
      @NonNull TextView secondAppDescription,
      @NonNull ImageView secondAppIcon,
      @NonNull ShadowedTextView secondAppNavigateToStoreButton,
      @NonNull TextView secondAppNewLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.firstAppDescription = firstAppDescription;
    this.firstAppIcon = firstAppIcon;
    this.firstAppName = firstAppName;
    this.firstAppNavigateToStoreButton = firstAppNavigateToStoreButton;
    this.firstAppNewLabel = firstAppNewLabel;
    this.label = label;
    this.secondAppAppName = secondAppAppName;
    this.secondAppDescription = secondAppDescription;
    this.secondAppIcon = secondAppIcon;
    this.secondAppNavigateToStoreButton = secondAppNavigateToStoreButton;
    this.secondAppNewLabel = secondAppNewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOurProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_our_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurProductsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.firstAppDescription;
      TextView firstAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstAppDescription == null) {
        break missingId;
      }

      id = R.id.firstAppIcon;
      ImageView firstAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstAppIcon == null) {
        break missingId;
      }

      id = R.id.firstAppName;
      TextView firstAppName = ViewBindings.findChildViewById(rootView, id);
      if (firstAppName == null) {
        break missingId;
      }

      id = R.id.firstAppNavigateToStoreButton;
      ShadowedTextView firstAppNavigateToStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (firstAppNavigateToStoreButton == null) {
        break missingId;
      }

      id = R.id.firstAppNewLabel;
      TextView firstAppNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstAppNewLabel == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.secondAppAppName;
      TextView secondAppAppName = ViewBindings.findChildViewById(rootView, id);
      if (secondAppAppName == null) {
        break missingId;
      }

      id = R.id.secondAppDescription;
      TextView secondAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondAppDescription == null) {
        break missingId;
      }

      id = R.id.secondAppIcon;
      ImageView secondAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondAppIcon == null) {
        break missingId;
      }

      id = R.id.secondAppNavigateToStoreButton;
      ShadowedTextView secondAppNavigateToStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (secondAppNavigateToStoreButton == null) {
        break missingId;
      }

      id = R.id.secondAppNewLabel;
      TextView secondAppNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondAppNewLabel == null) {
        break missingId;
      }

      return new FragmentOurProductsBinding((ConstraintLayout) rootView, closeButton,
          firstAppDescription, firstAppIcon, firstAppName, firstAppNavigateToStoreButton,
          firstAppNewLabel, label, secondAppAppName, secondAppDescription, secondAppIcon,
          secondAppNavigateToStoreButton, secondAppNewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
