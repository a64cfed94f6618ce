/*
 * Shows a blocking Material alert built from a ModalPresenterAlertConfig, which is held behind a
 * SoftReference in the IocProvider modals map under the intent's "UUID_KEY" extra. onCreate looks
 * up the config and either finishes at once or shows the dialog. Dismissing the dialog finishes
 * the activity, and onDestroy then drops the map entry. The entry is kept across configuration
 * changes, so a recreated activity rebuilds the same dialog.
 */
package com.cylanix.core.libs.modalpresenter

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import com.bumptech.glide.c_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ioc.IocProvider
import modal.ModalPresenterAlertConfig
import app.modal.DialogClickHandler
import java.lang.ref.SoftReference

class AlertActivity : Activity() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val instance = IocProvider.getInstance()
        val modalObjectPool = instance.modals

        // A missing extra becomes an empty key, which misses in the map and leads to finish().
        val uuidKey = intent.getStringExtra("UUID_KEY") ?: ""
        val softRef = (modalObjectPool[uuidKey] as SoftReference<ModalPresenterAlertConfig>?)
        val alertConfig = softRef?.get()
        // Null covers both an absent entry and a config whose soft reference has been cleared.
        if (alertConfig == null) {
            finish()
        } else {
            val alertDialog = MaterialAlertDialogBuilder(this)
                .setCancelable(false)
                .setOnDismissListener {
                    finish()
                }
                .setTitle(alertConfig.titleText)
                .setMessage(alertConfig.messageText)
                .setPositiveButton(alertConfig.defaultAction.text, DialogClickHandler(alertConfig, 0))

            val negativeCta = alertConfig.secondaryAction
            if (negativeCta != null) {
                alertDialog.setNegativeButton(negativeCta.text, DialogClickHandler(negativeCta, 1))
            }
            val showDialog = alertDialog.show()

            c_2.tintDestructiveButton(showDialog, alertConfig.defaultAction, DialogInterface.BUTTON_POSITIVE)
            if (negativeCta != null) {
                c_2.tintDestructiveButton(showDialog, negativeCta, DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the entry is kept so the recreated instance can find its
        // config again.
        if (!isChangingConfigurations) {
            val instance = IocProvider.getInstance()
            val modalObjectPool = instance.modals

            val uuidKey = intent.getStringExtra("UUID_KEY") ?: ""
            modalObjectPool.remove(uuidKey)
        }
    }
}
