// Stand-in for the Baidu search SDK (not rebuilt here): an indoor search result (never asked for).
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
