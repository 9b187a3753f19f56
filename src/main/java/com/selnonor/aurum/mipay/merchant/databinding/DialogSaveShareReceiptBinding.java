/*
 * Exposes the two TextViews of the dialog_save_share_receipt layout, savePdfBtn and sharePdfBtn,
 * as fields over its LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * returns the binding only if both ids resolve, and otherwise throws naming the missing one.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

public final class DialogSaveShareReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView savePdfBtn;

  @NonNull
  public final TextView sharePdfBtn;

  private DialogSaveShareReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView savePdfBtn, @NonNull TextView sharePdfBtn) {
    this.rootView = rootView;
    this.savePdfBtn = savePdfBtn;
    this.sharePdfBtn = sharePdfBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveShareReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveShareReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects. Attaching is
    // done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_share_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveShareReceiptBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // If savePdfBtn is missing, the second lookup never runs, so the error names savePdfBtn even
    // when sharePdfBtn is absent too.
    missingId: {
      id = R.id.savePdfBtn;
      TextView savePdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePdfBtn == null) {
        break missingId;
      }

      id = R.id.sharePdfBtn;
      TextView sharePdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharePdfBtn == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new DialogSaveShareReceiptBinding((LinearLayout) rootView, savePdfBtn, sharePdfBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
