/*
 * Binds the fragment_reading layout to typed fields: background views, an image view, several
 * RelativeLayout containers, the previous, pause and next buttons, and a progress bar. Callers
 * either inflate the layout, and every inflate path ends in bind, or pass an existing view
 * straight to bind. bind finds all twelve child views in a fixed order and builds the object only
 * when each one is present, so every public field is non-null for the life of the binding.
 */
package com.t.book.features.reading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.widget.BookProgressBarView;
import com.t.book.core.presentation.base.widget.ConstraintLayoutWithMonochromeSupport;
import com.t.book.core.presentation.base.widget.ShadowedImageView;
import com.t.book.features.reading.R;

public final class FragmentReadingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's own root class rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayoutWithMonochromeSupport rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final View darkModeBackground;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View lightModeBackground;

  @NonNull
  public final ShadowedImageView next;

  @NonNull
  public final RelativeLayout nextButtonContainer;

  @NonNull
  public final ShadowedImageView pause;

  @NonNull
  public final RelativeLayout pauseButtonContainer;

  @NonNull
  public final ShadowedImageView previous;

  @NonNull
  public final RelativeLayout previousButtonContainer;

  @NonNull
  public final BookProgressBarView progressBar;

  @NonNull
  public final RelativeLayout readerBaseContainer;

  /**
   * Private, so instances come only from bind, after every view has been found; the constructor
   * itself checks nothing.
   */
  private FragmentReadingBinding(@NonNull ConstraintLayoutWithMonochromeSupport rootView,
      @NonNull RelativeLayout contentContainer, @NonNull View darkModeBackground,
      @NonNull ImageView imageView, @NonNull View lightModeBackground,
      @NonNull ShadowedImageView next, @NonNull RelativeLayout nextButtonContainer,
      @NonNull ShadowedImageView pause, @NonNull RelativeLayout pauseButtonContainer,
      @NonNull ShadowedImageView previous, @NonNull RelativeLayout previousButtonContainer,
      @NonNull BookProgressBarView progressBar, @NonNull RelativeLayout readerBaseContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.darkModeBackground = darkModeBackground;
    this.imageView = imageView;
    this.lightModeBackground = lightModeBackground;
    this.next = next;
    this.nextButtonContainer = nextButtonContainer;
    this.pause = pause;
    this.pauseButtonContainer = pauseButtonContainer;
    this.previous = previous;
    this.previousButtonContainer = previousButtonContainer;
    this.progressBar = progressBar;
    this.readerBaseContainer = readerBaseContainer;
  }

  /**
   * Returns the view that was passed to bind, already typed, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayoutWithMonochromeSupport getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout_ attributes of the XML root, and the
    // caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to build the root's layout params. The view is
    // attached below, so attaching happens after inflation and before bind.
    View root = inflater.inflate(R.layout.fragment_reading, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first absent view
    // and the later lookups never run. Example: if contentContainer is found but
    // darkModeBackground is not, the break happens with id equal to R.id.darkModeBackground, and
    // the exception names that resource. The other ten lookups are skipped.
    missingId: {
      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.darkModeBackground;
      View darkModeBackground = ViewBindings.findChildViewById(rootView, id);
      if (darkModeBackground == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lightModeBackground;
      View lightModeBackground = ViewBindings.findChildViewById(rootView, id);
      if (lightModeBackground == null) {
        break missingId;
      }

      id = R.id.next;
      // findChildViewById is generic, so a view of another class under this id fails here with
      // ClassCastException and does not break out.
      ShadowedImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextButtonContainer;
      RelativeLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = R.id.pause;
      ShadowedImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.pauseButtonContainer;
      RelativeLayout pauseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (pauseButtonContainer == null) {
        break missingId;
      }

      id = R.id.previous;
      ShadowedImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.previousButtonContainer;
      RelativeLayout previousButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousButtonContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      BookProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.readerBaseContainer;
      RelativeLayout readerBaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (readerBaseContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayoutWithMonochromeSupport. Any other
      // root type fails here with ClassCastException, even after all twelve lookups have passed.
      return new FragmentReadingBinding((ConstraintLayoutWithMonochromeSupport) rootView,
          contentContainer, darkModeBackground, imageView, lightModeBackground, next,
          nextButtonContainer, pause, pauseButtonContainer, previous, previousButtonContainer,
          progressBar, readerBaseContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This local
    // may share its name with the block label because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no partly filled binding escapes; a layout that lacks
    // any required view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
