/*
 * Binds the fragment_reading_page_selection layout to typed fields: icon and text pairs for
 * collectibles, page, progress and time, a NoScrollRecyclerView, close and next controls, two
 * ConstraintLayout Guidelines, and auto-start and voice containers, each with an image and a cross
 * image. Every inflate path ends in bind. bind finds twenty child views in a fixed order and
 * builds the binding only if each is present, so no public field can be null. Callers reach the
 * root through getRoot and the children through the public final fields, which are set once in the
 * constructor.
 */
package com.t.book.features.reading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.recyclerview.NoScrollRecyclerView;
import com.t.book.core.presentation.base.widget.ConstraintLayoutWithMonochromeSupport;
import com.t.book.features.reading.R;

public final class FragmentReadingPageSelectionBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayoutWithMonochromeSupport, matching the cast in bind. getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayoutWithMonochromeSupport rootView;

  @NonNull
  public final ImageView autoCrossStartImageView;

  /**
   * Holds the auto-start image views; the container and both images are looked up separately, and
   * each must be present.
   */
  @NonNull
  public final RelativeLayout autoStartContainer;

  @NonNull
  public final ImageView autoStartImageView;

  @NonNull
  public final ImageView backgroundHelperImageView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView collectiblesIcon;

  @NonNull
  public final TextView collectiblesTextView;

  /**
   * Unlike closeButton, which is an ImageView, nextButton is bound as a RelativeLayout, so callers
   * that use it get container behaviour and not an image.
   */
  @NonNull
  public final RelativeLayout nextButton;

  @NonNull
  public final ImageView pageIcon;

  @NonNull
  public final TextView pageTextView;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final TextView progressTextView;

  /**
   * Bound with the NoScrollRecyclerView class, so the view under this id in the layout must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeTextView;

  /**
   * Guidelines are View subclasses, so they are looked up and checked like any other child. A
   * layout without them fails bind even though they draw nothing.
   */
  @NonNull
  public final Guideline verticalGuidelineFirst;

  @NonNull
  public final Guideline verticalGuidelineSecond;

  /**
   * Voice controls follow the same container, image and cross-image pattern as the auto-start
   * group.
   */
  @NonNull
  public final RelativeLayout voiceContainer;

  @NonNull
  public final ImageView voiceCrossImageView;

  @NonNull
  public final ImageView voiceImageView;

  /**
   * The private constructor takes the root plus twenty children, in the same order that bind finds
   * them. It only stores the references it is given.
   */
  private FragmentReadingPageSelectionBinding(
      @NonNull ConstraintLayoutWithMonochromeSupport rootView,
      @NonNull ImageView autoCrossStartImageView, @NonNull RelativeLayout autoStartContainer,
      @NonNull ImageView autoStartImageView, @NonNull ImageView backgroundHelperImageView,
      @NonNull ImageView closeButton, @NonNull ImageView collectiblesIcon,
      @NonNull TextView collectiblesTextView, @NonNull RelativeLayout nextButton,
      @NonNull ImageView pageIcon, @NonNull TextView pageTextView, @NonNull ImageView progressIcon,
      @NonNull TextView progressTextView, @NonNull NoScrollRecyclerView recyclerView,
      @NonNull ImageView timeIcon, @NonNull TextView timeTextView,
      @NonNull Guideline verticalGuidelineFirst, @NonNull Guideline verticalGuidelineSecond,
      @NonNull RelativeLayout voiceContainer, @NonNull ImageView voiceCrossImageView,
      @NonNull ImageView voiceImageView) {
    this.rootView = rootView;
    this.autoCrossStartImageView = autoCrossStartImageView;
    this.autoStartContainer = autoStartContainer;
    this.autoStartImageView = autoStartImageView;
    this.backgroundHelperImageView = backgroundHelperImageView;
    this.closeButton = closeButton;
    this.collectiblesIcon = collectiblesIcon;
    this.collectiblesTextView = collectiblesTextView;
    this.nextButton = nextButton;
    this.pageIcon = pageIcon;
    this.pageTextView = pageTextView;
    this.progressIcon = progressIcon;
    this.progressTextView = progressTextView;
    this.recyclerView = recyclerView;
    this.timeIcon = timeIcon;
    this.timeTextView = timeTextView;
    this.verticalGuidelineFirst = verticalGuidelineFirst;
    this.verticalGuidelineSecond = verticalGuidelineSecond;
    this.voiceContainer = voiceContainer;
    this.voiceCrossImageView = voiceCrossImageView;
    this.voiceImageView = voiceImageView;
  }

  /**
   * Returns the exact view given to bind. No new view is created here.
   */
  @Override
  @NonNull
  public ConstraintLayoutWithMonochromeSupport getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingPageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The result stands alone until the caller adds
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingPageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root itself. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_reading_page_selection, parent, false);
    // Adding the view here, after inflation, keeps the bind call identical for attached and
    // detached roots. This branch needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingPageSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks out if the view is missing, so the thrown message
    // names only the first absent view. Example: if the first five lookups, through closeButton,
    // succeed and collectiblesIcon is missing, id equals R.id.collectiblesIcon at the break, and
    // the fourteen lookups after it never run. Views present in the layout under ids that bind
    // does not ask for are simply not bound.
    missingId: {
      id = R.id.autoCrossStartImageView;
      ImageView autoCrossStartImageView = ViewBindings.findChildViewById(rootView, id);
      if (autoCrossStartImageView == null) {
        break missingId;
      }

      id = R.id.autoStartContainer;
      RelativeLayout autoStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoStartContainer == null) {
        break missingId;
      }

      id = R.id.autoStartImageView;
      ImageView autoStartImageView = ViewBindings.findChildViewById(rootView, id);
      if (autoStartImageView == null) {
        break missingId;
      }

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

      id = R.id.collectiblesIcon;
      ImageView collectiblesIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectiblesIcon == null) {
        break missingId;
      }

      id = R.id.collectiblesTextView;
      TextView collectiblesTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectiblesTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      RelativeLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageIcon;
      ImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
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
      // findChildViewById returns its result as the declared type, so a view of another class
      // under this id fails here with ClassCastException and not through the missing-view path.
      NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.verticalGuidelineFirst;
      // Both guidelines are required; a layout that lacks either one ends in the exception even
      // though every visible view exists.
      Guideline verticalGuidelineFirst = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineFirst == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineSecond;
      Guideline verticalGuidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineSecond == null) {
        break missingId;
      }

      id = R.id.voiceContainer;
      RelativeLayout voiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceContainer == null) {
        break missingId;
      }

      id = R.id.voiceCrossImageView;
      ImageView voiceCrossImageView = ViewBindings.findChildViewById(rootView, id);
      if (voiceCrossImageView == null) {
        break missingId;
      }

      id = R.id.voiceImageView;
      ImageView voiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (voiceImageView == null) {
        break missingId;
      }

      // The constructor is reached only when all twenty lookups succeed. The cast to
      // ConstraintLayoutWithMonochromeSupport can still fail with ClassCastException if the root
      // passed in has another type.
      return new FragmentReadingPageSelectionBinding((ConstraintLayoutWithMonochromeSupport) rootView,
          autoCrossStartImageView, autoStartContainer, autoStartImageView, backgroundHelperImageView,
          closeButton, collectiblesIcon, collectiblesTextView, nextButton, pageIcon, pageTextView,
          progressIcon, progressTextView, recyclerView, timeIcon, timeTextView,
          verticalGuidelineFirst, verticalGuidelineSecond, voiceContainer, voiceCrossImageView,
          voiceImageView);
    }
    // The int id is turned into its full resource name so that the failure names a view and not a
    // raw number. The label and this local variable may share a name in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends bind without a result, so callers get either a fully bound instance or this
    // exception and never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
