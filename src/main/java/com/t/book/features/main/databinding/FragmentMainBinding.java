/*
 * Binds the fragment_main layout's twenty child views to typed public fields, among them buttons,
 * labels, containers, an animation view and four guidelines. inflate builds the tree and passes
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind looks each
 * child up in a fixed order and constructs the holder only when every lookup succeeds; otherwise
 * it throws with the name of the first id not found. The fields are final and set once, so a
 * holder always refers to the tree it was built from.
 */
package com.t.book.features.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.t.book.core.presentation.base.widget.ConstraintLayoutWithMonochromeSupport;
import com.t.book.core.presentation.base.widget.ShadowedImageView;
import com.t.book.core.presentation.base.widget.ShadowedTextView;
import com.t.book.features.main.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to this type, so the layout root must be a
   * ConstraintLayoutWithMonochromeSupport or a subclass, else a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayoutWithMonochromeSupport rootView;

  @NonNull
  public final ShadowedImageView accountButton;

  @NonNull
  public final TextView additionalNameLabel;

  @NonNull
  public final ImageView backgroundHelper;

  @NonNull
  public final ShadowedImageView creditsButton;

  @NonNull
  public final ShadowedTextView goButton;

  /**
   * The guidelines are required like any other child: if the layout lacks one, bind throws even
   * though no other member here uses it.
   */
  @NonNull
  public final Guideline horizontalGuidelineFirst;

  @NonNull
  public final Guideline horizontalGuidelineSecond;

  @NonNull
  public final Guideline horizontalGuidelineThird;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final ShadowedImageView languageButton;

  @NonNull
  public final ImageView musicButtonDisabled;

  /**
   * The view with this id must really be a LottieAnimationView. findChildViewById returns a
   * generic type, so a mismatch surfaces as a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LottieAnimationView personages;

  @NonNull
  public final LinearLayout personagesContainer;

  @NonNull
  public final ShadowedImageView promoButton;

  @NonNull
  public final TextView promoButtonAttention;

  @NonNull
  public final RelativeLayout promoButtonContainer;

  @NonNull
  public final ShadowedImageView soundButton;

  @NonNull
  public final Guideline verticalGuidelineFirst;

  @NonNull
  public final Guideline verticalGuidelineSecond;

  private FragmentMainBinding(@NonNull ConstraintLayoutWithMonochromeSupport rootView,
      @NonNull ShadowedImageView accountButton, @NonNull TextView additionalNameLabel,
      @NonNull ImageView backgroundHelper, @NonNull ShadowedImageView creditsButton,
      @NonNull ShadowedTextView goButton, @NonNull Guideline horizontalGuidelineFirst,
      @NonNull Guideline horizontalGuidelineSecond, @NonNull Guideline horizontalGuidelineThird,
      @NonNull TextView label, @NonNull LinearLayout labelsContainer,
      @NonNull ShadowedImageView languageButton, @NonNull ImageView musicButtonDisabled,
      @NonNull LottieAnimationView personages, @NonNull LinearLayout personagesContainer,
      @NonNull ShadowedImageView promoButton, @NonNull TextView promoButtonAttention,
      @NonNull RelativeLayout promoButtonContainer, @NonNull ShadowedImageView soundButton,
      @NonNull Guideline verticalGuidelineFirst, @NonNull Guideline verticalGuidelineSecond) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.additionalNameLabel = additionalNameLabel;
    this.backgroundHelper = backgroundHelper;
    this.creditsButton = creditsButton;
    this.goButton = goButton;
    this.horizontalGuidelineFirst = horizontalGuidelineFirst;
    this.horizontalGuidelineSecond = horizontalGuidelineSecond;
    this.horizontalGuidelineThird = horizontalGuidelineThird;
    this.label = label;
    this.labelsContainer = labelsContainer;
    this.languageButton = languageButton;
    this.musicButtonDisabled = musicButtonDisabled;
    this.personages = personages;
    this.personagesContainer = personagesContainer;
    this.promoButton = promoButton;
    this.promoButtonAttention = promoButtonAttention;
    this.promoButtonContainer = promoButtonContainer;
    this.soundButton = soundButton;
    this.verticalGuidelineFirst = verticalGuidelineFirst;
    this.verticalGuidelineSecond = verticalGuidelineSecond;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithMonochromeSupport getRoot() {
    // Returns the same object bind received, typed more narrowly than View so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, inflate would return the parent, and bind would then
    // search the wrong view. The flag is honoured by the explicit add instead.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly and
    // would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed; the
      // order of these blocks therefore decides which view is reported when several are absent.
      id = R.id.accountButton;
      ShadowedImageView accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.additionalNameLabel;
      TextView additionalNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalNameLabel == null) {
        break missingId;
      }

      id = R.id.backgroundHelper;
      ImageView backgroundHelper = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHelper == null) {
        break missingId;
      }

      id = R.id.creditsButton;
      ShadowedImageView creditsButton = ViewBindings.findChildViewById(rootView, id);
      if (creditsButton == null) {
        break missingId;
      }

      // goButton is looked up as a ShadowedTextView while label and additionalNameLabel are plain
      // TextView; changing a view's class in the layout means changing its type here as well.
      id = R.id.goButton;
      ShadowedTextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.horizontalGuidelineFirst;
      Guideline horizontalGuidelineFirst = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuidelineFirst == null) {
        break missingId;
      }

      id = R.id.horizontalGuidelineSecond;
      Guideline horizontalGuidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuidelineSecond == null) {
        break missingId;
      }

      id = R.id.horizontalGuidelineThird;
      Guideline horizontalGuidelineThird = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuidelineThird == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelsContainer;
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.languageButton;
      ShadowedImageView languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.musicButtonDisabled;
      ImageView musicButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (musicButtonDisabled == null) {
        break missingId;
      }

      // Example: if both personages and soundButton are absent, this block breaks first and the
      // exception names personages, since soundButton's lookup comes later.
      id = R.id.personages;
      LottieAnimationView personages = ViewBindings.findChildViewById(rootView, id);
      if (personages == null) {
        break missingId;
      }

      id = R.id.personagesContainer;
      LinearLayout personagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (personagesContainer == null) {
        break missingId;
      }

      id = R.id.promoButton;
      ShadowedImageView promoButton = ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.promoButtonAttention;
      TextView promoButtonAttention = ViewBindings.findChildViewById(rootView, id);
      if (promoButtonAttention == null) {
        break missingId;
      }

      id = R.id.promoButtonContainer;
      RelativeLayout promoButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoButtonContainer == null) {
        break missingId;
      }

      id = R.id.soundButton;
      ShadowedImageView soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineFirst;
      Guideline verticalGuidelineFirst = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineFirst == null) {
        break missingId;
      }

      // Last lookup; passing it is what lets the construction below run.
      id = R.id.verticalGuidelineSecond;
      Guideline verticalGuidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineSecond == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Neighbours share types, for
      // example the three horizontal guidelines, so a swap would still compile but bind fields to
      // the wrong views.
      return new FragmentMainBinding((ConstraintLayoutWithMonochromeSupport) rootView,
          accountButton, additionalNameLabel, backgroundHelper, creditsButton, goButton,
          horizontalGuidelineFirst, horizontalGuidelineSecond, horizontalGuidelineThird, label,
          labelsContainer, languageButton, musicButtonDisabled, personages, personagesContainer,
          promoButton, promoButtonAttention, promoButtonContainer, soundButton,
          verticalGuidelineFirst, verticalGuidelineSecond);
    }
    // Reached only through a break; the int id is turned into its full resource name so the
    // message identifies the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
