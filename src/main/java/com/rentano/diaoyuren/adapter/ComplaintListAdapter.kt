/*
 * Binds a complaint with its content, time and category name. Its images go in a nested
 * three-column grid through ComplaintChildAdapter, and a reply line appears only when a reply
 * exists.
 */
package com.rentano.diaoyuren.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.ComplaintListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ComplaintListAdapter : BaseQuickAdapter<ComplaintListBean.DataBean, BaseViewHolder>(R.layout.list_item_complaint) {
    override fun convert(helper: BaseViewHolder, item: ComplaintListBean.DataBean) {
        helper.setText(R.id.tv_1,item.content)//投诉内容
            .setText(R.id.tv_2,item.create_time.toString())//投诉时间
            .setText(R.id.tv_title,item.cate_name)//投诉标题

        // Each bind builds a new grid manager and child adapter, so images from an earlier item
        // never linger in a recycled holder.
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_img) //实例化recyclerview组件
        val gridLayoutManager= GridLayoutManager(mContext,3)
        recyclerView.layoutManager = gridLayoutManager
        val adapterChild = ComplaintChildAdapter()
        recyclerView.adapter = adapterChild
        adapterChild.setNewData(item.images)

        // A null replay empties tv_nr and hides it with GONE, so it takes no space. Otherwise the
        // reply follows a fixed label prefix and the view is shown.
        if (item.replay==null){
            helper.setText(R.id.tv_nr,"")
                .setGone(R.id.tv_nr,false)
        }else{
            helper.setText(R.id.tv_nr,"回复："+item.replay)
                .setGone(R.id.tv_nr,true)
        }
    }
}
