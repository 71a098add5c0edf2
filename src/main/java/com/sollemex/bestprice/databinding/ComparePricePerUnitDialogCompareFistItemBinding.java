/*
 * Binds the six TextViews of the compare_price_per_unit_dialog_compare_fist_item layout to final
 * fields. Both inflate overloads route through bind. bind looks up each TextView by ID in a fixed
 * order and builds the binding only if all six are found; otherwise it throws with the resource
 * name of the first absent ID.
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

public final class ComparePricePerUnitDialogCompareFistItemBinding implements ViewBinding {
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
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private ComparePricePerUnitDialogCompareFistItemBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the root handed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is not attached; the caller adds
   * getRoot to a hierarchy.
   */
  @NonNull
  public static ComparePricePerUnitDialogCompareFistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePricePerUnitDialogCompareFistItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; the parent only supplies layout
    // params at this point.
    View root = inflater.inflate(R.layout.compare_price_per_unit_dialog_compare_fist_item, parent, false);
    // A true flag combined with a null parent fails at addView, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a ConstraintLayout, for the final cast, and all six TextViews to exist
   * somewhere beneath it.
   */
  @NonNull
  public static ComparePricePerUnitDialogCompareFistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried. For example, if the
    // first four are found and tvProductNo is not, id equals R.id.tvProductNo when the message is
    // built. Only the first absent view in this order is ever reported.
    missingId: {
      id = R.id.tvFrontOfPricePerUnit;
      // A null result means no descendant of rootView carries this ID.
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

      // Reached only after all six lookups succeeded, so every field the constructor receives is
      // non-null.
      return new ComparePricePerUnitDialogCompareFistItemBinding((ConstraintLayout) rootView,
          tvFrontOfPricePerUnit, tvFrontOfUnitPerPrice, tvPricePerUnit, tvProductName, tvProductNo,
          tvUnitPerPrice);
    }
    // The message carries the full resource name, e.g. "com.sollemex.bestprice:id/tvProductNo".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
