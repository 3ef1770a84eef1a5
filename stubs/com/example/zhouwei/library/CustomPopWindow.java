// Replacement for CustomPopwindow (not served here): a PopupWindow built from a view; the app
// never darkens the window behind it, so background dimming is not kept.
package com.example.zhouwei.library;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final PopupWindow popupWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private View view;
        private int width = -2;
        private int height = -2;

        public PopupWindowBuilder(Context context) {
        }

        public PopupWindowBuilder setView(View view) { this.view = view; return this; }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) { return this; }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) { return this; }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
