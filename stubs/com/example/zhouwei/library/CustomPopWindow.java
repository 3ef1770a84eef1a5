// Replacement for CustomPopwindow (not served here): a PopupWindow built from a view, which can
// darken the activity's window while it shows.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final PopupWindow popupWindow;
    private final Window window;
    private final float bgDarkAlpha;

    private CustomPopWindow(PopupWindowBuilder builder) {
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        window = builder.backgroundDark && builder.context instanceof Activity
                ? ((Activity) builder.context).getWindow() : null;
        bgDarkAlpha = builder.bgDarkAlpha;
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        setWindowAlpha(bgDarkAlpha);
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private int width = -2;
        private int height = -2;
        private boolean backgroundDark;
        private float bgDarkAlpha = 0.7f;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) { this.view = view; return this; }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) { backgroundDark = dark; return this; }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) { bgDarkAlpha = alpha; return this; }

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
