/*
 * Binds the sheet_pin_entry layout: a ConstraintLayout root with a confirm Button, a Material
 * TextInputLayout and a TextInputEditText. The inflate overloads build the tree and hand it to
 * bind. bind resolves each child by ID in order and either returns the bound object or throws
 * naming the first absent view.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

/**
 * A view binding class for the layout file R.layout.sheet_pin_entry Use the static functions to
 * create a new instance.
 */
@SuppressWarnings("unused")
public final class SheetPinEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button pinEntryConfirmButton;

  @NonNull
  public final TextInputEditText pinEntryEditText;

  @NonNull
  public final TextInputLayout pinEntryInputLayout;

  private SheetPinEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button pinEntryConfirmButton, @NonNull TextInputEditText pinEntryEditText,
      @NonNull TextInputLayout pinEntryInputLayout) {
    this.rootView = rootView;
    this.pinEntryConfirmButton = pinEntryConfirmButton;
    this.pinEntryEditText = pinEntryEditText;
    this.pinEntryInputLayout = pinEntryInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument stays false so the return value is the sheet's own root.
    // Attaching is then done by addView when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sheet_pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPinEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so the throw below reports the exact missing view.
      // For example, with pin_entry_editText absent, the message ends in id/pin_entry_editText.
      id = R.id.pin_entry_confirm_button;
      Button pinEntryConfirmButton = ViewBindings.findChildViewById(rootView, R.id.pin_entry_confirm_button);
      if (pinEntryConfirmButton == null) {
        break missingId;
      }

      id = R.id.pin_entry_editText;
      // findChildViewById searches the views beneath rootView, so this edit text is found even if
      // it sits nested inside another child such as the input layout.
      TextInputEditText pinEntryEditText = ViewBindings.findChildViewById(rootView, R.id.pin_entry_editText);
      if (pinEntryEditText == null) {
        break missingId;
      }

      id = R.id.pin_entry_inputLayout;
      TextInputLayout pinEntryInputLayout = ViewBindings.findChildViewById(rootView, R.id.pin_entry_inputLayout);
      if (pinEntryInputLayout == null) {
        break missingId;
      }

      // Type mismatches are not caught here: a root other than ConstraintLayout throws
      // ClassCastException at this cast.
      return new SheetPinEntryBinding((ConstraintLayout) rootView, pinEntryConfirmButton,
          pinEntryEditText, pinEntryInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
