/*
 * Binds the views of the compare_price_per_unit_dialog_compare_result layout, whose root is a
 * LinearLayout, to final fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up a close button, a card, a RecyclerView and two TextViews in a fixed order
 * and builds the binding only when all five are found; otherwise it throws naming the first absent
 * ID.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class ComparePricePerUnitDialogCompareResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvDialogCompareItemInside;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNoteOfBestPrice;

  /**
   * Private; bind supplies it only with views it has already found.
   */
  private ComparePricePerUnitDialogCompareResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull CardView cvDialogCompareItemInside,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvNoteOfBestPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvDialogCompareItemInside = cvDialogCompareItemInside;
    this.recyclerView = recyclerView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNoteOfBestPrice = tvNoteOfBestPrice;
  }

  /**
   * Returns the view given to bind, cast to LinearLayout there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static ComparePricePerUnitDialogCompareResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePricePerUnitDialogCompareResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root; the parent, when given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.compare_price_per_unit_dialog_compare_result, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, unlike the ConstraintLayout roots of the sibling
   * bindings, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ComparePricePerUnitDialogCompareResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the ID just tried. For example, if btnClose and
    // cvDialogCompareItemInside are found but recyclerView is not, the message is built from
    // R.id.recyclerView.
    missingId: {
      id = R.id.btnClose;
      // Null here means no descendant of rootView has this ID.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cvDialogCompareItemInside;
      CardView cvDialogCompareItemInside = ViewBindings.findChildViewById(rootView, id);
      if (cvDialogCompareItemInside == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvNoteOfBestPrice;
      TextView tvNoteOfBestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteOfBestPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ComparePricePerUnitDialogCompareResultBinding((LinearLayout) rootView, btnClose,
          cvDialogCompareItemInside, recyclerView, tvDialogTitle, tvNoteOfBestPrice);
    }
    // e.g. "com.sollemex.bestprice:id/btnClose" if the close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; an absent view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
