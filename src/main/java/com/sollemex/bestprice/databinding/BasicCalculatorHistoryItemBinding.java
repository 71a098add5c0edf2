/*
 * Binds the basic_calculator_history_item layout, whose ConstraintLayout root holds a single
 * required TextView. inflate builds the view and calls bind. bind either returns a binding holding
 * that TextView or throws, naming the missing id.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class BasicCalculatorHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemHistory;

  private BasicCalculatorHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemHistory) {
    this.rootView = rootView;
    this.tvItemHistory = tvItemHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicCalculatorHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicCalculatorHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here by addView rather than by the inflater, which means a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.basic_calculator_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicCalculatorHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With only one lookup, a failure always reports tvItemHistory.
      id = R.id.tvItemHistory;
      TextView tvItemHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new BasicCalculatorHistoryItemBinding((ConstraintLayout) rootView, tvItemHistory);
    }
    // The message carries the resource name of tvItemHistory, taken from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
