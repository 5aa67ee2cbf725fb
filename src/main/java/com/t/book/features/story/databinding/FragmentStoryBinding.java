/*
 * Gives typed references to the views of the fragment_story layout, so callers use fields instead
 * of repeated id lookups. An instance comes from either inflate overload, which inflates
 * R.layout.fragment_story and passes its root to bind, or from calling bind directly on a view
 * already inflated from that layout. bind looks up 54 child ids one at a time in a fixed order and
 * stops at the first one not found, throwing an exception that names that id. Only when every
 * lookup succeeds does it call the private constructor, which stores each view in a matching final
 * field. The class keeps no other state, so one instance stays valid as long as its view tree is
 * in use.
 */
package com.t.book.features.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.core.presentation.base.widget.ShadowedConstraintLayout;
import com.t.book.core.presentation.base.widget.ShadowedImageView;
import com.t.book.core.presentation.base.widget.ShadowedTextView;
import com.t.book.features.story.R;
import com.t.book.features.story.presentation.AnimatedImageView;

/**
 * A view binding for the fragment_story.xml layout file.
 */
@SuppressWarnings("ALL")
public final class FragmentStoryBinding implements ViewBinding {
    /**
     * The inflated layout root, held as a ConstraintLayout because bind casts it after the
     * lookups. The child lookups search beneath this view, never the view itself, so it is not one
     * of the looked-up ids.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared with the feature's own AnimatedImageView class. bind assigns the lookup result to a
     * local of this type, so a view of a different class under this id fails with
     * ClassCastException in bind instead of being stored.
     */
    @NonNull
    public final AnimatedImageView animatedImageView;

    @NonNull
    public final ImageView autoCrossStartImageView;

    @NonNull
    public final RelativeLayout autoStartContainer;

    /**
     * ShadowedImageView comes from the core widget package, as do the ShadowedTextView and
     * ShadowedConstraintLayout fields below. The typed lookup in bind rejects a plain ImageView
     * under this id.
     */
    @NonNull
    public final ShadowedImageView autoStartImageView;

    @NonNull
    public final ShadowedImageView closeButton;

    @NonNull
    public final LinearLayout closeButtonContainer;

    @NonNull
    public final ShadowedTextView colorButton;

    @NonNull
    public final LinearLayout coloringAdditionalContainer;

    @NonNull
    public final ConstraintLayout coloringContainer;

    @NonNull
    public final LinearLayout coloringLinearLayout;

    @NonNull
    public final ImageView coloringMode;

    /**
     * The binding only stores this RecyclerView. Its adapter and layout manager are not set
     * anywhere in this class, so the caller must attach them before any items can show.
     */
    @NonNull
    public final RecyclerView coloringPageRecyclerView;

    @NonNull
    public final ImageView coloringPreview;

    @NonNull
    public final ConstraintLayout coloringPreviewContainer;

    @NonNull
    public final ImageView coloringProgressIcon;

    @NonNull
    public final TextView coloringProgressTextView;

    @NonNull
    public final ImageView coloringTextPreview;

    @NonNull
    public final ImageView coloringTimeIcon;

    @NonNull
    public final TextView coloringTimeTextView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final ShadowedImageView downloadButtonBackground;

    @NonNull
    public final RelativeLayout downloadProgressContainer;

    /**
     * Typed as plain View, so any view class under this id passes the lookup in bind. A caller
     * that needs a more specific API must cast it.
     */
    @NonNull
    public final View flashView;

    /**
     * Guidelines are ConstraintLayout positioning helpers with no visible content. They are still
     * bound and checked like any other view, so a missing guideline id also makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline horizontalGuidelineThird;

    @NonNull
    public final TextView illustratorNarratorInfoLabel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout languageContainer;

    @NonNull
    public final TextView languageLabel;

    @NonNull
    public final RecyclerView languageRecyclerView;

    @NonNull
    public final ShadowedConstraintLayout modeToggle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ShadowedTextView readButton;

    /**
     * Unlike coloringAdditionalContainer, which is a LinearLayout, the reading counterpart is a
     * CardView. Code that handles both panels together can only treat them through their common
     * View type.
     */
    @NonNull
    public final CardView readingAdditionalContainer;

    /**
     * Only the reading side has a collectibles icon and text pair. Both sides have progress and
     * time pairs, so code that mirrors one panel onto the other must skip these two fields.
     */
    @NonNull
    public final ImageView readingCollectiblesIcon;

    @NonNull
    public final TextView readingCollectiblesTextView;

    @NonNull
    public final ConstraintLayout readingContainer;

    @NonNull
    public final LinearLayout readingLinearLayout;

    @NonNull
    public final ImageView readingMode;

    @NonNull
    public final ImageView readingProgressIcon;

    @NonNull
    public final TextView readingProgressTextView;

    @NonNull
    public final ImageView readingTimeIcon;

    @NonNull
    public final TextView readingTimeTextView;

    @NonNull
    public final ShadowedImageView saveImageView;

    @NonNull
    public final ImageView selector;

    @NonNull
    public final ShadowedImageView shareImageView;

    @NonNull
    public final ShadowedImageView tutorialButton;

    @NonNull
    public final LinearLayout tutorialButtonContainer;

    @NonNull
    public final RelativeLayout voiceContainer;

    @NonNull
    public final ImageView voiceCrossImageView;

    @NonNull
    public final ShadowedImageView voiceImageView;

    /**
     * Private, so the only way to build an instance is through bind after all lookups have
     * succeeded. It stores references and does no checks of its own, relying on bind for the
     * non-null values the annotations declare. Its parameters follow the field order. Adding a
     * view means adding a field, a parameter, an assignment and an argument in bind, all in
     * matching positions.
     */
    private FragmentStoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AnimatedImageView animatedImageView,
            @NonNull ImageView autoCrossStartImageView, @NonNull RelativeLayout autoStartContainer,
            @NonNull ShadowedImageView autoStartImageView, @NonNull ShadowedImageView closeButton,
            @NonNull LinearLayout closeButtonContainer, @NonNull ShadowedTextView colorButton,
            @NonNull LinearLayout coloringAdditionalContainer,
            @NonNull ConstraintLayout coloringContainer, @NonNull LinearLayout coloringLinearLayout,
            @NonNull ImageView coloringMode, @NonNull RecyclerView coloringPageRecyclerView,
            @NonNull ImageView coloringPreview, @NonNull ConstraintLayout coloringPreviewContainer,
            @NonNull ImageView coloringProgressIcon, @NonNull TextView coloringProgressTextView,
            @NonNull ImageView coloringTextPreview, @NonNull ImageView coloringTimeIcon,
            @NonNull TextView coloringTimeTextView, @NonNull TextView description,
            @NonNull TextView descriptionLabel, @NonNull ImageView downloadButton,
            @NonNull ShadowedImageView downloadButtonBackground,
            @NonNull RelativeLayout downloadProgressContainer, @NonNull View flashView,
            @NonNull Guideline guideline, @NonNull Guideline horizontalGuidelineThird,
            @NonNull TextView illustratorNarratorInfoLabel, @NonNull ImageView imageView,
            @NonNull TextView label, @NonNull LinearLayout languageContainer,
            @NonNull TextView languageLabel, @NonNull RecyclerView languageRecyclerView,
            @NonNull ShadowedConstraintLayout modeToggle, @NonNull ProgressBar progressBar,
            @NonNull ShadowedTextView readButton, @NonNull CardView readingAdditionalContainer,
            @NonNull ImageView readingCollectiblesIcon,
            @NonNull TextView readingCollectiblesTextView,
            @NonNull ConstraintLayout readingContainer, @NonNull LinearLayout readingLinearLayout,
            @NonNull ImageView readingMode, @NonNull ImageView readingProgressIcon,
            @NonNull TextView readingProgressTextView, @NonNull ImageView readingTimeIcon,
            @NonNull TextView readingTimeTextView, @NonNull ShadowedImageView saveImageView,
            @NonNull ImageView selector, @NonNull ShadowedImageView shareImageView,
            @NonNull ShadowedImageView tutorialButton,
            @NonNull LinearLayout tutorialButtonContainer, @NonNull RelativeLayout voiceContainer,
            @NonNull ImageView voiceCrossImageView, @NonNull ShadowedImageView voiceImageView) {
        // Each parameter is copied into the final field of the same name. Many arguments share a
        // type, such as the many ImageViews, so a swapped pair in the call from bind would still
        // compile and bind the wrong views. Keep the argument order aligned with this list.
        this.rootView = rootView;
        this.animatedImageView = animatedImageView;
        this.autoCrossStartImageView = autoCrossStartImageView;
        this.autoStartContainer = autoStartContainer;
        this.autoStartImageView = autoStartImageView;
        this.closeButton = closeButton;
        this.closeButtonContainer = closeButtonContainer;
        this.colorButton = colorButton;
        this.coloringAdditionalContainer = coloringAdditionalContainer;
        this.coloringContainer = coloringContainer;
        this.coloringLinearLayout = coloringLinearLayout;
        this.coloringMode = coloringMode;
        this.coloringPageRecyclerView = coloringPageRecyclerView;
        this.coloringPreview = coloringPreview;
        this.coloringPreviewContainer = coloringPreviewContainer;
        this.coloringProgressIcon = coloringProgressIcon;
        this.coloringProgressTextView = coloringProgressTextView;
        this.coloringTextPreview = coloringTextPreview;
        this.coloringTimeIcon = coloringTimeIcon;
        this.coloringTimeTextView = coloringTimeTextView;
        this.description = description;
        this.descriptionLabel = descriptionLabel;
        this.downloadButton = downloadButton;
        this.downloadButtonBackground = downloadButtonBackground;
        this.downloadProgressContainer = downloadProgressContainer;
        this.flashView = flashView;
        this.guideline = guideline;
        this.horizontalGuidelineThird = horizontalGuidelineThird;
        this.illustratorNarratorInfoLabel = illustratorNarratorInfoLabel;
        this.imageView = imageView;
        this.label = label;
        this.languageContainer = languageContainer;
        this.languageLabel = languageLabel;
        this.languageRecyclerView = languageRecyclerView;
        this.modeToggle = modeToggle;
        this.progressBar = progressBar;
        this.readButton = readButton;
        this.readingAdditionalContainer = readingAdditionalContainer;
        this.readingCollectiblesIcon = readingCollectiblesIcon;
        this.readingCollectiblesTextView = readingCollectiblesTextView;
        this.readingContainer = readingContainer;
        this.readingLinearLayout = readingLinearLayout;
        this.readingMode = readingMode;
        this.readingProgressIcon = readingProgressIcon;
        this.readingProgressTextView = readingProgressTextView;
        this.readingTimeIcon = readingTimeIcon;
        this.readingTimeTextView = readingTimeTextView;
        this.saveImageView = saveImageView;
        this.selector = selector;
        this.shareImageView = shareImageView;
        this.tutorialButton = tutorialButton;
        this.tutorialButtonContainer = tutorialButtonContainer;
        this.voiceContainer = voiceContainer;
        this.voiceCrossImageView = voiceCrossImageView;
        this.voiceImageView = voiceImageView;
    }

    /**
     * Meets the ViewBinding contract with a covariant ConstraintLayout return type, so callers get
     * the concrete root type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. Without a parent, LayoutInflater has nothing to build LayoutParams
     * from, so the root's layout attributes from the XML are dropped. Use the three-argument form
     * when the container is known.
     */
    @NonNull
    public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while telling the inflater not to attach lets it build LayoutParams of
        // the parent's type from the root's XML attributes. It also makes the inflater return the
        // inflated root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_story, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException. That
        // combination therefore needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach. If a lookup fails, the root has already been added
        // to parent by the time the exception propagates.
        return bind(root);
    }

    /**
     * Can be called on its own for a view inflated elsewhere from fragment_story. rootView must be
     * a ConstraintLayout, because the final cast throws ClassCastException, and it is reached only
     * after all 54 lookups pass.
     */
    @NonNull
    public static FragmentStoryBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing, used in the error message.
        int id;
        // A failed check breaks out of this labeled block and skips the return. Leaving the block
        // is the only way to reach the throw below, and id still holds the id whose lookup failed.
        missingId: {
            // id is reassigned before every lookup so that, when a check fails, it names the view
            // that was missing rather than the last one found.
            id = R.id.animatedImageView;
            // ViewBindings.findChildViewById returns null if rootView is not a ViewGroup.
            // Otherwise it asks each direct child for the id in turn and returns the first match.
            // A root that is not a ViewGroup therefore fails at this first id.
            AnimatedImageView animatedImageView = ViewBindings.findChildViewById(rootView, id);
            if (animatedImageView == null) {
                break missingId;
            }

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
            // findChildViewById is generic, so the cast happens when the result is assigned to
            // this ShadowedImageView local. A view of another class here throws ClassCastException
            // instead of taking the null branch.
            ShadowedImageView autoStartImageView = ViewBindings.findChildViewById(rootView, id);
            if (autoStartImageView == null) {
                break missingId;
            }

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

            id = R.id.colorButton;
            ShadowedTextView colorButton = ViewBindings.findChildViewById(rootView, id);
            if (colorButton == null) {
                break missingId;
            }

            id = R.id.coloringAdditionalContainer;
            LinearLayout coloringAdditionalContainer = ViewBindings.findChildViewById(rootView, id);
            if (coloringAdditionalContainer == null) {
                break missingId;
            }

            id = R.id.coloringContainer;
            ConstraintLayout coloringContainer = ViewBindings.findChildViewById(rootView, id);
            if (coloringContainer == null) {
                break missingId;
            }

            id = R.id.coloringLinearLayout;
            LinearLayout coloringLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (coloringLinearLayout == null) {
                break missingId;
            }

            id = R.id.coloringMode;
            ImageView coloringMode = ViewBindings.findChildViewById(rootView, id);
            if (coloringMode == null) {
                break missingId;
            }

            id = R.id.coloringPageRecyclerView;
            // A mismatched type on this line surfaces as ClassCastException, not as the
            // missing-view exception, so the two failures point to different layout problems.
            RecyclerView coloringPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (coloringPageRecyclerView == null) {
                break missingId;
            }

            id = R.id.coloringPreview;
            ImageView coloringPreview = ViewBindings.findChildViewById(rootView, id);
            if (coloringPreview == null) {
                break missingId;
            }

            id = R.id.coloringPreviewContainer;
            ConstraintLayout coloringPreviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (coloringPreviewContainer == null) {
                break missingId;
            }

            id = R.id.coloringProgressIcon;
            ImageView coloringProgressIcon = ViewBindings.findChildViewById(rootView, id);
            if (coloringProgressIcon == null) {
                break missingId;
            }

            id = R.id.coloringProgressTextView;
            TextView coloringProgressTextView = ViewBindings.findChildViewById(rootView, id);
            if (coloringProgressTextView == null) {
                break missingId;
            }

            id = R.id.coloringTextPreview;
            ImageView coloringTextPreview = ViewBindings.findChildViewById(rootView, id);
            if (coloringTextPreview == null) {
                break missingId;
            }

            id = R.id.coloringTimeIcon;
            ImageView coloringTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (coloringTimeIcon == null) {
                break missingId;
            }

            id = R.id.coloringTimeTextView;
            TextView coloringTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (coloringTimeTextView == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacked description, id would be R.id.description when this
            // break runs. The message would then read "Missing required view with ID: " followed
            // by a name of the form package:id/description.
            if (description == null) {
                break missingId;
            }

            id = R.id.descriptionLabel;
            TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLabel == null) {
                break missingId;
            }

            id = R.id.downloadButton;
            ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.downloadButtonBackground;
            ShadowedImageView downloadButtonBackground = ViewBindings.findChildViewById(rootView, id);
            if (downloadButtonBackground == null) {
                break missingId;
            }

            id = R.id.downloadProgressContainer;
            RelativeLayout downloadProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgressContainer == null) {
                break missingId;
            }

            id = R.id.flashView;
            // The only lookup typed as plain View, so the check here is for presence alone and
            // never a class check.
            View flashView = ViewBindings.findChildViewById(rootView, id);
            if (flashView == null) {
                break missingId;
            }

            id = R.id.guideline;
            // Guideline lookups work like any other child view. They are found through the same
            // search of the root's children, so a guideline placed outside the root's subtree
            // counts as missing.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.horizontalGuidelineThird;
            Guideline horizontalGuidelineThird = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuidelineThird == null) {
                break missingId;
            }

            id = R.id.illustratorNarratorInfoLabel;
            TextView illustratorNarratorInfoLabel = ViewBindings.findChildViewById(rootView, id);
            if (illustratorNarratorInfoLabel == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.label;
            // Checks run in field order and the first failure ends the block. If both label and
            // voiceImageView were missing, the message would name label, and voiceImageView would
            // not be looked up at all.
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.languageContainer;
            LinearLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
            if (languageContainer == null) {
                break missingId;
            }

            id = R.id.languageLabel;
            TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
            if (languageLabel == null) {
                break missingId;
            }

            id = R.id.languageRecyclerView;
            RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (languageRecyclerView == null) {
                break missingId;
            }

            id = R.id.modeToggle;
            // The toggle container is a core ShadowedConstraintLayout. Its child views are not
            // separately bound here unless they carry their own ids in the list.
            ShadowedConstraintLayout modeToggle = ViewBindings.findChildViewById(rootView, id);
            if (modeToggle == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.readButton;
            ShadowedTextView readButton = ViewBindings.findChildViewById(rootView, id);
            if (readButton == null) {
                break missingId;
            }

            id = R.id.readingAdditionalContainer;
            CardView readingAdditionalContainer = ViewBindings.findChildViewById(rootView, id);
            if (readingAdditionalContainer == null) {
                break missingId;
            }

            id = R.id.readingCollectiblesIcon;
            ImageView readingCollectiblesIcon = ViewBindings.findChildViewById(rootView, id);
            if (readingCollectiblesIcon == null) {
                break missingId;
            }

            id = R.id.readingCollectiblesTextView;
            TextView readingCollectiblesTextView = ViewBindings.findChildViewById(rootView, id);
            if (readingCollectiblesTextView == null) {
                break missingId;
            }

            id = R.id.readingContainer;
            ConstraintLayout readingContainer = ViewBindings.findChildViewById(rootView, id);
            if (readingContainer == null) {
                break missingId;
            }

            id = R.id.readingLinearLayout;
            LinearLayout readingLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (readingLinearLayout == null) {
                break missingId;
            }

            id = R.id.readingMode;
            ImageView readingMode = ViewBindings.findChildViewById(rootView, id);
            if (readingMode == null) {
                break missingId;
            }

            id = R.id.readingProgressIcon;
            ImageView readingProgressIcon = ViewBindings.findChildViewById(rootView, id);
            if (readingProgressIcon == null) {
                break missingId;
            }

            id = R.id.readingProgressTextView;
            TextView readingProgressTextView = ViewBindings.findChildViewById(rootView, id);
            if (readingProgressTextView == null) {
                break missingId;
            }

            id = R.id.readingTimeIcon;
            ImageView readingTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (readingTimeIcon == null) {
                break missingId;
            }

            id = R.id.readingTimeTextView;
            TextView readingTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (readingTimeTextView == null) {
                break missingId;
            }

            id = R.id.saveImageView;
            // When two views share an id in the layout, the search returns the one under the
            // earlier child of rootView. The other view is never stored.
            ShadowedImageView saveImageView = ViewBindings.findChildViewById(rootView, id);
            if (saveImageView == null) {
                break missingId;
            }

            id = R.id.selector;
            ImageView selector = ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }

            id = R.id.shareImageView;
            ShadowedImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
            if (shareImageView == null) {
                break missingId;
            }

            id = R.id.tutorialButton;
            ShadowedImageView tutorialButton = ViewBindings.findChildViewById(rootView, id);
            if (tutorialButton == null) {
                break missingId;
            }

            id = R.id.tutorialButtonContainer;
            LinearLayout tutorialButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (tutorialButtonContainer == null) {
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
            // This is the last lookup. Passing it means all 54 child views were found with the
            // declared types.
            ShadowedImageView voiceImageView = ViewBindings.findChildViewById(rootView, id);
            if (voiceImageView == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout is the final step. Arguments must stay in the
            // constructor's parameter order, which equals the order of the lookups above.
            return new FragmentStoryBinding((ConstraintLayout) rootView, animatedImageView,
                    autoCrossStartImageView, autoStartContainer, autoStartImageView, closeButton,
                    closeButtonContainer, colorButton, coloringAdditionalContainer,
                    coloringContainer, coloringLinearLayout, coloringMode,
                    coloringPageRecyclerView, coloringPreview, coloringPreviewContainer,
                    coloringProgressIcon, coloringProgressTextView, coloringTextPreview,
                    coloringTimeIcon, coloringTimeTextView, description, descriptionLabel,
                    downloadButton, downloadButtonBackground, downloadProgressContainer, flashView,
                    guideline, horizontalGuidelineThird, illustratorNarratorInfoLabel, imageView,
                    label, languageContainer, languageLabel, languageRecyclerView, modeToggle,
                    progressBar, readButton, readingAdditionalContainer, readingCollectiblesIcon,
                    readingCollectiblesTextView, readingContainer, readingLinearLayout, readingMode,
                    readingProgressIcon, readingProgressTextView, readingTimeIcon,
                    readingTimeTextView, saveImageView, selector, shareImageView, tutorialButton,
                    tutorialButtonContainer, voiceContainer, voiceCrossImageView, voiceImageView);
        }
        // getResourceName turns the numeric id into a readable name of the form package:type/entry
        // for the message. An id unknown to these Resources would make this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as NullPointerException. A layout that does not
        // match this binding fails here at bind time, before any field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
