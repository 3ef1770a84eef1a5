// Stand-in for the Baidu map SDK (not rebuilt here): a named point of the map's base layer; the
// stand-in map has no base layer, so none is ever built.
package com.baidu.mapapi.map;

public class MapPoi {
}
