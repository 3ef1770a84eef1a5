/*
 * Shows the same one-column picker as OptionsPickerUtils.pickerUtils, with a different
 * submit-button color, and swallows any exception thrown while building or showing it.
 */
package com.rentano.diaoyuren.utils

import android.content.Context
import android.graphics.Color
import com.rentano.diaoyuren.bean.ProvinceBean
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class SelectData(internal var context: Context) {

    /**
     * 展示选择Type
     */
    fun getType(type: String, callBack: SelectCallBack, options1Items: List<ProvinceBean>, option: Int) {
        try {
            // The listener runs on confirm and reads the chosen item from options1Items by index,
            // so that list must not change while the picker is open.
            val pvOptions1 = OptionsPickerBuilder(context) { options1, _, _, _ ->
                callBack.onSuccess(options1Items[options1].name,options1Items[options1].description,options1Items[options1].others.toString(), options1)
            }.setTitleText(type).setCancelText("取消").setSubmitText("确定").setSubmitColor(Color.parseColor("#FFD103")).setCancelColor(
                Color.parseColor("#999999")
            ).setTitleColor(Color.parseColor("#333333")).setTitleSize(15).setSubCalSize(13).setSelectOptions(option, 1).build()
            pvOptions1?.setPicker(options1Items)
            pvOptions1?.show()
        } catch (e: Exception) {
        }
    }

}
