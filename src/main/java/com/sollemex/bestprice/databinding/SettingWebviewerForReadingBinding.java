/*
 * Inflates setting_webviewer_for_reading and keeps its ConstraintLayout root with btnClose, a
 * ProgressBar and a WebView as final fields. inflate always inflates unattached and adds the root
 * to parent only on request. bind then looks up btnClose, progressBar and wvWebViewer in that
 * order, and the first view not found ends the search with a NullPointerException naming its
 * resource.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

/**
 * Holds the views of setting_webviewer_for_reading.
 */
public final class SettingWebviewerForReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvWebViewer;

  private SettingWebviewerForReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ProgressBar progressBar, @NonNull WebView wvWebViewer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.wvWebViewer = wvWebViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingWebviewerForReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingWebviewerForReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here sets up the root's layout params without attaching it; with
    // attachToParent true a null parent throws in addView.
    View root = inflater.inflate(R.layout.setting_webviewer_for_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingWebviewerForReadingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves id on the missing view; with all
    // three missing, btnClose is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wvWebViewer;
      WebView wvWebViewer = ViewBindings.findChildViewById(rootView, id);
      if (wvWebViewer == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when the children are all present.
      return new SettingWebviewerForReadingBinding((ConstraintLayout) rootView, btnClose,
          progressBar, wvWebViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
