/*
 * Subclasses Material's ScrollingViewBehavior without adding any behavior.
 */
package app.meters.ui;

public final class AppBarScrollBehavior extends com.google.android.material.appbar.AppBarLayout.ScrollingViewBehavior {}
