/*
 * Binds the seven child views of one story list item layout to typed fields. inflate inflates the
 * item layout without attaching it, adds it to the parent only when asked, and hands the root to
 * bind. bind looks up each child by id in order, leaves at the first missing one, and throws a
 * NullPointerException naming it. Otherwise it returns an instance whose root is cast to
 * ConstraintLayout.
 */
package com.t.book.features.storyselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.features.storyselection.R;

public final class StoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalLabel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout statusContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView story;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private StoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView additionalLabel,
      @NonNull CardView cardView, @NonNull ImageView imageView3, @NonNull TextView label,
      @NonNull RelativeLayout statusContainer, @NonNull ImageView statusIcon,
      @NonNull ImageView story) {
    this.rootView = rootView;
    this.additionalLabel = additionalLabel;
    this.cardView = cardView;
    this.imageView3 = imageView3;
    this.label = label;
    this.statusContainer = statusContainer;
    this.statusIcon = statusIcon;
    this.story = story;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item root with no parent-based layout params, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root itself comes back for bind, while a
    // non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.story_item, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if both statusIcon and story are missing, the
   * exception names statusIcon, because its lookup breaks out first.
   */
  @NonNull
  public static StoryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    missingId: {
      id = R.id.additionalLabel;
      TextView additionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalLabel == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      RelativeLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.story;
      ImageView story = ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new StoryItemBinding((ConstraintLayout) rootView, additionalLabel, cardView, imageView3,
          label, statusContainer, statusIcon, story);
    }
    // The id still holds the last lookup tried, which is the one that failed, and it is shown as
    // its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
