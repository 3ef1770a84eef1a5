// Stand-in for the Baidu map SDK (not rebuilt here): what an overlay is built from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
