/*
 * Binds the setting layout to fifteen typed views plus its ConstraintLayout root. Among them are a
 * Switch, several FrameLayouts and a nested binding for the included banner. inflate builds the
 * tree from the layout resource and hands the root to bind. bind looks up each required view by ID
 * in a fixed order, wrapping the banner view as soon as it is found, and calls the private
 * constructor only when all lookups succeed. Otherwise it throws a NullPointerException naming the
 * first missing ID, and getRoot returns the top of the tree for display.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class SettingBinding implements ViewBinding {
  /**
   * Top of the tree, private and returned only by getRoot. bind casts the incoming view to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBtnBack;

  @NonNull
  public final FrameLayout flAppAbout;

  @NonNull
  public final FrameLayout flAppAnnouncement;

  @NonNull
  public final FrameLayout flAppNotification;

  @NonNull
  public final FrameLayout flAppOurApp;

  @NonNull
  public final FrameLayout flAppPrivacyPolicy;

  @NonNull
  public final FrameLayout flAppScoring;

  @NonNull
  public final FrameLayout flAppSubTitle;

  @NonNull
  public final FrameLayout flAppTitle;

  @NonNull
  public final FrameLayout flAppVersion;

  /**
   * Wraps the included banner so its inner views come through ItemAdsBannerBinding rather than a
   * bare View; it is built inside bind from the view under R.id.incAdView.
   */
  @NonNull
  public final ItemAdsBannerBinding incAdView;

  @NonNull
  public final ImageView ivAppTitle;

  @NonNull
  public final ImageView ivBtnBack;

  /**
   * Typed as the framework android.widget.Switch, so the view declared under
   * R.id.swAppNotification must be assignable to that class for the lookup to match this field.
   */
  @NonNull
  public final Switch swAppNotification;

  @NonNull
  public final TextView tvAppVersion;

  private SettingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBtnBack,
      @NonNull FrameLayout flAppAbout, @NonNull FrameLayout flAppAnnouncement,
      @NonNull FrameLayout flAppNotification, @NonNull FrameLayout flAppOurApp,
      @NonNull FrameLayout flAppPrivacyPolicy, @NonNull FrameLayout flAppScoring,
      @NonNull FrameLayout flAppSubTitle, @NonNull FrameLayout flAppTitle,
      @NonNull FrameLayout flAppVersion, @NonNull ItemAdsBannerBinding incAdView,
      @NonNull ImageView ivAppTitle, @NonNull ImageView ivBtnBack,
      @NonNull Switch swAppNotification, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.cvBtnBack = cvBtnBack;
    this.flAppAbout = flAppAbout;
    this.flAppAnnouncement = flAppAnnouncement;
    this.flAppNotification = flAppNotification;
    this.flAppOurApp = flAppOurApp;
    this.flAppPrivacyPolicy = flAppPrivacyPolicy;
    this.flAppScoring = flAppScoring;
    this.flAppSubTitle = flAppSubTitle;
    this.flAppTitle = flAppTitle;
    this.flAppVersion = flAppVersion;
    this.incAdView = incAdView;
    this.ivAppTitle = ivAppTitle;
    this.ivBtnBack = ivBtnBack;
    this.swAppNotification = swAppNotification;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted to LayoutParams until the
    // caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for LayoutParams but leaves attachment to the explicit addView
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups follow the listed order from cvBtnBack to tvAppVersion. For example, if both
    // flAppScoring and tvAppVersion are absent, only flAppScoring is reported because the block is
    // left at its check.
    missingId: {
      id = R.id.cvBtnBack;
      CardView cvBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnBack == null) {
        break missingId;
      }

      id = R.id.flAppAbout;
      FrameLayout flAppAbout = ViewBindings.findChildViewById(rootView, id);
      if (flAppAbout == null) {
        break missingId;
      }

      id = R.id.flAppAnnouncement;
      FrameLayout flAppAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (flAppAnnouncement == null) {
        break missingId;
      }

      id = R.id.flAppNotification;
      FrameLayout flAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (flAppNotification == null) {
        break missingId;
      }

      id = R.id.flAppOurApp;
      FrameLayout flAppOurApp = ViewBindings.findChildViewById(rootView, id);
      if (flAppOurApp == null) {
        break missingId;
      }

      id = R.id.flAppPrivacyPolicy;
      FrameLayout flAppPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (flAppPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.flAppScoring;
      FrameLayout flAppScoring = ViewBindings.findChildViewById(rootView, id);
      if (flAppScoring == null) {
        break missingId;
      }

      id = R.id.flAppSubTitle;
      FrameLayout flAppSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (flAppSubTitle == null) {
        break missingId;
      }

      id = R.id.flAppTitle;
      FrameLayout flAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (flAppTitle == null) {
        break missingId;
      }

      id = R.id.flAppVersion;
      FrameLayout flAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (flAppVersion == null) {
        break missingId;
      }

      id = R.id.incAdView;
      // Found as a plain View because its concrete type belongs to the included layout, not to
      // this one.
      View incAdView = ViewBindings.findChildViewById(rootView, id);
      if (incAdView == null) {
        break missingId;
      }
      // Built immediately after its lookup succeeds. If a later view such as swAppNotification is
      // missing, this nested binding is dropped with the other locals and no SettingBinding is
      // returned.
      ItemAdsBannerBinding binding_incAdView = ItemAdsBannerBinding.bind(incAdView);

      id = R.id.ivAppTitle;
      ImageView ivAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAppTitle == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.swAppNotification;
      Switch swAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (swAppNotification == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The final risk is the root cast, which throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new SettingBinding((ConstraintLayout) rootView, cvBtnBack, flAppAbout,
          flAppAnnouncement, flAppNotification, flAppOurApp, flAppPrivacyPolicy, flAppScoring,
          flAppSubTitle, flAppTitle, flAppVersion, binding_incAdView, ivAppTitle, ivBtnBack,
          swAppNotification, tvAppVersion);
    }
    // getResourceName turns the integer left in id into a readable package:type/entry name, such
    // as the swAppNotification entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
