/*
 * Binds one row layout, price_per_unit_history_item_type_table, to a LinearLayout and three
 * TextViews under a ConstraintLayout root. inflate builds the row from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the four views by ID
 * and constructs the object only if all are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class PricePerUnitHistoryItemTypeTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTableBody;

  @NonNull
  public final TextView tvPricePerUnit;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSize;

  /**
   * Private and reached only from bind after all four lookups succeeded, so each field is always
   * non-null.
   */
  private PricePerUnitHistoryItemTypeTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTableBody, @NonNull TextView tvPricePerUnit,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductSize) {
    this.rootView = rootView;
    this.llTableBody = llTableBody;
    this.tvPricePerUnit = tvPricePerUnit;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSize = tvProductSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricePerUnitHistoryItemTypeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricePerUnitHistoryItemTypeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain matching LayoutParams. Attachment happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.price_per_unit_history_item_type_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricePerUnitHistoryItemTypeTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookup order llTableBody, tvPricePerUnit, tvProductPrice, tvProductSize decides which ID
    // is reported when more than one is missing.
    missingId: {
      id = R.id.llTableBody;
      LinearLayout llTableBody = ViewBindings.findChildViewById(rootView, id);
      if (llTableBody == null) {
        break missingId;
      }

      id = R.id.tvPricePerUnit;
      TextView tvPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerUnit == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductSize;
      TextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      // The cast requires the row's top element to be a ConstraintLayout; anything else fails with
      // a ClassCastException at this point.
      return new PricePerUnitHistoryItemTypeTableBinding((ConstraintLayout) rootView, llTableBody,
          tvPricePerUnit, tvProductPrice, tvProductSize);
    }
    // The numeric ID left in id by the break is turned into its package:type/entry name, so the
    // message says which of the four views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
