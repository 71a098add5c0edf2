/*
 * Binds the history screen layout: a back card and icon, title frames, edit and export buttons, an
 * input/output zone, a RecyclerView and an included ad-banner layout. inflate builds the view tree
 * and hands it to bind, which checks ten IDs in a fixed order. Along the way, bind wraps the
 * include in its own nested binding. The first missing view ends in a NullPointerException naming
 * its ID; otherwise every field is set and non-null.
 */
package com.sollemex.bestprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollemex.bestprice.R;

public final class ComparePricePerUnitHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnEditItem;

    @NonNull
    public final ImageView btnExportData;

    @NonNull
    public final ConstraintLayout clInputOutputZone;

    @NonNull
    public final CardView cvBtnBack;

    @NonNull
    public final FrameLayout flAppSubTitle;

    @NonNull
    public final FrameLayout flAppTitle;

    /**
     * Holds the nested binding of the included banner layout rather than its raw view, so callers
     * reach the banner's children through this object.
     */
    @NonNull
    public final ItemAdsBannerBinding incAdView;

    @NonNull
    public final ImageView ivAppTitle;

    @NonNull
    public final ImageView ivBtnBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, once each of the ten views has been found.
     */
    private ComparePricePerUnitHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnEditItem, @NonNull ImageView btnExportData,
            @NonNull ConstraintLayout clInputOutputZone, @NonNull CardView cvBtnBack,
            @NonNull FrameLayout flAppSubTitle, @NonNull FrameLayout flAppTitle,
            @NonNull ItemAdsBannerBinding incAdView, @NonNull ImageView ivAppTitle,
            @NonNull ImageView ivBtnBack, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnEditItem = btnEditItem;
        this.btnExportData = btnExportData;
        this.clInputOutputZone = clInputOutputZone;
        this.cvBtnBack = cvBtnBack;
        this.flAppSubTitle = flAppSubTitle;
        this.flAppTitle = flAppTitle;
        this.incAdView = incAdView;
        this.ivAppTitle = ivAppTitle;
        this.ivBtnBack = ivBtnBack;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComparePricePerUnitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached; the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComparePricePerUnitHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. When attachToParent is true, parent must
        // be non-null, or the addView call below throws.
        View root = inflater.inflate(R.layout.compare_price_per_unit_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComparePricePerUnitHistoryBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID, which is reported below.
        int id;
        // Failure is reported for the first missing ID in this order. For example, if ivAppTitle
        // is absent, the nested banner binding has already been built, but it is dropped when the
        // exception is thrown.
        missingId: {
            id = R.id.btnEditItem;
            ImageView btnEditItem = ViewBindings.findChildViewById(rootView, id);
            if (btnEditItem == null) {
                break missingId;
            }

            id = R.id.btnExportData;
            ImageView btnExportData = ViewBindings.findChildViewById(rootView, id);
            if (btnExportData == null) {
                break missingId;
            }

            id = R.id.clInputOutputZone;
            ConstraintLayout clInputOutputZone = ViewBindings.findChildViewById(rootView, id);
            if (clInputOutputZone == null) {
                break missingId;
            }

            id = R.id.cvBtnBack;
            CardView cvBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBtnBack == null) {
                break missingId;
            }

            id = R.id.flAppSubTitle;
            FrameLayout flAppSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (flAppSubTitle == null) {
                break missingId;
            }

            id = R.id.flAppTitle;
            FrameLayout flAppTitle = ViewBindings.findChildViewById(rootView, id);
            if (flAppTitle == null) {
                break missingId;
            }

            id = R.id.incAdView;
            // The include is found as a plain View by the include's ID, because its concrete type
            // belongs to the included layout's root.
            View incAdView = ViewBindings.findChildViewById(rootView, id);
            if (incAdView == null) {
                break missingId;
            }
            // The outer null check only proves the include exists. Binding its inner views is left
            // to ItemAdsBannerBinding.bind, which runs before the remaining lookups continue.
            ItemAdsBannerBinding binding_incAdView = ItemAdsBannerBinding.bind(incAdView);

            id = R.id.ivAppTitle;
            ImageView ivAppTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivAppTitle == null) {
                break missingId;
            }

            id = R.id.ivBtnBack;
            ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; another root type throws
            // ClassCastException even after all ten lookups pass.
            return new ComparePricePerUnitHistoryBinding((ConstraintLayout) rootView,
                    btnEditItem, btnExportData, clInputOutputZone, cvBtnBack, flAppSubTitle,
                    flAppTitle, binding_incAdView, ivAppTitle, ivBtnBack, recyclerView);
        }
        // Turns the failing int ID into its package:type/name text for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
