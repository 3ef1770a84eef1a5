/*
 * Maps the fragment_child_home layout, a LinearLayout root, to a SwipeRefreshLayout field and a
 * RecyclerView field. Both inflate overloads end in bind, which checks mSwipeRefresh first and rv1
 * second, so an instance exists only once both were found. Nothing is cached: each bind call does
 * fresh lookups and returns a new object.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;

public final class FragmentChildHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in any instance, since bind throws before the constructor runs when this id is
   * absent.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  @NonNull
  public final RecyclerView rv1;

  private FragmentChildHomeBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout mSwipeRefresh, @NonNull RecyclerView rv1) {
    this.rootView = rootView;
    this.mSwipeRefresh = mSwipeRefresh;
    this.rv1 = rv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which is the view bind needs;
    // attaching, when asked for, is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_child_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      return new FragmentChildHomeBinding((LinearLayout) rootView, mSwipeRefresh, rv1);
    }
    // id still holds the value set just before the failed lookup, which is how the message points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
