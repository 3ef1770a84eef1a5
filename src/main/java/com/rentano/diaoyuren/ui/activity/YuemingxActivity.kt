/*
 * Shows the user's balance records as a paged list in a WalletAdapter, fetched by a POST that
 * carries the current page number p. Pull-to-refresh sets p back to 1 and calls start() again.
 * Reaching the end of the list either stops loading or moves to the next page. On success, start()
 * stops both loading indicators, replaces or appends rows depending on p, and stores the adapter's
 * total item count in mCurrentCounter, which the load-more check compares against p times 20.
 */
package com.rentano.diaoyuren.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.WalletAdapter
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.bean.WalletBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import org.jetbrains.anko.sdk27.coroutines.onClick

class YuemingxActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_yuemingx
    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "余额明细"
        findViewById<ImageView>(R.id.iv_left).onClick { finish() }

        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this@YuemingxActivity)
        findViewById<RecyclerView>(R.id.rv).adapter = itemAdapter
        //加载更多
        itemAdapter.setOnLoadMoreListener({
            // A full page holds 20 rows, so fewer loaded items than p*20 means the last page came
            // back short; e.g. p=2 with 35 items ends loading, while 40 items moves on to page 3.
            if (mCurrentCounter < p * 20) {
                itemAdapter.loadMoreEnd()
            } else {
                p++
                start()
            }
        }, findViewById<RecyclerView>(R.id.rv))

        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).setOnRefreshListener {
            // With p at 1, onSuccess replaces the list instead of appending to it.
            p = 1
            start()
        }
    }

    override fun initData() {
        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).isRefreshing = true
    }

    /**
     * Lazy, so initView and the network callback share the same adapter instance.
     */
    val itemAdapter : WalletAdapter by lazy { WalletAdapter() }

    override fun  start(){

        var params = HttpParams()
        params.put("page",p)
        OkGo.post<BaseResponse<WalletBean>>("https://api.appserver.example/app/user/moneyRecord")
            .tag(this@YuemingxActivity)
            .params(params)
            .execute(object : JsonCallback<BaseResponse<WalletBean>>(this@YuemingxActivity) {
                override fun onSuccess(s: BaseResponse<WalletBean>?) {
                    //关闭加载
                    itemAdapter.loadMoreComplete()
                    findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).isRefreshing = false
                    // When data is null only the indicators stop; the list and mCurrentCounter
                    // keep their old values.
                    if (s?.data != null) {
                        // Page 1 replaces the list, later pages append to it.
                        if (p == 1) itemAdapter.setNewData(s.data!!.rows) else itemAdapter.addData(s.data!!.rows)
                        // Counts every row loaded so far, not just this page, because it reads the
                        // adapter's whole data list.
                        mCurrentCounter = itemAdapter.data.size
                    }

                }
            })

    }

}
