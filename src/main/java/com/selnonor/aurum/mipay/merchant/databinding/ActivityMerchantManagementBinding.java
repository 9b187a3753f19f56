/*
 * Wraps the activity_merchant_management layout in an object whose fields are its app bar,
 * toolbar, add button, progress bar and recycler view. inflate creates the view tree from the
 * layout resource, optionally attaches it to a parent and passes it to bind; bind can also be
 * called directly on a tree that already exists. bind resolves the five ids in a fixed order and
 * throws on the first one that is absent, so any instance it returns holds non-null references in
 * every field.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * ViewBinding class for the activity_merchant_management layout.
 */
public final class ActivityMerchantManagementBinding implements ViewBinding {
    
    /**
     * Root of the tree, held privately and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final AppBarLayout manageMerchantAppbarLayout;
    
    @NonNull
    public final Toolbar manageMerchantToolbar;
    
    @NonNull
    public final Button merchantManageAdd;
    
    @NonNull
    public final ProgressBar merchantManageProgressbar;
    
    @NonNull
    public final RecyclerView merchantManageRecyclerview;
    
    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * view.
     */
    private ActivityMerchantManagementBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout manageMerchantAppbarLayout,
            @NonNull Toolbar manageMerchantToolbar,
            @NonNull Button merchantManageAdd,
            @NonNull ProgressBar merchantManageProgressbar,
            @NonNull RecyclerView merchantManageRecyclerview) {
        this.rootView = rootView;
        this.manageMerchantAppbarLayout = manageMerchantAppbarLayout;
        this.manageMerchantToolbar = manageMerchantToolbar;
        this.merchantManageAdd = merchantManageAdd;
        this.merchantManageProgressbar = merchantManageProgressbar;
        this.merchantManageRecyclerview = merchantManageRecyclerview;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMerchantManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout params from any container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMerchantManagementBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left to the next step, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_merchant_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityMerchantManagementBinding bind(@NonNull View rootView) {
        int id;
        
        // Each lookup searches below rootView for the id. On a miss, the message carries the full
        // resource name from getResourceName in the package:id/name form, and the later lookups
        // are not run.
        id = R.id.manageMerchant_appbarLayout;
        AppBarLayout manageMerchantAppbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (manageMerchantAppbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.manageMerchant_toolbar;
        // Assigning the found view to Toolbar throws ClassCastException if the view with this id
        // is some other class, for example the platform Toolbar rather than the androidx one.
        Toolbar manageMerchantToolbar = ViewBindings.findChildViewById(rootView, id);
        if (manageMerchantToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.merchantManage_add;
        Button merchantManageAdd = ViewBindings.findChildViewById(rootView, id);
        if (merchantManageAdd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.merchantManage_progressbar;
        ProgressBar merchantManageProgressbar = ViewBindings.findChildViewById(rootView, id);
        if (merchantManageProgressbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // Last lookup; reaching the constructor means all five ids resolved.
        id = R.id.merchantManage_recyclerview;
        RecyclerView merchantManageRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (merchantManageRecyclerview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // The cast requires the layout's root to be a ConstraintLayout; the arguments follow the
        // constructor's parameter order.
        return new ActivityMerchantManagementBinding((ConstraintLayout) rootView, manageMerchantAppbarLayout, manageMerchantToolbar, merchantManageAdd, merchantManageProgressbar, merchantManageRecyclerview);
    }
}
