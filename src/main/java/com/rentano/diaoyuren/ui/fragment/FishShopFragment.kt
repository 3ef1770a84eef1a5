/*
 * Shows a paged list of spots from a POST that sends the page number p, using the same paging
 * scheme as the balance screen: page 1 replaces the rows, later pages append, and loading ends
 * once fewer than p*20 rows are held. lazyLoad shows the refresh indicator and requests the
 * current page. Pull-to-refresh resets p to 1 before fetching. Tapping a row opens
 * FishSpotDetailsActivity. The search field's IME search action hides the keyboard.
 */
package com.rentano.diaoyuren.ui.fragment

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.FishShopSpotAdapter
import com.rentano.diaoyuren.base.BaseFragment
import com.rentano.diaoyuren.bean.ShopsBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.rentano.diaoyuren.ui.activity.FishSpotDetailsActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import org.jetbrains.anko.startActivity

class FishShopFragment  : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_fishing_spot

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv).run {
            layoutManager = LinearLayoutManager(this@FishShopFragment.context)
            // Qualified with this@FishShopFragment because inside run on the RecyclerView a bare
            // adapter would mean the RecyclerView's own adapter property.
            adapter = this@FishShopFragment.adapter
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).setOnRefreshListener {
            p = 1
            getDataFromServer()
        }


        adapter?.setOnLoadMoreListener({
            // E.g. p=1 with 12 rows loaded ends loading; exactly 20 rows moves on to page 2.
            if (mCurrentCounter < p * 20) {
                adapter?.loadMoreEnd()
            } else {
                p++
                getDataFromServer()
            }
        }, requireView().findViewById<RecyclerView>(R.id.rv))



        adapter.setOnItemClickListener { adapter, view, position ->
            //钓场详情
            requireActivity().startActivity<FishSpotDetailsActivity>()
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

            }
        }

        requireView().findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                KeyboardUtils.hideSoftInput(requireActivity())
                return@setOnEditorActionListener true
            }else{
                return@setOnEditorActionListener false
            }
        }
    }

    override fun lazyLoad() {
        // Setting isRefreshing does not fire the refresh listener, so the fetch is called directly
        // on the next line.
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).isRefreshing = true
        getDataFromServer()
    }

    fun getDataFromServer() {
        var params = HttpParams()
        params.put("page",p)
        OkGo.post<BaseResponse<ShopsBean>>("https://api.appserver.example/app/order/index")
                .tag(requireActivity())
                .params(params)
                .execute(object : JsonCallback<BaseResponse<ShopsBean>>(requireActivity()) {
                    override fun onSuccess(s: BaseResponse<ShopsBean>?) {
                        if (s != null) {
                            if(s.data != null){
                                requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).isRefreshing = false
                                adapter?.loadMoreComplete()
                                // Page 1 replaces the list, later pages append to it.
                                if (p == 1) adapter.setNewData(s.data!!.rows) else adapter.addData(s.data!!.rows)
                                // Holds the total rows in the adapter across all pages, which the
                                // load-more rule compares with p*20.
                                mCurrentCounter = adapter.data.size
                            }
                        }
                    }
                })
    }

    /**
     * Lazy, so initView can wire listeners to the same instance the callback later fills.
     */
    val adapter by lazy { FishShopSpotAdapter() }
}
