/*
 * Gives typed access to the dialog_item_logout layout: two Buttons, an ImageView and a TextView.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required child in turn and stops at the first one missing, throwing with that id's resource
 * name. If all are found, they are stored in one binding whose fields never change afterwards.
 * Callers that already hold an inflated view can call bind directly instead of inflate.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;

public final class DialogItemLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private DialogItemLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnOk, @NonNull ImageView ivCancel, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.ivCancel = ivCancel;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the layout_ attributes of the root element, so the root
   * uses default layout params until something adds it to a container.
   */
  @NonNull
  public static DialogItemLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; the parent only lends layout params here. This
    // keeps the layout root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.dialog_item_logout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemLogoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_no;
      // The lookup searches below rootView and its result type comes from the variable, so a view
      // of another class at btn_no fails with ClassCastException here.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; the cast runs only after all four children are
      // found.
      return new DialogItemLogoutBinding((LinearLayout) rootView, btnNo, btnOk, ivCancel, tv1);
    }
    // getResourceName returns the full "package:id/name" form, so a missing btn_ok gives a message
    // ending in ":id/btn_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
