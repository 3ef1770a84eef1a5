/*
 * Collects twenty-four views of the fragment_home layout behind final fields of a binding rooted
 * in a RelativeLayout. Among them are a MapView, a ConvenientBanner, a SwipeRefreshLayout, a
 * RecyclerView, five LinearLayouts and twelve TextViews. inflate builds the view tree and forwards
 * its root to bind, which resolves every id in turn and calls the private constructor only after
 * all lookups succeed. A single missing view makes the whole bind fail, so the layout has to keep
 * all twenty-four ids even if a caller uses only a few.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.rentano.diaoyuren.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view given to bind, kept under its cast type so getRoot returns a RelativeLayout with no
   * further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is non-null in a built instance, since bind throws before the constructor on
   * any failed lookup.
   */
  @NonNull
  public final ImageView ivDw;

  @NonNull
  public final ImageView ivMrrw;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llGonggao;

  @NonNull
  public final LinearLayout llLook6;

  @NonNull
  public final LinearLayout llMrrw;

  @NonNull
  public final LinearLayout llYuqing6;

  @NonNull
  public final ConvenientBanner mCb;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFengsu;

  @NonNull
  public final TextView tvFx;

  @NonNull
  public final TextView tvGonggao;

  @NonNull
  public final TextView tvLook6;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTq;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWd;

  @NonNull
  public final TextView tvWeizhi;

  @NonNull
  public final TextView tvYq;

  /**
   * Arguments must arrive in the same order bind collected them; with twelve TextView and five
   * LinearLayout parameters, swapping two of the same type still compiles but would wire a field
   * to the wrong view.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDw,
      @NonNull ImageView ivMrrw, @NonNull LinearLayout ll1, @NonNull LinearLayout llGonggao,
      @NonNull LinearLayout llLook6, @NonNull LinearLayout llMrrw, @NonNull LinearLayout llYuqing6,
      @NonNull ConvenientBanner mCb, @NonNull MapView mMapView,
      @NonNull SwipeRefreshLayout mSwipeRefresh, @NonNull RelativeLayout rl,
      @NonNull RecyclerView rv, @NonNull TextView tvAddress, @NonNull TextView tvFengsu,
      @NonNull TextView tvFx, @NonNull TextView tvGonggao, @NonNull TextView tvLook6,
      @NonNull TextView tvSd, @NonNull TextView tvTime, @NonNull TextView tvTq,
      @NonNull TextView tvVip, @NonNull TextView tvWd, @NonNull TextView tvWeizhi,
      @NonNull TextView tvYq) {
    this.rootView = rootView;
    this.ivDw = ivDw;
    this.ivMrrw = ivMrrw;
    this.ll1 = ll1;
    this.llGonggao = llGonggao;
    this.llLook6 = llLook6;
    this.llMrrw = llMrrw;
    this.llYuqing6 = llYuqing6;
    this.mCb = mCb;
    this.mMapView = mMapView;
    this.mSwipeRefresh = mSwipeRefresh;
    this.rl = rl;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvFengsu = tvFengsu;
    this.tvFx = tvFx;
    this.tvGonggao = tvGonggao;
    this.tvLook6 = tvLook6;
    this.tvSd = tvSd;
    this.tvTime = tvTime;
    this.tvTq = tvTq;
    this.tvVip = tvVip;
    this.tvWd = tvWd;
    this.tvWeizhi = tvWeizhi;
    this.tvYq = tvYq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; a supplied
    // parent still provides the root's layout parameters, and attaching is done after.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The twenty-four lookups run in the order of the ids below and stop at the first null; if
    // both tv_tq and tv_yq are missing, for example, the break happens at tv_tq and only that id
    // is reported.
    missingId: {
      id = R.id.iv_dw;
      ImageView ivDw = ViewBindings.findChildViewById(rootView, id);
      if (ivDw == null) {
        break missingId;
      }

      id = R.id.iv_mrrw;
      ImageView ivMrrw = ViewBindings.findChildViewById(rootView, id);
      if (ivMrrw == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_gonggao;
      LinearLayout llGonggao = ViewBindings.findChildViewById(rootView, id);
      if (llGonggao == null) {
        break missingId;
      }

      id = R.id.ll_look6;
      LinearLayout llLook6 = ViewBindings.findChildViewById(rootView, id);
      if (llLook6 == null) {
        break missingId;
      }

      id = R.id.ll_mrrw;
      LinearLayout llMrrw = ViewBindings.findChildViewById(rootView, id);
      if (llMrrw == null) {
        break missingId;
      }

      id = R.id.ll_yuqing6;
      LinearLayout llYuqing6 = ViewBindings.findChildViewById(rootView, id);
      if (llYuqing6 == null) {
        break missingId;
      }

      id = R.id.mCb;
      // findChildViewById is generic, so this assignment inserts a cast to ConvenientBanner; a
      // view of another class under mCb throws ClassCastException here instead of taking the
      // break, which only a null triggers.
      ConvenientBanner mCb = ViewBindings.findChildViewById(rootView, id);
      if (mCb == null) {
        break missingId;
      }

      id = R.id.mMapView;
      // The same holds for MapView: only a null result leads to the named error, while a view of
      // the wrong class fails with ClassCastException.
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rl;
      // findChildViewById searches below rootView rather than rootView itself, so this
      // RelativeLayout must be a descendant of the root.
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fengsu;
      TextView tvFengsu = ViewBindings.findChildViewById(rootView, id);
      if (tvFengsu == null) {
        break missingId;
      }

      id = R.id.tv_fx;
      TextView tvFx = ViewBindings.findChildViewById(rootView, id);
      if (tvFx == null) {
        break missingId;
      }

      id = R.id.tv_gonggao;
      TextView tvGonggao = ViewBindings.findChildViewById(rootView, id);
      if (tvGonggao == null) {
        break missingId;
      }

      id = R.id.tv_look6;
      TextView tvLook6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook6 == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tq;
      TextView tvTq = ViewBindings.findChildViewById(rootView, id);
      if (tvTq == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_wd;
      TextView tvWd = ViewBindings.findChildViewById(rootView, id);
      if (tvWd == null) {
        break missingId;
      }

      id = R.id.tv_weizhi;
      TextView tvWeizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeizhi == null) {
        break missingId;
      }

      id = R.id.tv_yq;
      TextView tvYq = ViewBindings.findChildViewById(rootView, id);
      if (tvYq == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a RelativeLayout, even after
      // all lookups have already succeeded.
      return new FragmentHomeBinding((RelativeLayout) rootView, ivDw, ivMrrw, ll1, llGonggao,
          llLook6, llMrrw, llYuqing6, mCb, mMapView, mSwipeRefresh, rl, rv, tvAddress, tvFengsu,
          tvFx, tvGonggao, tvLook6, tvSd, tvTime, tvTq, tvVip, tvWd, tvWeizhi, tvYq);
    }
    // The message becomes the fixed prefix followed by the full resource name that getResourceName
    // returns for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
