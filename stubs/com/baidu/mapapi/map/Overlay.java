// Stand-in for the Baidu map SDK (not rebuilt here): something added to a map.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
