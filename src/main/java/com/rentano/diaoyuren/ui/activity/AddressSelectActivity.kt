/*
 * Lets the user pick a place on a Baidu map and returns it to the caller as a MapAddressBean.
 * initView sets up the map, the POI search, the result list and a one-shot location request. A
 * location fix or a map tap draws a marker, centres the camera and reverse-geocodes the point. The
 * nearby POIs from that lookup, or the keyword search results, replace the list and clear the
 * selection. start wires the buttons and list clicks, and relies on the adapter and presenter that
 * initView assigns.
 */
package com.rentano.diaoyuren.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.SelectAddressAdapter
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.bean.MapAddressBean
import com.rentano.diaoyuren.utils.AMapLocationUtils
import com.rentano.diaoyuren.utils.MapPresenter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The activity registers itself as the map-click, geocoder and POI-search listener, so all
 * asynchronous results come back to its own overrides.
 */
class AddressSelectActivity : BaseActivity(), BaiduMap.OnMapClickListener,
    OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {
    /**
     * Created in initView; every call goes through ?., so a search is skipped while this is null.
     */
    private var mPoiSearch: PoiSearch? = null
    lateinit var mapPresenter: MapPresenter
    private lateinit var userBMapAddressAdapter: SelectAddressAdapter
    var aMapLocationUtils: AMapLocationUtils? = null

    override fun layoutId(): Int {
        return R.layout.activity_address_select
    }


    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<RelativeLayout>(R.id.rl_title))
        findViewById<ImageView>(R.id.iv_left).onClick { finish() }
        findViewById<TextView>(R.id.tv_title).text = "修改位置"
        // All marker, camera and clear calls go through this presenter's mAMap rather than the
        // MapView directly.
        mapPresenter = MapPresenter(findViewById(R.id.mMapView))
        findViewById<MapView>(R.id.mMapView).showZoomControls(false)

        // 初始化Poi检索模块
        mPoiSearch = PoiSearch.newInstance()
        mPoiSearch?.setOnGetPoiSearchResultListener(this)

        userBMapAddressAdapter = SelectAddressAdapter()
        findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv).adapter = userBMapAddressAdapter
        mapPresenter.mAMap.setOnMapClickListener(this)
        //init 定位
        aMapLocationUtils = AMapLocationUtils()
        // The second argument is passed as true; the first fix arrives in locationListener.
        aMapLocationUtils!!.initALocation(this, true)
        aMapLocationUtils!!.requestLocation(locationListener, this)


        findViewById<ImageView>(R.id.iv_current).onClick {
            aMapLocationUtils?.startLocation()

        }


    }


    private var latitude: Double? = null

    private var longitude: Double? = null
    override fun start() {
        findViewById<ImageView>(R.id.iv_current).onClick {
            aMapLocationUtils?.startLocation()
        }

        findViewById<TextView>(R.id.tv_ok).onClick {
            // A value of -1 means no item is chosen; both result callbacks reset to it after
            // loading new data.
            if (userBMapAddressAdapter.selectPosition == -1) {
                return@onClick
            }
            // getOrNull returns null when the stored index is past the end of the current list,
            // and the tap is then ignored.
            val poiInfo = userBMapAddressAdapter.data.getOrNull(userBMapAddressAdapter.selectPosition)
                ?: return@onClick
            // Coordinates are turned into strings; a POI with no location gives the text "null"
            // for both, because toString is called on a nullable Double.
            val userAddressBean = MapAddressBean(
                poiInfo.address,
                poiInfo.province,
                poiInfo.city,
                poiInfo.address,
                poiInfo.name,
                poiInfo.location?.latitude.toString(),
                poiInfo.location?.longitude.toString()
            )
            val intent = Intent()
            // The caller reads the chosen address from the result intent under the key "bean".
            intent.putExtra("bean", userAddressBean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Only the keyboard's search action starts a query and returns true to consume it; any
        // other action returns false and keeps the default handling.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                var content = findViewById<EditText>(R.id.et_search).text.toString()
                // The city is fixed, but cityLimit(false) allows matches outside it; pageNum(0)
                // asks for the first page, and results arrive later in onGetPoiResult.
                mPoiSearch?.searchInCity(
                    PoiCitySearchOption()
                        .cityLimit(false)
                        .city("潍坊")
                        .keyword(content).pageNum(0)
                )
                KeyboardUtils.hideSoftInput(this)
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        // If the tapped item has no location, the exception is caught and the marker stays where
        // it was, though the selection index is already updated.
        userBMapAddressAdapter.setOnItemClickListener { adapter, view, i ->
            try {
                userBMapAddressAdapter.selectPosition = i
                val entity = userBMapAddressAdapter.data[i]

                entity?.let {
                    // Clearing first leaves only the new marker on the map.
                    mapPresenter.mAMap.clear()
                    val latLng = LatLng(it.location.latitude, it.location.longitude)
                    mapPresenter.drawMarker(latLng, R.mipmap.current_address)
                    // 移动到标点的位置
                    mapPresenter.setUserCamera(latLng)
                }
            } catch (e: Exception) {
            }
        }
    }

    var locationListener: BDAbstractLocationListener =
        object : BDAbstractLocationListener() {
            // Location is stopped on the first fix, so each startLocation (including the
            // current-position button) yields one update.
            override fun onReceiveLocation(aMapLocation: BDLocation) {

                aMapLocationUtils?.stopLocation()
                // Stores the city name from the fix.
                cityCode = aMapLocation.city

                try {
                    //当前位置移动到地图中心
                    val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                    mapPresenter.drawMarker(latLng, R.mipmap.current_address)
                    // 移动到标点的位置
                    mapPresenter.setUserCamera(latLng)
                    //获取到经纬度的相关信息
                    var mGeoCoder = GeoCoder.newInstance()
                    mGeoCoder.setOnGetGeoCodeResultListener(this@AddressSelectActivity)
                    mGeoCoder.reverseGeoCode(
                        ReverseGeoCodeOption().location(latLng).newVersion(1).radius(1000)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    var cityCode: String = ""

    override fun initData() {

    }


    /**
     * Reverse-geocodes the point within 1000 metres, so its result arrives in
     * onGetReverseGeoCodeResult; searchParam is not read.
     */
    private fun searchPoi(latitude: Double, longitude: Double, searchParam: String) {
        val mGeoCoder = GeoCoder.newInstance()
        mGeoCoder.setOnGetGeoCodeResultListener(this)
        val latLng = LatLng(latitude, longitude)
        mGeoCoder.reverseGeoCode(ReverseGeoCodeOption().location(latLng).newVersion(1).radius(1000))
    }

    override fun onGetGeoCodeResult(p0: GeoCodeResult?) {

    }

    /**
     * A tap follows the same steps as a location fix: clear, mark, centre, then look up nearby
     * POIs.
     */
    override fun onMapClick(latlng: LatLng) {
        val latLng = LatLng(latlng.latitude, latlng.longitude)
        val mAMap = mapPresenter.mAMap
        mAMap?.clear()
        mapPresenter.drawMarker(latLng, R.mipmap.current_address)
        // 移动到标点的位置
        mapPresenter.setUserCamera(latLng)
        searchPoi(latlng.latitude, latlng.longitude, "")

    }

    override fun onMapPoiClick(mapPoi: MapPoi?) {


    }

    /**
     * A null result or a null poiList leaves the list as it is; otherwise the list is replaced and
     * the selection reset, so an old index cannot pick an item from the new data.
     */
    override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
        p0?.let { it ->
            it.poiList?.let {
                userBMapAddressAdapter.setNewData(it)
                userBMapAddressAdapter.selectPosition = -1
            }
        }
    }

    /**
     * Keyword search results follow the same rule as reverse geocoding, using allPoi: a null
     * result or list leaves the list as it is.
     */
    override fun onGetPoiResult(s: PoiResult?) {
        println("111111111")
        s?.let {
            it.allPoi?.let {
                userBMapAddressAdapter.setNewData(it)
                userBMapAddressAdapter.selectPosition = -1
            }
        }
    }

    /**
     * The detail and indoor callbacks only print to standard output and do not change the list.
     */
    override fun onGetPoiDetailResult(s: PoiDetailResult?) {
        println("111111122211")
    }

    override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {
        println("2222222222")
    }

    override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {
        println("444444444")
    }
}
