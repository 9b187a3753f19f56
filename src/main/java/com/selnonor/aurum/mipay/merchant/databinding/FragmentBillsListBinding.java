/*
 * Inflates or wraps the bills-list layout and exposes its app bar, toolbar and two payment
 * LinearLayouts as typed fields. Both inflate overloads funnel into bind(), which looks each view
 * up in a fixed order and then either builds the binding or throws, naming the first absent id.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * View binding for R.layout.fragment_bills_list; bind() names the first missing view.
 */
public final class FragmentBillsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout billsListAppBar;

  @NonNull
  public final LinearLayout billsListAsycudaPayments;

  @NonNull
  public final LinearLayout billsListBreshnaPayments;

  @NonNull
  public final Toolbar billsListToolbar;

  private FragmentBillsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout billsListAppBar, @NonNull LinearLayout billsListAsycudaPayments,
      @NonNull LinearLayout billsListBreshnaPayments, @NonNull Toolbar billsListToolbar) {
    this.rootView = rootView;
    this.billsListAppBar = billsListAppBar;
    this.billsListAsycudaPayments = billsListAsycudaPayments;
    this.billsListBreshnaPayments = billsListBreshnaPayments;
    this.billsListToolbar = billsListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentBillsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params and
    // the explicit addView below does the attaching; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bills_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillsListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labelled block with id still set to that
    // view's id, skipping every later lookup and the constructor.
    missingId: {
      id = R.id.bills_list_appBar;
      AppBarLayout billsListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (billsListAppBar == null) {
        break missingId;
      }

      id = R.id.bills_list_asycuda_payments;
      LinearLayout billsListAsycudaPayments = ViewBindings.findChildViewById(rootView, id);
      if (billsListAsycudaPayments == null) {
        break missingId;
      }

      id = R.id.billsListBreshnaPayments;
      LinearLayout billsListBreshnaPayments = ViewBindings.findChildViewById(rootView, id);
      if (billsListBreshnaPayments == null) {
        break missingId;
      }

      id = R.id.bills_list_toolbar;
      Toolbar billsListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (billsListToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentBillsListBinding((ConstraintLayout) rootView, billsListAppBar,
          billsListAsycudaPayments, billsListBreshnaPayments, billsListToolbar);
    }
    // getResourceName yields the package:type/entry form, so if only the second view is missing
    // the message ends in :id/bills_list_asycuda_payments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
