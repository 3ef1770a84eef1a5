/*
 * Binds the views of R.layout.layout_marker, whose root is a ConstraintLayout holding a
 * CircleImageView, an ImageView and a TextView. The inflate overloads create the layout and pass
 * its root to bind, which resolves civ, imageView2 and tv1 in that order before calling the
 * private constructor.
 */
package com.rentano.diaoyuren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the view with id civ must be that class or a subclass. The
   * generic result of findChildViewById is cast to it at assignment, which throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tv1;

  private LayoutMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civ,
      @NonNull ImageView imageView2, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.civ = civ;
    this.imageView2 = imageView2;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater, so the returned root is the
    // ConstraintLayout. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ;
      CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new LayoutMarkerBinding((ConstraintLayout) rootView, civ, imageView2, tv1);
    }
    // If civ is found but imageView2 is not, id holds R.id.imageView2 here, and the message names
    // it even when tv1 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
