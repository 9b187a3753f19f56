/*
 * Binds the activity_mobile_money_transfer layout, whose only named view is the fragment container
 * main_navHost under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind
 * throws a NullPointerException naming main_navHost if that view is absent, so any returned
 * binding holds both references.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

/**
 * ViewBinding class for the activity_mobile_money_transfer layout.
 */
public final class ActivityMobileMoneyTransferBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final FragmentContainerView mainNavHost;
    
    private ActivityMobileMoneyTransferBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView mainNavHost) {
        this.rootView = rootView;
        this.mainNavHost = mainNavHost;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMobileMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMobileMoneyTransferBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies layout params only; if attachToParent is true, parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.activity_mobile_money_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityMobileMoneyTransferBinding bind(@NonNull View rootView) {
        int id;
        
        // ActivityPayBillsBinding looks up the same R.id.main_navHost constant, so both layouts
        // share this id.
        id = R.id.main_navHost;
        FragmentContainerView mainNavHost = ViewBindings.findChildViewById(rootView, id);
        if (mainNavHost == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // The cast requires a ConstraintLayout root; any other root type throws
        // ClassCastException.
        return new ActivityMobileMoneyTransferBinding((ConstraintLayout) rootView, mainNavHost);
    }
}
