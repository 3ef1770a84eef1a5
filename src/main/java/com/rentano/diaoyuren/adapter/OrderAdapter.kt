/*
 * Binds one order row: the order time, a status label, the set of visible action buttons, and a
 * nested vertical list of the order's goods. Every button is first hidden and registered for child
 * clicks, so taps on any shown button reach the adapter's item-child click listener. The status
 * branch then reveals only the buttons that status allows. The goods list gets its own
 * OrderChildAdapter per bind, and tapping any goods line opens that order's details.
 */
package com.rentano.diaoyuren.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.bean.OrderBean
import com.rentano.diaoyuren.ui.activity.OrderDetailsActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.jetbrains.anko.startActivity

class OrderAdapter : BaseQuickAdapter<OrderBean.RowsBean, BaseViewHolder>(R.layout.item_list_order) {

    override fun convert(helper: BaseViewHolder, item: OrderBean.RowsBean) {
        helper.setText(R.id.tv_time, "下单时间:" + item.time)
        // setGone(id, false) hides a view with GONE. Hiding everything up front clears buttons
        // left visible by the previous order bound to this recycled holder.
        helper.setGone(R.id.tv_pay, false)
            .setGone(R.id.tv_call, false)
            .setGone(R.id.tv_goods_th, false)
            .setGone(R.id.tv_qpj, false)
            .setGone(R.id.tv_get_goods, false)
            .setGone(R.id.tv_ckxq, false)
            .addOnClickListener(R.id.tv_pay)
            .addOnClickListener(R.id.tv_call)
            .addOnClickListener(R.id.tv_goods_th)
            .addOnClickListener(R.id.tv_get_goods)
            .addOnClickListener(R.id.tv_qpj)
            .addOnClickListener(R.id.tv_get_goods)
            .addOnClickListener(R.id.tv_ckxq)
        // Statuses -1 to 4 each set a label and reveal their buttons; for example, 0 shows tv_pay
        // and tv_call, while 2 shows tv_get_goods and tv_goods_th. Any other status matches no
        // branch, so all buttons stay hidden and tv_state keeps its earlier text.
        when (item.status) {
            -1 -> {
                helper.setText(R.id.tv_state, "已取消")
                helper.setGone(R.id.tv_ckxq, true)
            }
            0 -> {
                helper.setText(R.id.tv_state, "待付款")
                helper.setGone(R.id.tv_pay, true)
                helper.setGone(R.id.tv_call, true)
            }
            1 -> {
                helper.setText(R.id.tv_state, "待发货")
                helper.setGone(R.id.tv_call, true)
            }
            2 -> {
                helper.setText(R.id.tv_state, "待收货")
                helper.setGone(R.id.tv_get_goods, true)
                helper.setGone(R.id.tv_goods_th, true)
            }
            3 -> {
                helper.setText(R.id.tv_state, "待自提")
                helper.setGone(R.id.tv_get_goods, true)
            }
            4 -> {
                helper.setText(R.id.tv_state, "已完成")
                helper.setGone(R.id.tv_ckxq, true)
            }
        }
        //商品列表适配
        val orderChildAdapter = OrderChildAdapter()
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = orderChildAdapter
        orderChildAdapter.status = item.status
        orderChildAdapter.setNewData(item.goods_list)
        // Tapping any goods line opens OrderDetailsActivity with this order's id passed as
        // order_id, whichever goods item was tapped.
        orderChildAdapter.setOnItemClickListener { adapter, view, position ->
            mContext.startActivity<OrderDetailsActivity>("order_id" to item.id)
        }
    }
}
