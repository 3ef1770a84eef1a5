// Stand-in for the Baidu search SDK (not rebuilt here): places' details (never asked for).
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
