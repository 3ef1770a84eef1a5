/*
 * Builds the app's modal dialogs, an address bottom sheet and an area drop-down popup. Each
 * function inflates its layout, wires click handlers and shows the window before returning. No
 * result comes back as a return value: every function takes a callback that its click handlers
 * invoke, usually next to a dismiss. Where a handler must close a window that is created later
 * (the area popup and the address sheet), the window sits in a nullable var declared before the
 * listeners, so the lambdas see the assigned instance when clicked. Both cascading pickers keep
 * their selection as boolean flags on the caller's beans: each tap clears its siblings' flags and
 * feeds the tapped item's children to the next list.
 */
package com.rentano.diaoyuren.widget

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.adapter.Address2Adapter
import com.rentano.diaoyuren.adapter.Address3Adapter
import com.rentano.diaoyuren.adapter.AddressAdapter
import com.rentano.diaoyuren.adapter.PopAddress2Adapter
import com.rentano.diaoyuren.adapter.PopAddress3Adapter
import com.rentano.diaoyuren.adapter.PopAddressAdapter
import com.rentano.diaoyuren.bean.AddressBean
import com.rentano.diaoyuren.bean.AreaListBean
import com.example.zhouwei.library.CustomPopWindow
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The right button dismisses and then calls value with an empty string, so the argument carries
 * nothing; the left button only dismisses and never calls back. The defaults apply only when an
 * argument is omitted: passing null for title or right leaves that TextView empty.
 */
fun AppCompatActivity.showMyDialog(title: String? = "提醒", message: String, right: String? = "确定",value: (String) -> Unit) {

    val layout = LayoutInflater.from(this).inflate(R.layout.my_dialog, null)
    val tv_yes = layout.findViewById<TextView>(R.id.tv_yes)
    val tv_left = layout.findViewById<TextView>(R.id.tv_left)
    val tv_title = layout.findViewById<TextView>(R.id.tv_title)
    val tv_message = layout.findViewById<TextView>(R.id.tv_message)
    tv_title.text = title
    tv_message.text = message
    tv_yes.text = right
    val dialog = AlertDialog.Builder(this).create()
    val window = dialog.window
    // A transparent window background means only the inflated layout's own background is drawn
    // around the content.
    window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setView(layout)
    tv_yes.onClick {
        dialog.dismiss()
        value("")
    }
    tv_left.onClick {
        dialog?.dismiss()
    }
    dialog?.show()
}

/**
 * Same dialog as the Activity version. requireContext() throws IllegalStateException if the
 * fragment is not attached when this is called.
 */
fun Fragment.showMyDialog(title: String? = "提醒", message: String, right: String? = "确定",value: (String) -> Unit) {

    val layout = LayoutInflater.from(requireContext()).inflate(R.layout.my_dialog, null)
    val tv_yes = layout.findViewById<TextView>(R.id.tv_yes)
    val tv_left = layout.findViewById<TextView>(R.id.tv_left)
    val tv_title = layout.findViewById<TextView>(R.id.tv_title)
    val tv_message = layout.findViewById<TextView>(R.id.tv_message)
    tv_title.text = title
    tv_message.text = message
    tv_yes.text = right
    val dialog = AlertDialog.Builder(requireContext()).create()
    val window = dialog.window
    window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setView(layout)
    tv_yes.onClick {
        dialog.dismiss()
        value("")
    }
    tv_left.onClick {
        dialog?.dismiss()
    }
    dialog?.show()
}

/**
 * 设置二级密码
 */
fun AppCompatActivity.showEditCount(value: (psw: String) -> Unit) {
    // OK reads the field trimmed, so input of only spaces counts as empty: a toast appears and the
    // dialog stays open. Otherwise the dialog dismisses and value gets the trimmed text. Cancel
    // never calls back.
    val layout = LayoutInflater.from(this)
        .inflate(R.layout.dialog_item_edit_count, null)
    val dialog = Dialog(this, R.style.dialogNoBg)
    val btn_ok = layout.findViewById<Button>(R.id.btn_ok)
    val btn_cancel = layout.findViewById<Button>(R.id.btn_cancel)
    val et_count = layout.findViewById<EditText>(R.id.et_count)
    dialog.setContentView(layout)
    btn_cancel.onClick {
        dialog.dismiss()
    }
    btn_ok.onClick {
        val psw = et_count.text.toString().trim()
        if (psw.isEmpty()) {
            Toast.makeText(this@showEditCount, "请输入二级密码", Toast.LENGTH_SHORT).show()
            return@onClick
        }
        dialog.dismiss()
        value(psw)
    }
    dialog.show()
}

/**
 * 退出登录
 */
fun AppCompatActivity.showOutlogin(value: () -> Unit) {
    // The close icon, the cancel button, the back key and an outside touch all just dismiss. Only
    // btn_ok reaches value, and it calls value after the dismiss.
    val layout = LayoutInflater.from(this).inflate(R.layout.dialog_item_outlogin, null)
    val iv_close = layout.findViewById<ImageView>(R.id.iv_close)
    val btn_ok = layout.findViewById<Button>(R.id.btn_ok)
    val btn_cancel = layout.findViewById<Button>(R.id.btn_cancel)
    val dialog = Dialog(this, R.style.dialogNoBg)
    dialog.setContentView(layout)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    iv_close.onClick {
        dialog?.dismiss()
    }
    btn_cancel.onClick {
        dialog?.dismiss()
    }
    btn_ok.onClick {
        dialog?.dismiss()
        value()
    }
    dialog?.show()
}

/**
 * Three-level area picker shown below more. Here isHasChild is used as the selected flag at each
 * level. value gets the chosen city or district value from confirm, or an empty string from reset.
 */
fun AppCompatActivity.showPopWindow(more: View, bean: AreaListBean, value: (id: String) -> Unit) {
    val layout = LayoutInflater.from(this)
        .inflate(R.layout.pop_item_address, null)
    val adapter by lazy { PopAddressAdapter() }
    val adapter2 by lazy { PopAddress2Adapter() }
    val adapter3 by lazy { PopAddress3Adapter() }
    val rv_1 = layout.findViewById<RecyclerView>(R.id.rv_1)
    val rv_2 = layout.findViewById<RecyclerView>(R.id.rv_2)
    val rv_3 = layout.findViewById<RecyclerView>(R.id.rv_3)
    val tv_reset = layout.findViewById<TextView>(R.id.tv_reset)
    val ll_dimss = layout.findViewById<LinearLayout>(R.id.ll_dimss)
    val tv_confirm = layout.findViewById<TextView>(R.id.tv_confirm)

    // Declared null before the listeners and assigned by the builder below, so the click lambdas
    // read the created popup; clicks can only arrive once it is showing.
    var popup: CustomPopWindow? = null
    ll_dimss.onClick {
        popup?.dissmiss()
    }
    tv_reset.onClick {
        // Reset reports an empty string and leaves all flags as they are.
        value("")
        popup?.dissmiss()
    }
    tv_confirm.onClick {
        // Confirm follows the flags from province to city. A flagged city with no districts
        // reports its own value; otherwise each flagged district reports its value. Taps clear
        // siblings, so normally one value is sent. If nothing suitable is flagged, no callback
        // fires and the popup stays open.
        bean.rows.forEachIndexed { index, areaBean ->
            if (areaBean.isHasChild) {
                areaBean.childrens?.forEachIndexed { index_2, areaBean_2 ->
                    if (areaBean_2.isHasChild) {
                        // childrens?.isNullOrEmpty() is null when childrens is null, and null !=
                        // false is true, so a null list takes the same branch as an empty one.
                        if (areaBean_2.childrens?.isNullOrEmpty() != false) {
                            value(areaBean_2.value)
                            popup?.dissmiss()
                        } else {
                            areaBean_2.childrens?.forEachIndexed { index_3, areaBean_3 ->
                                if (areaBean_3.isHasChild) {
                                    value(areaBean_3.value)
                                    popup?.dissmiss()
                                }
                            }
                        }

                    }
                }
            }
        }
    }
    rv_1.layoutManager = LinearLayoutManager(this)
    rv_1.adapter = adapter
    // Each tap clears every flag in this list, flags the tapped row, redraws, then hands that
    // row's children to the second list. For example, tapping row 2 after row 0 leaves only row 2
    // flagged.
    adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
        adapter.data.forEachIndexed { index, areaBean ->
            areaBean.isHasChild = false
        }
        adapter.data[position].isHasChild = true
        adapter.notifyDataSetChanged()
        adapter2.setNewData(adapter.data[position]?.childrens)
    }
    rv_2.layoutManager = LinearLayoutManager(this)
    rv_2.adapter = adapter2
    adapter2.setOnItemClickListener { baseQuickAdapter, view, position ->
        adapter2.data.forEachIndexed { index, areaBean ->
            areaBean.isHasChild = false
        }
        adapter2.data[position].isHasChild = true
        adapter2.notifyDataSetChanged()
        // Same pattern one level down: the tapped city's districts fill the third list.
        adapter3.setNewData(adapter2.data[position]?.childrens)
    }
    rv_3.layoutManager = LinearLayoutManager(this)
    rv_3.adapter = adapter3
    adapter3.setOnItemClickListener { baseQuickAdapter, view, position ->
        adapter3.data.forEachIndexed { index, areaBean ->
            areaBean.isHasChild = false
        }
        // Districts have no next level, so a tap only moves the flag.
        adapter3.data[position].isHasChild = true
        adapter3.notifyDataSetChanged()
    }
    // The flags live on the caller's beans and persist between shows. Clearing them here, at
    // every level, starts each show with nothing selected.
    bean.rows.forEachIndexed { index, areaBean ->
        areaBean.isHasChild = false
        areaBean.childrens?.forEach { city ->
            city.isHasChild = false
            city.childrens?.forEach { it.isHasChild = false }
        }
    }
    // Rows are bound after the reset above, so the first list opens with nothing flagged.
    adapter.setNewData(bean.rows)
     // Built after all views are wired. Width fills the parent, height follows the content, and
     // the background is not dimmed.
     popup = CustomPopWindow.PopupWindowBuilder(this)
        .setView(layout)
        .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
        .setBgDarkAlpha(1f) //控制亮度
        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        .create()

    popup?.showAsDropDown(more)
}

/**
 * Bottom-sheet picker that reports a path of three indexes into bean: province index, city index,
 * and district index or -1 when the tapped city has no districts. The sheet closes as soon as a
 * full path is known, so there is no confirm step.
 */
fun AppCompatActivity.showAddressDialog(
    bean: List<AddressBean>,
    value: (MutableList<Int>) -> Unit
) {
    val layout = LayoutInflater.from(this)
        .inflate(R.layout.dialog_item_address, null)
    val iv_close = layout.findViewById<ImageView>(R.id.iv_close)

    val adapter by lazy { AddressAdapter() }
    val adapter2 by lazy { Address2Adapter() }
    val adapter3 by lazy { Address3Adapter() }
    val rv_1 = layout.findViewById<RecyclerView>(R.id.rv_1)
    val rv_2 = layout.findViewById<RecyclerView>(R.id.rv_2)
    val rv_3 = layout.findViewById<RecyclerView>(R.id.rv_3)
    // Assigned near the end. The lambdas capture this variable, so they dismiss the sheet created
    // there.
    var dialog: BottomSheetDialog? = null
    rv_1.layoutManager = LinearLayoutManager(this)
    rv_1.adapter = adapter
    // A province tap makes it the only checked row and loads its cities into the second list.
    adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
        adapter.data.forEachIndexed { index, addressBean ->
            addressBean.isCheck = false
        }
        adapter.data[position].isCheck = true
        adapter.notifyDataSetChanged()
        adapter2.setNewData(adapter.data[position]?.child)
    }
    rv_2.layoutManager = LinearLayoutManager(this)
    rv_2.adapter = adapter2
    adapter2.setOnItemClickListener { baseQuickAdapter, view, position ->
        // The tapped row is checked first, so a leaf tap reports it as the second index.
        adapter2.data.forEachIndexed { index, addressBean ->
            addressBean.isCheck = false
        }
        adapter2.data[position].isCheck = true
        // A city without districts ends the pick here. Example: province 2 is checked and city 0
        // is tapped with an empty child list, so value gets [2, 0, -1].
        if (adapter2.data[position].child.isEmpty()) {
            val size = mutableListOf<Int>()
            // Each search stops at the first checked row, giving one index per level.
            for (i in 0 until adapter.data.size) {
                if (adapter.data[i]?.isCheck == true) {
                    size.add(i)
                    break
                }
            }
            for (a in 0 until adapter2.data.size) {
                if (adapter2.data[a]?.isCheck == true) {
                    size.add(a)
                    break
                }
            }
            // -1 marks the missing district level and keeps the list at three entries.
            size.add(-1)
            value(size)
            dialog?.dismiss()
        } else {
            adapter2.notifyDataSetChanged()
            adapter3.setNewData(adapter2.data[position]?.child)
        }
    }
    rv_3.layoutManager = LinearLayoutManager(this)
    rv_3.adapter = adapter3
    // District taps do not set isCheck; the tapped position is used directly. Example: province 1,
    // city 4 and district 3 give [1, 4, 3].
    adapter3.setOnItemClickListener { baseQuickAdapter, view, position ->
        val size = mutableListOf<Int>()
        for (i in 0 until adapter.data.size) {
            if (adapter.data[i]?.isCheck == true) {
                size.add(i)
                break
            }
        }
        for (a in 0 until adapter2.data.size) {
            if (adapter2.data[a]?.isCheck == true) {
                size.add(a)
                break
            }
        }
        size.add(position)
        value(size)
        dialog?.dismiss()
    }
    // Clears the province flags, so the first list opens with none checked.
    bean.forEachIndexed { index, addressBean ->
        addressBean.isCheck = false
    }
    adapter.setNewData(bean)

    dialog = BottomSheetDialog(this)
    dialog?.setContentView(layout)
    dialog?.setCancelable(true)
    dialog?.setCanceledOnTouchOutside(true)
    iv_close.onClick {
        dialog?.dismiss()
    }
    dialog?.show()
}

/**
 * 预约开台
 * @param price* 价格
 * @param title* 标题
 */
fun showYuYueKaiTai(
    context: Context,
    price: String,
    title: String,
    value: (payWay: String) -> Unit
) {
    val dialog_view = LayoutInflater.from(context)
        .inflate(R.layout.dialog_item_zhifutaifei, null)
    // payWay starts as "weixin", so confirming without tapping a row reports that code. Each row
    // handler below sets all three checkboxes, leaving exactly one checked, and stores the
    // matching code.
    var payWay = "weixin"
    val iv_close = dialog_view.findViewById<ImageView>(R.id.iv_close)
    //支付方式
    val ll_weixinzhifu = dialog_view.findViewById<LinearLayout>(R.id.ll_weixinzhifu)
    val ll_zhifubaozhifu = dialog_view.findViewById<LinearLayout>(R.id.ll_zhifubaozhifu)
    val ll_yuezhifu = dialog_view.findViewById<LinearLayout>(R.id.ll_yuezhifu)
    //选择框
    val cb_weixin_zhifu = dialog_view.findViewById<CheckBox>(R.id.cb_weixin_zhifu)
    val cb_zhifubao_zhifu = dialog_view.findViewById<CheckBox>(R.id.cb_zhifubao_zhifu)
    val cb_yuezhifu = dialog_view.findViewById<CheckBox>(R.id.cb_yuezhifu)
    val btn_ok = dialog_view.findViewById<Button>(R.id.btn_ok)
    val tv_price = dialog_view.findViewById<TextView>(R.id.tv_price)
    val tv_title = dialog_view.findViewById<TextView>(R.id.tv_title)
    tv_price.text = price
    tv_title.text = title
    //设置微信支付
    ll_weixinzhifu.setOnClickListener {
        cb_weixin_zhifu.isChecked = true
        cb_zhifubao_zhifu.isChecked = false
        cb_yuezhifu.isChecked = false
        payWay = "weixin"
    }
    //设置支付宝支付
    ll_zhifubaozhifu.setOnClickListener {
        cb_weixin_zhifu.isChecked = false
        cb_zhifubao_zhifu.isChecked = true
        cb_yuezhifu.isChecked = false
        payWay = "alipay"
    }
    //余额支付
    ll_yuezhifu.setOnClickListener {
        cb_weixin_zhifu.isChecked = false
        cb_zhifubao_zhifu.isChecked = false
        cb_yuezhifu.isChecked = true
        payWay = "yue"
    }
    val dialog = Dialog(context, R.style.dialogNoBg)
    dialog.setContentView(dialog_view)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    iv_close.onClick {
        dialog.dismiss()
    }
    btn_ok.onClick {
        // Unlike most dialogs here, the callback runs before the dismiss. It receives "weixin",
        // "alipay" or "yue".
        value(payWay)
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * cishu is compared as text, so only exactly "0" selects the ad prompt; "00" or " 0" falls to the
 * else branch. The main button reports "1", the VIP row reports "0", and closing reports nothing.
 */
fun showChaKan(context: Context, cishu: String, value: (payWay: String) -> Unit) {

    val layout = LayoutInflater.from(context)
        .inflate(R.layout.dialog_item_chakan, null)
    val iv_close = layout.findViewById<ImageView>(R.id.iv_close)
    val tv_qd = layout.findViewById<TextView>(R.id.tv_qd)
    val tv_count = layout.findViewById<TextView>(R.id.tv_count)
    val tv_tip = layout.findViewById<TextView>(R.id.tv_tip)
    val ll_ktvip = layout.findViewById<LinearLayout>(R.id.ll_ktvip)
    tv_count.text = cishu
    if (cishu == "0") {
        tv_tip.text = "可通过看广告获得次数或 开通VIP可无限次查看"
        tv_qd.text = "看广告"
    } else {
        tv_tip.text = "开通VIP可无限次查看"
        tv_qd.text = "确定"
    }
    val dialog = Dialog(context, R.style.dialogNoBg)
    dialog.setContentView(layout)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    iv_close.onClick {
        dialog?.dismiss()
    }
    tv_qd.onClick {
        value("1")
        dialog.dismiss()
    }
    ll_ktvip.onClick {
        value("0")
        dialog.dismiss()
    }
    dialog?.show()
}

/**
 * Without JvmName, this extension and the top-level function above would both compile to a static
 * showChaKan(Context, String, Function1) and clash on the JVM. It forwards with this as the
 * context.
 */
@JvmName("showChaKanOn")
fun Context.showChaKan(cishu: String, value: (payWay: String) -> Unit) = showChaKan(this, cishu, value)
