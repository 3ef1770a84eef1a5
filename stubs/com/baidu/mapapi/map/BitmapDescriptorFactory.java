// Stand-in for the Baidu map SDK (not rebuilt here): marker bitmaps from a resource or a view,
// not drawn, as the stand-in map shows none.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
