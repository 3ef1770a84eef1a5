// Replacement for Android-PickerView (not served here): a bottom dialog with a title row and one
// NumberPicker per level; the second and third levels follow the item selected before them.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        Context context = builder.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, builder.cancelText, builder.cancelColor, builder.subCalSize);
        TextView title = text(context, builder.titleText, builder.titleColor, builder.titleSize);
        TextView submit = text(context, builder.submitText, builder.submitColor, builder.subCalSize);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        // Unlike the library, which draws its own wheel views, this stub builds a system Dialog
        // with one NumberPicker per level.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        final NumberPicker picker1 = new NumberPicker(context);
        final NumberPicker picker2 = options2 == null ? null : new NumberPicker(context);
        final NumberPicker picker3 = options3 == null ? null : new NumberPicker(context);
        for (NumberPicker picker : new NumberPicker[]{picker1, picker2, picker3}) {
            if (picker != null) {
                picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        root.addView(wheels);

        fill(picker1, options1, builder.option1);
        if (picker2 != null) {
            fill(picker2, at(options2, picker1.getValue()), builder.option2);
            if (picker3 != null) {
                fill(picker3, level3(picker1.getValue(), picker2.getValue()), 0);
            }
            picker1.setOnValueChangedListener((p, oldVal, newVal) -> {
                fill(picker2, at(options2, newVal), 0);
                if (picker3 != null) {
                    fill(picker3, level3(newVal, 0), 0);
                }
            });
            if (picker3 != null) {
                picker2.setOnValueChangedListener((p, oldVal, newVal) ->
                        fill(picker3, level3(picker1.getValue(), newVal), 0));
            }
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            builder.listener.onOptionsSelect(picker1.getValue(),
                    picker2 == null ? 0 : picker2.getValue(),
                    picker3 == null ? 0 : picker3.getValue(), v);
            dialog.dismiss();
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return index < lists.size() ? lists.get(index) : Collections.<E>emptyList();
    }

    private List<T> level3(int index1, int index2) {
        return at(at(options3, index1), index2);
    }

    private static TextView text(Context context, String text, int color, int sp) {
        TextView view = new TextView(context);
        int pad = (int) (context.getResources().getDisplayMetrics().density * 15);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    /** Shows the items' toString() in the picker and selects the given index (kept in range). */
    private static void fill(NumberPicker picker, List<?> items, int selected) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            texts[i] = Objects.toString(items.get(i), "");
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }
}
