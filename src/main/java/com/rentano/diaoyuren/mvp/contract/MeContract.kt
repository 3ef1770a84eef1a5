/*
 * The profile screen's view side, which receives one MeBean through setData.
 */
package com.rentano.diaoyuren.mvp.contract

import com.rentano.diaoyuren.base.IBaseView
import com.rentano.diaoyuren.bean.MeBean

interface MeContract {
    interface View : IBaseView {
        fun setData(info: MeBean)
    }
}
