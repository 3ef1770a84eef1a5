/*
 * Binds the activity_web layout's five views (a TextView, a CheckBox and three LinearLayouts) to
 * final fields under a RelativeLayout root. inflate creates the tree and calls bind. bind looks
 * each id up in field order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, the same as btn_login in ActivityVipmemberBinding but unlike the Button
   * in ActivityTopUpBinding.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final LinearLayout llZx;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox checkbox, @NonNull LinearLayout ll1, @NonNull LinearLayout llWeb,
      @NonNull LinearLayout llZx) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.ll1 = ll1;
    this.llWeb = llWeb;
    this.llZx = llZx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, reaches bind; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, a layout lacking ll_web stops here with id set to R.id.ll_web, and ll_zx is
    // never searched.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.ll_zx;
      LinearLayout llZx = ViewBindings.findChildViewById(rootView, id);
      if (llZx == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws, even though all five
      // children were found.
      return new ActivityWebBinding((RelativeLayout) rootView, btnLogin, checkbox, ll1, llWeb,
          llZx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
