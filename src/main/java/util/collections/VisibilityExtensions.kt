package util.collections

import android.view.View
import com.google.android.gms.internal.measurement.f1_2

/** Shows or hides (GONE) the view, fading when fade is set. */
fun View.setVisibilityAnimated(visible: Boolean, fade: Boolean = true) = f1_2.j0(this, visible, fade)
