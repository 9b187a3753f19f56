/*
 * Gives a screen typed, non-null references to the views of the fragment_user_agent_basic_info
 * layout. The two inflate methods build the view tree from that layout and pass its root to bind.
 * bind looks up each required child by id, then either builds a binding that holds them all or
 * throws an exception naming the first one absent. A binding holds no other state: its fields are
 * fixed once bind constructs it, and getRoot returns the scroll view at the top of the tree.
 */
package com.selnonor.aurum.mipay.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnonor.aurum.mipay.merchant.R;
import com.selnonor.aurum.mipay.merchant.views.DateInputBox;

/**
 * Built only through bind, since the constructor is private; every field is final and set once, so
 * a binding's references never change after it is returned.
 */
public final class FragmentUserAgentBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed NestedScrollView because bind casts the
   * root it receives to that class before constructing.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields are listed in ASCII order of their names, with the lowercase nextButton last, and bind
   * looks the views up in that same order, so when several are absent the first in this order is
   * the one reported.
   */
  @NonNull
  public final AppBarLayout useragentBasicAppbar;

  /**
   * Each text entry has two fields, the edit text and its TextInputLayout, found under separate
   * ids; both must exist in the layout or bind fails.
   */
  @NonNull
  public final TextInputEditText useragentBasicConfirmpassword;

  @NonNull
  public final TextInputLayout useragentBasicConfirmpasswordlayout;

  /**
   * bind assigns whatever view carries useragent_basic_DOB to this declared type, so the layout
   * must place a DateInputBox there; a view of another class gives a ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public final DateInputBox useragentBasicDOB;

  /**
   * A separate view from the date box, with its own id and its own lookup in bind.
   */
  @NonNull
  public final TextView useragentBasicDOBt;

  @NonNull
  public final TextInputEditText useragentBasicEmail;

  @NonNull
  public final TextInputLayout useragentBasicEmaillayout;

  @NonNull
  public final TextInputEditText useragentBasicFathername;

  @NonNull
  public final TextInputLayout useragentBasicFathernamelayout;

  @NonNull
  public final TextInputEditText useragentBasicFirstname;

  @NonNull
  public final TextInputLayout useragentBasicFirstnamelayout;

  /**
   * Gender and occupation are Spinner fields rather than text entries, so neither has a matching
   * TextInputLayout.
   */
  @NonNull
  public final Spinner useragentBasicGender;

  @NonNull
  public final TextInputEditText useragentBasicLastname;

  @NonNull
  public final TextInputLayout useragentBasicLastnamelayout;

  @NonNull
  public final TextInputEditText useragentBasicMobile;

  @NonNull
  public final TextInputLayout useragentBasicMobilelayout;

  @NonNull
  public final TextInputEditText useragentBasicMonthlyincome;

  @NonNull
  public final TextInputLayout useragentBasicMonthlyincomeLayout;

  @NonNull
  public final Spinner useragentBasicOccupation;

  @NonNull
  public final TextInputEditText useragentBasicPassword;

  @NonNull
  public final TextInputLayout useragentBasicPasswordlayout;

  @NonNull
  public final TextInputEditText useragentBasicTazkira;

  @NonNull
  public final TextInputLayout useragentBasicTazkiralayout;

  @NonNull
  public final TextInputEditText useragentBasicTin;

  @NonNull
  public final TextInputLayout useragentBasicTinlayout;

  @NonNull
  public final Toolbar useragentBasicToolbar;

  @NonNull
  public final MaterialButton useragentBasicnextButton;

  /**
   * Stores the arguments without checking them; the non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded. Arguments are positional, so adding a view
   * means updating the field, this parameter list, the assignments and the call in bind in the
   * same order.
   */
  private FragmentUserAgentBasicInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout useragentBasicAppbar,
      @NonNull TextInputEditText useragentBasicConfirmpassword,
      @NonNull TextInputLayout useragentBasicConfirmpasswordlayout,
      @NonNull DateInputBox useragentBasicDOB, @NonNull TextView useragentBasicDOBt,
      @NonNull TextInputEditText useragentBasicEmail,
      @NonNull TextInputLayout useragentBasicEmaillayout,
      @NonNull TextInputEditText useragentBasicFathername,
      @NonNull TextInputLayout useragentBasicFathernamelayout,
      @NonNull TextInputEditText useragentBasicFirstname,
      @NonNull TextInputLayout useragentBasicFirstnamelayout, @NonNull Spinner useragentBasicGender,
      @NonNull TextInputEditText useragentBasicLastname,
      @NonNull TextInputLayout useragentBasicLastnamelayout,
      @NonNull TextInputEditText useragentBasicMobile,
      @NonNull TextInputLayout useragentBasicMobilelayout,
      @NonNull TextInputEditText useragentBasicMonthlyincome,
      @NonNull TextInputLayout useragentBasicMonthlyincomeLayout,
      @NonNull Spinner useragentBasicOccupation,
      @NonNull TextInputEditText useragentBasicPassword,
      @NonNull TextInputLayout useragentBasicPasswordlayout,
      @NonNull TextInputEditText useragentBasicTazkira,
      @NonNull TextInputLayout useragentBasicTazkiralayout,
      @NonNull TextInputEditText useragentBasicTin,
      @NonNull TextInputLayout useragentBasicTinlayout, @NonNull Toolbar useragentBasicToolbar,
      @NonNull MaterialButton useragentBasicnextButton) {
    this.rootView = rootView;
    this.useragentBasicAppbar = useragentBasicAppbar;
    this.useragentBasicConfirmpassword = useragentBasicConfirmpassword;
    this.useragentBasicConfirmpasswordlayout = useragentBasicConfirmpasswordlayout;
    this.useragentBasicDOB = useragentBasicDOB;
    this.useragentBasicDOBt = useragentBasicDOBt;
    this.useragentBasicEmail = useragentBasicEmail;
    this.useragentBasicEmaillayout = useragentBasicEmaillayout;
    this.useragentBasicFathername = useragentBasicFathername;
    this.useragentBasicFathernamelayout = useragentBasicFathernamelayout;
    this.useragentBasicFirstname = useragentBasicFirstname;
    this.useragentBasicFirstnamelayout = useragentBasicFirstnamelayout;
    this.useragentBasicGender = useragentBasicGender;
    this.useragentBasicLastname = useragentBasicLastname;
    this.useragentBasicLastnamelayout = useragentBasicLastnamelayout;
    this.useragentBasicMobile = useragentBasicMobile;
    this.useragentBasicMobilelayout = useragentBasicMobilelayout;
    this.useragentBasicMonthlyincome = useragentBasicMonthlyincome;
    this.useragentBasicMonthlyincomeLayout = useragentBasicMonthlyincomeLayout;
    this.useragentBasicOccupation = useragentBasicOccupation;
    this.useragentBasicPassword = useragentBasicPassword;
    this.useragentBasicPasswordlayout = useragentBasicPasswordlayout;
    this.useragentBasicTazkira = useragentBasicTazkira;
    this.useragentBasicTazkiralayout = useragentBasicTazkiralayout;
    this.useragentBasicTin = useragentBasicTin;
    this.useragentBasicTinlayout = useragentBasicTinlayout;
    this.useragentBasicToolbar = useragentBasicToolbar;
    this.useragentBasicnextButton = useragentBasicnextButton;
  }

  /**
   * Returns the same view that was passed to bind, typed as NestedScrollView so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to and the
   * view is not attached; the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentUserAgentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAgentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it;
    // attachment is always left to the check below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_agent_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes straight to bind, so a layout missing any required view makes inflate
    // throw as well.
    return bind(root);
  }

  /**
   * Accepts any view, but all lookups run before the cast to NestedScrollView, so a missing child
   * is reported even when the root is also of the wrong type.
   */
  @NonNull
  public static FragmentUserAgentBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the missing view.
    int id;
    // Every failed lookup breaks out of this labelled block to the error code after it; the return
    // inside is reached only when all 27 views were found.
    missingId: {
      id = R.id.useragent_basic_appbar;
      // findChildViewById searches the tree under rootView and returns the match cast to the
      // declared type, or null when no view has that id.
      AppBarLayout useragentBasicAppbar = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicAppbar == null) {
        break missingId;
      }

      id = R.id.useragent_basic_confirmpassword;
      TextInputEditText useragentBasicConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicConfirmpassword == null) {
        break missingId;
      }

      id = R.id.useragent_basic_confirmpasswordlayout;
      TextInputLayout useragentBasicConfirmpasswordlayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicConfirmpasswordlayout == null) {
        break missingId;
      }

      // Worked case: if the layout lacks this view, the first three lookups have passed, id still
      // holds useragent_basic_DOB when the break runs, and the exception names that id.
      id = R.id.useragent_basic_DOB;
      DateInputBox useragentBasicDOB = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicDOB == null) {
        break missingId;
      }

      id = R.id.useragent_basic_DOBt;
      TextView useragentBasicDOBt = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicDOBt == null) {
        break missingId;
      }

      id = R.id.useragent_basic_email;
      TextInputEditText useragentBasicEmail = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicEmail == null) {
        break missingId;
      }

      id = R.id.useragent_basic_emaillayout;
      TextInputLayout useragentBasicEmaillayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicEmaillayout == null) {
        break missingId;
      }

      id = R.id.useragent_basic_fathername;
      TextInputEditText useragentBasicFathername = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicFathername == null) {
        break missingId;
      }

      id = R.id.useragent_basic_fathernamelayout;
      TextInputLayout useragentBasicFathernamelayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicFathernamelayout == null) {
        break missingId;
      }

      id = R.id.useragent_basic_firstname;
      TextInputEditText useragentBasicFirstname = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicFirstname == null) {
        break missingId;
      }

      id = R.id.useragent_basic_firstnamelayout;
      TextInputLayout useragentBasicFirstnamelayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicFirstnamelayout == null) {
        break missingId;
      }

      id = R.id.useragent_basic_gender;
      Spinner useragentBasicGender = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicGender == null) {
        break missingId;
      }

      id = R.id.useragent_basic_lastname;
      TextInputEditText useragentBasicLastname = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicLastname == null) {
        break missingId;
      }

      id = R.id.useragent_basic_lastnamelayout;
      TextInputLayout useragentBasicLastnamelayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicLastnamelayout == null) {
        break missingId;
      }

      id = R.id.useragent_basic_mobile;
      TextInputEditText useragentBasicMobile = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicMobile == null) {
        break missingId;
      }

      id = R.id.useragent_basic_mobilelayout;
      TextInputLayout useragentBasicMobilelayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicMobilelayout == null) {
        break missingId;
      }

      id = R.id.useragent_basic_monthlyincome;
      TextInputEditText useragentBasicMonthlyincome = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicMonthlyincome == null) {
        break missingId;
      }

      id = R.id.useragent_basic_monthlyincome_layout;
      TextInputLayout useragentBasicMonthlyincomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicMonthlyincomeLayout == null) {
        break missingId;
      }

      id = R.id.useragent_basic_occupation;
      Spinner useragentBasicOccupation = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicOccupation == null) {
        break missingId;
      }

      id = R.id.useragent_basic_password;
      TextInputEditText useragentBasicPassword = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicPassword == null) {
        break missingId;
      }

      id = R.id.useragent_basic_passwordlayout;
      TextInputLayout useragentBasicPasswordlayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicPasswordlayout == null) {
        break missingId;
      }

      id = R.id.useragent_basic_tazkira;
      TextInputEditText useragentBasicTazkira = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicTazkira == null) {
        break missingId;
      }

      id = R.id.useragent_basic_tazkiralayout;
      TextInputLayout useragentBasicTazkiralayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicTazkiralayout == null) {
        break missingId;
      }

      id = R.id.useragent_basic_tin;
      TextInputEditText useragentBasicTin = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicTin == null) {
        break missingId;
      }

      id = R.id.useragent_basic_tinlayout;
      TextInputLayout useragentBasicTinlayout = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicTinlayout == null) {
        break missingId;
      }

      id = R.id.useragent_basic_toolbar;
      Toolbar useragentBasicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicToolbar == null) {
        break missingId;
      }

      // Last check; passing it means every field of the binding will be non-null.
      id = R.id.useragent_basicnext_button;
      MaterialButton useragentBasicnextButton = ViewBindings.findChildViewById(rootView, id);
      if (useragentBasicnextButton == null) {
        break missingId;
      }

      // The root is cast here, so a root of another class throws ClassCastException at this point,
      // after all the children were found.
      return new FragmentUserAgentBasicInfoBinding((NestedScrollView) rootView, useragentBasicAppbar,
          useragentBasicConfirmpassword, useragentBasicConfirmpasswordlayout, useragentBasicDOB,
          useragentBasicDOBt, useragentBasicEmail, useragentBasicEmaillayout, useragentBasicFathername,
          useragentBasicFathernamelayout, useragentBasicFirstname, useragentBasicFirstnamelayout,
          useragentBasicGender, useragentBasicLastname, useragentBasicLastnamelayout,
          useragentBasicMobile, useragentBasicMobilelayout, useragentBasicMonthlyincome,
          useragentBasicMonthlyincomeLayout, useragentBasicOccupation, useragentBasicPassword,
          useragentBasicPasswordlayout, useragentBasicTazkira, useragentBasicTazkiralayout,
          useragentBasicTin, useragentBasicTinlayout, useragentBasicToolbar, useragentBasicnextButton);
    }
    // getResourceName turns the stored integer id into its full resource name in the form
    // package:type/entry, for example one ending in id/useragent_basic_toolbar when the toolbar is
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate nor bind declares a throws clause, and
    // callers see the failure only at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
