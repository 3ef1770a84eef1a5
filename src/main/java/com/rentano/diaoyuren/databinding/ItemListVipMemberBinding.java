/*
 * Binds the views of R.layout.item_list_vip_member. The inflate overloads create the layout and
 * pass its root to bind, which resolves four text views by id and then calls the private
 * constructor. Besides rootView, the ll1 field also holds the root itself, so both refer to the
 * same LinearLayout.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;

public final class ItemListVipMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through ll1 affect the whole item.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSheng;

  @NonNull
  public final TextView tvTitle;

  private ItemListVipMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull TextView tv1, @NonNull TextView tvPrice, @NonNull TextView tvSheng,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tv1 = tv1;
    this.tvPrice = tvPrice;
    this.tvSheng = tvSheng;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVipMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_vip_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVipMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ll1 is taken from the root by a cast instead of a lookup, because findChildViewById
      // searches only the root's descendants and never the root itself. The cast runs before any
      // id check, so a root that is not a LinearLayout throws ClassCastException first.
      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sheng;
      TextView tvSheng = ViewBindings.findChildViewById(rootView, id);
      if (tvSheng == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListVipMemberBinding((LinearLayout) rootView, ll1, tv1, tvPrice, tvSheng,
          tvTitle);
    }
    // Reached only when tv1, tv_price, tv_sheng or tv_title is absent. If both tv_price and
    // tv_title are missing, only tv_price is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
