/*
 * Holds the views of one row inflated from R.layout.item_list_shoping_car and exposes its nine
 * children as final fields. Both inflate overloads end in bind, which looks up every child, checks
 * it, and only then calls the private constructor. If any child is absent, bind throws before an
 * instance exists, so a caller never holds a binding with a null field.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemListShopingCarBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any other
   * type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvJia;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecName;

  private ItemListShopingCarBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivPic,
      @NonNull LinearLayout llCheck, @NonNull RadioButton rb, @NonNull TextView tvCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvJia, @NonNull TextView tvJian,
      @NonNull TextView tvPrice, @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llCheck = llCheck;
    this.rb = rb;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvJia = tvJia;
    this.tvJian = tvJian;
    this.tvPrice = tvPrice;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes from the XML are not turned into
   * layout params. Use the overload that takes a parent for rows placed in a container.
   */
  @NonNull
  public static ItemListShopingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so root is the layout's own root rather than
   * parent. Attaching is done through addView instead, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemListShopingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_shoping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListShopingCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_jia;
      TextView tvJia = ViewBindings.findChildViewById(rootView, id);
      if (tvJia == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      TextView tvJian = ViewBindings.findChildViewById(rootView, id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      return new ItemListShopingCarBinding((LinearLayout) rootView, ivPic, llCheck, rb, tvCount,
          tvGoodsName, tvJia, tvJian, tvPrice, tvSpecName);
    }
    // For example, if iv_pic, ll_check and rb are found but tv_count is not, id still holds
    // R.id.tv_count, and the message ends with its resource name in package:id/tv_count form. Any
    // view missing after it in the order is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
