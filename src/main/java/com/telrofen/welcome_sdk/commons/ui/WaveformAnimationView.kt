/*
 * Draws an animated waveform of five rounded bars whose heights are regenerated at random on a
 * fixed timer. start subscribes an RxJava interval whose ticks run on the main thread, rebuild the
 * bar rectangles and request a redraw. onDraw paints whatever rectangles the list holds. dispose
 * stops the ticks, and because CompositeDisposable.clear leaves the container usable, start can be
 * called again afterwards.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.telrofen.welcome_sdk.R
import compat.ContextColors
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.random.Random
import io.reactivex.rxjava3.core.Observable
import schedulers.UiSchedulers
import java.util.concurrent.TimeUnit

/**
 * Custom view to generate waveform animation used in video selfie screen
 */
@Suppress("MagicNumber")
internal class WaveformAnimationView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private val disposables = CompositeDisposable()

    private val paint = Paint()
    private val bars = mutableListOf<RectF>()

    private val waveformHeight = resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_height)
    private val waveformWidth = resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_width)

    init {
        paint.color = ContextColors.getColor(context, R.color.onboard_sdk_Waveform)
        paint.style = Paint.Style.FILL
    }

    fun start() {
        // Clearing first drops any earlier timer, so calling start twice does not run two
        // animations at once.
        disposables.clear()

        val disposable = Observable.interval(170, TimeUnit.MILLISECONDS)
                .observeOn(UiSchedulers.getMainThread())
                .subscribe {
                    generateBars(Random.nextFloat())
                    invalidate()
                }
        disposables.add(disposable)
    }

    private fun generateBars(randomDisplacement: Float) {
        bars.clear()

        for (i in 0 until 5) {
            val randomHeight = Random.nextInt(40, 100)
            // Bars are 7px wide and placed every 17px, leaving 10px gaps, starting a quarter of
            // the way across the waveform width.
            val baseX = waveformWidth / 4 + i * 17f
            // Centres each bar vertically, shifted up by half the displacement. For example,
            // height 200, bar 60 and displacement 0.4 give a top of 69.8 and a bottom of 129.8.
            val baseY = (waveformHeight - (randomHeight + randomDisplacement)) / 2f
            bars.add(RectF(baseX, baseY, baseX + 7f, baseY + randomHeight.toFloat()))
        }
    }

    fun dispose() {
        disposables.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until the first tick, 170 ms after start, the list is empty and nothing is drawn.
        bars.forEach { canvas.drawRoundRect(it, 14f, 14f, paint) }
    }

    companion object {
        // FunctionDispatcher accept kind 0: the emitted value goes to the captured callback.
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }
    }
}
