/*
 * Maps the activity_user_info layout onto thirteen typed view fields under a RelativeLayout root:
 * a Button, two EditTexts, a CircleImageView, two LinearLayouts, a MyGridView and six TextViews.
 * inflate builds the tree and delegates to bind. bind resolves each child by id in declaration
 * order and constructs the binding only when all thirteen are present. Otherwise it throws, naming
 * the first missing id.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;
import com.rentano.diaoyuren.widget.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etConName;

  @NonNull
  public final EditText etContent;

  /**
   * The circular image view comes from the de.hdodenhof CircleImageView library. bind fails with
   * ClassCastException if the view under R.id.head is of some other class, because the generic
   * lookup result is cast on assignment.
   */
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llRqcode;

  /**
   * Typed as MyGridView, so the layout must declare that class or a subclass under R.id.mGridView
   * for bind to succeed.
   */
  @NonNull
  public final MyGridView mGridView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShegnri;

  @NonNull
  public final TextView tvZcsj;

  /**
   * Private, so bind is the only path that creates a binding.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etConName, @NonNull EditText etContent, @NonNull CircleImageView head,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llRqcode, @NonNull MyGridView mGridView,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress2, @NonNull TextView tvPhone,
      @NonNull TextView tvSex, @NonNull TextView tvShegnri, @NonNull TextView tvZcsj) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etConName = etConName;
    this.etContent = etContent;
    this.head = head;
    this.ll1 = ll1;
    this.llRqcode = llRqcode;
    this.mGridView = mGridView;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvShegnri = tvShegnri;
    this.tvZcsj = tvZcsj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its XML layout attributes
    // have no parent to produce layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root manually makes inflate return the layout
    // root rather than the parent. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With thirteen lookups, a layout missing both tv_phone and tv_zcsj reports only tv_phone,
    // because tv_phone is checked first and the break skips the rest.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_conName;
      EditText etConName = ViewBindings.findChildViewById(rootView, id);
      if (etConName == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_rqcode;
      LinearLayout llRqcode = ViewBindings.findChildViewById(rootView, id);
      if (llRqcode == null) {
        break missingId;
      }

      id = R.id.mGridView;
      MyGridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shegnri;
      TextView tvShegnri = ViewBindings.findChildViewById(rootView, id);
      if (tvShegnri == null) {
        break missingId;
      }

      id = R.id.tv_zcsj;
      TextView tvZcsj = ViewBindings.findChildViewById(rootView, id);
      if (tvZcsj == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast to RelativeLayout fails if bind is handed
      // a root of another type.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, btnLogin, etConName, etContent,
          head, ll1, llRqcode, mGridView, tvAddress, tvAddress2, tvPhone, tvSex, tvShegnri, tvZcsj);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows the
    // readable id name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
