// Stand-in for the Baidu map SDK (not rebuilt here): a camera move, which the stand-in map ignores.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    MapStatusUpdate() {
    }
}
