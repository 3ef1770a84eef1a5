/*
 * Binds the empty_layout layout, a FrameLayout root with an ImageView and a TextView, to typed
 * fields. Both inflate overloads end in bind, which looks up iv and tv1 and throws a
 * NullPointerException naming the first one missing. When both are found, bind builds the instance
 * through the private constructor.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  private EmptyLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself, which is what bind expects;
    // any attaching happens right after, and only on request.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // iv is checked before tv1, so when both are absent the message names iv.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root handed to bind is not a FrameLayout.
      return new EmptyLayoutBinding((FrameLayout) rootView, iv, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
