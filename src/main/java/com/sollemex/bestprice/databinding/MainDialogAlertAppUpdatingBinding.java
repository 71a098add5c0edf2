/*
 * Inflates main_dialog_alert_app_updating and keeps its ConstraintLayout root, two buttons and two
 * text views as final fields. inflate inflates unattached, adds the root to parent only when
 * attachToParent is true, and always ends in bind. bind checks btnClosingApp, btnUpdatingApp,
 * tvContent and tvTitle in that order and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

/**
 * Holds the views of main_dialog_alert_app_updating. The caller shows only one of the two
 * buttons.
 */
public final class MainDialogAlertAppUpdatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClosingApp;

  @NonNull
  public final Button btnUpdatingApp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private MainDialogAlertAppUpdatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClosingApp, @NonNull Button btnUpdatingApp, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClosingApp = btnClosingApp;
    this.btnUpdatingApp = btnUpdatingApp;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogAlertAppUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogAlertAppUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_alert_app_updating, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogAlertAppUpdatingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break always leaves id naming the missing view;
    // with tvContent and tvTitle both absent, tvContent is the one reported.
    missingId: {
      id = R.id.btnClosingApp;
      Button btnClosingApp = ViewBindings.findChildViewById(rootView, id);
      if (btnClosingApp == null) {
        break missingId;
      }

      id = R.id.btnUpdatingApp;
      Button btnUpdatingApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatingApp == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four views are found, so a wrong root
      // type shows up as ClassCastException only in an otherwise complete layout.
      return new MainDialogAlertAppUpdatingBinding((ConstraintLayout) rootView, btnClosingApp,
          btnUpdatingApp, tvContent, tvTitle);
    }
    // The resource name read here is in the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
