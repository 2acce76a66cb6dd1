/*
 * Feeds each frame of a ValueAnimator into one of three effects, chosen by the type code given at
 * construction: type 0 sets elevation on a shape drawable and on the app bar's status bar
 * foreground, type 1 recolours and transforms a spinner ring and then redraws it, and any other
 * code sets a section view's height and relays out its container.
 */
package animation

import android.animation.ValueAnimator
import com.google.android.material.appbar.AppBarLayout
import expandable.ExpandableLayout
import expandable.ExpandableSection
import progress.ProgressSpinnerDrawable
import progress.SpinnerRing
import com.google.android.material.shape.MaterialShapeDrawable as ElevationShapeDrawable
import util.ViewInflater

class AnimatedUpdateListener : ValueAnimator.AnimatorUpdateListener {

    /**
     * Branch selector. Target and payload are untyped, so each branch casts them and throws on a
     * mismatched pair.
     */
    val type: Int
    val target: Any
    val payload: Any

    constructor(type: Int, target: Any, payload: Any) {
        this.type = type
        this.target = target
        this.payload = payload
    }

    /**
     * Always takes the height branch, since 2 falls through to else.
     */
    constructor(payload: ExpandableSection, radius: ExpandableLayout) {
        this.type = 2
        this.target = radius
        this.payload = payload
    }


    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val progress = animation.animatedValue as Float
                (payload as ElevationShapeDrawable).setElevation(progress)
                (target as AppBarLayout).statusBarForeground?.let {
                    if (it is ElevationShapeDrawable) {
                        it.setElevation(progress)
                    }
                }
                val iterator = target.A.iterator()
                if (iterator.hasNext()) {
                    throw ViewInflater.createException(iterator)
                }
            }

            1 -> {
                val t = animation.animatedValue as Float
                ProgressSpinnerDrawable.updateRingColor(t, payload as SpinnerRing)
                (target as ProgressSpinnerDrawable).applyTransformation(t, payload, false)
                target.invalidateSelf()

            }

            else -> {
                val targetView = (payload as ExpandableSection).view
                targetView.run {
                    val params = layoutParams
                    // Needs an Int animator: with ofInt(0, 240) the height goes from 0 to 240 px.
                    // Reassigning layoutParams applies the new height.
                    params.height = animation.animatedValue as Int
                    layoutParams = params
                }
                (target as ExpandableLayout).container.requestLayout()
            }
        }
    }
}
