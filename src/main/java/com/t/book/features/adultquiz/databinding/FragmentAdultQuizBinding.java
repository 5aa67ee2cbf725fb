/*
 * Holds typed references to the quiz screen's view tree: a root ConstraintLayout plus fourteen
 * child views found by id. inflate loads layout fragment_adult_quiz, may attach it to a parent,
 * and then passes the root to bind. bind looks up each child in a fixed order and builds the
 * holder only when every lookup succeeds. Otherwise it throws, naming the first id it could not
 * find. Callers read the public final fields and getRoot instead of searching the tree themselves.
 */
package com.t.book.features.adultquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.t.book.core.presentation.base.widget.ShadowedImageView;
import com.t.book.features.adultquiz.R;

public final class FragmentAdultQuizBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final LottieAnimationView adultAnimationView;
    /**
     * Declared only as View, so callers get View methods alone unless they cast.
     */
    public final View backgroundHelperImageView;
    public final RelativeLayout closeButton;
    public final RelativeLayout firstButton;
    public final ShadowedImageView firstButtonBackground;
    public final TextView firstButtonText;
    public final ConstraintLayout quizContainer;
    public final TextView quizTextView;
    public final RelativeLayout secondButton;
    public final ShadowedImageView secondButtonBackground;
    public final TextView secondButtonText;
    public final RelativeLayout thirdButton;
    public final ShadowedImageView thirdButtonBackground;
    public final TextView thirdButtonText;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every field.
     */
    private FragmentAdultQuizBinding(
            ConstraintLayout rootView,
            LottieAnimationView adultAnimationView,
            View backgroundHelperImageView,
            RelativeLayout closeButton,
            RelativeLayout firstButton,
            ShadowedImageView firstButtonBackground,
            TextView firstButtonText,
            ConstraintLayout quizContainer,
            TextView quizTextView,
            RelativeLayout secondButton,
            ShadowedImageView secondButtonBackground,
            TextView secondButtonText,
            RelativeLayout thirdButton,
            ShadowedImageView thirdButtonBackground,
            TextView thirdButtonText) {
        this.rootView = rootView;
        this.adultAnimationView = adultAnimationView;
        this.backgroundHelperImageView = backgroundHelperImageView;
        this.closeButton = closeButton;
        this.firstButton = firstButton;
        this.firstButtonBackground = firstButtonBackground;
        this.firstButtonText = firstButtonText;
        this.quizContainer = quizContainer;
        this.quizTextView = quizTextView;
        this.secondButton = secondButton;
        this.secondButtonBackground = secondButtonBackground;
        this.secondButtonText = secondButtonText;
        this.thirdButton = thirdButton;
        this.thirdButtonBackground = thirdButtonBackground;
        this.thirdButtonText = thirdButtonText;
    }

    /**
     * Returns the same ConstraintLayout that bind received, so it is the view to hand back as the
     * fragment's content.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so LayoutInflater ignores the root element's
     * layout parameters because there is no parent to resolve them against.
     */
    public static FragmentAdultQuizBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException; with false, parent may be null.
     */
    public static FragmentAdultQuizBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false here, so LayoutInflater uses the parent only to build layout
        // parameters and returns the inflated root itself rather than the parent; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.fragment_adult_quiz, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a child view is missing, the root has already
            // been added to parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findChildViewById call searches rootView's descendants for one id. The checks are
     * nested, so one null stops all later lookups. Any rootView works for the lookups, but the
     * cast at construction needs a ConstraintLayout, or it throws ClassCastException.
     */
    public static FragmentAdultQuizBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the id that
        // was not found, and the error at the end reports that view. For example, if closeButton
        // is absent, the first two lookups succeed, id becomes R.id.closeButton, and the lookup
        // returns null. Every later branch is skipped, and the message names closeButton's
        // resource.
        int id = R.id.adultAnimationView;
        LottieAnimationView adultAnimationView = ViewBindings.findChildViewById(rootView, id);
        if (adultAnimationView != null) {
            id = R.id.backgroundHelperImageView;
            View backgroundHelperImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundHelperImageView != null) {
                id = R.id.closeButton;
                RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = R.id.firstButton;
                    RelativeLayout firstButton = ViewBindings.findChildViewById(rootView, id);
                    if (firstButton != null) {
                        id = R.id.firstButtonBackground;
                        ShadowedImageView firstButtonBackground = ViewBindings.findChildViewById(rootView, id);
                        if (firstButtonBackground != null) {
                            id = R.id.firstButtonText;
                            TextView firstButtonText = ViewBindings.findChildViewById(rootView, id);
                            if (firstButtonText != null) {
                                id = R.id.quizContainer;
                                ConstraintLayout quizContainer = ViewBindings.findChildViewById(rootView, id);
                                if (quizContainer != null) {
                                    id = R.id.quizTextView;
                                    TextView quizTextView = ViewBindings.findChildViewById(rootView, id);
                                    if (quizTextView != null) {
                                        id = R.id.secondButton;
                                        RelativeLayout secondButton = ViewBindings.findChildViewById(rootView, id);
                                        if (secondButton != null) {
                                            id = R.id.secondButtonBackground;
                                            ShadowedImageView secondButtonBackground = ViewBindings.findChildViewById(rootView, id);
                                            if (secondButtonBackground != null) {
                                                id = R.id.secondButtonText;
                                                TextView secondButtonText = ViewBindings.findChildViewById(rootView, id);
                                                if (secondButtonText != null) {
                                                    id = R.id.thirdButton;
                                                    RelativeLayout thirdButton = ViewBindings.findChildViewById(rootView, id);
                                                    if (thirdButton != null) {
                                                        id = R.id.thirdButtonBackground;
                                                        ShadowedImageView thirdButtonBackground = ViewBindings.findChildViewById(rootView, id);
                                                        if (thirdButtonBackground != null) {
                                                            id = R.id.thirdButtonText;
                                                            TextView thirdButtonText = ViewBindings.findChildViewById(rootView, id);
                                                            if (thirdButtonText != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null, so the holder never carries a null child
                                                                // reference; the root cast happens only here.
                                                                return new FragmentAdultQuizBinding(
                                                                        (ConstraintLayout) rootView,
                                                                        adultAnimationView,
                                                                        backgroundHelperImageView,
                                                                        closeButton,
                                                                        firstButton,
                                                                        firstButtonBackground,
                                                                        firstButtonText,
                                                                        quizContainer,
                                                                        quizTextView,
                                                                        secondButton,
                                                                        secondButtonBackground,
                                                                        secondButtonText,
                                                                        thirdButton,
                                                                        thirdButtonBackground,
                                                                        thirdButtonText
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its readable package:type/name form, so the
        // message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so any mismatch between the layout and this holder
        // surfaces the first time bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
