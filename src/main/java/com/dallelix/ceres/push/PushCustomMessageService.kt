/*
 * Handles custom Umeng push messages by only logging the intent's "body" extra at error level.
 */
package com.dallelix.ceres.push

import android.content.Context
import android.content.Intent
import android.util.Log
import com.umeng.message.UmengMessageService

class PushCustomMessageService : UmengMessageService() {

    override fun onMessage(context: Context?, intent: Intent?) {
        Log.e("dev","p1 msg = ${intent?.getStringExtra("body")} .")
    }
}
