/*
 * Binds the fragment_coloring layout to typed references for its palette, undo/redo, pause, expand
 * and image views, with a ConstraintLayoutWithMonochromeSupport as root. Both inflate overloads
 * inflate the layout and pass the root to bind. bind checks fifteen child IDs in a fixed order,
 * then either builds the binding through the private constructor or throws NullPointerException
 * naming the first ID it could not find. Fields are public and final, set once in the constructor.
 */
package com.t.book.features.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.widget.ConstraintLayoutWithMonochromeSupport;
import com.t.book.features.coloring.R;

/**
 * The view binding class for `R.layout.fragment_coloring`.
 */
public final class FragmentColoringBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the layout's root type,
   * ConstraintLayoutWithMonochromeSupport.
   */
  private final ConstraintLayoutWithMonochromeSupport rootView;

  public final LinearLayout additionalPalette;

  public final ImageView backgroundHelperImageView;

  public final LinearLayout basePalette;

  public final ImageView changeVisibilityButton;

  public final RelativeLayout coloringContainer;

  public final ConstraintLayout concontainer;

  public final ImageView expandButton;

  public final LinearLayout expandButtonContainer;

  public final ImageView movableImageView;

  public final LinearLayout paletteView;

  public final ImageView palletsButton;

  public final ImageView pauseButton;

  public final ImageView redoButton;

  public final LinearLayout redoUndoContainer;

  public final ImageView undoButton;

  /**
   * Private so that instances come only from bind, which passes only non-null references.
   */
  private FragmentColoringBinding(ConstraintLayoutWithMonochromeSupport rootView,
      LinearLayout additionalPalette, ImageView backgroundHelperImageView,
      LinearLayout basePalette, ImageView changeVisibilityButton,
      RelativeLayout coloringContainer, ConstraintLayout concontainer,
      ImageView expandButton, LinearLayout expandButtonContainer,
      ImageView movableImageView, LinearLayout paletteView,
      ImageView palletsButton, ImageView pauseButton,
      ImageView redoButton, LinearLayout redoUndoContainer,
      ImageView undoButton) {
    this.rootView = rootView;
    this.additionalPalette = additionalPalette;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.basePalette = basePalette;
    this.changeVisibilityButton = changeVisibilityButton;
    this.coloringContainer = coloringContainer;
    this.concontainer = concontainer;
    this.expandButton = expandButton;
    this.expandButtonContainer = expandButtonContainer;
    this.movableImageView = movableImageView;
    this.paletteView = paletteView;
    this.palletsButton = palletsButton;
    this.pauseButton = pauseButton;
    this.redoButton = redoButton;
    this.redoUndoContainer = redoUndoContainer;
    this.undoButton = undoButton;
  }

  @Override
  public ConstraintLayoutWithMonochromeSupport getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against any
   * container.
   */
  public static FragmentColoringBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentColoringBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, then adds the view
    // itself. This way bind always receives the layout root rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coloring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentColoringBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so when the block is exited by break, id names the
    // child that was missing.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself.
      id = R.id.additionalPalette;
      LinearLayout additionalPalette = ViewBindings.findChildViewById(rootView, id);
      if (additionalPalette == null) {
        break missingId;
      }

      id = R.id.backgroundHelperImageView;
      ImageView backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelperImageView == null) {
        break missingId;
      }

      id = R.id.basePalette;
      LinearLayout basePalette = ViewBindings.findChildViewById(rootView, id);
      if (basePalette == null) {
        break missingId;
      }

      id = R.id.changeVisibilityButton;
      ImageView changeVisibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (changeVisibilityButton == null) {
        break missingId;
      }

      // coloringContainer must be a RelativeLayout. The generic lookup takes its type from the
      // assignment, so a different class in the layout fails here with ClassCastException rather
      // than returning null.
      id = R.id.coloringContainer;
      RelativeLayout coloringContainer = ViewBindings.findChildViewById(rootView, id);
      if (coloringContainer == null) {
        break missingId;
      }

      id = R.id.concontainer;
      ConstraintLayout concontainer = ViewBindings.findChildViewById(rootView, id);
      if (concontainer == null) {
        break missingId;
      }

      id = R.id.expandButton;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expandButtonContainer;
      LinearLayout expandButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonContainer == null) {
        break missingId;
      }

      id = R.id.movableImageView;
      ImageView movableImageView = ViewBindings.findChildViewById(rootView, id);
      if (movableImageView == null) {
        break missingId;
      }

      id = R.id.paletteView;
      LinearLayout paletteView = ViewBindings.findChildViewById(rootView, id);
      if (paletteView == null) {
        break missingId;
      }

      id = R.id.palletsButton;
      ImageView palletsButton = ViewBindings.findChildViewById(rootView, id);
      if (palletsButton == null) {
        break missingId;
      }

      // The order of checks decides the error: if both pauseButton and undoButton are missing, the
      // message names pauseButton because it is checked first.
      id = R.id.pauseButton;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.redoButton;
      ImageView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.redoUndoContainer;
      LinearLayout redoUndoContainer = ViewBindings.findChildViewById(rootView, id);
      if (redoUndoContainer == null) {
        break missingId;
      }

      id = R.id.undoButton;
      ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded. The cast throws ClassCastException if bind
      // is handed a root that is not a ConstraintLayoutWithMonochromeSupport.
      return new FragmentColoringBinding((ConstraintLayoutWithMonochromeSupport) rootView,
          additionalPalette, backgroundHelperImageView, basePalette, changeVisibilityButton,
          coloringContainer, concontainer, expandButton, expandButtonContainer, movableImageView,
          paletteView, palletsButton, pauseButton, redoButton, redoUndoContainer, undoButton);
    }
    // getResourceName returns the full package:type/entry name, so a missing undoButton is
    // reported ending in id/undoButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
