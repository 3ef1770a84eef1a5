/*
 * Gives typed access to the three TextViews of the dialog_item_more layout. inflate builds the
 * tree and passes its root to bind. bind looks up tv_cancle, tv_cancle_order and tv_detail in that
 * order and throws on the first one missing. Otherwise it returns a binding whose fields stay
 * fixed; the binding itself sets no text or click listeners.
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

public final class DialogItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCancleOrder;

  @NonNull
  public final TextView tvDetail;

  private DialogItemMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvCancleOrder, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvCancleOrder = tvCancleOrder;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root element's layout_ attributes are ignored until the view is
   * placed in a container.
   */
  @NonNull
  public static DialogItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_item_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancle;
      // If the view at this id is not a TextView, the inferred cast throws ClassCastException
      // rather than returning null.
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_cancle_order;
      TextView tvCancleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleOrder == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type fails only at this
      // point.
      return new DialogItemMoreBinding((LinearLayout) rootView, tvCancle, tvCancleOrder, tvDetail);
    }
    // Reports only the first missing id; for example, if tv_cancle_order and tv_detail are both
    // absent, only tv_cancle_order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
