/*
 * Gives typed access to the dialog_item_undata layout, whose root is a CardView. It holds two
 * Buttons, two TextViews and an ImageView. inflate builds the tree and calls bind. bind resolves
 * btn_no, btn_ok, et_count, iv_cancel and tv1 in that order and throws at the first one missing.
 * Otherwise it keeps them with the card root in final fields, and callers add text and listeners.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;

public final class DialogItemUndataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView etCount;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tv1;

  private DialogItemUndataBinding(@NonNull CardView rootView, @NonNull Button btnNo,
      @NonNull Button btnOk, @NonNull TextView etCount, @NonNull ImageView ivCancel,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.etCount = etCount;
    this.ivCancel = ivCancel;
    this.tv1 = tv1;
  }

  /**
   * Returns the CardView type, so callers can use card methods on the root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the CardView's layout_ attributes are dropped until it is placed in
   * a container.
   */
  @NonNull
  public static DialogItemUndataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemUndataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; attaching is done below so bind gets the CardView
    // itself.
    View root = inflater.inflate(R.layout.dialog_item_undata, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemUndataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_count;
      // Declared as TextView, so an EditText or any other TextView subclass at et_count satisfies
      // the lookup.
      TextView etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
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

      // The layout root must be a CardView; any other root type throws ClassCastException here
      // after all five children were found.
      return new DialogItemUndataBinding((CardView) rootView, btnNo, btnOk, etCount, ivCancel, tv1);
    }
    // The first missing id's full "package:id/name" form goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
