/*
 * Binds the fragment_coloring_page_selection layout to typed references under a
 * ConstraintLayoutWithMonochromeSupport root. These cover its list, page indicator, page, progress
 * and time labels, save and share images, guidelines and two plain views. inflate creates the tree
 * and hands its root to bind. bind looks up sixteen child IDs in a fixed order, then either
 * constructs the binding or throws NullPointerException naming the first missing ID. Each field is
 * public, final and set once by the private constructor.
 */
package com.t.book.features.coloring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.pageindicator.ScrollingPagerIndicator;
import com.t.book.core.presentation.base.widget.ConstraintLayoutWithMonochromeSupport;
import com.t.book.features.coloring.R;

/**
 * The view binding class for `R.layout.fragment_coloring_page_selection`.
 */
public final class FragmentColoringPageSelectionBinding implements ViewBinding {
  private final ConstraintLayoutWithMonochromeSupport rootView;

  public final ImageView backgroundHelperImageView;

  public final ImageView closeButton;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without breaking the
   * binding.
   */
  public final View flashView;

  public final ImageView pageIcon;

  /**
   * Uses the project's ScrollingPagerIndicator type; the layout element under this ID must be that
   * class or a subclass.
   */
  public final ScrollingPagerIndicator pageIndicator;

  public final TextView pageTextView;

  public final ImageView progressIcon;

  public final TextView progressTextView;

  public final RecyclerView recyclerView;

  public final ImageView saveImageView;

  public final ImageView shareImageView;

  /**
   * Also a plain View, accepting any view class under this ID.
   */
  public final View tempViewForCalculateRecyclerView;

  public final ImageView timeIcon;

  public final TextView timeTextView;

  /**
   * Guidelines are bound like other views, so removing either guideline from the layout makes bind
   * throw even though a guideline draws nothing.
   */
  public final Guideline verticalGuidelineFirst;

  public final Guideline verticalGuidelineSecond;

  /**
   * Private; bind is the only caller and passes only non-null references.
   */
  private FragmentColoringPageSelectionBinding(
      ConstraintLayoutWithMonochromeSupport rootView,
      ImageView backgroundHelperImageView, ImageView closeButton,
      View flashView, ImageView pageIcon,
      ScrollingPagerIndicator pageIndicator, TextView pageTextView,
      ImageView progressIcon, TextView progressTextView,
      RecyclerView recyclerView, ImageView saveImageView,
      ImageView shareImageView, View tempViewForCalculateRecyclerView,
      ImageView timeIcon, TextView timeTextView,
      Guideline verticalGuidelineFirst, Guideline verticalGuidelineSecond) {
    this.rootView = rootView;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.closeButton = closeButton;
    this.flashView = flashView;
    this.pageIcon = pageIcon;
    this.pageIndicator = pageIndicator;
    this.pageTextView = pageTextView;
    this.progressIcon = progressIcon;
    this.progressTextView = progressTextView;
    this.recyclerView = recyclerView;
    this.saveImageView = saveImageView;
    this.shareImageView = shareImageView;
    this.tempViewForCalculateRecyclerView = tempViewForCalculateRecyclerView;
    this.timeIcon = timeIcon;
    this.timeTextView = timeTextView;
    this.verticalGuidelineFirst = verticalGuidelineFirst;
    this.verticalGuidelineSecond = verticalGuidelineSecond;
  }

  @Override
  public ConstraintLayoutWithMonochromeSupport getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  public static FragmentColoringPageSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentColoringPageSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the layout's own root and not the
    // parent. Attachment, if asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coloring_page_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentColoringPageSelectionBinding bind(View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id equal to the ID that failed.
    missingId: {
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

      id = R.id.flashView;
      View flashView = ViewBindings.findChildViewById(rootView, id);
      if (flashView == null) {
        break missingId;
      }

      id = R.id.pageIcon;
      ImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // The null checks do not catch a layout element of a different class under a bound ID. The
      // implicit cast at the assignment throws ClassCastException instead.
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pageTextView;
      TextView pageTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageTextView == null) {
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
      // If the recyclerView ID exists but any later ID, such as timeTextView, is missing, the
      // recycler view found here is discarded along with the rest and nothing is returned.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveImageView;
      ImageView saveImageView = ViewBindings.findChildViewById(rootView, id);
      if (saveImageView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.tempViewForCalculateRecyclerView;
      View tempViewForCalculateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tempViewForCalculateRecyclerView == null) {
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

      id = R.id.verticalGuidelineFirst;
      // findChildViewById starts from the root's children, so an ID placed on the root view itself
      // would count as missing.
      Guideline verticalGuidelineFirst = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineFirst == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineSecond;
      Guideline verticalGuidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineSecond == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast fails with
      // ClassCastException for a root of any other type.
      return new FragmentColoringPageSelectionBinding(
          (ConstraintLayoutWithMonochromeSupport) rootView, backgroundHelperImageView, closeButton,
          flashView, pageIcon, pageIndicator, pageTextView, progressIcon, progressTextView,
          recyclerView, saveImageView, shareImageView, tempViewForCalculateRecyclerView, timeIcon,
          timeTextView, verticalGuidelineFirst, verticalGuidelineSecond);
    }
    // With only verticalGuidelineSecond absent, the message ends with id/verticalGuidelineSecond,
    // the entry part of the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
