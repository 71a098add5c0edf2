/*
 * Inflates setting_dialog_about_app and keeps its ConstraintLayout root, btnClose as an ImageView,
 * and a text view. inflate adds the root to parent only when attachToParent is true. bind then
 * finds btnClose and tvAboutApp in that order and throws NullPointerException for the first one
 * missing.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

/**
 * Holds the views of setting_dialog_about_app.
 */
public final class SettingDialogAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, not Button, so the view with this ID must be an ImageView or a subclass of
   * it; a Button would fail the cast in bind.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvAboutApp;

  private SettingDialogAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView tvAboutApp) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvAboutApp = tvAboutApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_dialog_about_app, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogAboutAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvAboutApp;
      TextView tvAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutApp == null) {
        break missingId;
      }

      // The cast runs after both lookups, so missing children are reported before a wrong root
      // type.
      return new SettingDialogAboutAppBinding((ConstraintLayout) rootView, btnClose, tvAboutApp);
    }
    // Names the view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
