/*
 * Binds a history category item whose layout is a single Button, so the root and the one exposed
 * field are the same view and no child lookup is needed. The inflate overloads inflate the layout
 * and pass the root to bind.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollemex.bestprice.R;

public final class PercentCalculatorHistoryCategoryItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnCategory;

  private PercentCalculatorHistoryCategoryItemBinding(@NonNull Button rootView,
      @NonNull Button btnCategory) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentCalculatorHistoryCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentCalculatorHistoryCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.percent_calculator_history_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentCalculatorHistoryCategoryItemBinding bind(@NonNull View rootView) {
    // Explicit null check, because this binding has no lookup that would otherwise fail with a
    // named id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to Button twice, once for the field and once for the root, so both
    // references point to one object; a non-Button root throws ClassCastException.
    Button btnCategory = (Button) rootView;
    return new PercentCalculatorHistoryCategoryItemBinding((Button) rootView, btnCategory);
  }
}
