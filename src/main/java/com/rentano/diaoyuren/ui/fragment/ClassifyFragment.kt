/*
 * Shows a two-level category picker: rv_1 lists the top-level categories and rv_2 lists the child
 * items of the selected one. lazyLoad fetches the list once with a fixed method parameter. On
 * success the first category is marked selected and its children fill rv_2. Tapping a category
 * clears every isIcheck flag, sets it on the tapped row, redraws rv_1 and swaps its children into
 * rv_2. An empty view is attached whenever the chosen category has no children.
 */
package com.rentano.diaoyuren.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.Classify1Adapter
import com.rentano.diaoyuren.adapter.Classify2Adapter
import com.rentano.diaoyuren.base.BaseFragment
import com.rentano.diaoyuren.bean.ClassifyBean
import com.rentano.diaoyuren.http.BaseResponse
import com.rentano.diaoyuren.http.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams

/**
 *   function: 分类页面
 */
class ClassifyFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_box

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_1).run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = itemAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_2).run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = item2Adapter
        }

        // Selection lives in the isIcheck flag on the data objects, so it is cleared and set by
        // hand here.
        itemAdapter.setOnItemClickListener { _, view, position ->

            //取消分类选中
            itemAdapter.data.forEach {
                it.isIcheck = false
            }
            //选中当前分类
            itemAdapter.data[position].isIcheck = true
            // The flags were changed in place, so the adapter is not aware of it until told to
            // redraw.
            itemAdapter.notifyDataSetChanged()


            item2Adapter.setNewData(itemAdapter.data[position].child)

            if (itemAdapter.data[position].child.isEmpty()) {
                item2Adapter.setEmptyView(getEmptyView())
            }

        }
    }

    override fun lazyLoad() {
        getDataFromServer()

    }

    /**
     * itemAdapter backs rv_1 (categories) and item2Adapter backs rv_2 (children of the selection).
     */
    val itemAdapter: Classify1Adapter by lazy { Classify1Adapter() }
    val item2Adapter: Classify2Adapter by lazy { Classify2Adapter() }

    private fun getDataFromServer() {
        var params = HttpParams()
        params.put("method", "99268ebabfb529eab8a0f658eabbd1ca")
        OkGo.post<BaseResponse<List<ClassifyBean>>>("https://api.appserver.example/")
            .tag(requireActivity())
            .params(params)
            .execute(object : JsonCallback<BaseResponse<List<ClassifyBean>>>(requireActivity(),true) {
                override fun onSuccess(s: BaseResponse<List<ClassifyBean>>?) {
                    // The non-empty check is needed because the next lines index element 0.
                    if (s != null && s.data != null && s.data!!.isNotEmpty()) {
                        // Set before setNewData so the first category is drawn as selected on the
                        // first pass.
                        s.data!![0].isIcheck = true
                        itemAdapter.setNewData(s.data)
                        item2Adapter.setNewData(s.data!![0].child)
                        if (s.data!![0].child.isEmpty()) {
                            item2Adapter.setEmptyView(getEmptyView())
                        }
                        itemAdapter.notifyDataSetChanged()

                    }
                }
            })
    }
}
