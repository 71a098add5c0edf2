/*
 * Gives typed access to the views of one inflated result row. Both inflate overloads turn the row
 * layout into a view and hand its root to bind. bind looks up the five required children below
 * that root in a fixed order and packs them, with the root, into an instance whose fields never
 * change. The first missing child stops the lookup and throws, so a layout that drops or renames
 * one of these IDs fails at bind time, not at a later field access.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

/**
 * Typed references for a result row that is not the best price. Same shape as the highlighted
 * row: its root LinearLayout is exposed both as the root and as llItemA.
 */
public final class ComparePricePerUnitItemFormResultNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItemA;

    @NonNull
    public final LinearLayout llTableBody;

    @NonNull
    public final TextView tvPricePerUnit;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvProductSize;

    /**
     * Private, so bind is the only way to get an instance, and only after every view has been
     * found.
     */
    private ComparePricePerUnitItemFormResultNormalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItemA, @NonNull LinearLayout llTableBody,
            @NonNull TextView tvPricePerUnit, @NonNull TextView tvProductName,
            @NonNull TextView tvProductPrice, @NonNull TextView tvProductSize) {
        this.rootView = rootView;
        this.llItemA = llItemA;
        this.llTableBody = llTableBody;
        this.tvPricePerUnit = tvPricePerUnit;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvProductSize = tvProductSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComparePricePerUnitItemFormResultNormalBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot apply the layout_* attributes of the row's root
        // element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComparePricePerUnitItemFormResultNormalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching: with attaching, inflate would return the parent, and
        // bind needs the row's own root.
        View root = inflater.inflate(R.layout.compare_price_per_unit_item_form_result_normal, parent, false);
        // A true flag with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComparePricePerUnitItemFormResultNormalBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            // The root itself serves as llItemA; a layout whose root is not a LinearLayout throws
            // ClassCastException on this cast.
            LinearLayout llItemA = (LinearLayout) rootView;

            // id is set before each lookup, so a break reports the view that was being looked for.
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

            // Reached only when all five lookups found their view.
            return new ComparePricePerUnitItemFormResultNormalBinding((LinearLayout) rootView,
                    llItemA, llTableBody, tvPricePerUnit, tvProductName, tvProductPrice,
                    tvProductSize);
        }
        // getResourceName gives the package:type/entry form, so a missing tvProductName is
        // reported as "com.sollemex.bestprice:id/tvProductName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
