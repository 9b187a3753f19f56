/*
 * Wraps the save-login bottom sheet layout so callers reach its root ConstraintLayout and its
 * three TextViews as fields instead of looking them up by ID. Both inflate overloads funnel into
 * bind. bind finds each child under the root in a fixed order, then either builds the object or
 * throws naming the first ID it could not find.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnonor.aurum.mipay.merchant.R;

/**
 * A view binding class for the layout file R.layout.sheet_bottom_save_login Use the static
 * functions to create a new instance.
 */
@SuppressWarnings("unused")
public final class SheetBottomSaveLoginBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that type, so a layout whose top
   * element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sheetSaveloginNo;

  @NonNull
  public final TextView sheetSaveloginTv;

  @NonNull
  public final TextView sheetSaveloginYes;

  private SheetBottomSaveLoginBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView sheetSaveloginNo,
      @NonNull TextView sheetSaveloginTv, @NonNull TextView sheetSaveloginYes) {
    this.rootView = rootView;
    this.sheetSaveloginNo = sheetSaveloginNo;
    this.sheetSaveloginTv = sheetSaveloginTv;
    this.sheetSaveloginYes = sheetSaveloginYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBottomSaveLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBottomSaveLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // then done by hand. attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.sheet_bottom_save_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBottomSaveLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, on a miss, it holds exactly the ID that failed.
      // For example, if sheet_savelogin_tv is absent, the block exits with id set to it and the
      // message ends in id/sheet_savelogin_tv.
      id = R.id.sheet_savelogin_no;
      TextView sheetSaveloginNo = ViewBindings.findChildViewById(rootView, R.id.sheet_savelogin_no);
      if (sheetSaveloginNo == null) {
        break missingId;
      }

      id = R.id.sheet_savelogin_tv;
      TextView sheetSaveloginTv = ViewBindings.findChildViewById(rootView, R.id.sheet_savelogin_tv);
      if (sheetSaveloginTv == null) {
        break missingId;
      }

      id = R.id.sheet_savelogin_yes;
      TextView sheetSaveloginYes = ViewBindings.findChildViewById(rootView, R.id.sheet_savelogin_yes);
      if (sheetSaveloginYes == null) {
        break missingId;
      }

      return new SheetBottomSaveLoginBinding((ConstraintLayout) rootView, sheetSaveloginNo,
          sheetSaveloginTv, sheetSaveloginYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
