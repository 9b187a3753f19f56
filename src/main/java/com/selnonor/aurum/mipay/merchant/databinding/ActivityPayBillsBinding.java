/*
 * Binds the activity_pay_bills layout, whose only named view is the fragment container
 * main_navHost under a ConstraintLayout root. Both inflate overloads end in bind, which throws a
 * NullPointerException naming main_navHost when that view is missing. Otherwise it returns a
 * binding holding the root and the container.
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
 * ViewBinding class for the activity_pay_bills layout.
 */
public final class ActivityPayBillsBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final FragmentContainerView mainNavHost;
    
    private ActivityPayBillsBinding(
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
    public static ActivityPayBillsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityPayBillsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only supplies layout params here; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.activity_pay_bills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityPayBillsBinding bind(@NonNull View rootView) {
        int id;
        
        // Same id constant as ActivityMobileMoneyTransferBinding uses, so both layouts name their
        // container main_navHost.
        id = R.id.main_navHost;
        FragmentContainerView mainNavHost = ViewBindings.findChildViewById(rootView, id);
        if (mainNavHost == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // The cast requires a ConstraintLayout root; otherwise a ClassCastException is thrown.
        return new ActivityPayBillsBinding((ConstraintLayout) rootView, mainNavHost);
    }
}
