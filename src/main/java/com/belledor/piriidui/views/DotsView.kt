package com.belledor.piriidui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Property
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The burst drawn when a reaction is chosen: DOTS dots fly from the centre to the edge of the view
 * while currentProgress runs from 0 to 1 (animated through DOTS_PROGRESS), fading out as they go.
 * Nothing is drawn at 0 or 1.
 */
class DotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var colors = intArrayOf(0xFFFFC107.toInt(), 0xFFFF5722.toInt())

    var currentProgress = 0f
        set(value) {
            field = value
            invalidate()
        }

    /** Alternate dots take the two colours. */
    fun setColors(primary: Int, secondary: Int) {
        colors = intArrayOf(primary, secondary)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (currentProgress <= 0f || currentProgress >= 1f) return
        val cx = width / 2f
        val cy = height / 2f
        val distance = min(cx, cy) * currentProgress
        for (i in 0 until DOTS) {
            val angle = 2 * Math.PI * i / DOTS
            paint.color = colors[i % 2]
            paint.alpha = (255 * (1 - currentProgress)).toInt()
            canvas.drawCircle(
                cx + distance * cos(angle).toFloat(), cy + distance * sin(angle).toFloat(),
                min(cx, cy) / 8, paint
            )
        }
    }

    companion object {
        private const val DOTS = 8

        @JvmStatic
        val DOTS_PROGRESS: Property<DotsView, Float> =
            object : Property<DotsView, Float>(Float::class.javaObjectType, "dotsProgress") {
                override fun get(view: DotsView) = view.currentProgress

                override fun set(view: DotsView, value: Float) {
                    view.currentProgress = value
                }
            }
    }
}
