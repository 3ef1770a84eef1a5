// Replacement for BackgroundLibrary (not served here): BLTextView as a plain TextView.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * bl_ attributes draw nothing here, unlike BackgroundLibrary.
 */
public class BLTextView extends TextView {
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
