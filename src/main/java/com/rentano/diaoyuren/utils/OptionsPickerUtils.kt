/*
 * Opens a one-column options picker titled with type, starting at index option, and on confirm
 * hands the chosen ProvinceBean's name, description and others (as text) plus its index to a
 * SelectCallBack.
 */
package com.rentano.diaoyuren.utils

import android.content.Context
import android.graphics.Color
import com.rentano.diaoyuren.bean.ProvinceBean
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

object OptionsPickerUtils {

    fun pickerUtils(context: Context, type: String, options1Items: List<ProvinceBean>, option: Int, callBack: SelectCallBack) {
        val pvOptions1 = OptionsPickerBuilder(context) { options1, _, _, _ ->
            callBack.onSuccess(options1Items[options1].name,options1Items[options1].description,options1Items[options1].others.toString(), options1)
        }.setTitleText(type).setCancelText("取消").setSubmitText("确定").setSubmitColor(Color.parseColor("#00AFFF")).setCancelColor(
            Color.parseColor("#999999")
        ).setTitleColor(Color.parseColor("#333333")).setTitleSize(15).setSubCalSize(13).setSelectOptions(option, 1).build()
        // The list has to be set before show so the wheel has items. The index the listener gets
        // points into this same list, so option must be a valid index into it.
        pvOptions1?.setPicker(options1Items)
        pvOptions1?.show()
    }
}
