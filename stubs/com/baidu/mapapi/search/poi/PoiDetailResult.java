// Stand-in for the Baidu search SDK (not rebuilt here): a place's details (never asked for).
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
