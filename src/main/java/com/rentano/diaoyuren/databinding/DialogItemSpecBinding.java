/*
 * Gives typed access to the dialog_item_spec layout. It holds an ImageView, a RoundedImageView, a
 * RecyclerView and ten TextViews, two of them with iv-prefixed ids. The inflate overloads build
 * the tree and call bind. bind resolves thirteen children in order and throws NullPointerException
 * naming the first one missing. Otherwise it returns a binding with every child and the
 * LinearLayout root fixed in final fields. The binding sets no adapter, text or listeners, so all
 * behaviour is wired by callers.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogItemSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivJia;

  @NonNull
  public final TextView ivJian;

  @NonNull
  public final RoundedImageView riv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvKc;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaygcar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShoping;

  @NonNull
  public final TextView tvYixuan;

  /**
   * Ten of the parameters are TextViews, so their order must match the call in bind exactly; a
   * swap compiles but puts text into the wrong view.
   */
  private DialogItemSpecBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ivJia, @NonNull TextView ivJian, @NonNull RoundedImageView riv,
      @NonNull RecyclerView rv, @NonNull TextView tvAdd, @NonNull TextView tvCount,
      @NonNull TextView tvKc, @NonNull TextView tvPay, @NonNull TextView tvPaygcar,
      @NonNull TextView tvPrice, @NonNull TextView tvShoping, @NonNull TextView tvYixuan) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.riv = riv;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvKc = tvKc;
    this.tvPay = tvPay;
    this.tvPaygcar = tvPaygcar;
    this.tvPrice = tvPrice;
    this.tvShoping = tvShoping;
    this.tvYixuan = tvYixuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes are ignored.
   */
  @NonNull
  public static DialogItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the view is attached below so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_item_spec, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSpecBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      // iv_jia and iv_jian are declared TextView despite their prefix, so an ImageView at either
      // id fails with ClassCastException, and callers get only TextView methods.
      TextView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      TextView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.riv;
      // RoundedImageView comes from the com.makeramen.roundedimageview library, which must be on
      // the classpath; a plain ImageView at riv fails this cast.
      RoundedImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.rv;
      // No adapter or layout manager is set, so the caller must attach both before rv shows rows.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // tvCount is just a TextView; any count shown there is written and kept in sync by callers.
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_kc;
      TextView tvKc = ViewBindings.findChildViewById(rootView, id);
      if (tvKc == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_paygcar;
      TextView tvPaygcar = ViewBindings.findChildViewById(rootView, id);
      if (tvPaygcar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shoping;
      TextView tvShoping = ViewBindings.findChildViewById(rootView, id);
      if (tvShoping == null) {
        break missingId;
      }

      id = R.id.tv_yixuan;
      TextView tvYixuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYixuan == null) {
        break missingId;
      }

      // Builds the binding only after all thirteen lookups succeed; the root must be a
      // LinearLayout or this cast throws.
      return new DialogItemSpecBinding((LinearLayout) rootView, ivClose, ivJia, ivJian, riv, rv,
          tvAdd, tvCount, tvKc, tvPay, tvPaygcar, tvPrice, tvShoping, tvYixuan);
    }
    // For example, a missing tv_price is reported by its full name, ending in ":id/tv_price", and
    // the later tv_shoping and tv_yixuan are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
