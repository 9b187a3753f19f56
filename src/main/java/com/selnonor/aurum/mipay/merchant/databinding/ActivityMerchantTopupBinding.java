/*
 * Holds typed references to the fifteen named views of the activity_merchant_topup layout, plus
 * its root ConstraintLayout. inflate builds the tree from the layout resource, optionally adds it
 * to a parent and then calls bind, which can also take a tree built elsewhere. bind looks up each
 * id in turn, from merchant_topup_amount through nestedScrollView, and throws a
 * NullPointerException naming the first id it cannot find. The binding is only constructed once
 * all fifteen views are present. Fields are final and set once, so a binding never points at a
 * different view later.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * ViewBinding class for the activity_merchant_topup layout.
 */
public final class ActivityMerchantTopupBinding implements ViewBinding {
    
    /**
     * Root of the tree, reachable only through getRoot; bind casts to this type, so the layout's
     * root element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Declared as a plain EditText, whereas the description and PIN inputs are TextInputEditText;
     * callers get only the EditText API through this field.
     */
    @NonNull
    public final EditText merchantTopupAmount;
    
    @NonNull
    public final AppBarLayout merchantTopupAppbar;
    
    @NonNull
    public final TextView merchantTopupBalance;
    
    @NonNull
    public final MaterialButton merchantTopupBtn;
    
    @NonNull
    public final TextView merchantTopupCommision;
    
    /**
     * The description input and its TextInputLayout are bound as two separate fields with their
     * own ids; neither is reached through the other.
     */
    @NonNull
    public final TextInputEditText merchantTopupDesc;
    
    @NonNull
    public final TextInputLayout merchantTopupDescLayout;
    
    @NonNull
    public final TextView merchantTopupFeecommision;
    
    @NonNull
    public final TextView merchantTopupId;
    
    /**
     * Like the description pair, the PIN input and its layout are looked up independently, and
     * each must be present for bind to succeed.
     */
    @NonNull
    public final TextInputEditText merchantTopupPin;
    
    @NonNull
    public final TextInputLayout merchantTopupPinLayout;
    
    @NonNull
    public final ProgressBar merchantTopupProgressbar;
    
    @NonNull
    public final Toolbar merchantTopupToolbar;
    
    @NonNull
    public final TextView merchantTopupTotalAmount;
    
    @NonNull
    public final NestedScrollView nestedScrollView;
    
    /**
     * Private, so instances come only from bind; parameter order here must match the argument
     * order in bind's final call.
     */
    private ActivityMerchantTopupBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText merchantTopupAmount,
            @NonNull AppBarLayout merchantTopupAppbar,
            @NonNull TextView merchantTopupBalance,
            @NonNull MaterialButton merchantTopupBtn,
            @NonNull TextView merchantTopupCommision,
            @NonNull TextInputEditText merchantTopupDesc,
            @NonNull TextInputLayout merchantTopupDescLayout,
            @NonNull TextView merchantTopupFeecommision,
            @NonNull TextView merchantTopupId,
            @NonNull TextInputEditText merchantTopupPin,
            @NonNull TextInputLayout merchantTopupPinLayout,
            @NonNull ProgressBar merchantTopupProgressbar,
            @NonNull Toolbar merchantTopupToolbar,
            @NonNull TextView merchantTopupTotalAmount,
            @NonNull NestedScrollView nestedScrollView) {
        this.rootView = rootView;
        this.merchantTopupAmount = merchantTopupAmount;
        this.merchantTopupAppbar = merchantTopupAppbar;
        this.merchantTopupBalance = merchantTopupBalance;
        this.merchantTopupBtn = merchantTopupBtn;
        this.merchantTopupCommision = merchantTopupCommision;
        this.merchantTopupDesc = merchantTopupDesc;
        this.merchantTopupDescLayout = merchantTopupDescLayout;
        this.merchantTopupFeecommision = merchantTopupFeecommision;
        this.merchantTopupId = merchantTopupId;
        this.merchantTopupPin = merchantTopupPin;
        this.merchantTopupPinLayout = merchantTopupPinLayout;
        this.merchantTopupProgressbar = merchantTopupProgressbar;
        this.merchantTopupToolbar = merchantTopupToolbar;
        this.merchantTopupTotalAmount = merchantTopupTotalAmount;
        this.nestedScrollView = nestedScrollView;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMerchantTopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMerchantTopupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used only to build layout params for the root, and attaching
        // happens separately; attachToParent true with a null parent would fail at addView, so
        // callers pass a parent whenever they ask for attachment.
        View root = inflater.inflate(R.layout.activity_merchant_topup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityMerchantTopupBinding bind(@NonNull View rootView) {
        int id;
        
        // id is reassigned before each lookup so that the error message always names the id that
        // just failed; the checks run top to bottom and stop at the first miss.
        id = R.id.merchant_topup_amount;
        // The generic lookup returns whatever view carries the id, and assigning it here throws
        // ClassCastException if that view is not an EditText or subclass; the same applies to
        // every typed lookup below.
        EditText merchantTopupAmount = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupAmount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.merchant_topup_appbar;
        AppBarLayout merchantTopupAppbar = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupAppbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.merchant_topup_balance;
        TextView merchantTopupBalance = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // Typed as MaterialButton, so the view at merchant_topup_btn must be a MaterialButton or
        // subclass rather than a plain Button.
        id = R.id.merchant_topup_btn;
        MaterialButton merchantTopupBtn = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.merchant_topup_commision;
        TextView merchantTopupCommision = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupCommision == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.merchant_topup_desc;
        TextInputEditText merchantTopupDesc = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.merchant_topup_desc_layout;
        TextInputLayout merchantTopupDescLayout = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupDescLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.merchant_topup_feecommision;
        TextView merchantTopupFeecommision = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupFeecommision == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // This TextView is bound to merchant_topup_id; it is a display field, separate from the
        // amount and PIN inputs.
        id = R.id.merchant_topup_id;
        TextView merchantTopupId = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupId == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.merchant_topup_pin;
        TextInputEditText merchantTopupPin = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupPin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.merchant_topup_pin_layout;
        TextInputLayout merchantTopupPinLayout = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupPinLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // The progress bar is bound like every other view; bind does not change its visibility.
        id = R.id.merchant_topup_progressbar;
        ProgressBar merchantTopupProgressbar = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupProgressbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.merchant_topup_toolbar;
        Toolbar merchantTopupToolbar = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.merchant_topup_totalAmount;
        TextView merchantTopupTotalAmount = ViewBindings.findChildViewById(rootView, id);
        if (merchantTopupTotalAmount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // Final lookup uses an id without the merchant_topup prefix, so a missing scroll view is
        // reported as nestedScrollView.
        id = R.id.nestedScrollView;
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (nestedScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // The fifteen arguments must stay in the constructor's parameter order; several share the
        // type TextView or TextInputEditText, so a swap would still compile and silently bind the
        // wrong view.
        return new ActivityMerchantTopupBinding((ConstraintLayout) rootView, merchantTopupAmount, merchantTopupAppbar, merchantTopupBalance, merchantTopupBtn, merchantTopupCommision, merchantTopupDesc, merchantTopupDescLayout, merchantTopupFeecommision, merchantTopupId, merchantTopupPin, merchantTopupPinLayout, merchantTopupProgressbar, merchantTopupToolbar, merchantTopupTotalAmount, nestedScrollView);
    }
}
