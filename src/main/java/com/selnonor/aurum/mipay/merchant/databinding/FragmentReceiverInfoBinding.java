/*
 * Binds a receiver-details form layout to typed fields. inflate loads
 * R.layout.fragment_receiver_info, optionally attaches it to a parent, and hands the root to bind,
 * which looks up each of the twelve required child views by ID. When every lookup succeeds, bind
 * passes the root and the found views to the private constructor, so a returned binding never
 * holds a null view. When a lookup fails, bind stops at that view and throws a
 * NullPointerException naming its resource. Callers use getRoot as the content view and the public
 * final fields to read or update the form.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;

public final class FragmentReceiverInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot with its concrete ConstraintLayout type rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText receiverInfoEmail;

  @NonNull
  public final TextInputEditText receiverInfoFathername;

  @NonNull
  public final TextInputEditText receiverInfoFirstname;

  @NonNull
  public final TextInputEditText receiverInfoLastname;

  @NonNull
  public final TextInputEditText receiverInfoMobilenumber;

  @NonNull
  public final MaterialButton receiverInfoNextButton;

  @NonNull
  public final ProgressBar receiverInfoProgressbar;

  @NonNull
  public final AppBarLayout receiverinfoAppbarLayout;

  @NonNull
  public final Spinner receiverinfoIdSpinner;

  @NonNull
  public final TextInputEditText receiverinfoIdnumber;

  /**
   * Held as a TextInputLayout, the Material container on which hints and errors are shown, unlike
   * the TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout receiverinfoIdnumberLayout;

  @NonNull
  public final Toolbar receiverinfoToolbar;

  /**
   * Private, so instances come only from bind after every view has been found; the fields are
   * final and never reassigned.
   */
  private FragmentReceiverInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText receiverInfoEmail,
      @NonNull TextInputEditText receiverInfoFathername,
      @NonNull TextInputEditText receiverInfoFirstname,
      @NonNull TextInputEditText receiverInfoLastname,
      @NonNull TextInputEditText receiverInfoMobilenumber,
      @NonNull MaterialButton receiverInfoNextButton,
      @NonNull ProgressBar receiverInfoProgressbar,
      @NonNull AppBarLayout receiverinfoAppbarLayout, @NonNull Spinner receiverinfoIdSpinner,
      @NonNull TextInputEditText receiverinfoIdnumber,
      @NonNull TextInputLayout receiverinfoIdnumberLayout,
      @NonNull Toolbar receiverinfoToolbar) {
    this.rootView = rootView;
    this.receiverInfoEmail = receiverInfoEmail;
    this.receiverInfoFathername = receiverInfoFathername;
    this.receiverInfoFirstname = receiverInfoFirstname;
    this.receiverInfoLastname = receiverInfoLastname;
    this.receiverInfoMobilenumber = receiverInfoMobilenumber;
    this.receiverInfoNextButton = receiverInfoNextButton;
    this.receiverInfoProgressbar = receiverInfoProgressbar;
    this.receiverinfoAppbarLayout = receiverinfoAppbarLayout;
    this.receiverinfoIdSpinner = receiverinfoIdSpinner;
    this.receiverinfoIdnumber = receiverinfoIdnumber;
    this.receiverinfoIdnumberLayout = receiverinfoIdnumberLayout;
    this.receiverinfoToolbar = receiverinfoToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can build layout params that
    // fit the parent, while attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_receiver_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the incomplete view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReceiverInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below, and the return at the end of the block is
    // the only normal exit, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first in the
      // sequence is reported; here the email field is checked first.
      id = R.id.receiverInfo_email;
      TextInputEditText receiverInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (receiverInfoEmail == null) {
        break missingId;
      }

      id = R.id.receiverInfo_fathername;
      TextInputEditText receiverInfoFathername = ViewBindings.findChildViewById(rootView, id);
      if (receiverInfoFathername == null) {
        break missingId;
      }

      id = R.id.receiverInfo_firstname;
      TextInputEditText receiverInfoFirstname = ViewBindings.findChildViewById(rootView, id);
      if (receiverInfoFirstname == null) {
        break missingId;
      }

      id = R.id.receiverInfo_lastname;
      TextInputEditText receiverInfoLastname = ViewBindings.findChildViewById(rootView, id);
      if (receiverInfoLastname == null) {
        break missingId;
      }

      id = R.id.receiverInfo_mobilenumber;
      TextInputEditText receiverInfoMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (receiverInfoMobilenumber == null) {
        break missingId;
      }

      id = R.id.receiverInfo_nextButton;
      MaterialButton receiverInfoNextButton = ViewBindings.findChildViewById(rootView, id);
      if (receiverInfoNextButton == null) {
        break missingId;
      }

      id = R.id.receiverInfo_progressbar;
      ProgressBar receiverInfoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (receiverInfoProgressbar == null) {
        break missingId;
      }

      id = R.id.receiverinfo_appbarLayout;
      AppBarLayout receiverinfoAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverinfoAppbarLayout == null) {
        break missingId;
      }

      id = R.id.receiverinfo_id_spinner;
      Spinner receiverinfoIdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (receiverinfoIdSpinner == null) {
        break missingId;
      }

      id = R.id.receiverinfo_idnumber;
      TextInputEditText receiverinfoIdnumber = ViewBindings.findChildViewById(rootView, id);
      if (receiverinfoIdnumber == null) {
        break missingId;
      }

      id = R.id.receiverinfo_idnumber_layout;
      TextInputLayout receiverinfoIdnumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverinfoIdnumberLayout == null) {
        break missingId;
      }

      id = R.id.receiverinfo_toolbar;
      Toolbar receiverinfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (receiverinfoToolbar == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a root of
      // the wrong type, which would throw ClassCastException here instead.
      return new FragmentReceiverInfoBinding((ConstraintLayout) rootView, receiverInfoEmail,
          receiverInfoFathername, receiverInfoFirstname, receiverInfoLastname,
          receiverInfoMobilenumber, receiverInfoNextButton, receiverInfoProgressbar,
          receiverinfoAppbarLayout, receiverinfoIdSpinner, receiverinfoIdnumber,
          receiverinfoIdnumberLayout, receiverinfoToolbar);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into package:type/entry
    // form, for example package:id/receiverInfo_mobilenumber when the mobile number field is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
