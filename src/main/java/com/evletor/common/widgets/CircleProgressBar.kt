/*
 * Draws a ring centred in the view: a light grey full circle and a coloured arc that starts at
 * twelve o'clock. The arc's sweep is currentProgress/totalProgress of 360°, and a white dot sits
 * just past its end. setProgress and setMax set values directly without redrawing. trigger
 * animates progress up to totalProgress with a CountDownTimer kept in timer, and setProgress,
 * setMax, trigger and detaching all cancel that timer first.
 */
package com.evletor.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import com.evletor.common.LibApp
import com.evletor.common.R
import com.evletor.common.extentions.dp2px
import com.evletor.common.utils.LogUtil
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class CircleProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object {
        private const val TAG = "CircleProgressBar"
    }

    private var radius: Float = 0f
    private var strokeWidth: Float = 0f
    private val alpha = 25
    private var ringColor: Int = 0
    private var ringPaint: Paint?=null
    private var ringBGPaint: Paint?=null
    /**
     * Degrees added to the sweep when placing the end dot, so the dot sits slightly past the arc's
     * end.
     */
    private val extraDistance = 0.7f

    private var currentProgress:Long = 0
    private var totalProgress:Long = 100
    private var smallCircleSolidePaint:Paint?=null

    private val smallCircleRadius:Float
    private val smallCirclePadding:Float
    private val smallCirclePathRadiusPlus:Float

    private var timer: CountDownTimer?=null

    init {
        // initAttrs must run before initVariable, since the paints copy ringColor and strokeWidth.
        initAttrs(context, attrs)
        initVariable()
        // A software layer so the shadow layers set on the ring paints are drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // End-dot sizes: a 4.5dp radius, drawn at 3.5dp once the 1dp padding is subtracted.
        smallCircleRadius = dp2px(LibApp.context, 9f)/2f
        smallCirclePadding = dp2px(LibApp.context, 1f)
        smallCirclePathRadiusPlus = dp2px(LibApp.context, 5f)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CircleProgressbar, 0, 0)
        radius = typedArray.getDimension(R.styleable.CircleProgressbar_radius, 80f)
        strokeWidth = typedArray.getDimension(R.styleable.CircleProgressbar_strokeWidth, 10f)
        ringColor = typedArray.getColor(R.styleable.CircleProgressbar_ringColor, 0xff0000)
        typedArray.recycle()
    }

    private fun initVariable() {
        ringPaint = Paint()
        ringPaint!!.isAntiAlias = true
        ringPaint!!.isDither = true
        ringPaint!!.color = ringColor
        ringPaint!!.style = Paint.Style.STROKE
        ringPaint!!.strokeCap = Paint.Cap.ROUND
        ringPaint!!.strokeWidth = strokeWidth
        ringPaint!!.setShadowLayer(15f, 0f, 0f, ringColor)

        ringBGPaint = Paint()
        ringBGPaint!!.isAntiAlias = true
        ringBGPaint!!.isDither = true
        ringBGPaint!!.color = Color.parseColor("#EFEFF4")
        ringBGPaint!!.style = Paint.Style.STROKE
        ringBGPaint!!.strokeCap = Paint.Cap.ROUND
        ringBGPaint!!.strokeWidth = strokeWidth

        smallCircleSolidePaint = Paint()
        smallCircleSolidePaint!!.isAntiAlias = true
        smallCircleSolidePaint!!.isDither = true
        smallCircleSolidePaint!!.style = Paint.Style.FILL
        smallCircleSolidePaint!!.color = getContext().getResources().getColor(R.color.white)
    }

    override fun onDraw(canvas: Canvas) {
        val rectF = RectF((width / 2 - radius), height / 2 - radius, width / 2 + radius, (height / 2 + radius))
        canvas.drawArc(rectF, 0f, 0f, false, ringBGPaint!!)
        canvas.drawArc(rectF, -90f, 360f, false, ringBGPaint!!)
        if (currentProgress >= 0){
            val sweepAngle = 360*(currentProgress.toFloat()/totalProgress)
            val ratio = currentProgress.toFloat()/totalProgress
            // The pieces follow ratio: at 0 they are ff, af, 31; at 0.5 fe, 96, 2c; at 1 fe, 7e,
            // 28. Single hex digits are padded to two.
            var alphab = Integer.toHexString((255 - 1f * ratio).toInt())
            if (alphab.length == 1) {
                alphab = "0$alphab"
            }
            var red = Integer.toHexString((175 - 49f * ratio).toInt())
            if (red.length == 1) {
                red = "0$red"
            }
            var green = Integer.toHexString((49 - 9f * ratio).toInt())
            if (green.length == 1) {
                green = "0$green"
            }
            // Color.parseColor reads this seven-character string as #RRGGBB, so the three pieces
            // become red, green and blue: #ffaf31 at the start, #fe7e28 at full progress.
            val argb = "#" + alphab + red + green
            // A negative piece turns into eight hex digits. So this check skips the arc and the
            // dot once progress passes about 3.6 times totalProgress, where the second piece drops
            // below zero.
            if (argb.length == 7) {
                ringPaint!!.color =  Color.parseColor(argb)
                ringPaint!!.setShadowLayer(15f, 0f, 0f, Color.parseColor(argb))
                canvas.drawArc(rectF, 0f, 0f, false, ringPaint!!)
                canvas.drawArc(rectF, -90f, sweepAngle, false, ringPaint!!)

                //end small circle
                val smallCircleWithOutColorRadius = smallCircleRadius - smallCirclePadding
                // Radians measured clockwise from twelve o'clock, matching the arc's -90° start; a
                // sweep of 90 gives about 1.58, just below the ring's rightmost point.
                val indexAngle = abs((sweepAngle+ extraDistance) * Math.PI/180).toFloat()

                // These coordinates place the ring centre at the view centre, the same centre
                // that rectF uses.
                val sx  = abs(radius * sin(indexAngle.toDouble()) + width / 2f).toFloat()
                val sy  = abs(height / 2f - radius*cos(indexAngle.toDouble())).toFloat()
                canvas.drawCircle(sx, sy, smallCircleWithOutColorRadius, smallCircleSolidePaint!!)
            }
        }

    }


    /**
     * Cancelling first keeps a running trigger animation from overwriting this value on its next
     * tick; nothing is invalidated here.
     */
    fun setProgress(progress:Long){

        if (timer != null) {
            timer?.cancel()
            timer = null
        }

        currentProgress = progress
    }

    /**
     * Same cancel as setProgress; a later trigger runs for the new max minus current progress.
     */
    fun setMax(max:Long) {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        totalProgress = max
    }

    /**
     * Runs a countdown like trigger's but holds it only in a local. At the end it moves progress
     * 50 past where the last tick left it.
     */
    fun test(){
        val countDownTimer: CountDownTimer =
            object : CountDownTimer(totalProgress - currentProgress, 200) {

                override fun onTick(millisUntilFinished: Long) {
                    currentProgress = totalProgress - millisUntilFinished
                    postInvalidate()
                }

                override fun onFinish() {
                    currentProgress += 50
                    postInvalidate()
                }
            }
        countDownTimer.start()
    }

    fun trigger(){

        if (timer != null) {
            timer?.cancel()
            timer = null
        }

        LogUtil.d(TAG,"millisInFuture = ${totalProgress - currentProgress}")

        // Remaining progress is used as milliseconds: total 10000 and current 4000 run 6000 ms
        // with a tick every 200 ms. Each tick sets progress to total minus the time left, so it
        // grows one unit per millisecond.
        timer =  object : CountDownTimer((totalProgress - currentProgress), 200) {


            override fun onTick(millisUntilFinished: Long) {
                currentProgress = totalProgress - millisUntilFinished
                postInvalidate()
            }

            // The last tick comes before time left reaches zero, so the end snaps progress to
            // totalProgress; a remaining value of zero or less comes straight here.
            override fun onFinish() {
                currentProgress = totalProgress
                postInvalidate()
            }
        }.start()
    }

    /**
     * Stops the timer so it no longer invalidates this view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }
}
