/*
 * Hosts the app's main screen, which has three tab fragments switched by a bottom navigation bar,
 * and checks for a new app version at startup. The array `fragments` holds the tabs in the order
 * home, shops, me, and that position is the value kept in `index` and `currentTabIndex`. Every tab
 * switch goes through `setFragmentShow`, which hides the previous fragment and shows the new one.
 * `initView` must run before any switch, because it builds `fragments`, wires the navigation
 * listener and starts the update check. The update check can ask for media permission, show an
 * update dialog, download the APK with OkGo while a progress dialog shows, and hand the file to
 * `_XUpdate` to install.
 */
package com.rentano.diaoyuren.ui.activity

import android.app.Application
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.base.BaseActivity
import com.rentano.diaoyuren.ui.fragment.HomeFragment
import com.rentano.diaoyuren.ui.fragment.MeFragment
import com.rentano.diaoyuren.ui.fragment.ShopsFragment
import com.rentano.diaoyuren.utils.DialogCallBack
import com.rentano.diaoyuren.utils.lacksPermission
import com.rentano.diaoyuren.widget.MyDialog
import com.rentano.diaoyuren.widget.addPermissionDescription
import com.rentano.diaoyuren.widget.removePermissionDescription
import com.rentano.diaoyuren.widget.showMyDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.pgyer.pgyersdk.PgyerSDKManager
import com.pgyer.pgyersdk.callback.CheckoutCallBack
import com.pgyer.pgyersdk.model.CheckSoftModel
import com.xuexiang.xupdate._XUpdate

import java.io.File

class MainActivity : BaseActivity() {

    /**
     * Created in `initPgyerSdk` before the version check starts. The download callbacks
     * dereference it with `!!`, so it must exist before any download begins.
     */
    var progressDialog2: ProgressDialog? = null


    /**
     * Only the home fragment is added to the container at startup. Shops and me are added the
     * first time they are selected.
     */
    private var mHomeFragment: HomeFragment? = null
    private var mShopsFragment: ShopsFragment? = null
    private var mMeFragment: MeFragment? = null
    /**
     * The array order must match the indexes used by the navigation listener, `fenlei` and
     * `onNewIntent`: 0 is home, 1 is shops, 2 is me.
     */
    private var fragments // 将三个fragment装进数组中
            : Array<Fragment?>? = null
    private var index: Int = 0
    /**
     * Starts at 0 because `initFrament` shows the home fragment first, so the first switch hides
     * the right fragment.
     */
    private var currentTabIndex // 用于记录上个选择的Fragment
            = 0
    /**
     * Length of the double-press exit window in milliseconds, used by `onBackPressed`.
     */
    internal var waitTime = 2000L
    /**
     * Time of the last back press that showed the toast. Because it starts at 0, the first back
     * press always falls outside the window.
     */
    internal var touchTime: Long = 0

    var type: String = "0"

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra gives "0", which changes nothing. Only "1" switches to
        // the me tab.
        type = intent?.getStringExtra("type") ?: "0"
        if (type == "1") {
            index = 2
            setFragmentShow()
            // Marks the menu item as checked so the bar's selection matches the fragment just
            // shown.
            findViewById<BottomNavigationView>(R.id.navigation).menu.getItem(2).isChecked =
                true

        }
    }

    /**
     * Switches to the shops tab and checks its menu item, the same as tapping it.
     */
    fun fenlei() {
        index = 1
        setFragmentShow()
        findViewById<BottomNavigationView>(R.id.navigation).menu.getItem(1).isChecked =
            true

    }


    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        // The listener installed here reads `fragments`, which `initFrament` fills next. Taps can
        // only arrive after both calls have finished.
        initnBottomNavigationView()
        initFrament()
        initPgyerSdk(application)

    }

    override fun initData() {
    }


    private fun initPgyerSdk(application: Application) {
      progressDialog2   = ProgressDialog(this@MainActivity)
        // Horizontal style so the download percentage can be shown. It is not cancelable, so the
        // user cannot dismiss it mid-download; only `onSuccess` and `onError` close it.
        progressDialog2?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog2?.setMessage("正在下载新版本");
        progressDialog2?.setCancelable(false);

        val permssionsArrays = arrayOf(Permission.READ_MEDIA_IMAGES)

        PgyerSDKManager.checkVersionUpdate(this@MainActivity, object : CheckoutCallBack {

            // A failed check and "no new version" (`onNonentityVersionExist`) are only printed to
            // standard output, and the app carries on normally.
            override fun onFail(message: String) {
                println(">>>>>>>>>>$message")
            }

            override fun onNewVersionExist(checkSoftModel: CheckSoftModel) {
                // If the media permission is missing, it is requested before the update dialog is
                // shown. If it is already held, the dialog shows directly in the else branch
                // below.
                if (lacksPermission(this@MainActivity, Permission.READ_MEDIA_IMAGES)) {
                    // Shows a permission explanation on the window's decor view while the system
                    // request is open. `onGranted` removes it.
                    addPermissionDescription(
                        true,
                        window.decorView as ViewGroup,
                        permssionsArrays
                    )
                    XXPermissions.with(this@MainActivity)
                        .permission(permssionsArrays)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                                removePermissionDescription(window.decorView as ViewGroup)
                                // `all` is true only if every permission in `permssionsArrays` was
                                // granted. Otherwise a message dialog appears and no update is
                                // offered.
                                if (all) {
                                    MyDialog(this@MainActivity).showUpdata(
                                        checkSoftModel,
                                        object : DialogCallBack {
                                            override fun onConfirm(count: String?) {

                                            }

                                            // Only the no-argument `onConfirm` starts the
                                            // download. The overload taking a count does nothing
                                            // here.
                                            override fun onConfirm() {
                                                OkGo.get<File>(checkSoftModel.downloadURL)
                                                    .execute(object : FileCallback() {
                                                        override fun onSuccess(response: Response<File>) {
                                                            progressDialog2!!.dismiss()
                                                            _XUpdate.startInstallApk(
                                                                this@MainActivity,
                                                                File(response.body().path)
                                                            )
                                                        }

                                                        override fun onStart(request: Request<File, out Request<*, *>>?) {
                                                            super.onStart(request)
                                                            // Shows the dialog and sets its scale to 0–100
                                                            // before any progress arrives, to match the
                                                            // percentage computed in `downloadProgress`.
                                                            progressDialog2!!.show()
                                                            progressDialog2?.max = 100
                                                        }

                                                        override fun downloadProgress(progress: Progress) {
                                                            super.downloadProgress(progress)
                                                            // Multiplying by 100f makes the division use floats,
                                                            // so partial progress is not truncated to 0. For
                                                            // example, 2,500,000 of 10,000,000 bytes gives 25.
                                                            progressDialog2?.progress =
                                                                (progress.currentSize * 100f / progress.totalSize).toInt()
                                                        }

                                                        // A failed download only closes the progress dialog.
                                                        // Nothing is installed and the update is not offered
                                                        // again in this session.
                                                        override fun onError(response: Response<File>?) {
                                                            super.onError(response)
                                                            progressDialog2?.dismiss()
                                                        }
                                                    })
                                            }
                                        })

                                } else {
                                    showMyDialog(
                                        null,
                                        "权限获取失败，请打开储存全新更新版本",
                                        null
                                    ) {

                                    }

                                }
                            }
                        })


                } else {
                    // Same update dialog and download flow as the granted-permission branch above,
                    // used when the permission is already held.
                    MyDialog(this@MainActivity).showUpdata(checkSoftModel, object : DialogCallBack {
                        override fun onConfirm(count: String?) {

                        }

                        override fun onConfirm() {
                            OkGo.get<File>(checkSoftModel.downloadURL)
                                .execute(object : FileCallback() {
                                    override fun onSuccess(response: Response<File>) {
                                        progressDialog2!!.dismiss()
                                        _XUpdate.startInstallApk(this@MainActivity, File(response.body().path))
                                    }

                                    override fun onStart(request: Request<File, out Request<*, *>>?) {
                                        super.onStart(request)
                                        progressDialog2!!.show()
                                        progressDialog2?.max = 100
                                    }

                                    override fun downloadProgress(progress: Progress) {
                                        super.downloadProgress(progress)
                                        progressDialog2?.progress =
                                            (progress.currentSize * 100f / progress.totalSize).toInt()
                                    }

                                    override fun onError(response: Response<File>?) {
                                        super.onError(response)
                                        progressDialog2?.dismiss()
                                    }
                                })
                        }
                    })
                }
            }


            override fun onNonentityVersionExist(message: String) {
                println(">>>>>>>>>>$message")
            }

        })
    }

    private fun initFrament() {
        mHomeFragment = HomeFragment()
        mMeFragment = MeFragment()
        mShopsFragment = ShopsFragment()
        fragments = arrayOf(mHomeFragment, mShopsFragment, mMeFragment)
        // Only the home fragment is added here. `setFragmentShow` adds the others on demand.
        supportFragmentManager.beginTransaction().add(R.id.container, mHomeFragment!!)
            .show(mHomeFragment!!)
            .commit()
    }


    override fun onResume() {
        super.onResume()
    }

    private fun initnBottomNavigationView() {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        // Checked and unchecked states use the same color, so label color does not change on
        // selection.
        val colors = intArrayOf(
            this.resources.getColor(R.color.color_82),
            this.resources.getColor(R.color.color_82)
        )
        val colorStateList = ColorStateList(states, colors)
        // A null icon tint makes the navigation items draw their icon drawables in their own
        // colors instead of a tint.
        findViewById<BottomNavigationView>(R.id.navigation).itemIconTintList = null
        findViewById<BottomNavigationView>(R.id.navigation).itemTextColor = colorStateList
        findViewById<BottomNavigationView>(R.id.navigation).setOnItemSelectedListener(
            mOnNavigationItemSelectedListener
        )
    }

    override fun immersionbar() {
        // Dark status-bar text and icons, with black set for Flyme's status-bar font color.
        ImmersionBar.with(this).statusBarDarkFont(true)
            .flymeOSStatusBarFontColor(R.color.black).init()
    }

    override fun start() {
        getData()
    }

    fun getData() {

    }

    /**
     * 检测推送开关是否开启
     */
    private fun checkPushSwitchStatus() {
        val notificationManagerCompat =
            NotificationManagerCompat.from(this)
        // The method returns without doing anything when notifications are already enabled.
        val isOpened = notificationManagerCompat.areNotificationsEnabled() // 未开启通知
        if (!isOpened) {
            val dialog = AlertDialog.Builder(this)
                .setMessage("通知权限没有被开启，点击去开启")
                .setTitle("提醒")
                .setPositiveButton(
                    "复制"
                ) { dialogInterface, i ->
                    val intent =
                        Intent()
                    try {
                        // Opens the app's notification settings page, passing the package and uid
                        // under both the platform extra keys and the "app_package"/"app_uid" keys.
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

                        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        intent.putExtra(
                            "android.provider.extra.CHANNEL_ID",
                            applicationInfo.uid
                        )
                        intent.putExtra("app_package", packageName)
                        intent.putExtra("app_uid", applicationInfo.uid)
                        startActivity(intent)
                    } catch (e: Exception) {
                        // If the notification settings page cannot be started, the app's details
                        // settings page is opened instead, reusing the same intent.
                        e.printStackTrace()
                        // 回退到应用详情设置页
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.putExtra("package", packageName)
                        startActivity(intent)
                    }
                }
                .setNeutralButton("取消", null)
                .create()
            dialog.show()
        }
    }

    /**
     * 底部导航选择监听
     */

    private val mOnNavigationItemSelectedListener =
        NavigationBarView.OnItemSelectedListener { item ->
            when (item.itemId) {
                // Each branch sets `index` to the item's position in `fragments` and returns true
                // so the bar marks the item as selected.
                R.id.navigation_home -> {
                    index = 0
                    setFragmentShow()
                    return@OnItemSelectedListener true
                }
                R.id.navigation_pingtai -> {

                    index = 1
                    setFragmentShow()
                    return@OnItemSelectedListener true
                }

                R.id.navigation_me -> {
                    index = 2
                    setFragmentShow()
                    return@OnItemSelectedListener true

                }
            }
            // Returning false for an unrecognized item id tells the bar not to select it.
            false
        }


    /**
     * Needs `fragments` built by `initFrament`. For example, going from home to me hides
     * `fragments[0]`, adds `fragments[2]` to the container if it is not already added, shows it,
     * and sets `currentTabIndex` to 2.
     */
    fun setFragmentShow() {
        val trx = supportFragmentManager.beginTransaction()
        //hide掉上次选择的Fragment
        trx.hide(fragments!![currentTabIndex]!!)
        // The `isAdded` check keeps the same fragment from being added to the container twice when
        // its tab is selected again.
        if (!fragments!![index]!!.isAdded) {
            trx.add(R.id.container, fragments!![index]!!)
        }
        trx.show(fragments!![index]!!).commit()
        // Records the tab now shown, so the next switch hides this fragment.
        currentTabIndex = index
    }

    override fun onBackPressed() {
        var currentTime = System.currentTimeMillis()
        // For example, with presses at t and t+1500 ms the second press is within 2000 and exits.
        // With presses at t and t+2500 ms the second press shows the toast again and restarts the
        // window.
        if (currentTime - touchTime >= waitTime) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
            touchTime = currentTime
        } else {
            super.onBackPressed()
        }
    }
}
