/*
 * Binds the history layout used for items other than the first. It holds the same price and size
 * text views as the first-item binding, plus a LinearLayout llItemA and a tvProductNo text view.
 * inflate builds the tree and passes it to bind, which checks nine IDs in a fixed order. If all
 * are found, bind packs them with the ConstraintLayout root. The first absent ID raises a
 * NullPointerException with its resource name, so no field of a returned binding is null.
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

public final class ComparePricePerUnitHistoryOtherItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the form bindings, this llItemA is a child found by ID, not the root itself.
     */
    @NonNull
    public final LinearLayout llItemA;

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
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvProductSize;

    @NonNull
    public final TextView tvUnitPerPrice;

    /**
     * Private, so instances exist only after bind has checked all nine views.
     */
    private ComparePricePerUnitHistoryOtherItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llItemA, @NonNull TextView tvFrontOfPricePerUnit,
            @NonNull TextView tvFrontOfUnitPerPrice, @NonNull TextView tvPricePerUnit,
            @NonNull TextView tvProductName, @NonNull TextView tvProductNo,
            @NonNull TextView tvProductPrice, @NonNull TextView tvProductSize,
            @NonNull TextView tvUnitPerPrice) {
        this.rootView = rootView;
        this.llItemA = llItemA;
        this.tvFrontOfPricePerUnit = tvFrontOfPricePerUnit;
        this.tvFrontOfUnitPerPrice = tvFrontOfUnitPerPrice;
        this.tvPricePerUnit = tvPricePerUnit;
        this.tvProductName = tvProductName;
        this.tvProductNo = tvProductNo;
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
    public static ComparePricePerUnitHistoryOtherItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComparePricePerUnitHistoryOtherItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false at the inflater. attachToParent is honoured by the explicit
        // addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.compare_price_per_unit_history_other_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComparePricePerUnitHistoryOtherItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID, which is reported below.
        int id;
        // Each lookup sets id before its null check. The message therefore names the first missing
        // view in this order: a missing tvProductNo is reported even if tvProductPrice is also
        // absent.
        missingId: {
            id = R.id.llItemA;
            // Searched among the root's descendants, so a root view that itself carries this ID
            // would not satisfy it.
            LinearLayout llItemA = ViewBindings.findChildViewById(rootView, id);
            if (llItemA == null) {
                break missingId;
            }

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

            id = R.id.tvProductNo;
            TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
            if (tvProductNo == null) {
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

            // The cast requires a ConstraintLayout root; a different root type throws
            // ClassCastException after the lookups pass.
            return new ComparePricePerUnitHistoryOtherItemBinding((ConstraintLayout) rootView,
                    llItemA, tvFrontOfPricePerUnit, tvFrontOfUnitPerPrice, tvPricePerUnit,
                    tvProductName, tvProductNo, tvProductPrice, tvProductSize, tvUnitPerPrice);
        }
        // Converts the failing int ID to its package:type/name text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
