/*
 * Activity extensions that show borderless custom dialogs: one runs a callback only when its
 * confirm button is pressed, the other renders an HTML string. Each call builds a new Dialog.
 */
package com.rentano.diaoyuren.widget

import android.app.Dialog
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.rentano.diaoyuren.R
import org.jetbrains.anko.sdk27.coroutines.onClick

fun AppCompatActivity.showLogout(callBack:()->Unit){
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_item_logout, null)
    val tipDialog = Dialog(this, R.style.dialogNoBg)
    val cancel: ImageView = dialogView.findViewById(R.id.iv_cancel)
    val confirm: Button = dialogView.findViewById(R.id.btn_ok)
    val no: Button = dialogView.findViewById(R.id.btn_no)
    tipDialog.setContentView(dialogView)
    // Back press and outside touches are turned off, so only the no and confirm buttons can close
    // it. The cancel icon is hidden, though its handler is still attached.
    tipDialog.setCancelable(false)
    tipDialog.setCanceledOnTouchOutside(false)
    cancel.visibility=View.GONE
    cancel.onClick {
        tipDialog.dismiss()
    }
    no.onClick {
        tipDialog.dismiss()
    }
    confirm.onClick {
        // The dialog is dismissed first, so it is already gone when callBack runs.
        tipDialog.dismiss()
        callBack()

    }
    tipDialog.show()

}
/**
 * 段位
 */

fun AppCompatActivity.showDuanWei(str:String){
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_item_logouduanwei, null)
    val tipDialog = Dialog(this, R.style.dialogNoBg)
    val cancel: ImageView = dialogView.findViewById(R.id.iv_cancel)
    val text:TextView = dialogView.findViewById(R.id.txt)
    text.text=Html.fromHtml(str)
    tipDialog.setContentView(dialogView)
    // setCancelable is never called here, so Dialog's default lets a back press close it. With the
    // cancel icon hidden, that is the only way to close it.
    cancel.visibility=View.GONE
    cancel.onClick {
        tipDialog.dismiss()
    }
    tipDialog.show()

}
