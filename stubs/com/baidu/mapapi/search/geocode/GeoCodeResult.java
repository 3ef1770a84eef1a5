// Stand-in for the Baidu search SDK (not rebuilt here): a forward geocoding result (never asked for).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
