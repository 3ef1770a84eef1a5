/*
 * Shows and edits the signed-in user's profile. On start it fetches the profile from the server
 * into the views, and it builds a three-level province, city and district list from a bundled
 * asset for the address picker. A new avatar is uploaded as soon as it is picked, and the returned
 * URL is stored in headImg. Album photos are only collected locally in images and shown through
 * the grid. Saving first uploads every album photo one by one on a background thread, then returns
 * to the UI thread and posts the profile fields with the comma-joined URLs.
 */
package com.rentano.diaoyuren.ui.activity

import android.app.AlertDialog
import android.graphics.Color
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.AlbumAdapter
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.bean.AreaListBean
import com.rentano.diaoyuren.bean.MeBean
import com.rentano.diaoyuren.bean.ProvinceBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.utils.AccountUtils
import com.rentano.diaoyuren.utils.GetJsonDataUtil
import com.rentano.diaoyuren.utils.SelectCallBack
import com.rentano.diaoyuren.utils.SelectData
import com.rentano.diaoyuren.utils.httpUtils
import com.rentano.diaoyuren.utils.loadHeadImage
import com.rentano.diaoyuren.utils.loadImageNoUrl
import com.rentano.diaoyuren.widget.pictureMoreSelector
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import kotlinx.android.synthetic.main.activity_user_info.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.json.JSONObject
import java.io.File

class UserInfoActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_user_info
    }

    var adapter: AlbumAdapter? = null
    /**
     * Null until initData runs; each entry carries a local file path in compressPath, which later
     * feeds both the preview and the upload.
     */
    internal var images: MutableList<LocalMedia>? = null
    var isCheck = 0
    var region: List<String>? = null


    /**
     * These three lists are index-aligned for the picker: options1Items[i] is a province,
     * options2Items[i] lists its cities, and options3Items[i][k] lists the districts of city k.
     */
    val options1Items = ArrayList<String>()
    val options2Items = ArrayList<List<String>>()
    val options3Items = ArrayList<MutableList<List<String>>>()
    /**
     * Non-null only after getAssetsAddress has parsed the asset; until then tapping the address
     * does nothing.
     */
    private var areaListBean: AreaListBean? = null

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(rl_title)
        tv_title.text = "个人信息"
        iv_left.onClick {
            finish()
        }
        head.onClick {
            // The selector hands back the chosen paths; only the first one is shown locally and
            // uploaded at once.
            this@UserInfoActivity.pictureMoreSelector {
                head.loadImageNoUrl(it[0])
                uploadingImg(it[0])
            }
        }
        tv_shegnri.onClick {
        }
        tv_sex.onClick {
            val plateData = ArrayList<ProvinceBean>()
            // The sex picker reuses ProvinceBean, with id 1 and 2 as the two choices; the callback
            // writes the chosen name into tv_sex.
            plateData.add(ProvinceBean(1, "男", "", ""))
            plateData.add(ProvinceBean(2, "女", "", ""))
            hideKeyboard(this@UserInfoActivity)
            SelectData(this@UserInfoActivity).getType("", object : SelectCallBack {
                override fun onSuccess(name: String?, description: String?, value: String?, options1: Int) {
                    tv_sex.text = name!!

                }
            }, plateData, 0)
        }
        btn_login.onClick {
            // uploadingImg1 blocks, so the uploads run off the main thread. map keeps the order,
            // so list lines up with images. If any upload throws, the thread ends and save is
            // never called.
            Thread {
                list = images!!.map { uploadingImg1(it.compressPath) }
                // save reads the views, so it has to run back on the UI thread.
                runOnUiThread { save() }
            }.start()
        }
        et_con_name.onClick {

        }
        ll_rqcode.onClick {
            startActivity<MyQrCodeActivity>("name" to et_con_name.text.toString(), "headImg" to headImg)
        }

        tv_address.onClick {
            if (areaListBean != null) {
                hideKeyboard(this@UserInfoActivity)
                // The listener gets one index per level. If a city has no districts, its district
                // list is empty, so indexing it throws; the catch swallows this and the address
                // text stays as it was.
                val pvOptions = OptionsPickerBuilder(this@UserInfoActivity, OnOptionsSelectListener { options1, option2, options3, v ->
                    //返回的分别是三个级别的选中位置
                    try {
                        val opt1tx = options1Items[options1]
                        val opt2tx = options2Items[options1][option2]
                        val opt3tx = options3Items[options1][option2][options3]

                        val tx = opt1tx + "-" + opt2tx + "-" + opt3tx

                        tv_address.text = tx
                    } catch (e: Exception) {
                    }
                })
                        .setSubmitColor(Color.parseColor("#00AFFF"))
                        .setCancelColor(Color.parseColor("#000000"))
                        .setTitleColor(Color.parseColor("#000000"))
                        .setTitleSize(15)
                        .setSubCalSize(14)
                        .setSelectOptions(0, 0)
                        .build()
                // The cast only satisfies the picker's generic parameter; because of type erasure
                // the same lists are passed at runtime.
                pvOptions?.setPicker(options1Items as List<Nothing>, options2Items as List<Nothing>, options3Items as List<Nothing>)
                pvOptions?.show()
            }
        }
    }

    override fun initData() {
        images = ArrayList<LocalMedia>()
        adapter = AlbumAdapter(this, images)
        mGridView!!.adapter = adapter
        mGridView.setOnItemClickListener { parent, view, position, id ->
            if (position == dataSize) {
                hideKeyboard(this@UserInfoActivity)
                // Caps the total at nine photos: with 4 already chosen, up to 5 more can be
                // picked.
                this@UserInfoActivity.pictureMoreSelector(9 - images!!.size, 0, 0, true) {
                    for (path in it) {
                        val media = LocalMedia()
                        media.compressPath = path
                        images?.add(media)
                    }
                    adapter?.bindList(images)
                }
            } else {

                // Origin and thumbnail both point to the local path; setIndex opens the preview on
                // the tapped photo.
                val imageInfo = java.util.ArrayList<ImageInfo>()
                for (i in 0 until images!!.size) {
                    val info = ImageInfo()
                    info.originUrl = images!![i].compressPath
                    info.thumbnailUrl = images!![i].compressPath
                    imageInfo.add(info)
                }
                ImagePreview
                        .getInstance()
                        .setShowDownButton(false)
                        .setContext(this@UserInfoActivity)
                        .setIndex(position)
                        .setImageInfoList(imageInfo)
                        .start() //启动
            }
        }
        adapter?.setOnItemClickListener(object : AlbumAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // After confirmation, the photo at the tapped position is removed and the grid is
                // redrawn.
                AlertDialog.Builder(this@UserInfoActivity)
                        .setTitle("提醒").setMessage("您确认删除吗？")
                        .setPositiveButton("确定") { dialog, which ->
                            images?.removeAt(position)
                            adapter?.notifyDataSetChanged()
                        }.setNegativeButton("取消", null).show()

            }
        })
    }

    /**
     * The avatar's server URL. getData sets it, and a completed avatar upload overwrites it; save
     * sends it and the QR screen receives it.
     */
    var headImg: String = ""

    override fun start() {
        // The profile request is asynchronous, while the asset parse below runs synchronously on
        // the calling thread.
        getData()
        getAssetsAddress()

    }

    fun getAssetsAddress() {
        val JsonData = GetJsonDataUtil().getJson(this@UserInfoActivity, "areas.txt")//获取json文件数据
        areaListBean = Gson().fromJson(JsonData, AreaListBean::class.java)//数据解析
        //解析省份数据
        areaListBean?.let {
            // Builds one entry per province, so the three lists keep the same indices.
            for (i in 0 until it.rows.size) {
                val options2Items1 = ArrayList<String>()
                val items1 = ArrayList<List<String>>()
                for (k in 0 until it.rows[i].childrens.size) {
                    options2Items1.add(it.rows[i].childrens[k].value)
                    val options3Items1 = ArrayList<String>()
                    // A city with null districts still gets an empty list, which keeps
                    // options3Items aligned with options2Items.
                    if (it.rows[i].childrens[k].childrens != null) {
                        for (l in 0 until it.rows[i].childrens[k].childrens.size) {
                            options3Items1.add(it.rows[i].childrens[k].childrens[l].value)
                        }
                    }
                    items1.add(options3Items1)
                }
                //添加省数据
                options1Items.add(it.rows[i].value)
                //添加城区数据
                options2Items.add(options2Items1)
                //添加乡镇数据
                options3Items.add(items1)
            }
        }
    }

    /**
     * Holds the URLs from the last batch upload, in the same order as images; save joins them.
     */
    var list: List<String> = ArrayList()
    private fun getData() {
        val params = HttpParams().apply {
            // Every request here is tied to the stored user token.
            put("session_key", AccountUtils.getUserToken())
        }
        OkGo.post<BaseResponse<MeBean>>("http://api.app-server.example/app/my/getMyInfo").tag(this).params(params).execute(object : JsonCallback<BaseResponse<MeBean>>(this, true) {
            override fun onSuccess(data: BaseResponse<MeBean>?) {
                data?.apply {
                    // Fills the avatar, nickname, phone, area and description from the returned
                    // profile, and keeps the avatar URL for a later save.
                    data?.data?.apply {
                        headImg = this.headImage
                        head.loadHeadImage(this.headImage)
                        et_con_name.setText(this.nickName)
                        tv_phone.setText(this.phone)
                        tv_address.setText(this.area)
                        et_content.setText(this.content)

                    }
                }
            }
        })

    }

    private fun uploadingImg(path: String) {
        val params = HttpParams().apply {
            put("file", File(path))
        }
        // Only a successful response replaces headImg; on failure the previous URL stays in place.
        OkGo.post<BaseResponse<MeBean>>("http://api.app-server.example/app//my/upload").tag(this).params(params).execute(object : JsonCallback<BaseResponse<MeBean>>(this, true) {
            override fun onSuccess(data: BaseResponse<MeBean>?) {
                data?.data?.apply {
                    headImg = this.url
                }
            }
        })
    }

    /**
     * Synchronous, so it must run off the main thread. It returns "" for an empty path or a
     * non-200 code, and it throws if the body is null or the JSON lacks the expected keys.
     */
    private fun uploadingImg1(path: String): String {
        if (path.isNullOrEmpty()) {
            return ""
        }
        val params = HttpParams().apply {
            put("file", File(path))
        }
        var s = ""
        val response = OkGo.post<Any>("http://api.app-server.example/app//my/upload").tag(this).params(params).execute()
        val str = response.body()!!.string()
        val obj = JSONObject(str)
        // For a body such as {"code":200,"data":{"url":"u"}} it returns "u".
        if (obj.getInt("code") == 200) {
            val jsonObject = obj.getJSONObject("data")
            s = jsonObject.getString("url")
        }
        return s
    }


    private fun save() {
        val map: MutableMap<String, Any> = HashMap()
        map["headImage"] = headImg
        map["nickName"] = et_con_name.text.toString()
        map["area"] = tv_address.text.toString()
        map["content"] = et_content.text.toString()
        val buffer = StringBuffer()
        // A comma is added only once the buffer holds text, so empty URLs can vanish or leave
        // gaps: ["","b"] gives "b", while ["a","","b"] gives "a,,b".
        for ((i, o) in list.withIndex()) {
            if (buffer.isNotEmpty()) {
                buffer.append(",")
            }
            buffer.append(list[i])
        }
        map["imgs"] = buffer.toString()

        // The field map is encoded into the request body by httpUtils.
        OkGo.post<BaseResponse<Void>>("http://api.app-server.example/app/my/updateUser")
                .tag(this)
                .upRequestBody(httpUtils(map))
                .execute(object : JsonCallback<BaseResponse<Void>>(this, true) {
                    override fun onSuccess(data: BaseResponse<Void>?) {
                        // The toast and finish happen only when the response carries a message;
                        // otherwise the screen stays open.
                        data?.msg?.apply {
                            toast(this)
                            finish()
                        }
                    }
                })
    }

    /**
     * 已选图片数量，images 为空时返回 0
     */
    private val dataSize: Int
        get() = if (images == null) {
            0
        } else images!!.size

}
