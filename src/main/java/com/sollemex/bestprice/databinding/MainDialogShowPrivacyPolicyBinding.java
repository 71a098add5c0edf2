/*
 * Inflates main_dialog_show_privacy_policy and keeps its ConstraintLayout root, two buttons, a
 * ProgressBar and a WebView as final fields. inflate inflates unattached, adds the root to parent
 * when asked, and then calls bind. bind looks up btnNo, btnYes, progressBar and wvWebViewer in
 * that order and stops at the first one not found, throwing a NullPointerException with its
 * resource name.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

/**
 * Holds the views of main_dialog_show_privacy_policy: the policy page and its Yes and No buttons.
 */
public final class MainDialogShowPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvWebViewer;

  private MainDialogShowPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull ProgressBar progressBar,
      @NonNull WebView wvWebViewer) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.progressBar = progressBar;
    this.wvWebViewer = wvWebViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogShowPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogShowPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given here only for layout params; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.main_dialog_show_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogShowPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // progressBar is declared as ProgressBar, so a view with this ID of an unrelated class fails
      // with ClassCastException here rather than with the missing-view message.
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

      // The root is cast only once all four children exist; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new MainDialogShowPrivacyPolicyBinding((ConstraintLayout) rootView, btnNo, btnYes,
          progressBar, wvWebViewer);
    }
    // id still holds the ID of the lookup that failed, since each break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
