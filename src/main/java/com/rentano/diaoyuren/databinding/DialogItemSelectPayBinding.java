/*
 * Gives typed access to the dialog_item_select_pay layout. It holds a Button, an ImageView, a
 * TextView, four CheckBoxes and four LinearLayouts whose ids share the suffixes alipay, wechat, ye
 * and yhk. inflate creates the tree and bind resolves all eleven children in a fixed order,
 * throwing at the first one missing. The binding holds no selection logic: nothing here ties a
 * CheckBox to its LinearLayout or keeps only one box checked, so callers must add that after
 * binding.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;

public final class DialogItemSelectPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final CheckBox cbYe;

  @NonNull
  public final CheckBox cbYhk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llYe;

  @NonNull
  public final LinearLayout llYhk;

  @NonNull
  public final TextView tvSelect;

  /**
   * Same-typed parameters sit side by side (four CheckBoxes, four LinearLayouts), so swapping two
   * in this list or in the call from bind would compile and silently cross-wire the fields.
   */
  private DialogItemSelectPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAlipay, @NonNull CheckBox cbWechat, @NonNull CheckBox cbYe,
      @NonNull CheckBox cbYhk, @NonNull ImageView ivClose, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llWechat, @NonNull LinearLayout llYe, @NonNull LinearLayout llYhk,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.cbYe = cbYe;
    this.cbYhk = cbYhk;
    this.ivClose = ivClose;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.llYe = llYe;
    this.llYhk = llYhk;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root element's layout_ attributes are dropped.
   */
  @NonNull
  public static DialogItemSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets the branch below add the view, so bind always gets the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_item_select_pay, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSelectPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks follow the constructor's argument order; if cb_wechat and ll_ye are both absent, only
    // cb_wechat is reported.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      // A view at cb_alipay that is not a CheckBox throws ClassCastException here instead of
      // breaking out.
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.cb_ye;
      CheckBox cbYe = ViewBindings.findChildViewById(rootView, id);
      if (cbYe == null) {
        break missingId;
      }

      id = R.id.cb_yhk;
      CheckBox cbYhk = ViewBindings.findChildViewById(rootView, id);
      if (cbYhk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      // These four LinearLayouts are children found below the root; they are separate from the
      // root LinearLayout returned by getRoot.
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_ye;
      LinearLayout llYe = ViewBindings.findChildViewById(rootView, id);
      if (llYe == null) {
        break missingId;
      }

      id = R.id.ll_yhk;
      LinearLayout llYhk = ViewBindings.findChildViewById(rootView, id);
      if (llYhk == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root itself must also be a LinearLayout, checked by this cast only after all eleven
      // lookups succeed.
      return new DialogItemSelectPayBinding((LinearLayout) rootView, btnLogin, cbAlipay, cbWechat,
          cbYe, cbYhk, ivClose, llAlipay, llWechat, llYe, llYhk, tvSelect);
    }
    // Gives the full "package:id/name" form of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
