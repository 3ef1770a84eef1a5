package com.rentano.diaoyuren.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.OrderAdapter
import com.rentano.diaoyuren.base.BaseFragment
import com.rentano.diaoyuren.bean.OrderBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import kotlinx.android.synthetic.main.fragment_order.*

/**
 * One tab of the order centre: "index" 0 全部, 1 待付款, 2 待发货, 3 待收货, 4 待自提, 5 已完成.
 * A goods line opens OrderDetailsActivity through OrderAdapter.
 */
class OrderFragment : BaseFragment() {

    // One adapter per fragment, created when initView first reads it.
    val adapter: OrderAdapter by lazy { OrderAdapter() }
    var index = 0

    override fun getLayoutId(): Int = R.layout.fragment_order

    override fun initView() {
        // requireArguments throws without arguments; a missing "index" reads as 0, the 全部 tab.
        index = requireArguments().getInt("index")
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter

        mSwipeRefresh.setOnRefreshListener {
            // Back to page 1, so the reply replaces the list.
            p = 1
            getDataFromServer()
        }
        adapter.setOnLoadMoreListener({
            // Pages hold 20: fewer than p * 20 orders loaded means the last page came back short.
            if (mCurrentCounter < p * 20) {
                adapter.loadMoreEnd()
            } else {
                p += 1
                getDataFromServer()
            }
        }, rv)
    }

    override fun lazyLoad() {
        // The spinner shows before the first request; the reply hides it.
        mSwipeRefresh.isRefreshing = true
        getDataFromServer()
    }

    fun getDataFromServer() {
        val params = HttpParams()
        params.put("page", p)
        // 全部 sends no status; the other tabs send the status code OrderAdapter knows (0 待付款 … 4 已完成).
        if (index > 0) {
            params.put("status", index - 1)
        }
        OkGo.post<BaseResponse<OrderBean>>("https://api.appserver.example/app/order/index")
            .tag(requireActivity())
            .params(params)
            .execute(object : JsonCallback<BaseResponse<OrderBean>>(requireActivity()) {
                override fun onSuccess(s: BaseResponse<OrderBean>?) {
                    s?.data?.run {
                        mSwipeRefresh.isRefreshing = false
                        adapter.loadMoreComplete()
                        // Page 1 replaces the list, later pages append to it.
                        if (p == 1) {
                            adapter.setNewData(rows)
                            if (rows.isEmpty()) {
                                // The empty view is set only when page 1 comes back empty.
                                adapter.setEmptyView(getEmptyView())
                            }
                        } else {
                            adapter.addData(rows)
                        }
                        // Counted after the merge, for the next load-more check.
                        mCurrentCounter = adapter.data.size
                    }
                }
            })
    }
}
