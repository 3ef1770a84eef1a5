// Stand-in for the Baidu map SDK (not rebuilt here): the coordinate type the app sets.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
