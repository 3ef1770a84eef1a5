/*
 * Maps the activity_vipmember layout onto twelve typed view fields beneath a RelativeLayout root.
 * Among them are three CheckBoxes, two LinearLayouts, a CircleImageView, an ImageView and a
 * RecyclerView. inflate produces the view tree and passes its root to bind, which resolves the
 * twelve ids one after another and calls the private constructor only if none is missing. A
 * missing id ends binding with a NullPointerException that carries the id's resource name.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVipmemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView rather than a Button; bind accepts any TextView subclass under
   * R.id.btn_login.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWechat;

  /**
   * Also a TextView, not an EditText; the same R.id.et_conName is bound as an EditText in
   * ActivityUserInfoBinding, so each binding follows its own layout's type.
   */
  @NonNull
  public final TextView etConName;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvZfxy;

  private ActivityVipmemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cb, @NonNull CheckBox cbAlipay, @NonNull CheckBox cbWechat,
      @NonNull TextView etConName, @NonNull CircleImageView head, @NonNull ImageView ivVip,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWechat, @NonNull RecyclerView rv,
      @NonNull TextView tvHy, @NonNull TextView tvZfxy) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cb = cb;
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.etConName = etConName;
    this.head = head;
    this.ivVip = ivVip;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.rv = rv;
    this.tvHy = tvHy;
    this.tvZfxy = tvZfxy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipmemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the call returns the layout root, which is what bind casts. The
    // root is then added to parent by hand only when requested, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_vipmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipmemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order follows the fields, with btn_login first and tv_zfxy last, so when several
    // views are missing the exception names whichever comes earliest in this sequence.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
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

      id = R.id.et_conName;
      TextView etConName = ViewBindings.findChildViewById(rootView, id);
      if (etConName == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_hy;
      TextView tvHy = ViewBindings.findChildViewById(rootView, id);
      if (tvHy == null) {
        break missingId;
      }

      id = R.id.tv_zfxy;
      TextView tvZfxy = ViewBindings.findChildViewById(rootView, id);
      if (tvZfxy == null) {
        break missingId;
      }

      // Every local here is non-null by construction; only the root cast to RelativeLayout can
      // still throw.
      return new ActivityVipmemberBinding((RelativeLayout) rootView, btnLogin, cb, cbAlipay,
          cbWechat, etConName, head, ivVip, llAlipay, llWechat, rv, tvHy, tvZfxy);
    }
    // The message joins a fixed prefix with the id's package:type/entry name, for example one
    // ending in id/tv_hy when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
