/*
 * Binds the item form layout: three EditTexts for product name, price and size, a table-body
 * LinearLayout, and a price-per-unit TextView. inflate creates the view tree and passes it to
 * bind. bind checks the child IDs in a fixed order and treats the LinearLayout root as llItemA.
 * The first missing ID raises a NullPointerException naming it, so a returned binding never has
 * null fields.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class ComparePricePerUnitItemFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etProductName;

    @NonNull
    public final EditText etProductPrice;

    @NonNull
    public final EditText etProductSize;

    /**
     * The same object as rootView, since bind takes it from the root rather than from a lookup.
     */
    @NonNull
    public final LinearLayout llItemA;

    @NonNull
    public final LinearLayout llTableBody;

    @NonNull
    public final TextView tvPricePerUnit;

    /**
     * Private, so instances come only from bind after each child lookup succeeds.
     */
    private ComparePricePerUnitItemFormBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etProductName, @NonNull EditText etProductPrice,
            @NonNull EditText etProductSize, @NonNull LinearLayout llItemA,
            @NonNull LinearLayout llTableBody, @NonNull TextView tvPricePerUnit) {
        this.rootView = rootView;
        this.etProductName = etProductName;
        this.etProductPrice = etProductPrice;
        this.etProductSize = etProductSize;
        this.llItemA = llItemA;
        this.llTableBody = llTableBody;
        this.tvPricePerUnit = tvPricePerUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComparePricePerUnitItemFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComparePricePerUnitItemFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater. When attachToParent is true, the addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.compare_price_per_unit_item_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComparePricePerUnitItemFormBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID, which is reported below.
        int id;
        // id is assigned before every break, so it names the failing view. For example, a missing
        // llTableBody leaves R.id.llTableBody in id, and tvPricePerUnit is never looked up.
        missingId: {
            id = R.id.etProductName;
            EditText etProductName = ViewBindings.findChildViewById(rootView, id);
            if (etProductName == null) {
                break missingId;
            }

            id = R.id.etProductPrice;
            EditText etProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (etProductPrice == null) {
                break missingId;
            }

            id = R.id.etProductSize;
            EditText etProductSize = ViewBindings.findChildViewById(rootView, id);
            if (etProductSize == null) {
                break missingId;
            }

            // llItemA is the root itself and needs no null check. But a root that is not a
            // LinearLayout throws ClassCastException here, after the three EditText lookups and
            // before any missing-view report for the later IDs.
            LinearLayout llItemA = (LinearLayout) rootView;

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

            return new ComparePricePerUnitItemFormBinding((LinearLayout) rootView, etProductName,
                    etProductPrice, etProductSize, llItemA, llTableBody, tvPricePerUnit);
        }
        // Turns the failing int ID into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
