// Stand-in for the Baidu map SDK (not rebuilt here): a marker's bitmap, which the stand-in map never draws.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
