/*
 * Binds the activity_money_transfer_actvity layout, exposing its app bar and toolbar alongside the
 * ConstraintLayout root. Callers use inflate to build the tree from the layout resource, or bind
 * for a tree that already exists; both paths end in bind. bind checks money_transfer_appBar, then
 * money_transfer_toolbar, and throws on the first missing one before any instance is created.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * ViewBinding class for the activity_money_transfer_actvity layout.
 */
public final class ActivityMoneyTransferActvityBinding implements ViewBinding {
    
    /**
     * Root of the tree, exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final AppBarLayout moneyTransferAppBar;
    
    @NonNull
    public final Toolbar moneyTransferToolbar;
    
    /**
     * Private, so every instance comes from bind after both lookups succeed.
     */
    private ActivityMoneyTransferActvityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout moneyTransferAppBar,
            @NonNull Toolbar moneyTransferToolbar) {
        this.rootView = rootView;
        this.moneyTransferAppBar = moneyTransferAppBar;
        this.moneyTransferToolbar = moneyTransferToolbar;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMoneyTransferActvityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMoneyTransferActvityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used only for layout params; attachment is done next and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_money_transfer_actvity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityMoneyTransferActvityBinding bind(@NonNull View rootView) {
        int id;
        
        // Because id is reused, the NullPointerException message names whichever of the two
        // lookups failed, and the app bar is checked first.
        id = R.id.money_transfer_appBar;
        AppBarLayout moneyTransferAppBar = ViewBindings.findChildViewById(rootView, id);
        if (moneyTransferAppBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.money_transfer_toolbar;
        // Assigning to the androidx Toolbar type throws ClassCastException if the view with this
        // id is the platform Toolbar or another class.
        Toolbar moneyTransferToolbar = ViewBindings.findChildViewById(rootView, id);
        if (moneyTransferToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // The cast requires the layout's root to be a ConstraintLayout.
        return new ActivityMoneyTransferActvityBinding((ConstraintLayout) rootView, moneyTransferAppBar, moneyTransferToolbar);
    }
}
