/*
 * Binds the views of R.layout.item_paypassword: a back image, a keyboard container, six payBox
 * text views and twelve payKeyboard text views, all exposed as final fields. Both inflate
 * overloads create the layout and pass its root to bind. bind resolves each of those twenty
 * children in turn and only then calls the private constructor. The root must be a RelativeLayout,
 * and a binding exists only when every child was found, so callers never see a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentano.diaoyuren.R;

public final class ItemPaypasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, so callers can use it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * The LinearLayout with id keyboard. The twelve payKeyboard views are found by searching the
   * whole tree under the root, so bind does not require them to sit inside this container.
   */
  @NonNull
  public final LinearLayout keyboard;

  /**
   * payBox1 through payBox6 map to ids pay_box1 through pay_box6. They are six separate fields,
   * not an array, and bind resolves them in that numeric order.
   */
  @NonNull
  public final TextView payBox1;

  @NonNull
  public final TextView payBox2;

  @NonNull
  public final TextView payBox3;

  @NonNull
  public final TextView payBox4;

  @NonNull
  public final TextView payBox5;

  @NonNull
  public final TextView payBox6;

  /**
   * The twelve payKeyboard fields map one-to-one to ids named pay_keyboard_*, for example
   * payKeyboardSex to pay_keyboard_sex. They are declared and checked in alphabetical order of
   * name, not in keypad order.
   */
  @NonNull
  public final TextView payKeyboardClose;

  @NonNull
  public final TextView payKeyboardDel;

  @NonNull
  public final TextView payKeyboardEight;

  @NonNull
  public final TextView payKeyboardFive;

  @NonNull
  public final TextView payKeyboardFour;

  @NonNull
  public final TextView payKeyboardNine;

  @NonNull
  public final TextView payKeyboardOne;

  @NonNull
  public final TextView payKeyboardSeven;

  @NonNull
  public final TextView payKeyboardSex;

  @NonNull
  public final TextView payKeyboardThree;

  @NonNull
  public final TextView payKeyboardTwo;

  @NonNull
  public final TextView payKeyboardZero;

  private ItemPaypasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout keyboard, @NonNull TextView payBox1, @NonNull TextView payBox2,
      @NonNull TextView payBox3, @NonNull TextView payBox4, @NonNull TextView payBox5,
      @NonNull TextView payBox6, @NonNull TextView payKeyboardClose, @NonNull TextView payKeyboardDel,
      @NonNull TextView payKeyboardEight, @NonNull TextView payKeyboardFive,
      @NonNull TextView payKeyboardFour, @NonNull TextView payKeyboardNine,
      @NonNull TextView payKeyboardOne, @NonNull TextView payKeyboardSeven,
      @NonNull TextView payKeyboardSex, @NonNull TextView payKeyboardThree,
      @NonNull TextView payKeyboardTwo, @NonNull TextView payKeyboardZero) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.keyboard = keyboard;
    this.payBox1 = payBox1;
    this.payBox2 = payBox2;
    this.payBox3 = payBox3;
    this.payBox4 = payBox4;
    this.payBox5 = payBox5;
    this.payBox6 = payBox6;
    this.payKeyboardClose = payKeyboardClose;
    this.payKeyboardDel = payKeyboardDel;
    this.payKeyboardEight = payKeyboardEight;
    this.payKeyboardFive = payKeyboardFive;
    this.payKeyboardFour = payKeyboardFour;
    this.payKeyboardNine = payKeyboardNine;
    this.payKeyboardOne = payKeyboardOne;
    this.payKeyboardSeven = payKeyboardSeven;
    this.payKeyboardSex = payKeyboardSex;
    this.payKeyboardThree = payKeyboardThree;
    this.payKeyboardTwo = payKeyboardTwo;
    this.payKeyboardZero = payKeyboardZero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaypasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied. Use the
    // three-argument form when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaypasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the inflated RelativeLayout itself. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_paypassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty children in field order, overwriting id before each lookup. The cast of
   * rootView to RelativeLayout happens only after all lookups succeed, so a missing child is
   * reported before a wrong root type.
   */
  @NonNull
  public static ItemPaypasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.keyboard;
      LinearLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.pay_box1;
      TextView payBox1 = ViewBindings.findChildViewById(rootView, id);
      if (payBox1 == null) {
        break missingId;
      }

      id = R.id.pay_box2;
      TextView payBox2 = ViewBindings.findChildViewById(rootView, id);
      if (payBox2 == null) {
        break missingId;
      }

      id = R.id.pay_box3;
      TextView payBox3 = ViewBindings.findChildViewById(rootView, id);
      if (payBox3 == null) {
        break missingId;
      }

      id = R.id.pay_box4;
      TextView payBox4 = ViewBindings.findChildViewById(rootView, id);
      if (payBox4 == null) {
        break missingId;
      }

      id = R.id.pay_box5;
      TextView payBox5 = ViewBindings.findChildViewById(rootView, id);
      if (payBox5 == null) {
        break missingId;
      }

      id = R.id.pay_box6;
      TextView payBox6 = ViewBindings.findChildViewById(rootView, id);
      if (payBox6 == null) {
        break missingId;
      }

      id = R.id.pay_keyboard_close;
      TextView payKeyboardClose = ViewBindings.findChildViewById(rootView, id);
      if (payKeyboardClose == null) {
        break missingId;
      }

      id = R.id.pay_keyboard_del;
      TextView payKeyboardDel = ViewBindings.findChildViewById(rootView, id);
      if (payKeyboardDel == null) {
        break missingId;
      }

      id = R.id.pay_keyboard_eight;
      TextView payKeyboardEight = ViewBindings.findChildViewById(rootView, id);
      if (payKeyboardEight == null) {
        break missingId;
      }

      id = R.id.pay_keyboard_five;
      TextView payKeyboardFive = ViewBindings.findChildViewById(rootView, id);
      if (payKeyboardFive == null) {
        break missingId;
      }

      id = R.id.pay_keyboard_four;
      TextView payKeyboardFour = ViewBindings.findChildViewById(rootView, id);
      if (payKeyboardFour == null) {
        break missingId;
      }

      id = R.id.pay_keyboard_nine;
      TextView payKeyboardNine = ViewBindings.findChildViewById(rootView, id);
      if (payKeyboardNine == null) {
        break missingId;
      }

      id = R.id.pay_keyboard_one;
      TextView payKeyboardOne = ViewBindings.findChildViewById(rootView, id);
      if (payKeyboardOne == null) {
        break missingId;
      }

      id = R.id.pay_keyboard_seven;
      TextView payKeyboardSeven = ViewBindings.findChildViewById(rootView, id);
      if (payKeyboardSeven == null) {
        break missingId;
      }

      id = R.id.pay_keyboard_sex;
      TextView payKeyboardSex = ViewBindings.findChildViewById(rootView, id);
      if (payKeyboardSex == null) {
        break missingId;
      }

      id = R.id.pay_keyboard_three;
      TextView payKeyboardThree = ViewBindings.findChildViewById(rootView, id);
      if (payKeyboardThree == null) {
        break missingId;
      }

      id = R.id.pay_keyboard_two;
      TextView payKeyboardTwo = ViewBindings.findChildViewById(rootView, id);
      if (payKeyboardTwo == null) {
        break missingId;
      }

      id = R.id.pay_keyboard_zero;
      TextView payKeyboardZero = ViewBindings.findChildViewById(rootView, id);
      if (payKeyboardZero == null) {
        break missingId;
      }

      // The root itself is passed first and becomes rootView. It is not looked up, because
      // findChildViewById searches only below the root.
      return new ItemPaypasswordBinding((RelativeLayout) rootView, imgBack, keyboard, payBox1,
          payBox2, payBox3, payBox4, payBox5, payBox6, payKeyboardClose, payKeyboardDel,
          payKeyboardEight, payKeyboardFive, payKeyboardFour, payKeyboardNine, payKeyboardOne,
          payKeyboardSeven, payKeyboardSex, payKeyboardThree, payKeyboardTwo, payKeyboardZero);
    }
    // For example, if every view through pay_keyboard_five is found but pay_keyboard_four is not,
    // id holds R.id.pay_keyboard_four and the exception names it. This holds no matter how many
    // later keys are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
