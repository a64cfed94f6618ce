/*
 * A welcome panel that inflates fd_welcome_screen_wv and routes its log in and join now buttons to
 * WelcomeClickListener with codes 0 and 1; state is a SingleLiveEvent of AWPage for observers.
 */
package com.valtavik.template.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.lobby3.SingleLiveEvent
import com.cylanix.android.awwebview.types.AWPage
import com.mohegan.casino.R
import widgets.WelcomeClickListener

class WelcomeScreenViewWV(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    companion object { const val defaultCode = 0 }
    val state = SingleLiveEvent<AWPage>()

    init {
        inflate(context, R.layout.fd_welcome_screen_wv, this)
        findViewById<TextView>(R.id.welcomeLoginInBtn)
            .setOnClickListener(WelcomeClickListener(this, 0))
        findViewById<TextView>(R.id.welcomeJoinNowBtn)
            .setOnClickListener(WelcomeClickListener(this, 1))
    }
}
