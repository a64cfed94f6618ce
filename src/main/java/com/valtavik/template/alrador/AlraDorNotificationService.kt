/*
 * Times reality-check reminders in an Android service. onStartCommand takes the interval, the
 * wagered amount and the session seconds from intent extras. It keeps the amount and a session
 * start worked back from the seconds, then calls scheduleAlraDor. scheduleAlraDor posts
 * checkRunnable on the main-looper handler, either for when the session reaches one interval or
 * for one interval after the last reminder. showAlraDor stamps the time into preferences and sends
 * the amount and whole minutes to a listener picked by ErrorUtils2.pickElement. Each post here
 * follows removeCallbacks, so a reschedule replaces the pending check rather than adding one.
 */
package com.valtavik.template.alrador

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import av.Durations
import app.alrador.AlraDorBinder as ContextHolder
import app.alrador.AlraDorRepository
import listeners.AlraDorListener as DotVisibilityTask
import app.di.AppInjector as AppContainer
import mu.ErrorUtils2

class AlraDorNotificationService : Service() {
    private val binder = ContextHolder(this)
    val listeners = mutableListOf<DotVisibilityTask>()
    val handler = Handler(Looper.getMainLooper())
    var alraDorIntervalMinutes = 15.0
    /**
     * Must equal alraDorIntervalMinutes in milliseconds, so 15 × 60 × 1000 = 900000;
     * onStartCommand updates both together.
     */
    var alraDorIntervalMillis = 900000L
    lateinit var alraDorRepo: AlraDorRepository
    // The last values the screens sent; the periodic check shows them with the session time run on.
    private var lastAmountWagered = 0.0
    private var sessionStartMillis = 0L
    override fun onBind(intent: Intent?): IBinder? = binder

    override fun onCreate() {
        alraDorRepo = AppContainer.appComponent().alraDorRepoProvider.get()
        super.onCreate()
    }

    override fun onDestroy() {
        // Without this the pending check could still run on the main looper after the service is
        // gone.
        handler.removeCallbacks(checkRunnable)
        super.onDestroy()
    }

    // Runnable posted to the handler for the next reality check
    val checkRunnable = androidx.activity.b_2(this, 28)

    fun showAlraDor(amountWagered: Double, sessionTimeSeconds: Int) {
        val currentTime = System.currentTimeMillis()
        // onStartCommand reads this back as lastAlraDorTime to decide whether a full interval has
        // passed.
        alraDorRepo.preferences.edit().putLong("last_reality_check_time", currentTime).apply()
        // Integer division floors, so 905 seconds gives 15 minutes.
        ErrorUtils2.pickElement(listeners).onAlraDor(amountWagered, sessionTimeSeconds / 60)
    }

    /**
     * With 15 minutes the threshold is 900 s. At 600 s the check is posted 300000 ms ahead. At
     * 1000 s with the last reminder 200000 ms ago, it waits 700000 ms. If no time was stored yet,
     * the preference default 0 makes it show at once.
     */
    fun scheduleAlraDor(alraDorIntervalMinutes: Double, sessionTimeSeconds: Int, lastAlraDorTime: Long, amountWagered: Double) {
        val currentTime = System.currentTimeMillis()
        val sessionTimeThreshold = alraDorIntervalMinutes * 60
        val alraDorIntervalMillis = sessionTimeThreshold * 1000 // convert to milliseconds

        if (sessionTimeSeconds < sessionTimeThreshold) {
            val timeUntilThreshold = (sessionTimeThreshold - sessionTimeSeconds) * 1000 // convert to milliseconds
            handler.removeCallbacks(checkRunnable)
            handler.postDelayed(checkRunnable, timeUntilThreshold.toLong())
        } else {
            if (currentTime - lastAlraDorTime >= alraDorIntervalMillis) {
                showAlraDor(amountWagered, sessionTimeSeconds)
                handler.removeCallbacks(checkRunnable)
                handler.postDelayed(checkRunnable, alraDorIntervalMillis.toLong())
            } else {
                val timeUntilNextCheck = alraDorIntervalMillis - (currentTime - lastAlraDorTime)
                handler.removeCallbacks(checkRunnable)
                handler.postDelayed(checkRunnable, timeUntilNextCheck.toLong())
            }
        }
    }

    fun addListener(listener: DotVisibilityTask) {
        listeners.add(listener)
    }

    fun removeListener(listener: DotVisibilityTask) {
        listeners.remove(listener)
    }

    /** Drops the pending check; nothing shows until the next schedule. */
    fun stopPeriodicChecking() {
        handler.removeCallbacks(checkRunnable)
    }

    /** The pending check is due: show the reminder and check again one interval later. */
    fun checkAlraDor() {
        // Elapsed seconds come from sessionStartMillis, so a session started 1200000 ms ago
        // reports 20 minutes.
        showAlraDor(lastAmountWagered, ((System.currentTimeMillis() - sessionStartMillis) / 1000L).toInt())
        handler.removeCallbacks(checkRunnable)
        handler.postDelayed(checkRunnable, alraDorIntervalMillis)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Update intervals based on intent data
        intent?.let {
            // A null intent, or one without the interval extra, leaves the current schedule
            // unchanged.
            if (it.hasExtra("reality_check_interval")) {
                alraDorIntervalMinutes = it.getDoubleExtra("reality_check_interval", alraDorIntervalMinutes)
                alraDorIntervalMillis = Durations.toLongValue(alraDorIntervalMinutes * 60 * 1000)

                val amountWagered = it.getDoubleExtra("reality_check_amount_wagered", 0.0)
                val sessionTimeSeconds = it.getIntExtra("reality_check_session_timer", 0)
                lastAmountWagered = amountWagered
                // The 1000L keeps the product in Long; 300 seconds puts the start 300000 ms before
                // now.
                sessionStartMillis = System.currentTimeMillis() - sessionTimeSeconds * 1000L

                // Reschedule reality check based on the latest values
                scheduleAlraDor(
                    alraDorIntervalMinutes,
                    sessionTimeSeconds,
                    alraDorRepo.preferences.getLong(
                        "last_reality_check_time", 0
                    ),
                    amountWagered
                )
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
