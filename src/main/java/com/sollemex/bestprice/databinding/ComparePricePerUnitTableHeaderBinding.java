/*
 * Inflates compare_price_per_unit_table_header and wraps its LinearLayout root. inflate always
 * inflates unattached, adds the root to parent itself when asked, then passes it to bind.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollemex.bestprice.R;

/**
 * The header row of the compare table. It has no views with IDs, so only the root is kept.
 */
public final class ComparePricePerUnitTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComparePricePerUnitTableHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparePricePerUnitTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePricePerUnitTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compare_price_per_unit_table_header, parent, false);
    // attachToParent true with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparePricePerUnitTableHeaderBinding bind(@NonNull View rootView) {
    // Reached only by callers that ignore the @NonNull annotation; it names the argument before
    // the cast could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ComparePricePerUnitTableHeaderBinding((LinearLayout) rootView);
  }
}
