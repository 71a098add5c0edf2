/*
 * Wraps R.layout.percent_calculator_category_item, whose root is itself a Button, so bind does no
 * child lookup and simply casts the given view.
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

public final class PercentCalculatorCategoryItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * The same Button object as rootView; both fields refer to the layout's root.
   */
  @NonNull
  public final Button btnCategory;

  private PercentCalculatorCategoryItemBinding(@NonNull Button rootView,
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
  public static PercentCalculatorCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentCalculatorCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the Button itself, which bind needs for its
    // cast; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.percent_calculator_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentCalculatorCategoryItemBinding bind(@NonNull View rootView) {
    // There is no id lookup that could fail first, so the null case gets its own check, with only
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    Button btnCategory = (Button) rootView;

    return new PercentCalculatorCategoryItemBinding((Button) rootView, btnCategory);
  }
}
