/*
 * Home screen that centres a map on the user's position and loads the home content and nearby
 * places for that position. The position comes from a fresh location fix, an address picked in
 * another screen, or stored or fallback coordinates. Coordinates are kept as strings in latitude
 * and longitude and saved to preferences, and each change of position reruns getData and
 * getDataFromService and posts an event. Showing the fish-condition figure is gated: within 30
 * minutes of the last view it comes from the cached percentage. Otherwise selNumber lets the
 * server choose between showing it at once (lookYuqing) or playing a rewarded video whose verified
 * reward calls selAdvertisementEnd. A popup dialog is shown at most once from server or cached
 * data, and the map view's lifecycle calls are forwarded through MapPresenter.
 */
package com.rentano.diaoyuren.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.rentano.diaoyuren.App
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.HomeAdapter
import com.rentano.diaoyuren.base.BaseFragment
import com.rentano.diaoyuren.bean.HomeData
import com.rentano.diaoyuren.bean.HomeOrderBean
import com.rentano.diaoyuren.bean.MapAddressBean
import com.rentano.diaoyuren.bean.UserBean
import com.rentano.diaoyuren.config.Config
import com.rentano.diaoyuren.config.TTAdManagerHolder
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.ui.activity.AddAddressActivity2
import com.rentano.diaoyuren.ui.activity.AnnouncementActivity
import com.rentano.diaoyuren.ui.activity.BenchmarkActivity
import com.rentano.diaoyuren.ui.activity.DayTaskActivity
import com.rentano.diaoyuren.ui.activity.FishSpotDetailsActivity
import com.rentano.diaoyuren.ui.activity.ProductDetailsActivity
import com.rentano.diaoyuren.ui.activity.VIPMemberActivity
import com.rentano.diaoyuren.ui.activity.WebActivity
import com.rentano.diaoyuren.ui.activity.WebViewActivity
import com.rentano.diaoyuren.utils.AMapLocationUtils
import com.rentano.diaoyuren.utils.AccountUtils
import com.rentano.diaoyuren.utils.DialogCallback
import com.rentano.diaoyuren.utils.MapPresenter
import com.rentano.diaoyuren.utils.PreferenceUtils
import com.rentano.diaoyuren.utils.eventBus.MessageEvent
import com.rentano.diaoyuren.utils.hide
import com.rentano.diaoyuren.utils.httpUtils
import com.rentano.diaoyuren.utils.lacksPermission
import com.rentano.diaoyuren.utils.loadImage
import com.rentano.diaoyuren.utils.show
import com.bigkoo.convenientbanner.ConvenientBanner
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.makeramen.roundedimageview.RoundedImageView

import java.util.HashMap

import kotlinx.android.synthetic.main.fragment_home.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * initView must run before any location callback, network callback or lifecycle override, because
 * those read mapPresenter (lateinit) and aMapLocationUtils, which are only set there.
 */
class HomeFragment : BaseFragment() {
    var aMapLocationUtils: AMapLocationUtils?=null
    /**
     * Overwritten from the "isVip" field of each successful getData response.
     */
    var isVip=false
    private var mTTAdNative: TTAdNative? = null
    lateinit var mapPresenter : MapPresenter
    var currentMarker: MarkerOptions?=null
    /**
     * Set to true the first time showDialog runs and never reset in this class, so each fragment
     * instance shows at most one popup.
     */
    var isShow=false
    var isText=false
    var mCb: ConvenientBanner<String>?=null
    /**
     * Built on first access and shared by the list, the reveal handlers and the callbacks, which
     * all set isSelect on its items and then call notifyDataSetChanged.
     */
    val adapter: HomeAdapter by lazy {
        HomeAdapter()
    }
    /**
     * Starts true. initView sets it to false when fine-location permission is missing, and the
     * first location fix sets it back to true. While it is false, the reveal actions request a
     * location instead of showing figures, and the adapter gets a copy of the value.
     */
    var isLocation=true
    /**
     * Stops updates as soon as a fix arrives, so it acts once for each requestLocation call made
     * by initView, tv_address, tv_yq or a row click.
     */
    var locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(aMapLocation: BDLocation) {
            // A fix proves location works, so the no-permission state is cleared and passed to the
            // adapter.
            if (!isLocation) {
                isLocation = true
                adapter.isLocation = isLocation
            }
            // tv_address is the tap target that retries the location request; it is hidden once a
            // fix has been received.
            tv_address.visibility = View.GONE
            aMapLocationUtils?.stopLocation()
            latitude = aMapLocation.latitude.toString()
            longitude = aMapLocation.longitude.toString()
            tv_weizhi.text = aMapLocation.city
            // Saving the fix lets the next initView start from this position instead of the fixed
            // fallback coordinates.
            PreferenceUtils.putString("latitude",latitude)
            PreferenceUtils.putString("longitude",longitude)
            // The same event text is posted after a manual address pick in onActivityResult, so
            // subscribers see both kinds of position change.
            val event=MessageEvent()
            event.mesage="钓点刷新"
            EventBus.getDefault().post(event)

            // Both requests read the latitude and longitude fields, so they have to run after the
            // fields are updated above.
            getData()
            getDataFromService()
            iv_dw.visibility = View.VISIBLE
            mapPresenter.setUserCamera(LatLng(aMapLocation.latitude, aMapLocation.longitude))
            // The first fix adds a marker overlay. Later fixes only change the position stored in
            // the existing MarkerOptions.
            if (currentMarker==null){
                val descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.current_address)
                // 构建MarkerOption，用于在地图上添加Marker
                currentMarker = MarkerOptions()
                    .position(LatLng(aMapLocation.latitude, aMapLocation.longitude)) // 经纬度
                    .icon(descriptor) // 图标
                mapPresenter.mAMap.addOverlay(currentMarker)
            }else{
                currentMarker?.position(LatLng(aMapLocation.latitude, aMapLocation.longitude))
            }
        }

    }


    /**
     * Reused buffer: drawMarkeService clears and refills it on each call, then adds all of it to
     * the map as one batch.
     */
    var markers= arrayListOf<OverlayOptions>()
    /**
     * Overlays returned by the latest batch add.
     */
    var markerService: List<Overlay>?=null
    var dialog: Dialog?=null
    /**
     * Replaces everything on the map with one marker per place in the server list. Each marker
     * view is inflated from a layout, filled with the title and logo, given one background for
     * type 1 and another for any other type, then turned into a bitmap icon. The marker title
     * holds "type,id", for example "1,42" for type 1 and id 42, which the marker click listener in
     * initView splits apart.
     */
    fun drawMarkeService(
        bean: List<HomeOrderBean.ShangJiaListBean>,
    ) {
        // clear() also removes the own-position marker added by the location listener, which is
        // why drawMarker redraws it inside the loop.
        mapPresenter.mAMap.clear()
        markers.clear()
        for (bean in bean) {

            // Places at exactly 0.0 latitude or longitude get no marker.
            if (bean.latitude!=0.0&&bean.longitude!=0.0){
                val latLng = LatLng(bean.latitude?:0.0, bean.longitude?:0.0)
                val view:View=View.inflate(requireContext(),R.layout.layout_marker,null)
                val imageView2: ImageView =view.findViewById(R.id.imageView2)
                val civ: ImageView =view.findViewById(R.id.civ)
                view.findViewById<TextView>(R.id.tv_title).text=bean.title
                loadImage(civ,bean.logo?:"")
                if (bean.type==1){
                    imageView2.setImageResource(R.mipmap.diaodian_bg)
                }else{
                    imageView2.setImageResource(R.mipmap.yujubj)
                }
                val descriptor: BitmapDescriptor? =
                    BitmapDescriptorFactory.fromView(view)
                val options: OverlayOptions = MarkerOptions()
                    .position(latLng)
                    .title("${bean.type},${bean.id}")
                    .icon(descriptor)
                markers.add(options)

                // Runs once for every place that gets a marker, parsing the current string
                // coordinates. If no place qualifies, the own-position marker is not redrawn after
                // the clear.
                val currentLatLng = LatLng(latitude.toDouble(), longitude.toDouble())
                mapPresenter.drawMarker(currentLatLng, R.mipmap.current_address)
                mapPresenter.setUserCamera(currentLatLng)

            }
        }

        markerService = mapPresenter.mAMap.addOverlays(markers)

    }
    /**
     * 24-hour percentage string from getData ("twentyfourFish"), "0" before the first load. It is
     * shown with a "%" suffix and parsed as an Int against 80 and 50 to choose the text colour.
     */
    var yuqing="0"

    var latitude = ""
    var longitude = ""
    /**
     * Wires up the map, ads, location, click handlers and the list, then either starts a location
     * request or, without permission, marks the screen as unlocated.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(rl)
        val mTTAdManager: TTAdManager = TTAdManagerHolder.get()
        // showGuanggao returns early while this is null, so rewarded videos only work after this
        // line has run.
        mTTAdNative = mTTAdManager.createAdNative(App.context)//申请广告位
        // Must be assigned before any listener below, or the location callback, touches the map.
        mapPresenter= MapPresenter(mMapView)

        mMapView.showZoomControls(false)
        // ifEmpty { null } turns an empty stored value into null so the fallback after ?: applies.
        // A value saved by an earlier fix or address pick wins.
        latitude = PreferenceUtils.getString("latitude").ifEmpty { null } ?:"35.023698" //钓点纬度
        longitude= PreferenceUtils.getString("longitude").ifEmpty { null } ?:"118.426596" //钓点经度
        aMapLocationUtils=AMapLocationUtils()
        aMapLocationUtils!!.initALocation(requireContext())
        mCb= view?.find(R.id.mCb)
        // Request code 30 is the one onActivityResult checks for the picked address.
        ll_1.onClick {
            startActivityForResult<AddAddressActivity2>(30)
        }
        tv_vip.onClick {
            startActivity<VIPMemberActivity>()
        }
        iv_mrrw.onClick {
            startActivity<DayTaskActivity>()
        }

        // Toggles the 24-hour panel, swapping the label and the trailing icon. getData always
        // resets the panel to its collapsed state.
        ll_look_6.onClick {
            if (ll_yuqing6.visibility==View.VISIBLE){
                hide(ll_yuqing6)
                tv_look_6.text="查看24小时鱼情"
                val drawable = requireContext().resources.getDrawable(R.mipmap.home_6yuqing)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tv_look_6.setCompoundDrawables(null, null, drawable, null)
            }else{
                tv_look_6.text="收起"
                show(ll_yuqing6)
                val drawable = requireContext().resources.getDrawable(R.mipmap.shouqi_1)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tv_look_6.setCompoundDrawables(null, null, drawable, null)
            }
        }
        ll_gonggao.onClick {
            startActivity<AnnouncementActivity>()
        }
        // Acts only while the label reads "查看", which getData sets on each load. Once a figure
        // replaces it, taps do nothing until the next load.
        tv_yq.onClick {
            if (tv_yq.text.toString()=="查看"){
                // Without a location, the tap asks for one first, and the figure needs a second
                // tap after the fix.
                if (!isLocation) {
                    aMapLocationUtils!!.requestLocation(locationListener,requireActivity() as AppCompatActivity)
                }else{
                    // look_time holds the epoch millis of the last successful view, written by
                    // lookYuqing and selAdvertisementEnd. 0 means no view yet, which always goes
                    // to the server check.
                    val long = PreferenceUtils.getLong("look_time")
                    if (long!=0L){
                        // 半小时内看过广告则直接显示鱼情
                        if (long+30*60*1000<System.currentTimeMillis()){
                            // The header tap uses the first row's time and index 0.
                            selNumber(adapter.data[0].time,0)
                        }else{
                            // Cached branch: marks every row as revealed and shows the stored
                            // percentage without a request.
                            for (datum in adapter.data) {
                                datum.isSelect=true
                            }
                            tv_yq.text=yuqing+"%"
                            // Above 80 is green, above 50 is orange, anything else is red. For
                            // example, "85" is green, "80" is orange and "50" is red.
                            if (yuqing.toInt()>80){
                                tv_yq.setTextColor(Color.parseColor("#2EB410"))
                            }else if (yuqing.toInt()>50){
                                tv_yq.setTextColor(Color.parseColor("#FF8A00"))
                            }else
                                tv_yq.setTextColor(Color.parseColor("#E51818"))
                            adapter.notifyDataSetChanged()

                        }
                    }else{
                        selNumber(adapter.data[0].time,0)
                    }
                }

            }
        }

        tv_address.onClick {
            aMapLocationUtils!!.requestLocation(locationListener,requireActivity() as AppCompatActivity)
        }
        // A refresh reloads both home requests for the current coordinates.
        mSwipeRefresh.setOnRefreshListener {
            getData()
            getDataFromService()
        }
        rv.layoutManager=LinearLayoutManager(requireContext())
        rv.adapter=adapter
        // Same gate as the tv_yq tap, but the server check uses the tapped row's time and
        // position.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (!isLocation) {
                aMapLocationUtils!!.requestLocation(locationListener,requireActivity() as AppCompatActivity)
            }else{
                val long = PreferenceUtils.getLong("look_time")
                if (long!=0L){
                    if (long+30*60*1000<System.currentTimeMillis()){
                        selNumber(adapter.data[position].time,position)
                    }else{
                        for (datum in adapter.data) {
                            datum.isSelect=true
                        }
                        tv_yq.text=yuqing+"%"
                        if (yuqing.toInt()>80){
                            tv_yq.setTextColor(Color.parseColor("#2EB410"))
                        }else if (yuqing.toInt()>50){
                            tv_yq.setTextColor(Color.parseColor("#FF8A00"))
                        }else
                            tv_yq.setTextColor(Color.parseColor("#E51818"))

                        adapter.notifyDataSetChanged()
                    }
                }else{
                    selNumber(adapter.data[position].time,position)
                }
            }
        }
        // Parses the "type,id" title written by drawMarkeService. For example, "1,42" opens the
        // details screen with id 42L and type "1". A title without a numeric second part throws,
        // and the empty catch ignores it. Returning true marks the click as handled.
        mapPresenter.mAMap.setOnMarkerClickListener { marker ->
            try {
                val split = marker.title.split(",")
                println(split)

                startActivity<FishSpotDetailsActivity>("id" to split[1].toLong(),"type" to split[0])
            } catch (e: java.lang.Exception) { }
            true
        }
        // Without fine-location permission no request is made here. Later taps on tv_address or
        // the reveal actions start it instead.
        if (lacksPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            isLocation=false
        } else {
            aMapLocationUtils!!.requestLocation(locationListener,requireActivity() as AppCompatActivity)
        }
        // Turns off the pull gesture. The listener above stays attached, and the callbacks still
        // reset isRefreshing.
        mSwipeRefresh.isEnabled=false
        // Passes the permission result of the check above to the adapter.
        adapter.isLocation = isLocation
    }

    /**
     * Handles the address picker started with request code 30. A RESULT_OK without data is
     * ignored. The "bean" extra is cast to MapAddressBean, and its coordinates are expected to be
     * non-null strings that parse as doubles.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==30){
            if (resultCode== Activity.RESULT_OK){
                data?:return
                val bean=data.getSerializableExtra("bean") as MapAddressBean
                tv_weizhi.text=bean.title
                latitude = bean.latitude!!
                longitude = bean.longitude!!
                mapPresenter.setUserCamera(LatLng(bean.latitude!!.toDouble(),bean.longitude!!.toDouble()))
                // The fields are already updated, so the requests use the picked address even
                // though preferences are written afterwards.
                getData()
                getDataFromService()
                PreferenceUtils.putString("latitude",latitude)
                PreferenceUtils.putString("longitude",longitude)
                val event=MessageEvent()
                event.mesage="钓点刷新"
                EventBus.getDefault().post(event)
            }
        }
    }
    /**
     * Posts the coordinates and, on code 200, fills the fish-information panel and video, the news
     * flipper and the place markers, and decides the popup. Any non-200 code, parse exception or
     * network error hides the player and writes the placeholder "未公布" into the weather, fish and
     * road fields.
     */
    fun getDataFromService() {
        val map: MutableMap<String?, Any?> = HashMap()
        map["longitude"] = longitude
        map["latitude"] = latitude

        OkGo.post<String>("http://api.fishapp.example/app/home/getHomeFishInformation")
            .tag(requireActivity())
            .upRequestBody(httpUtils(map))
            .execute(object : DialogCallback(requireActivity()) {
                override fun onSuccess(response: Response<String>?) {
                    try {
                        val json = JSON.parseObject(response!!.body()!!)
                        val code = json.getInteger("code")
                        if (code == 200) {
                            val data = json.getJSONObject("data")
                            val fishInfor = data.getJSONObject("fishInfor")
                            // Without fishInfor only the video player is hidden; the rest of the
                            // panel is still shown.
                            if (fishInfor!=null) {
                                home_time.text = fishInfor.getString("beginTime") + ","
                                home_address.text = fishInfor.getString("cooperationName")
                                home_title.text = fishInfor.getString("title")
                                tianqi.text = fishInfor.getString("weatherInformation")
                                yuli.text = fishInfor.getString("introduce")
                                luqi.text = fishInfor.getString("roadInformation")
                                mPlayer.setUp(fishInfor.getString("videoUrl"), null)
                                Glide.with(requireActivity())
                                    .load(fishInfor.getString("videoCover"))
                                    .into(mPlayer.thumbImageView)

                                mPlayer.setVisibility(View.VISIBLE)
                                mPlayer.getBackButton().setVisibility(View.GONE)
                                mPlayer.startVideo()
                            } else {
                                mPlayer.setVisibility(View.GONE)
                            }
                           // Any 200 response reveals the banner, the list area and the notice
                           // bar, and hides view4.
                           mCb?.visibility=View.VISIBLE
                            mSwipeRefresh.visibility=View.VISIBLE
                            view4.visibility=View.GONE
                            ll_gonggao_top.visibility=View.VISIBLE

                            // A missing fishInfor or newsList yields an empty title list, which
                            // ends in the single placeholder entry below.
                            val newsList = fishInfor?.getJSONArray("newsList")
                            val newsTitles = mutableListOf<String>()
                            for (i in 0 until (newsList?.size ?: 0)) {
                                newsTitles.add(newsList!!.getJSONObject(i).getString("title"))
                            }

                            passerby.text = fishInfor?.getString("passBreedingByTime")
                            setMarginsBin()
                            icon_vv.startAnimator()

                            if (newsTitles.size != 0) {
                                // Titles rotate every 3000 ms.
                                ViewFlipper.setFlipInterval(3000)
                                ViewFlipper.setData(newsTitles)
                            } else {
                                ViewFlipper.setData(listOf("暂无公告"))
                            }
                            // Every call redraws the map from this list, replacing all earlier
                            // markers.
                            drawMarkeService(data.getJSONArray("shangJiaList").toJavaList(
                                HomeOrderBean.ShangJiaListBean::class.java))
                            // A popup from the server is cached as JSON under "home2" and shown.
                            // When the response has none, the cached one from an earlier response
                            // is shown, and with neither nothing is shown. showDialog ignores
                            // every call after the first.
                            val bfAppPopupadsVo = data.getJSONObject("bfAppPopupadsVo")
                            if (bfAppPopupadsVo==null){
                                val homeBfAppPopupadsVo = PreferenceUtils.getString( "home2").ifEmpty { null }

                                if (homeBfAppPopupadsVo != null) {
                                    showDialog(homeBfAppPopupadsVo.toBean())
                                }
                            }else{
                                PreferenceUtils.putString( "home2",bfAppPopupadsVo.toJsonString())
                                showDialog(bfAppPopupadsVo.toJavaObject(
                                    HomeOrderBean.BfAppPopupadsVoBean::class.java))
                            }

                        } else {
                            // Non-200: shows the server message, stops the refresh indicator, and
                            // hides the player and both fish panels.
                            ToastUtils.showShort(json.getString("msg"))
                            mSwipeRefresh.isRefreshing=false
                            mPlayer.setVisibility(View.GONE)
                            ll_yuqing.visibility=View.GONE
                            ll_zuobian.visibility=View.GONE
                            tianqi.text="未公布"
                            yuli.text="未公布"
                            luqi.text="未公布"

                        }
                    } catch (e: java.lang.Exception) {
                        // Parse or field errors end up here with the same placeholders and a
                        // generic toast.
                        e.printStackTrace()
                        mPlayer.setVisibility(View.GONE)
                        mSwipeRefresh.isRefreshing=false
                        tianqi.text="未公布"
                        yuli.text="未公布"
                        luqi.text="未公布"
                        ToastUtils.showShort("异常")
                    }
                }

                // Network failure: the same placeholders, but the fish panels stay as they were.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    mSwipeRefresh.isRefreshing=false
                    mPlayer.setVisibility(View.GONE)
                    tianqi.text="未公布"
                    yuli.text="未公布"
                    luqi.text="未公布"
                }
            })
    }
    /**
     * Posts a click record for the given type and id. Both callbacks are empty, so the outcome has
     * no effect on the screen.
     */
    fun clickCarouselRecord(type:Int,id:Long) {
        val map: MutableMap<String?, Any?> = HashMap()
        map["type"] = type
        map["id"] = id
        OkGo.post<String>("http://api.fishapp.example/app/home/clickCarouselRecord")
            .tag(requireActivity())
            .upRequestBody(httpUtils(map))
            .execute(object : DialogCallback(requireActivity()) {
                override fun onSuccess(response: Response<String>?) {



                }

                override fun onError(response: Response<String>?) {
                }
            })
    }
    /**
     * Posts the coordinates with radius 10. On code 200 it fills the carousel, the 24-hour figure,
     * the reveal state, the propaganda flipper and the message row, and starts the 24-hour list
     * request.
     */
    private fun getData() {
        val map: MutableMap<String?, Any?> = HashMap()
        map["longitude"] = longitude
        map["latitude"] = latitude
        map["radius"] = 10
        OkGo.post<String>("http://api.fishapp.example/app/home/getHomePage")
            .tag(requireActivity())
            .upRequestBody(httpUtils(map))
            .execute(object : DialogCallback(requireActivity()) {
                override fun onSuccess(response: Response<String>?) {
                    try {
                        val json = JSON.parseObject(response!!.body()!!)
                        val code = json.getInteger("code")
                        if (code == 200) {
                            val data = json.getJSONObject("data")
                            //轮播
                            initMcb(true,data.getJSONArray("carousel").toJavaList(
                                HomeOrderBean.CarouselBean::class.java))
                            // yuqing is updated before the label is reset, so the cached branch of
                            // the reveal tap shows the latest percentage.
                            yuqing=data.getString("twentyfourFish")
                            isVip=data.getBoolean("isVip")

                            // Collapsing the panel and setting the label back to "查看" re-arms the
                            // reveal tap for the new data.
                            hide(ll_yuqing6)
                            tv_look_6.text="查看24小时鱼情"
                            val drawable = requireContext().resources.getDrawable(R.mipmap.home_6yuqing)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            tv_look_6.setCompoundDrawables(null, null, drawable, null)
                            tv_yq.text="查看"
                            // Nested request that reuses the same map, radius included.
                            // HomeFragmentDataCallback receives this fragment to handle the
                            // result.
                            OkGo.post<BaseResponse<List<HomeData>>>("http://api.fishapp.example/app/home/getTwentyFourFish")
                                .tag(requireActivity()).upRequestBody(httpUtils(map))
                                .execute(HomeFragmentDataCallback(this@HomeFragment, requireActivity()))
                            loadImage(icon_vv,data.getString("propagandaPictures"))
                            tv_time.text=data.getString("createTime")
                            tv_address2.text="贵钓号："+data.getString("uniNo")
                            // A null breedUnit becomes "", which hides ll_gc. The click listener
                            // is rebound on each load and captures the current value.
                            val breedUText = data.getString("breedUnit")?:""

                            ll_gc.onClick {
                               startActivity<BenchmarkActivity>("breedUnit" to breedUText)
                            }
                            if (breedUText!=""){
                                tv_gc.text=breedUText
                                ll_gc.visibility=View.VISIBLE
                            }else
                                ll_gc.visibility=View.GONE
                            val list = data.getJSONArray("propagandaList").toJavaList(
                                HomeOrderBean.PropagandaListBean::class.java).toMutableList()
                            // Only the first two entries are shown, so 5 items give 2 flipper
                            // pages. An empty list clears the flipper.
                            if (list.size>0){
                                ViewFlipper2.bindFlipperDatas(list.subList(0,minOf(2,list.size)), R.layout.activity_home_cai) { view, data, position ->
                                    val tv = view.findViewById(R.id.title) as TextView
                                    val amount = view.findViewById(R.id.amount) as TextView
                                    val time = view.findViewById(R.id.time) as TextView
                                    val image = view.findViewById(R.id.image) as ImageView
                                    val shenfen = view.findViewById(R.id.shenfen) as TextView
                                    tv.text = data.title
                                    amount.text = data.weight
                                    time.text = data.createTime
                                    // Without a head icon, the string "false" is passed to
                                    // loadImage.
                                    loadImage(image, data.memberArchives?.headIcon?:"false")
                                    shenfen.text = "会员"
                                }
                                ViewFlipper2.setFlipInterval(2000)
                            }else{
                                ViewFlipper2.setData(listOf())
                            }
                            val message = data.getJSONObject("message")
                            // The badge is hidden when the count is 0.
                            tv_msg_num.visibility=if (message.getInteger("num")==0) View.GONE else View.VISIBLE

                            tv_msg_num.text=message.getInteger("num").toString()

                            tv_msg.text=message.getString("messageInfo")
                            // An empty message text is replaced by a placeholder and hides the
                            // badge and the time. Otherwise tv_time shows the message time,
                            // overwriting the createTime set earlier.
                            if (tv_msg.text.isNullOrEmpty()){
                                tv_msg.text="暂无消息！"
                                tv_msg_num.visibility=View.GONE
                                tv_time.visibility=View.GONE
                            }else
                                tv_time.text=message.getString("createTime")

                            mSwipeRefresh.isRefreshing=false

                        } else {
                            ToastUtils.showShort(json.getString("msg"))
                            mSwipeRefresh.isRefreshing=false
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        mSwipeRefresh.isRefreshing=false
                        ToastUtils.showShort("异常")
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    mSwipeRefresh.isRefreshing=false
                }
            })
    }

    /**
     * Shows a popup image dialog, at most once per fragment. Tapping the image routes by type: 1
     * opens WebActivity with the url, 2 opens WebViewActivity with title and url, and 3 opens
     * ProductDetailsActivity with the product id and type 1. Any other type only dismisses. The
     * close button, back and outside taps also dismiss it.
     */
    fun showDialog(bean: HomeOrderBean.BfAppPopupadsVoBean) {
        if (isShow) return
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_item_home, null)

        dialog = Dialog(requireContext(), R.style.dialogNoBg)
        val riv: RoundedImageView = rootView.findViewById(R.id.riv)
        val iv_close: ImageView = rootView.findViewById(R.id.iv_close)

        // SIZE_ORIGINAL loads the image at its full pixel size rather than the view's size.
        Glide.with(requireActivity()).load(bean.getImage())
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(riv);

        riv.onClick {
            when(bean.getType()){
                1->{
                    startActivity<WebActivity>("url" to bean.getUrl())

                }
                2->{
                    startActivity<WebViewActivity>("title" to bean.getNickname(),"url" to bean.getUrl())

                }
                3->{
                    startActivity<ProductDetailsActivity>("id" to bean.getProductId(),"type" to 1)
                }
            }

            if (dialog!=null){
                dialog!!.dismiss()
            }
        }
        iv_close.onClick {
            if (dialog!=null){
                dialog!!.dismiss()
            }
        }

        dialog?.setContentView(rootView)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Set before show(), so a popup decided by a later response is skipped.
        isShow=true
        dialog?.show()
    }

    /**
     * Fetches the profile. On code 200 it stores the bean as JSON under "userinfo", copies the
     * language and verification flags into Config and the dYu fields into UserDYu. It is called on
     * load and on every visibility change.
     */
    fun getUserBean(){
        OkGo.post<String>("http://api.fishapp.example/app/my/getMyInfo").tag(this)
            .execute(object : DialogCallback(requireContext()) {
                override fun onSuccess(response: Response<String>) {
                    val json= JSON.parseObject(response.body()!!)
                    if (json.getInteger("code") == 200){
                       val data= json.getJSONObject("data")
                        val userBean=data.toJavaObject(UserBean::class.java)
                        PreferenceUtils.putString("userinfo",userBean.toJsonString())
                        Config.isEnglish=userBean.userInfo.isEnableEnglish
                        Config.isAttestation=userBean.realName.status
                        userBean.dYu.apply {
                            UserDYu.type=type
                            UserDYu.isStatus=isStatus
                            UserDYu.isVip=isVip
                            UserDYu.thQInfo=thQInfo
                            UserDYu.remark=remark
                        }

                        // Role type 7 also stores the popup JSON, under the key "home".
                        // getDataFromService reads "home2" instead.
                        if (userBean.userInfo.roleType==7){
                            PreferenceUtils.putString( "home",data.getJSONObject("bfAppPopupadsVo").toJsonString())
                        }
                    }else
                        ToastUtils.showShort(json.getString("msg"))
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Asks the server whether the figure may be shown without an ad. A data value of 1 calls
     * lookYuqing with the given time and index; any other value starts the rewarded video.
     */
    fun selNumber(time:String,index:Int) {
        OkGo.post<String>("http://api.fishapp.example/app/home/selNumber")
            .tag(this)

            .execute(object : DialogCallback(requireContext()) {
                override fun onSuccess(response: Response<String>?) {
                    try {
                        val json = JSON.parseObject(response!!.body()!!)
                        val code = json.getInteger("code")
                        if (code == 200) {
                            val i = json.getIntValue("data")
                            if (i==1){
                                lookYuqing(time,index)
                            }else{
                                showGuanggao()

                            }
                        } else {
                            ToastUtils.showShort(json.getString("msg"))
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("异常")
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }
    /**
     * Loads a rewarded video with reward amount 123, a reward name and the JSON from getUserData.
     * The ad is shown as soon as its material is cached, and only a verified reward leads to
     * selAdvertisementEnd.
     */
    fun showGuanggao(){
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId("YOUR_PANGLE_CODE_ID")//穿山甲

            .setAdLoadType(TTAdLoadType.LOAD)
            .setRewardAmount(123)//激励视频服务端验证的奖励数量
            .setUserData(getUserData()) //激励视频服务端验证的自定义信息

            .setRewardName("金币") //奖励的名称
            .build()
        // Checked after the slot is built. Without the native object created in initView, nothing
        // is loaded.
        if (mTTAdNative==null)return
        mTTAdNative!!.loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                //请求广告出错
                override fun onError(i: Int, s: String) {
                    // A load error only dismisses the progress dialog, so the figure stays hidden.
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {}

                //广告素材加载到本地，此时调用showRewardVideoAd有效
                override fun onRewardVideoCached() {}

                /**
                 * @param ad-加载成功的广告素材
                 */
                override fun onRewardVideoCached(ad: TTRewardVideoAd) {

                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                    // A non-null mAd makes newly cached ads be dropped. mAd is cleared right after
                    // each show, so this only applies between assignment and show.
                    if (mAd != null) {
                        return
                    }
                    mAd = ad
                    mAd?.setRewardAdInteractionListener(object :
                        TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() {}

                        //视频广告点击事件
                        override fun onAdVideoBarClick() {}
                        override fun onAdClose() {}

                        //视频播放完成回调
                        override fun onVideoComplete() {}
                        override fun onVideoError() {}

                        //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String
                        ) {

                            // Only a verified reward reports completion and reveals the figures.
                            // An unverified one does nothing.
                            if (rewardVerify) selAdvertisementEnd() }

                        // Skipping shows a failure toast and reveals nothing.
                        override fun onSkippedVideo() {
                            ToastUtils.showShort("奖励充值失败")
                        }
                    })

                    // mAd was assigned just above, so the show branch runs, and mAd is then
                    // cleared so the next cached ad is accepted.
                    if (mAd == null) {
                        println("广告未加载好")
                    } else {
                        mAd!!.showRewardVideoAd(requireActivity())
                        mAd = null
                    }

                }
            }
        )
    }
    /**
     * Returns a one-element JSON array whose object has "name" set to the stored phone value and
     * "value" set to "3000". A JSONException is rethrown as an unchecked RuntimeException.
     */
    private fun getUserData(): String {
        val jsonArray = JSONArray()
        val jsonObject = JSONObject()
        try {
            //添加奖励信息
            jsonObject.put("name", PreferenceUtils.getString("phone"))
            jsonObject.put("value", "3000")
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        jsonArray.put(jsonObject)
        return jsonArray.toString()
    }
    /**
     * Holds the cached ad between load and show.
     */
    private var mAd: TTRewardVideoAd? = null

    /**
     * Posts the row's time to record a view. On code 200 it marks every row as revealed and saves
     * the current time as look_time, so the next 30 minutes use the cached branch. It then shows
     * the server's label in tv_yq. index is not read here.
     */
    fun lookYuqing(time:String,index:Int) {
        val map: MutableMap<String?, Any?> = HashMap()
        map["time"] = time
        OkGo.post<String>("http://api.fishapp.example/app/home/viewFishInformation")
            .tag(this)
            .upRequestBody(httpUtils(map))
            .execute(object : DialogCallback(requireContext()) {
                override fun onSuccess(response: Response<String>?) {
                    try {
                        val json = JSON.parseObject(response!!.body()!!)
                        val code = json.getInteger("code")
                        if (code == 200) {
                            for (datum in adapter.data) {
                                datum.isSelect=true
                            }

                            PreferenceUtils.putLong("look_time",System.currentTimeMillis())
                            tv_yq.text=json.getString("data")
                            // Maps each known label to a text colour. A label that matches no arm
                            // keeps the previous colour.
                            when(tv_yq.text.toString()){
                                "冰封" ->{
                                    tv_yq.setTextColor(Color.parseColor("#E51818"))
                                }
                                "冰彻"->{
                                    tv_yq.setTextColor(Color.parseColor("#E51818"))
                                }
                                "寒冷"->{
                                    tv_yq.setTextColor(Color.parseColor("#E51818"))
                                }
                                "大打" ->{
                                    tv_yq.setTextColor(Color.parseColor("#2EB410"))
                                }
                                "口差"->{
                                    tv_yq.setTextColor(Color.parseColor("#E51818"))
                                }
                                "一般"->{
                                    tv_yq.setTextColor(Color.parseColor("#169DFF"))
                                }
                                "有口"->{
                                    tv_yq.setTextColor(Color.parseColor("#2EB410"))
                                }
                                "回暖"->{
                                    tv_yq.setTextColor(Color.parseColor("#E51818"))
                                }
                                "查看"->{
                                    tv_yq.setTextColor(Color.parseColor("#FF8A00"))
                                }

                            }

                            adapter.notifyDataSetChanged()
                        } else {
                            ToastUtils.showShort(json.getString("msg"))
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("异常")
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }
    /**
     * Reports a finished rewarded video with type 1 and the user token in an "appToken" header,
     * through a plain StringCallback without a dialog. On code 200 it does the same reveal as
     * lookYuqing but shows the cached percentage.
     */
    fun selAdvertisementEnd() {
        val token = AccountUtils.getUserToken()
        val map: MutableMap<String?, Any?> = HashMap()
        map["type"] = 1
        OkGo.post<String>("https://api.fishapp.example/app/home/selAdvertisementEnd")
            .tag(this)
            .upRequestBody(httpUtils(map))
            .headers("appToken", token)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val json = JSON.parseObject(response.body())
                    val code = json.getInteger("code")
                    if (code == 200) {
                        PreferenceUtils.putLong("look_time",System.currentTimeMillis())
                        for (datum in adapter.data) {
                            datum.isSelect=true
                        }
                        adapter.notifyDataSetChanged()
                        tv_yq.text=yuqing+"%"
                        // The text is yuqing plus "%", so for a numeric yuqing the else arm
                        // decides: "85" is green, "60" is orange, "30" is red.
                        when(tv_yq.text.toString()){
                            "寒冷"->{
                                tv_yq.setTextColor(Color.parseColor("#E51818"))
                            }
                            "口差"->{
                                tv_yq.setTextColor(Color.parseColor("#E51818"))
                            }
                            "一般"->{
                                tv_yq.setTextColor(Color.parseColor("#169DFF"))
                            }
                            "有口"->{
                                tv_yq.setTextColor(Color.parseColor("#2EB410"))
                            }
                            "查看"->{
                                tv_yq.setTextColor(Color.parseColor("#FF8A00"))
                            }
                            else->{
                                tv_yq.setTextColor(Color.parseColor(if (yuqing.toInt()>80) "#2EB410" else if (yuqing.toInt()>50) "#FF8A00" else "#E51818"))
                            }

                        }
                    }
                }
            })
    }
    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * First load: profile, then home data, then fish information, all with the coordinates set in
     * initView or by a fix that has already arrived.
     */
    override fun lazyLoad() {
        getUserBean()
        getData()
        getDataFromService()
    }

    /**
     * Runs on both hide and show, so the profile is fetched again each time.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        getUserBean()
    }

    /**
     * Fetches the profile on each visibility hint change, whether the fragment becomes visible or
     * not.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        getUserBean()
    }
    override fun onStart() {
        super.onStart()
    }

    /**
     * Forwards resume to whichever map view the presenter holds; a null one is skipped.
     */
    override fun onResume() {
        super.onResume()
        mapPresenter.mapView?.onResume()
        mapPresenter.textureMapView?.onResume()
    }

    /**
     * Only mapView gets the pause call.
     */
    override fun onPause() {
        super.onPause()
        mapPresenter.mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapPresenter.mapView?.onSaveInstanceState(outState)
    }

    /**
     * Dismisses any popup still open, then destroys the map view.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        mapPresenter.mapView?.onDestroy()
    }
}
