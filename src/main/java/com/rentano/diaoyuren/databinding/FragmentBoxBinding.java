/*
 * Gives typed access to the two RecyclerViews of the fragment_box layout, whose root is a
 * LinearLayout. inflate builds the view tree and delegates to bind, which looks up rv1 and then
 * rv2. The binding is constructed only when both exist; otherwise bind throws a
 * NullPointerException naming the first id not found.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;

public final class FragmentBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  private FragmentBoxBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2) {
    this.rootView = rootView;
    this.rv1 = rv1;
    this.rv2 = rv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      // Even with both lists found, this cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentBoxBinding((LinearLayout) rootView, rv1, rv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
