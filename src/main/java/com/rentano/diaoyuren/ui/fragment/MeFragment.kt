/*
 * Shows the user's profile page: it asks MePresenter for data every time the fragment resumes, and
 * the presenter calls back setData to fill in the views. The partner flag from that data decides
 * which screens the buttons may open. The wallet and invite screens open only for partners, and
 * the join screen opens only for non-partners. The presenter is attached in initView and detached
 * in onDestroy, after OkGo requests tagged with this fragment are cancelled.
 */
package com.rentano.diaoyuren.ui.fragment

import android.view.View
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseFragment
import com.rentano.diaoyuren.bean.MeBean
import com.rentano.diaoyuren.mvp.contract.MeContract
import com.rentano.diaoyuren.mvp.presenter.MePresenter
import com.rentano.diaoyuren.ui.activity.ContactServiceActivity
import com.rentano.diaoyuren.ui.activity.DayTaskActivity
import com.rentano.diaoyuren.ui.activity.InviteFriendsActivity
import com.rentano.diaoyuren.ui.activity.JoinLeagueActivity
import com.rentano.diaoyuren.ui.activity.SettingActivity
import com.rentano.diaoyuren.ui.activity.UserInfoActivity
import com.rentano.diaoyuren.ui.activity.VIPMemberActivity
import com.rentano.diaoyuren.ui.activity.WalletActivity
import com.rentano.diaoyuren.ui.activity.WebActivity
import com.rentano.diaoyuren.utils.loadHeadImage
import com.blankj.utilcode.util.BarUtils
import com.lzy.okgo.OkGo
import kotlinx.android.synthetic.main.fragment_me.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.toast

class MeFragment :BaseFragment(),MeContract.View{
    override fun getLayoutId(): Int = R.layout.fragment_me

    /**
     * Created on first use in initView, so requireActivity runs only once the fragment is
     * attached.
     */
    private val mPresenter: MePresenter by lazy { MePresenter(requireActivity()) }
    override fun initView() {
        mPresenter.attachView(this)
        // Pushes the header down by the status bar height so it is not drawn under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(ll_user)
        //个人信息
        ll_user.onClick {
            startActivity<UserInfoActivity>()
        }

        // 设置
        tv_setting.onClick {
            startActivity<SettingActivity>()
        }

        // 邀请好友提成
        tv_xfmx.onClick {
            // Until setData runs, the flag keeps its default of 1, so these gated screens open
            // before the first response arrives.
            if (isPartner() == 1) {
                startActivity<InviteFriendsActivity>()
            } else {
                toast("情先成为合伙人")
            }
        }

        // 渔商同盟
        tv_yszc.onClick {
            // Only an exact 0 opens the join screen; the default 1 or any other value shows the
            // toast instead.
            if (isPartner() == 0) {
                startActivity<JoinLeagueActivity>()
            } else {
                toast("您已经是合伙人了")
            }
        }

        // 客服
        tv_wdbm.onClick {
            startActivity<ContactServiceActivity>()
        }

        // 每日任务
        tv_mrrw.onClick {
            startActivity<DayTaskActivity>()
        }

        // 联系平台
        ll_lxpt.onClick {
            startActivity<WebActivity>("title" to "关于我们")
        }

        // 钱包
        tv_qianbao.onClick {
            if (isPartner() == 1) {
                startActivity<WalletActivity>()
            } else {
                toast("情先成为合伙人")
            }
        }

        //VIP
        tv_xf.onClick {
            startActivity<VIPMemberActivity>()
        }
    }

    var customer_mobile: String = ""
    /**
     * 1 marks a partner and 0 a non-partner, as the checks above read it.
     */
    private var isPartner: Int = 1

    fun isPartner(): Int {
        return isPartner
    }

    fun setPartner(isPartner: Int) {
        this.isPartner = isPartner
    }
    override fun setData(info: MeBean) {
        isPartner = info.isPartner
        // These views are only ever made visible here; a later value other than 1 leaves them as
        // they are.
        if (info.isPartner == 1) {
            tv_qianbao.visibility = View.VISIBLE
            tv_xfmx.visibility = View.VISIBLE
        }
        tv_username.text = info.nickName
        loadHeadImage(iv_avatar,info.headImage)
        tv_phone.text = info.phone
        // Any value other than 0 counts as VIP and shows vipTime with the renew label.
        if (info.isVip==0){
            tv_vip.text = "您还不是vip"
            tv_xf.text = "立即开通"
        }else{
            tv_vip.text = "有效期:${info.vipTime}"
            tv_xf.text = "立即续费"
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the page refreshes whenever it comes back to the foreground.
        mPresenter.getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        OkGo.getInstance().cancelTag(this)
        mPresenter.detachView()
    }

    override fun lazyLoad() {
    }
}
