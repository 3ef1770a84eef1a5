/*
 * Holds typed references to the views of the dialog_item_zhifutaifei layout, whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and passes its root to bind, and
 * bind can also be called on a root the caller already has. bind looks up ten ids in a fixed order
 * and calls the private constructor only after all of them were found, so every field of a
 * returned instance is set. The fields are final and assigned once, and the class keeps no other
 * state.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;

public final class DialogItemZhifutaifeiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this one is non-null in any instance, because bind throws
   * before reaching the constructor when a lookup comes back null.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final CheckBox cbYuer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llYuer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private DialogItemZhifutaifeiBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull CheckBox cbAlipay, @NonNull CheckBox cbWechat, @NonNull CheckBox cbYuer,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llYuer, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.cbYuer = cbYuer;
    this.ivClose = ivClose;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.llYuer = llYuer;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemZhifutaifeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemZhifutaifeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout's own
    // root instead of the parent, and that root is what bind must receive; a non-null parent still
    // gives the root its layout parameters.
    View root = inflater.inflate(R.layout.dialog_item_zhifutaifei, parent, false);
    if (attachToParent) {
      // Attaching happens by hand afterwards, which needs parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemZhifutaifeiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups stop at the first null, so only one missing id is ever reported; if both cb_wechat
    // and tv_title are absent, for example, id still holds cb_wechat when the break happens and
    // the error names it.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.cb_yuer;
      CheckBox cbYuer = ViewBindings.findChildViewById(rootView, id);
      if (cbYuer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_yuer;
      LinearLayout llYuer = ViewBindings.findChildViewById(rootView, id);
      if (llYuer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout.
      return new DialogItemZhifutaifeiBinding((RelativeLayout) rootView, btnOk, cbAlipay, cbWechat,
          cbYuer, ivClose, llAlipay, llWechat, llYuer, tvPrice, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
