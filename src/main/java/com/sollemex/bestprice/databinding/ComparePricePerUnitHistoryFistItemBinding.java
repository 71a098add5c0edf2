/*
 * Binds the history first-item layout to seven text views: product name, price and size, price per
 * unit, unit per price, and the two tvFrontOf views. inflate creates the tree from the layout
 * resource and passes it to bind. bind looks up each text view by ID in a fixed order and, if all
 * are found, wraps them with the ConstraintLayout root. The first missing ID raises a
 * NullPointerException naming it, so a returned binding never holds a null view.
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

public final class ComparePricePerUnitHistoryFistItemBinding implements ViewBinding {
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
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvProductSize;

    @NonNull
    public final TextView tvUnitPerPrice;

    /**
     * Private, so the only way to get an instance is through bind, after all seven lookups
     * succeed.
     */
    private ComparePricePerUnitHistoryFistItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvFrontOfPricePerUnit, @NonNull TextView tvFrontOfUnitPerPrice,
            @NonNull TextView tvPricePerUnit, @NonNull TextView tvProductName,
            @NonNull TextView tvProductPrice, @NonNull TextView tvProductSize,
            @NonNull TextView tvUnitPerPrice) {
        this.rootView = rootView;
        this.tvFrontOfPricePerUnit = tvFrontOfPricePerUnit;
        this.tvFrontOfUnitPerPrice = tvFrontOfUnitPerPrice;
        this.tvPricePerUnit = tvPricePerUnit;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvProductSize = tvProductSize;
        this.tvUnitPerPrice = tvUnitPerPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComparePricePerUnitHistoryFistItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates the tree with no parent and no attachment; the caller decides where getRoot()
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComparePricePerUnitHistoryFistItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing parent to the inflater only shapes the root's layout params, because attachment
        // is always false. Adding is done by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.compare_price_per_unit_history_fist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComparePricePerUnitHistoryFistItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID, which is reported below.
        int id;
        // id is assigned before every break, so after the block it holds the ID whose lookup
        // failed. For example, a missing tvProductSize leaves R.id.tvProductSize in id, and the
        // two later lookups never run.
        missingId: {
            id = R.id.tvFrontOfPricePerUnit;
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

            id = R.id.tvUnitPerPrice;
            TextView tvUnitPerPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPerPrice == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException rather than the missing-view error.
            return new ComparePricePerUnitHistoryFistItemBinding((ConstraintLayout) rootView,
                    tvFrontOfPricePerUnit, tvFrontOfUnitPerPrice, tvPricePerUnit, tvProductName,
                    tvProductPrice, tvProductSize, tvUnitPerPrice);
        }
        // Renders the failing ID as its package:type/name string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
