/*
 * Shows a list of saved common locations with the device's current location on top, and lets the
 * user pick, add or delete one. initView starts a location request and wires the list taps, and
 * start() fetches the saved locations from the server. Both results go into the shared `lists`,
 * which is handed to the adapter in initData, followed by notifyDataSetChanged. Picking a row
 * returns a MapAddressBean to the caller and finishes the screen. After a successful add or
 * delete, `lists` is rebuilt from the current location plus a fresh server fetch.
 */
package com.rentano.diaoyuren.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.AddAddress2Adapter
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.bean.Address2Data
import com.rentano.diaoyuren.bean.MapAddressBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.utils.AMapLocationUtils
import com.rentano.diaoyuren.utils.httpUtils
import com.blankj.utilcode.util.BarUtils
import com.lzy.okgo.OkGo

import kotlinx.android.synthetic.main.activity_add_address2.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

/**
 * 添加地址
 */
class AddAddressActivity2 : BaseActivity() {

    /**
     * Holds the device-location entry (empty id) first once it is known, followed by the server
     * entries in the order they were returned.
     */
    var lists = mutableListOf<Address2Data>()
    val adapter by lazy { AddAddress2Adapter() }
    var aMapLocationUtils: AMapLocationUtils? = null
    /**
     * Null until the first location fix arrives, then kept so that refreshes after an add or
     * delete can put it back at the top.
     */
    var currentAddress: Address2Data? = null

    override fun layoutId(): Int {
        return R.layout.activity_add_address2
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(rl_title)
        iv_left.onClick { finish() }
        tv_title.text = "添加位置"
        ll_address.onClick {
            // Request code 30 must match the check in onActivityResult.
            startActivityForResult<AddressSelectActivity>(30)
        }
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        aMapLocationUtils = AMapLocationUtils()
        //初始化定位
        aMapLocationUtils!!.initALocation(this, true)
        //进行定位操作以及监听定位结果
        aMapLocationUtils!!.requestLocation(locationListener, this)

        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (adapter.data[position].id != "") {
                delAddress(adapter.data[position].id)
            } else {
                Toast.makeText(this, "当前位置i不允许删除", Toast.LENGTH_SHORT).show()
            }
        }

        // The first four bean fields stay empty; only address and coordinates, as strings, go back
        // to the caller.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = MapAddressBean(
                "",
                "",
                "",
                "",
                adapter.data[position].address,
                adapter.data[position].latitude.toString(),
                adapter.data[position].longitude.toString()
            )
            val intent = Intent()
            intent.putExtra("bean", bean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        adapter.setNewData(lists)
    }

    override fun start() {
        getDataFromService()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 30) {
            if (resultCode== Activity.RESULT_OK && data != null) {
                // The cast fails if the "bean" extra is missing or of another type, and the `!!`
                // reads below throw if latitude, longitude or title is null.
                val bean = data.getSerializableExtra("bean") as MapAddressBean
                val latitude = bean.latitude!!
                val longitude = bean.longitude!!
                val msg = bean.title!!
                addAddress(latitude, longitude , msg)
            }
        }
    }

    /**
     * 定义BDAbstractLocationListener监听
     */
    var locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        // Can arrive before or after the server list; inserting at index 0 keeps the current
        // location first either way.
        override fun onReceiveLocation(aMapLocation: BDLocation) {
            //停止定位操作
            aMapLocationUtils?.stopLocation()
            //定位一次就好
            try {
                currentAddress = Address2Data(
                    aMapLocation.latitude.toString(),
                    aMapLocation.longitude.toString(),
                    aMapLocation.addrStr,
                    ""
                )
                    // For example, if the server list [A, B] is already shown, the list becomes
                    // [current, A, B].
                    lists.add(0, currentAddress!!)
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //删除地址
    fun delAddress(id :String){
        val map = HashMap<String, Any>()
        map["id"] = id
        OkGo.post<BaseResponse<String>>("https://api.example/app/home/delCommonLocations")
            .tag(this)
            .upRequestBody(httpUtils(map))
            .execute(object : JsonCallback<BaseResponse<String>>(this) {
                override fun onSuccess(response: BaseResponse<String>?) {
                    // Success is taken only when the response carries a non-null msg.
                    if (response != null && response.msg != null) {
                        Toast.makeText(this@AddAddressActivity2, "删除成功", Toast.LENGTH_SHORT).show()
                        // getDataFromService only appends, so the list must be cleared first or
                        // every entry would appear twice; the current location is re-added so it
                        // stays at index 0.
                        lists.clear()
                        if (currentAddress!=null){
                            lists.add(currentAddress!!)
                        }
                        getDataFromService()
                    }
                }
            })
    }

    //新增借口
    fun addAddress(
        latitude:String,
        longitude:String,
        address :String){
        val map = HashMap<String, Any>()
        map["latitude"] = latitude
        map["longitude"] = longitude
        map["address"] = address
        OkGo.post<BaseResponse<String>>("https://api.example/app/home/setCommonLocations")
            .tag(this)
            .upRequestBody(httpUtils(map))
            .execute(object : JsonCallback<BaseResponse<String>>(this) {
                override fun onSuccess(response: BaseResponse<String>?) {
                    if (response != null && response.msg != null) {
                        Toast.makeText(this@AddAddressActivity2, "添加成功", Toast.LENGTH_SHORT).show()
                        // Same rebuild as after a delete: clear, restore the current location,
                        // then append a fresh server list.
                        lists.clear()
                        if (currentAddress!=null){
                            lists.add(currentAddress!!)
                        }
                        getDataFromService()
                    }
                }
            })
    }


    /*
   * 获取常用位置列表
   */
    fun getDataFromService() {
        val map = HashMap<String, Any>()
        // Sends an empty parameter map; the call takes no filter arguments.
        OkGo.post<BaseResponse<List<Address2Data>>>("https://api.example/app/home/getCommonLocationsList")
            .tag(this)
            .upRequestBody(httpUtils(map))
            .execute(object : JsonCallback<BaseResponse<List<Address2Data>>>(this) {
                override fun onSuccess(data: BaseResponse<List<Address2Data>>?) {
                    if (data != null) {
                        val list = data.data
                        if (list != null) {
                            // Appends without clearing, so callers are responsible for emptying
                            // `lists` beforehand.
                            lists.addAll(list)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

}
