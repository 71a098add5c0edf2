/*
 * Binds the six TextViews of the compare_price_per_unit_dialog_compare_other_item layout to final
 * fields. The inflate overloads create the view tree and always finish in bind. bind resolves each
 * TextView by ID in a set order and constructs the binding only when every one is present; the
 * first ID that resolves to null ends the method with an exception naming it.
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

public final class ComparePricePerUnitDialogCompareOtherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFrontOfPricePerUnit;

  @NonNull
  public final TextView tvFrontOfUnitPerPrice;

  @NonNull
  public final TextView tvPricePerUnit;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvUnitPerPrice;

  /**
   * Private, so instances exist only through bind, which has already rejected any null view.
   */
  private ComparePricePerUnitDialogCompareOtherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFrontOfPricePerUnit, @NonNull TextView tvFrontOfUnitPerPrice,
      @NonNull TextView tvPricePerUnit, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNo, @NonNull TextView tvUnitPerPrice) {
    this.rootView = rootView;
    this.tvFrontOfPricePerUnit = tvFrontOfPricePerUnit;
    this.tvFrontOfUnitPerPrice = tvFrontOfUnitPerPrice;
    this.tvPricePerUnit = tvPricePerUnit;
    this.tvProductName = tvProductName;
    this.tvProductNo = tvProductNo;
    this.tvUnitPerPrice = tvUnitPerPrice;
  }

  /**
   * Gives back the view bind received, typed as ConstraintLayout by its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller must attach getRoot and the root's layout params come only from
   * the layout itself.
   */
  @NonNull
  public static ComparePricePerUnitDialogCompareOtherItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePricePerUnitDialogCompareOtherItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, while still letting the
    // parent generate that root's layout params.
    View root = inflater.inflate(R.layout.compare_price_per_unit_dialog_compare_other_item, parent, false);
    // Adding the view by hand here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that is a ConstraintLayout and contains all six TextViews; a root of another
   * type fails the cast before construction.
   */
  @NonNull
  public static ComparePricePerUnitDialogCompareOtherItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    // For example, if tvFrontOfPricePerUnit is present but tvFrontOfUnitPerPrice is not, the
    // exception names R.id.tvFrontOfUnitPerPrice.
    missingId: {
      id = R.id.tvFrontOfPricePerUnit;
      // Returns null when rootView has no descendant with this ID, and that null triggers the
      // break.
      TextView tvFrontOfPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontOfPricePerUnit == null) {
        break missingId;
      }

      id = R.id.tvFrontOfUnitPerPrice;
      TextView tvFrontOfUnitPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontOfUnitPerPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerUnit;
      TextView tvPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerUnit == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductNo;
      TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNo == null) {
        break missingId;
      }

      id = R.id.tvUnitPerPrice;
      TextView tvUnitPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPerPrice == null) {
        break missingId;
      }

      // Only reachable once every lookup above has returned a view.
      return new ComparePricePerUnitDialogCompareOtherItemBinding((ConstraintLayout) rootView,
          tvFrontOfPricePerUnit, tvFrontOfUnitPerPrice, tvPricePerUnit, tvProductName, tvProductNo,
          tvUnitPerPrice);
    }
    // e.g. "com.sollemex.bestprice:id/tvPricePerUnit" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so callers never hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
