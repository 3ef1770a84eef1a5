/*
 * Shows a paged, searchable list of spots or shops for one category, with pull-to-refresh,
 * load-more and navigation buttons. initView sets up the list, search box and click handlers, and
 * lazyLoad starts the first fetch. Refresh, search, load-more and the refresh event each set p and
 * then call getDataFromServer, which posts that page with the stored coordinates and either
 * replaces or appends the rows. mCurrentCounter is updated after each response and decides whether
 * load-more asks for another page.
 */
package com.rentano.diaoyuren.ui.fragment

import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.FishShopSpotAdapter
import com.rentano.diaoyuren.base.BaseFragment
import com.rentano.diaoyuren.bean.ShopsBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.ui.activity.FishSpotDetailsActivity
import com.rentano.diaoyuren.utils.MapUtil
import com.rentano.diaoyuren.utils.PreferenceUtils
import com.rentano.diaoyuren.utils.Utils
import com.rentano.diaoyuren.utils.eventBus.MessageEvent
import com.rentano.diaoyuren.utils.httpUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lzy.okgo.OkGo
import kotlinx.android.synthetic.main.fragment_fishing_spot.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class FishingSpotFragment : BaseFragment() {

    /**
     * Created once, on first access, and shared by initView and the response callback.
     */
    val adapter: FishShopSpotAdapter by lazy { FishShopSpotAdapter() }
    /**
     * Kept between requests so that load-more pages use the same filter as the last search.
     */
    var searchValue = ""
    var index = 0
    var longitude = ""
    var latitude = ""


    override fun getLayoutId(): Int {
        return R.layout.fragment_fishing_spot
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView() {
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        // requireArguments throws if the fragment has no arguments bundle, and a missing key reads
        // as 0.
        index = requireArguments().getInt("index")

        mSwipeRefresh.setOnRefreshListener {
            p = 1
            getDataFromServer()
        }
        adapter?.setOnLoadMoreListener({
            // Another page is fetched only when the loaded count reaches p times 20. For example,
            // with p = 2 and 35 rows, 35 < 40 ends loading, while 40 rows move p to 3 and fetch
            // again.
            if (mCurrentCounter < (p) * 20) {
                adapter?.loadMoreEnd()
            } else {
                p += 1
                getDataFromServer()
            }
        }, rv)
        // The tapped row's id and type are passed to the details screen as extras.
        adapter.setOnItemClickListener { adapter, _, position ->
            requireActivity().startActivity<FishSpotDetailsActivity>(
                "id" to (adapter.data[position] as ShopsBean.RowsBean).id,
                "type" to (adapter.data[position] as ShopsBean.RowsBean).type
            )

        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ShopsBean.RowsBean
            when (view.id) {
                R.id.iv_dh -> {
                    // Tries the first installed map package, then the second, and otherwise shows
                    // a toast. The start point is passed as 0.0 and 0.0 with a null name, and the
                    // !! on the row's coordinates throws if either one is null.
                    if (Utils.isAvilible(requireContext(), "com.autonavi.minimap")) {

                        MapUtil.openGaoDeNavi(
                            requireContext(),
                            0.0,
                            0.0,
                            null,
                            bean.longitude!!,
                            bean.latitude!!,
                            bean.address
                        )
                    } else if (Utils.isAvilible(requireContext(), "com.baidu.BaiduMap")) {
                        MapUtil.openBaiDuNavi(
                            requireContext(),
                            0.0,
                            0.0,
                            null,
                            bean.longitude!!,
                            bean.latitude!!,
                            bean.address
                        )
                    } else {
                        Toast.makeText(requireActivity(), "请安装第三方地图方可导航", Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }
        et_search.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Resets to page 1 so that the search results replace the current list.
                searchValue = et_search.text.toString()
                p = 1
                getDataFromServer()
                KeyboardUtils.hideSoftInput(requireActivity())
                // Returning true consumes only the search action; other editor actions return
                // false.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

    }


    override fun lazyLoad() {
        mSwipeRefresh.isRefreshing = true
        getDataFromServer()
    }

    fun getDataFromServer() {

        // The coordinates are read again on each request, so every page uses the latest stored
        // location.
        latitude = PreferenceUtils.getString("latitude")
        longitude = PreferenceUtils.getString("longitude")
        val params = HashMap<String, Any>()
        params["pageNum"] = p
        params["longitude"] = longitude
        params["latitude"] = latitude
        params["searchValue"] = searchValue
        params["pageSize"] = 20
        // The server type is one more than the tab index, so index 0 sends type 1.
        params["type"] = (index + 1)
        OkGo.post<BaseResponse<ShopsBean>>("https://api.angler-league.example/app/home/getBusinessList")
            .tag(requireActivity())
            .upRequestBody(httpUtils(params))
            .execute(object : JsonCallback<BaseResponse<ShopsBean>>(requireActivity()) {
                override fun onSuccess(success: BaseResponse<ShopsBean>?) {
                    // The body runs only when the response carries data.
                    success?.data?.run {
                        mSwipeRefresh.isRefreshing = false
                        adapter?.loadMoreComplete()
                        // Page 1 replaces the list and shows the empty view when it has no rows.
                        // Later pages are appended.
                        if (p == 1) {
                            adapter.setNewData(rows)
                            if (rows.isEmpty()) {
                                adapter.setEmptyView(getEmptyView())
                            }
                        } else {
                            adapter.addData(rows)
                        }
                        // This total is what the load-more check compares against p times 20.
                        mCurrentCounter = adapter.data.size
                    }

                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only this one message reloads from page 1, and it keeps the current search value.
        when (messageEvent.mesage) {
            "钓点刷新" -> {
                p = 1
                getDataFromServer()

            }

        }
    }

}
