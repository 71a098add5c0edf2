/*
 * Gives typed access to the four views of one row of the history table: the row body and the
 * price, percent discount and price-after-discount texts. inflate builds the row and passes it to
 * bind, which finds each view by id, throws a NullPointerException naming the first one missing,
 * and otherwise builds the binding around a ConstraintLayout root.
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

public final class PriceBeforePercentDiscountHistoryItemTypeTableBinding implements ViewBinding {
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
   * Reachable only through bind, so every field passed here has already been checked for null.
   */
  private PriceBeforePercentDiscountHistoryItemTypeTableBinding(@NonNull ConstraintLayout rootView,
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
  public static PriceBeforePercentDiscountHistoryItemTypeTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the row's layout params stay unset until the row is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBeforePercentDiscountHistoryItemTypeTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned view is always the row's root, never
    // the parent.
    View root = inflater.inflate(R.layout.price_before_percent_discount_history_item_type_table, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBeforePercentDiscountHistoryItemTypeTableBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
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

      // Fails with ClassCastException if the row root is not a ConstraintLayout.
      return new PriceBeforePercentDiscountHistoryItemTypeTableBinding((ConstraintLayout) rootView,
          llTableBody, tvPercentDiscount, tvPriceAfterDiscount, tvProductPrice);
    }
    // Names the missing view by its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
