/*
 * Binds a second-level category: its name as a heading, and its child list in a nested
 * three-column grid driven by Classify3Adapter. Tapping a grid cell opens GoodsListActivity for
 * that child category.
 */
package com.rentano.diaoyuren.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.ClassifyBean
import com.rentano.diaoyuren.ui.activity.GoodsListActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.jetbrains.anko.startActivity

class Classify2Adapter : BaseQuickAdapter<ClassifyBean.ChildBean, BaseViewHolder>(R.layout.item_list_classify2) {
    override fun convert(helper: BaseViewHolder, item: ClassifyBean.ChildBean) {
        helper.setText(R.id.tv_1, item.name)
        val recycleView = helper.getView<RecyclerView>(R.id.recycleView)
        // A fresh child adapter and layout manager are made on every bind. A recycled holder then
        // shows only the current item's children, and its click listener reads this adapter's own
        // data.
        val adapter3 = Classify3Adapter()
        val manager2 = GridLayoutManager(mContext, 3)
        recycleView.layoutManager = manager2
        recycleView.isNestedScrollingEnabled = true
        recycleView.adapter = adapter3
        adapter3.setNewData(item.child)
        // i indexes adapter3.data, the list just passed to setNewData. The cell's id is sent as a
        // String extra under the key cate_id.
        adapter3.setOnItemClickListener { _, _, i ->
            mContext.startActivity<GoodsListActivity>("cate_id" to adapter3.data[i].id.toString())
        }
    }
}
