/*
 * Binds the more-menu dialog layout to typed fields. Both inflate overloads turn the layout
 * resource into a view tree and pass it to bind. bind looks up the close button and five text
 * views by ID, checking them one after another, and stores them with the ConstraintLayout root in
 * an immutable holder. A missing ID ends in a NullPointerException naming the first absent view,
 * so no field of a returned instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class ComparePricePerUnitDialogMoreMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvFullScr;

    @NonNull
    public final TextView tvHideOrShow;

    /**
     * Private, so every instance comes from bind after each view has passed its null check.
     */
    private ComparePricePerUnitDialogMoreMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose, @NonNull TextView tvDelete,
            @NonNull TextView tvDialogTitle, @NonNull TextView tvEdit,
            @NonNull TextView tvFullScr, @NonNull TextView tvHideOrShow) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvDelete = tvDelete;
        this.tvDialogTitle = tvDialogTitle;
        this.tvEdit = tvEdit;
        this.tvFullScr = tvFullScr;
        this.tvHideOrShow = tvHideOrShow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComparePricePerUnitDialogMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is created detached, and the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComparePricePerUnitDialogMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build layout params for the root, but attaching is
        // always false here and done by hand below. So parent must be non-null whenever
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.compare_price_per_unit_dialog_more_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComparePricePerUnitDialogMoreMenuBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID, which is reported below.
        int id;
        // Lookups run in a fixed order and the first null wins. If tvEdit is absent, id still
        // holds R.id.tvEdit at the break, and the message reads "Missing required view with ID:
        // <package>:id/tvEdit".
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvFullScr;
            TextView tvFullScr = ViewBindings.findChildViewById(rootView, id);
            if (tvFullScr == null) {
                break missingId;
            }

            id = R.id.tvHideOrShow;
            TextView tvHideOrShow = ViewBindings.findChildViewById(rootView, id);
            if (tvHideOrShow == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after every lookup has succeeded.
            return new ComparePricePerUnitDialogMoreMenuBinding((ConstraintLayout) rootView, btnClose,
                    tvDelete, tvDialogTitle, tvEdit, tvFullScr, tvHideOrShow);
        }
        // getResourceName maps the int ID back to its package:type/name text, so the error names
        // the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
