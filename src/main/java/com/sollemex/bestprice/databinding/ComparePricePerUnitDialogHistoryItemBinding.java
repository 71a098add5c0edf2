/*
 * Binds the views of the compare_price_per_unit_dialog_history_item layout to final fields,
 * including an included table header exposed as its own binding. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each ID in a fixed order, wraps the header in
 * ComparePricePerUnitTableHeaderBinding, and constructs the instance only when every lookup
 * succeeds; otherwise it throws naming the first absent ID.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class ComparePricePerUnitDialogHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores a nested binding rather than a View, so the header's own children are reached through
   * this field.
   */
  @NonNull
  public final ComparePricePerUnitTableHeaderBinding ilTableHeader;

  @NonNull
  public final ImageView ivBtnMoreMenu;

  @NonNull
  public final RecyclerView recyclerViewHistoryItem;

  @NonNull
  public final TextView tvNoteOfBestPrice;

  /**
   * Private; bind is its only caller and passes only views and bindings it has already obtained.
   */
  private ComparePricePerUnitDialogHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComparePricePerUnitTableHeaderBinding ilTableHeader,
      @NonNull ImageView ivBtnMoreMenu, @NonNull RecyclerView recyclerViewHistoryItem,
      @NonNull TextView tvNoteOfBestPrice) {
    this.rootView = rootView;
    this.ilTableHeader = ilTableHeader;
    this.ivBtnMoreMenu = ivBtnMoreMenu;
    this.recyclerViewHistoryItem = recyclerViewHistoryItem;
    this.tvNoteOfBestPrice = tvNoteOfBestPrice;
  }

  /**
   * Returns the root passed to bind, cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no container layout params.
   */
  @NonNull
  public static ComparePricePerUnitDialogHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparePricePerUnitDialogHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.compare_price_per_unit_dialog_history_item, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root holding all four children; another root type fails the final
   * cast.
   */
  @NonNull
  public static ComparePricePerUnitDialogHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id naming the view just tried. For example, if the header
    // and ivBtnMoreMenu are found but recyclerViewHistoryItem is not, the message uses
    // R.id.recyclerViewHistoryItem.
    missingId: {
      id = R.id.ilTableHeader;
      // The header is fetched as a plain View because only the nested binding built from it is
      // stored.
      View ilTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (ilTableHeader == null) {
        break missingId;
      }
      // Nothing here catches an exception from the nested bind, so any such exception leaves this
      // method as it is.
      ComparePricePerUnitTableHeaderBinding binding_ilTableHeader = ComparePricePerUnitTableHeaderBinding.bind(ilTableHeader);

      id = R.id.ivBtnMoreMenu;
      ImageView ivBtnMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMoreMenu == null) {
        break missingId;
      }

      id = R.id.recyclerViewHistoryItem;
      RecyclerView recyclerViewHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistoryItem == null) {
        break missingId;
      }

      id = R.id.tvNoteOfBestPrice;
      TextView tvNoteOfBestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteOfBestPrice == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new ComparePricePerUnitDialogHistoryItemBinding((ConstraintLayout) rootView,
          binding_ilTableHeader, ivBtnMoreMenu, recyclerViewHistoryItem, tvNoteOfBestPrice);
    }
    // e.g. "com.sollemex.bestprice:id/ivBtnMoreMenu" when the menu button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view always ends here, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
