/*
 * Gives typed access to the activity_main layout. Either inflate builds the view tree from the
 * layout resource and passes it to bind, or a caller passes an already built tree straight to
 * bind. bind looks up the bottom navigation view and then the fragment container by id. It throws
 * a NullPointerException naming the first id it cannot find, and only after both are found does it
 * create the binding, so a returned instance always holds all three views.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * ViewBinding class for the activity_main layout.
 */
public final class ActivityMainBinding implements ViewBinding {
    
    /**
     * Top of the inflated tree, returned by getRoot; bind casts its argument to ConstraintLayout,
     * so the layout's root must be one or a ClassCastException is thrown.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final BottomNavigationView mainBottomNav;
    
    @NonNull
    public final FragmentContainerView mainFragmentContainer;
    
    private ActivityMainBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView mainBottomNav,
            @NonNull FragmentContainerView mainFragmentContainer) {
        this.rootView = rootView;
        this.mainBottomNav = mainBottomNav;
        this.mainFragmentContainer = mainFragmentContainer;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false stops it
        // attaching, so attachToParent alone decides; when that flag is true parent must not be
        // null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        
        // id is reused so the exception message names the lookup that just failed; main_bottom_nav
        // is checked first, so if both views are missing only main_bottom_nav is reported.
        id = R.id.main_bottom_nav;
        BottomNavigationView mainBottomNav = ViewBindings.findChildViewById(rootView, id);
        if (mainBottomNav == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.mainFragmentContainer;
        FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (mainFragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // Private constructor reached only from here, after both lookups have succeeded.
        return new ActivityMainBinding((ConstraintLayout) rootView, mainBottomNav, mainFragmentContainer);
    }
}
