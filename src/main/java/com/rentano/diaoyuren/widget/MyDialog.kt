/*
 * Builds dialogs on the given activity from view binding. The update dialog fills the version and
 * notes from the check result and leaves the confirm action to the caller.
 */
package com.rentano.diaoyuren.widget

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.pgyer.pgyersdk.model.CheckSoftModel
import com.rentano.diaoyuren.R
import com.rentano.diaoyuren.databinding.DialogItemUndataBinding
import com.rentano.diaoyuren.utils.DialogCallBack

class MyDialog(private val activity: Activity) {

    /**
     * 版本更新: shows the new version and its notes; confirm hands over to callBack.onConfirm().
     */
    fun showUpdata(model: CheckSoftModel, callBack: DialogCallBack) {
        val binding = DialogItemUndataBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity, R.style.dialogNoBg)
        dialog.setContentView(binding.root)
        // For buildVersion 1.2 this shows "发现新版本 V1.2".
        binding.etCount.text = "发现新版本 V${model.buildVersion}"
        binding.tv1.text = model.buildUpdateDescription
        // The close icon and the "no" button only dismiss; neither reaches the callback.
        binding.ivCancel.setOnClickListener { dialog.dismiss() }
        binding.btnNo.setOnClickListener { dialog.dismiss() }
        binding.btnOk.setOnClickListener {
            // Dismissed before the callback runs, so the dialog is gone whatever the callback does
            // next.
            dialog.dismiss()
            callBack.onConfirm()
        }
        dialog.show()
    }
}
