/*
 * Turns the fragment_account_new layout into one object whose public final fields hold its child
 * views, so callers look each view up once rather than on every use. Control flows one way: either
 * inflate overload builds the view tree and hands its root to bind, and bind looks up every child
 * by id before calling the private constructor. The object is immutable after construction, and
 * each field is non-null because bind refuses to build it while any lookup fails. The root view
 * must be a ConstraintLayout, since bind casts it to that type.
 */
package com.t.book.features.account.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.t.book.features.account.R;

/**
 * Instances exist only through bind, directly or by way of inflate, so every field already points
 * at a view inside the tree under rootView.
 */
public final class FragmentAccountNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the single view a fragment returns or
   * attaches. Every other field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field's declared type must match the class of the view the layout declares under
   * that id. Otherwise the assignment from the generic lookup in bind throws ClassCastException
   * instead of reaching the null check.
   */
  @NonNull
  public final ConstraintLayout accountInfoContainer;

  @NonNull
  public final TextView accountInfoLabel;

  @NonNull
  public final TextView accountInfoName;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout closeButtonContainer;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final ConstraintLayout failedToConnectContainer;

  @NonNull
  public final TextView failedToConnectLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout linkedAccountContainer;

  @NonNull
  public final TextView linkedAccountInfo;

  @NonNull
  public final TextView linkedAccountLabel;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView mySubscriptions;

  @NonNull
  public final ConstraintLayout noLinkedAccountContainer;

  @NonNull
  public final TextView noLinkedAccountLabel;

  @NonNull
  public final ConstraintLayout noSubscriptionsContainer;

  @NonNull
  public final TextView noSubscriptionsLabel;

  @NonNull
  public final TextView noSubscriptionsPromoCode;

  @NonNull
  public final TextView noSubscriptionsPromoCodeIcon;

  @NonNull
  public final TextView parentsCornerLabel;

  @NonNull
  public final TextView profile;

  /**
   * The spinner sits inside progressBarContainer. Callers can toggle either one, since both are
   * exposed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final TextView sharedProfile;

  @NonNull
  public final LinearLayout signInWithApple;

  @NonNull
  public final TextView signInWithAppleButtonText;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final ConstraintLayout subscriptionContainer;

  @NonNull
  public final TextView subscriptionExpiredAt;

  @NonNull
  public final TextView subscriptionLabel;

  @NonNull
  public final TextView subscriptionManage;

  @NonNull
  public final TextView subscriptionPromoCode;

  @NonNull
  public final TextView subscriptionPromoCodeIcon;

  @NonNull
  public final TextView subscriptionStatus;

  @NonNull
  public final TextView unlink;

  /**
   * Stores the views exactly as bind found them and does no checking of its own. It is private, so
   * the non-null guarantee rests on bind's checks alone.
   */
  private FragmentAccountNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountInfoContainer, @NonNull TextView accountInfoLabel,
      @NonNull TextView accountInfoName, @NonNull ImageView closeButton,
      @NonNull LinearLayout closeButtonContainer, @NonNull RelativeLayout contentContainer,
      @NonNull TextView deleteAccount, @NonNull ConstraintLayout failedToConnectContainer,
      @NonNull TextView failedToConnectLabel, @NonNull ImageView imageView,
      @NonNull ConstraintLayout linkedAccountContainer, @NonNull TextView linkedAccountInfo,
      @NonNull TextView linkedAccountLabel, @NonNull LinearLayout menuContainer,
      @NonNull TextView mySubscriptions, @NonNull ConstraintLayout noLinkedAccountContainer,
      @NonNull TextView noLinkedAccountLabel, @NonNull ConstraintLayout noSubscriptionsContainer,
      @NonNull TextView noSubscriptionsLabel, @NonNull TextView noSubscriptionsPromoCode,
      @NonNull TextView noSubscriptionsPromoCodeIcon, @NonNull TextView parentsCornerLabel,
      @NonNull TextView profile, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressBarContainer, @NonNull TextView sharedProfile,
      @NonNull LinearLayout signInWithApple, @NonNull TextView signInWithAppleButtonText,
      @NonNull TextView signOut, @NonNull ConstraintLayout subscriptionContainer,
      @NonNull TextView subscriptionExpiredAt, @NonNull TextView subscriptionLabel,
      @NonNull TextView subscriptionManage, @NonNull TextView subscriptionPromoCode,
      @NonNull TextView subscriptionPromoCodeIcon, @NonNull TextView subscriptionStatus,
      @NonNull TextView unlink) {
    // Plain field copies. The argument order here must line up with the call at the end of bind,
    // where every argument but the root is a view of the same few types. A swapped pair of
    // TextViews would compile and quietly bind the wrong views.
    this.rootView = rootView;
    this.accountInfoContainer = accountInfoContainer;
    this.accountInfoLabel = accountInfoLabel;
    this.accountInfoName = accountInfoName;
    this.closeButton = closeButton;
    this.closeButtonContainer = closeButtonContainer;
    this.contentContainer = contentContainer;
    this.deleteAccount = deleteAccount;
    this.failedToConnectContainer = failedToConnectContainer;
    this.failedToConnectLabel = failedToConnectLabel;
    this.imageView = imageView;
    this.linkedAccountContainer = linkedAccountContainer;
    this.linkedAccountInfo = linkedAccountInfo;
    this.linkedAccountLabel = linkedAccountLabel;
    this.menuContainer = menuContainer;
    this.mySubscriptions = mySubscriptions;
    this.noLinkedAccountContainer = noLinkedAccountContainer;
    this.noLinkedAccountLabel = noLinkedAccountLabel;
    this.noSubscriptionsContainer = noSubscriptionsContainer;
    this.noSubscriptionsLabel = noSubscriptionsLabel;
    this.noSubscriptionsPromoCode = noSubscriptionsPromoCode;
    this.noSubscriptionsPromoCodeIcon = noSubscriptionsPromoCodeIcon;
    this.parentsCornerLabel = parentsCornerLabel;
    this.profile = profile;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.sharedProfile = sharedProfile;
    this.signInWithApple = signInWithApple;
    this.signInWithAppleButtonText = signInWithAppleButtonText;
    this.signOut = signOut;
    this.subscriptionContainer = subscriptionContainer;
    this.subscriptionExpiredAt = subscriptionExpiredAt;
    this.subscriptionLabel = subscriptionLabel;
    this.subscriptionManage = subscriptionManage;
    this.subscriptionPromoCode = subscriptionPromoCode;
    this.subscriptionPromoCodeIcon = subscriptionPromoCodeIcon;
    this.subscriptionStatus = subscriptionStatus;
    this.unlink = unlink;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast. Every call
   * returns the same root object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, the inflater has no layout params to apply to the
   * root, so the root keeps no parent-specific sizing until it is added somewhere.
   */
  @NonNull
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to build the root's layout params even when attachToParent is
   * false. If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent. bind needs
    // that root to find the children and cast it, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_account_new, parent, false);
    // Attaching happens before bind runs. If a lookup then fails, the tree stays inside parent
    // even though the method throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start at the new root, so views elsewhere in parent are never matched.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. It can bind an already attached tree,
   * such as the one a fragment receives once its view exists. It returns a new binding object on
   * each call.
   */
  @NonNull
  public static FragmentAccountNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On success the block ends with a return. Only a failed lookup can fall through to the code
    // after it.
    missingId: {
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches. The lookups follow the order of the field list, so when several ids are absent,
      // the first one in that order is the one reported.
      id = R.id.accountInfoContainer;
      ConstraintLayout accountInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoContainer == null) {
        break missingId;
      }

      id = R.id.accountInfoLabel;
      TextView accountInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLabel == null) {
        break missingId;
      }

      id = R.id.accountInfoName;
      TextView accountInfoName = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoName == null) {
        break missingId;
      }

      // For example, if the layout lacks closeButton but has the three ids above it, id holds
      // R.id.closeButton when the break fires. The exception then names that resource.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButtonContainer;
      LinearLayout closeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.failedToConnectContainer;
      ConstraintLayout failedToConnectContainer = ViewBindings.findChildViewById(rootView, id);
      if (failedToConnectContainer == null) {
        break missingId;
      }

      id = R.id.failedToConnectLabel;
      TextView failedToConnectLabel = ViewBindings.findChildViewById(rootView, id);
      if (failedToConnectLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linkedAccountContainer;
      ConstraintLayout linkedAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkedAccountContainer == null) {
        break missingId;
      }

      id = R.id.linkedAccountInfo;
      TextView linkedAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (linkedAccountInfo == null) {
        break missingId;
      }

      id = R.id.linkedAccountLabel;
      TextView linkedAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkedAccountLabel == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.mySubscriptions;
      TextView mySubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptions == null) {
        break missingId;
      }

      id = R.id.noLinkedAccountContainer;
      ConstraintLayout noLinkedAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (noLinkedAccountContainer == null) {
        break missingId;
      }

      id = R.id.noLinkedAccountLabel;
      TextView noLinkedAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (noLinkedAccountLabel == null) {
        break missingId;
      }

      id = R.id.noSubscriptionsContainer;
      ConstraintLayout noSubscriptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionsContainer == null) {
        break missingId;
      }

      id = R.id.noSubscriptionsLabel;
      TextView noSubscriptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionsLabel == null) {
        break missingId;
      }

      id = R.id.noSubscriptionsPromoCode;
      TextView noSubscriptionsPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionsPromoCode == null) {
        break missingId;
      }

      id = R.id.noSubscriptionsPromoCodeIcon;
      TextView noSubscriptionsPromoCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionsPromoCodeIcon == null) {
        break missingId;
      }

      id = R.id.parentsCornerLabel;
      TextView parentsCornerLabel = ViewBindings.findChildViewById(rootView, id);
      if (parentsCornerLabel == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // A lookup only checks the id. A ProgressBar placed somewhere unexpected in the tree still
      // binds as long as the id and type match.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.sharedProfile;
      TextView sharedProfile = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfile == null) {
        break missingId;
      }

      id = R.id.signInWithApple;
      LinearLayout signInWithApple = ViewBindings.findChildViewById(rootView, id);
      if (signInWithApple == null) {
        break missingId;
      }

      id = R.id.signInWithAppleButtonText;
      TextView signInWithAppleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (signInWithAppleButtonText == null) {
        break missingId;
      }

      id = R.id.signOut;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.subscriptionContainer;
      ConstraintLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionExpiredAt;
      TextView subscriptionExpiredAt = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExpiredAt == null) {
        break missingId;
      }

      id = R.id.subscriptionLabel;
      TextView subscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionManage;
      TextView subscriptionManage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionManage == null) {
        break missingId;
      }

      id = R.id.subscriptionPromoCode;
      TextView subscriptionPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPromoCode == null) {
        break missingId;
      }

      id = R.id.subscriptionPromoCodeIcon;
      TextView subscriptionPromoCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPromoCodeIcon == null) {
        break missingId;
      }

      id = R.id.subscriptionStatus;
      TextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      id = R.id.unlink;
      TextView unlink = ViewBindings.findChildViewById(rootView, id);
      if (unlink == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout. This
      // is the only path that creates an instance.
      return new FragmentAccountNewBinding((ConstraintLayout) rootView, accountInfoContainer,
          accountInfoLabel, accountInfoName, closeButton, closeButtonContainer, contentContainer,
          deleteAccount, failedToConnectContainer, failedToConnectLabel, imageView,
          linkedAccountContainer, linkedAccountInfo, linkedAccountLabel, menuContainer,
          mySubscriptions, noLinkedAccountContainer, noLinkedAccountLabel,
          noSubscriptionsContainer, noSubscriptionsLabel, noSubscriptionsPromoCode,
          noSubscriptionsPromoCodeIcon, parentsCornerLabel, profile, progressBar,
          progressBarContainer, sharedProfile, signInWithApple, signInWithAppleButtonText, signOut,
          subscriptionContainer, subscriptionExpiredAt, subscriptionLabel, subscriptionManage,
          subscriptionPromoCode, subscriptionPromoCodeIcon, subscriptionStatus, unlink);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the message
    // names the view. It throws its own exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown rather than returned as null, matching the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
