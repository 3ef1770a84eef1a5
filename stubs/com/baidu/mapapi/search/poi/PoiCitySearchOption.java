// Stand-in for the Baidu search SDK (not rebuilt here): a keyword search in a city.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    boolean cityLimit = true;
    String city;
    String keyword;
    int pageNum;

    public PoiCitySearchOption cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
