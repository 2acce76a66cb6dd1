/*
 * A rating bar that draws its stars from bitmaps tiled across its width, so vector star drawables
 * can be used. The constructor runs convertDrawable once over the progress drawable: vectors are
 * rasterized, each bitmap becomes a rounded ShapeDrawable with a repeating shader, and progress
 * layers are wrapped in horizontal ClipDrawables. onMeasure sizes the width from the first bitmap
 * met.
 */
package ru.selratra.sdk.uikit.view

import ru.selratra.sdk.uikit.R

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.VectorDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.graphics.drawable.DrawableWrapper as DrawableWrapperCompat
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class SvgRatingBar : AppCompatRatingBar {

    private val cornerShape: RoundRectShape
    var sourceBitmap: Bitmap? = null
        private set

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Eight values give each of the four corners an x and y radius of 5 pixels.
        val radii = floatArrayOf(5f,5f,5f,5f,5f,5f,5f,5f)
        cornerShape = RoundRectShape(radii, null, null)
        // The cast holds only when the progress drawable is itself a LayerDrawable; any other
        // result throws ClassCastException here.
        val d = convertDrawable(progressDrawable, false) as LayerDrawable
        progressDrawable = d
    }

    // Replaces bitmap layers with tiled shapes; progress layers get clipped horizontally
    private fun convertDrawable(drawable: Drawable, clip: Boolean): Drawable? {
        return when (drawable) {
            is DrawableWrapperCompat -> drawable.apply {
                this.wrappedDrawable?.run {
                    val newDrawable = convertDrawable(this, clip)
                    this@apply.wrappedDrawable = newDrawable
                }
            }
            is LayerDrawable -> {
                val n = drawable.numberOfLayers
                val d = arrayOfNulls<Drawable>(n)
                for (i in 0 until n) {
                    val id = drawable.getId(i)
                    val drawable = drawable.getDrawable(i)
                    // Only the progress and secondaryProgress layers are clipped, so the
                    // background row of stars stays drawn in full.
                    d[i] =
                        convertDrawable(
                            drawable,
                            id == android.R.id.progress || id == android.R.id.secondaryProgress
                        )
                }
                val copy = LayerDrawable(d)
                // A new LayerDrawable has no ids, so they are copied over for the rating bar to
                // find its progress layers by id.
                for (i in 0 until n) {
                    copy.setId(i, drawable.getId(i))
                }
                copy
            }
            is BitmapDrawable -> {
                val bitmap = drawable.bitmap
                if (sourceBitmap == null) {
                    sourceBitmap = bitmap
                }
                ShapeDrawable(cornerShape).apply {
                    paint.apply {
                        // REPEAT along x tiles one star across the whole width; CLAMP along y
                        // repeats the edge pixels instead of tiling vertically.
                        shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                        colorFilter = drawable.paint.colorFilter
                    }
                    if (clip) {
                        // This return leaves convertDrawable with the ClipDrawable; unclipped
                        // layers get the ShapeDrawable from apply.
                        return ClipDrawable(this, Gravity.START, ClipDrawable.HORIZONTAL)
                    }
                }
            }
            is VectorDrawable -> {
                convertDrawable(toBitmapDrawable(drawable),clip)
            }
            is VectorDrawableCompat -> {
                convertDrawable(toBitmapDrawable(drawable),clip)
            }
            else -> drawable
        }
    }

    private fun toBitmapDrawable(drawable: Drawable) : BitmapDrawable {
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: a 24 pixel wide star with numStars 5 asks for 120 pixels, which
        // resolveSizeAndState limits by the spec; the height stays as the parent class measured
        // it.
        sourceBitmap?.run {
            super.setMeasuredDimension(
                resolveSizeAndState(width * numStars, widthMeasureSpec, 0),
                measuredHeight
            )
        }
    }
}
