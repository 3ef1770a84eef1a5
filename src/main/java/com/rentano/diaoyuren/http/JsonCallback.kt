package com.rentano.diaoyuren.http

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.google.gson.Gson
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.utils.AccountUtils
import java.lang.reflect.ParameterizedType

/**
 * Turns the reply body into T with Gson. T is read from the subclass's generic superclass, so
 * the callback must be subclassed (object : JsonCallback<BaseResponse<X>>(...)). With showDialog
 * and an Activity context, the loading dialog shows while the request runs.
 */
abstract class JsonCallback<T>(private val context: Context, private val showDialog: Boolean = false) : AbsCallback<T>() {

    private var dialog: Dialog? = null

    abstract fun onSuccess(t: T?)

    override fun onSuccess(response: Response<T>?) {
        onSuccess(response?.body())
    }

    override fun convertResponse(response: okhttp3.Response): T {
        // The cast works only when the direct superclass is JsonCallback<X>; a deeper subclass
        // without type arguments fails here.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // A reply without a body throws here.
        return Gson().fromJson(response.body()!!.charStream(), type)
    }

    override fun onStart(request: Request<T, out Request<*, *>>?) {
        // The token goes with every request as a header; a plain StringCallback has to add it itself.
        request?.headers("appToken", AccountUtils.getUserToken())
        // Showing a dialog for a finishing activity throws, so the dialog is skipped then.
        if (showDialog && context is Activity && !context.isFinishing) {
            dialog = loadingDialog(context).apply { show() }
        }
    }

    override fun onFinish() {
        // dialog is null when none was shown, and this call is a no-op then.
        dialog?.dismiss()
    }
}

/** The loading dialog that the request callbacks show while a request runs. */
fun loadingDialog(context: Context) = Dialog(context, R.style.progress_dialog).apply {
    setContentView(R.layout.dialog_commom)
    // Transparent, so only the layout shows and not the window frame.
    window?.setBackgroundDrawableResource(android.R.color.transparent)
    findViewById<TextView>(R.id.id_tv_loadingmsg).text = "加载中..."
}
