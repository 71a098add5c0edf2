/*
 * Binds the price_per_unit_dialog_history layout to seven typed view fields, including a
 * RecyclerView, plus its ConstraintLayout root. inflate builds the tree from the layout resource
 * and passes the root to bind, which looks up each required view by ID in order. bind constructs
 * the object only if all seven were found; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class PricePerUnitDialogHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvAlertOnNoAnyItem;

  @NonNull
  public final LinearLayout llTableHeader;

  @NonNull
  public final RecyclerView recyclerViewTypeTable;

  @NonNull
  public final TextView tvAlertOnNoAnyItem;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private and called only from bind after every lookup succeeded, so all seven public fields are
   * non-null for the life of the object.
   */
  private PricePerUnitDialogHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClear, @NonNull ImageView btnClose,
      @NonNull CardView cvAlertOnNoAnyItem, @NonNull LinearLayout llTableHeader,
      @NonNull RecyclerView recyclerViewTypeTable, @NonNull TextView tvAlertOnNoAnyItem,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.cvAlertOnNoAnyItem = cvAlertOnNoAnyItem;
    this.llTableHeader = llTableHeader;
    this.recyclerViewTypeTable = recyclerViewTypeTable;
    this.tvAlertOnNoAnyItem = tvAlertOnNoAnyItem;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricePerUnitDialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved to LayoutParams until a
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricePerUnitDialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without attaching, then attaches explicitly. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.price_per_unit_dialog_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricePerUnitDialogHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The ID checks run in the order listed below, so when several views are absent, only the
    // earliest one (starting with btnClear) is reported.
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cvAlertOnNoAnyItem;
      CardView cvAlertOnNoAnyItem = ViewBindings.findChildViewById(rootView, id);
      if (cvAlertOnNoAnyItem == null) {
        break missingId;
      }

      id = R.id.llTableHeader;
      LinearLayout llTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTableHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewTypeTable;
      RecyclerView recyclerViewTypeTable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTypeTable == null) {
        break missingId;
      }

      id = R.id.tvAlertOnNoAnyItem;
      TextView tvAlertOnNoAnyItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertOnNoAnyItem == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different top element fails
      // with a ClassCastException even though every child was found.
      return new PricePerUnitDialogHistoryBinding((ConstraintLayout) rootView, btnClear, btnClose,
          cvAlertOnNoAnyItem, llTableHeader, recyclerViewTypeTable, tvAlertOnNoAnyItem,
          tvDialogTitle);
    }
    // Converts the numeric ID held at the break into its package:type/entry name for the message,
    // for example the tvDialogTitle entry when that was the only view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
