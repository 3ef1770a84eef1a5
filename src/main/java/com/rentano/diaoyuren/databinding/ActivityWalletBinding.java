/*
 * Binds the activity_wallet layout to eight typed views below a RelativeLayout root: two
 * LinearLayouts, a material TabLayout, a ViewPager2, two plain TextViews and two BLTextViews.
 * inflate builds the tree and hands its root to bind. bind resolves the ids in field order and
 * constructs the binding only after all eight are found. The binding only stores references and
 * does not connect the tab layout to the pager; that pairing is left to whoever uses these fields.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rentano.diaoyuren.R;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTx;

  @NonNull
  public final LinearLayout llYe;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBalance;

  /**
   * BLTextView comes from the com.noober.background library. bind needs that class, or a subclass,
   * under R.id.tv_cz, and the same holds for tvTx under R.id.tv_tx.
   */
  @NonNull
  public final BLTextView tvCz;

  @NonNull
  public final TextView tvMoneyFrozen;

  @NonNull
  public final BLTextView tvTx;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityWalletBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTx,
      @NonNull LinearLayout llYe, @NonNull TabLayout tabLayout, @NonNull TextView tvBalance,
      @NonNull BLTextView tvCz, @NonNull TextView tvMoneyFrozen, @NonNull BLTextView tvTx,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.llTx = llTx;
    this.llYe = llYe;
    this.tabLayout = tabLayout;
    this.tvBalance = tvBalance;
    this.tvCz = tvCz;
    this.tvMoneyFrozen = tvMoneyFrozen;
    this.tvTx = tvTx;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: nothing is added to a container and no parent layout parameters are
    // produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root for bind; addView then attaches it
    // if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If only viewpager is missing, every other lookup succeeds, the break fires on the last
    // check, and the message names viewpager.
    missingId: {
      id = R.id.ll_tx;
      LinearLayout llTx = ViewBindings.findChildViewById(rootView, id);
      if (llTx == null) {
        break missingId;
      }

      id = R.id.ll_ye;
      LinearLayout llYe = ViewBindings.findChildViewById(rootView, id);
      if (llYe == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      BLTextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_money_frozen;
      TextView tvMoneyFrozen = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFrozen == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      BLTextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a RelativeLayout.
      return new ActivityWalletBinding((RelativeLayout) rootView, llTx, llYe, tabLayout,
          tvBalance, tvCz, tvMoneyFrozen, tvTx, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
