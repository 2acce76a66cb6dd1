/*
 * Hosts one screen built from whichever argument holder the launching intent carries, stored under
 * that holder class's fully qualified name. onCreate picks the orientation, inflates activity_base
 * and, on first creation only, asks the FragmentNavigator to open the holder's screen. Commands
 * collected in the queue reached through f1_2.u().registry are replayed through the same navigator
 * each time fragments resume, then cleared. The companion helpers write the extras under exactly
 * the keys the lazy holders read, so they are the matching way to launch it.
 */
package app.selratra.ru.selratra.presentation.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import com.google.android.gms.internal.measurement.f1_2
import router.Command as RequestItem
import app.args.ArgHolderBase
import app.ui.navigation.FragmentNavigator as Navigator
import ru.selratra.sdk.uikit.thememanager.ui.ThemeActivity
import dialog.ArgsHolder
import dialog.createScreen

open class BaseActivity : ThemeActivity() {

    /**
     * Read once, on first access; a missing extra or one of another type yields null instead of
     * throwing.
     */
    private val sessionHolder by lazy {
        intent.extras?.get(ArgHolderBase::class.java.name) as? ArgHolderBase
    }
    private val authStateHolder by lazy {
        intent.extras?.get(ArgsHolder::class.java.name) as? ArgsHolder
    }
    private val navigatorHolder by lazy { Navigator(this) }

    /**
     * Used whenever no holder dictates an orientation, so a subclass must set it before this
     * onCreate runs for it to take effect.
     */
    var defaultOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Results are forwarded to every fragment the manager currently holds, not only the one that
     * made the request, so each fragment has to filter by requestCode itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = sessionHolder
        val authState = authStateHolder
        val newOrientation = when {
            // sessionHolder is the same lazy value as session, so a present ArgHolderBase extra
            // always locks the screen to portrait.
            session != null -> if (sessionHolder == null) defaultOrientation else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // The dialog arguments' own orientation wins; a null orientation falls back to
            // defaultOrientation.
            authState != null -> authStateHolder?.orientation ?: defaultOrientation
            else -> defaultOrientation
        }
        // -1 leaves the current orientation untouched
        if (newOrientation != -1) {
            requestedOrientation = newOrientation
        }
        sessionHolder
        authStateHolder
        setContentView(R.layout.activity_base)
        // After recreation the fragment manager restores the existing screen, so navigating again
        // here would open a second copy.
        if (savedInstanceState == null) {
            // The ArgHolderBase extra is tried first; the ArgsHolder extra is only consulted when
            // that branch yields null.
            sessionHolder?.let { session ->
                navigatorHolder.navigate(arrayOf(RequestItem(session.createScreen())))
            } ?: authStateHolder?.let { authState ->
                navigatorHolder.navigate(arrayOf(RequestItem(authState.createScreen())))
            }
        }
    }

    override fun onPause() {
        BaseApp.instance
        f1_2.u().registry.queue
        super.onPause()
    }

    /**
     * Fragments are resumed at this point, so queued navigation can run; clearing afterwards stops
     * the same commands replaying on the next resume.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        BaseApp.instance
        val queue = f1_2.u().registry.queue
        val navigator = navigatorHolder
        queue.commands.forEach {
            navigator.navigate(it)
        }
        queue.commands.clear()
    }

    companion object {
        /** Opens the screen that the holder creates in a new BaseActivity. */
        @JvmStatic
        fun start(context: Context, screen: ArgHolderBase) {
            context.startActivity(
                Intent(context, BaseActivity::class.java).putExtra(ArgHolderBase::class.java.name, screen)
            )
        }

        /**
         * Despite its name this starts a full BaseActivity, exactly like start.
         */
        @JvmStatic
        fun showDialog(activity: Activity, args: ArgHolderBase) {
            start(activity, args)
        }

        /** Opens the screen that the dialog arguments create in a new BaseActivity. */
        @JvmStatic
        fun showDialog(activity: Activity, args: ArgsHolder) {
            activity.startActivity(
                Intent(activity, BaseActivity::class.java).putExtra(ArgsHolder::class.java.name, args)
            )
        }
    }
}
