/*
 * Binds one row of the history table: a LinearLayout body and three text views for the product
 * price, the percent discount and the price after discount. A RecyclerView adapter can create rows
 * through inflate with a parent and attachToParent false, or rebind an existing row view through
 * bind. bind checks the four IDs in order and throws a NullPointerException naming the first one
 * it cannot find.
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

public final class PriceAfterPercentDiscountHistoryItemTypeTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTableBody;

  @NonNull
  public final TextView tvPercentDiscount;

  @NonNull
  public final TextView tvPriceAfterDiscount;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private PriceAfterPercentDiscountHistoryItemTypeTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTableBody, @NonNull TextView tvPercentDiscount,
      @NonNull TextView tvPriceAfterDiscount, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.llTableBody = llTableBody;
    this.tvPercentDiscount = tvPercentDiscount;
    this.tvPriceAfterDiscount = tvPriceAfterDiscount;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceAfterPercentDiscountHistoryItemTypeTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the row's XML layout params are not applied, so list rows should use the
    // three-argument overload with the list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceAfterPercentDiscountHistoryItemTypeTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row's own root is returned for bind; attaching, if asked
    // for, is done separately below.
    View root = inflater.inflate(R.layout.price_after_percent_discount_history_item_type_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceAfterPercentDiscountHistoryItemTypeTableBinding bind(
      @NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. For example, a row
    // lacking tvPriceAfterDiscount stops after two lookups and reports that ID.
    missingId: {
      id = R.id.llTableBody;
      LinearLayout llTableBody = ViewBindings.findChildViewById(rootView, id);
      if (llTableBody == null) {
        break missingId;
      }

      id = R.id.tvPercentDiscount;
      TextView tvPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentDiscount == null) {
        break missingId;
      }

      id = R.id.tvPriceAfterDiscount;
      TextView tvPriceAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the row's root to be a
      // ConstraintLayout.
      return new PriceAfterPercentDiscountHistoryItemTypeTableBinding((ConstraintLayout) rootView,
          llTableBody, tvPercentDiscount, tvPriceAfterDiscount, tvProductPrice);
    }
    // The numeric ID becomes its resource name, so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
