package com.brilenor.ruin.right.ui.ui.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** The home page's chart (`hlChart1`): draws the values it is given as one line across its width. */
open class LineChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }
    var values: List<Number> = emptyList()
        private set

    fun setData(data: List<Number>) {
        values = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (values.size < 2) return
        val all = values.map { it.toFloat() }
        val min = all.min()
        val range = (all.max() - min).takeIf { it > 0f } ?: 1f
        val step = width.toFloat() / (all.size - 1)
        val path = Path()
        all.forEachIndexed { i, v ->
            val y = height - (v - min) / range * height
            if (i == 0) path.moveTo(0f, y) else path.lineTo(i * step, y)
        }
        canvas.drawPath(path, paint)
    }
}

/** The home page's hourly chart (`hlChart`): the same line, set through `ruler`. */
class RulerChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LineChartView(context, attrs) {
    var ruler: List<Number>
        get() = values
        set(value) = setData(value)
}
