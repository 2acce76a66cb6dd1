/*
 * Shows a PDF that a presenter downloads from the URL in the fragment's arguments, and lets the
 * user save, share or reopen it. The presenter is built in onAttach, given the view and
 * permissions in onCreate, and released in onDestroy. A file path kept in saved state lets a
 * recreated fragment show the same file without downloading again. Buttons and retries go through
 * PdfDetailsAction instances, and views are looked up through a cache that is cleared whenever the
 * view hierarchy is destroyed.
 */
package dialog

import Z6.F_2
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.selratra.ru.selratra.domain.models.withWhiteLabels
import app.selratra.ru.selratra.presentation.app.BaseApp
import Y0.BaseMainFragment
import base.StatefulView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.gms.internal.measurement.f1_2
import java.io.File
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.InfoActionView
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import A0.setViewVisible as setVisible
import dialog.DownloadArgs as Arg
import com.tbruyelle.rxpermissions2.RxPermissions as b_2

/**
 * The presenter calls back into showState, showPdf and showDownloadedFile; ActionReceiver branch 0
 * reaches showDownloadedFile through the presenter's view.
 */
class PdfDetailsFragment : BaseMainFragment(), StatefulView, Y0.AppealView {

    /**
     * Maps layout ids to found views; it is valid only for the current view hierarchy.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Set in onAttach; any use before attachment throws UninitializedPropertyAccessException.
     */
    lateinit var pdfDetailsPresenter: PdfDetailsPresenter

    /**
     * NONE skips synchronization, so arg must be read from one thread only; the first read runs
     * PdfDetailsAction index 0 and caches the result.
     */
    private val argLazy = lazy(LazyThreadSafetyMode.NONE, PdfDetailsAction(this, 0))
    val arg: Arg
        get() = argLazy.value as Arg

    /**
     * Index 4 starts a new download of the same URL when the user retries after a connection
     * error.
     */
    private val reloadAction = PdfDetailsAction(this, 4)
    override val messageTextView: TextView?
        get() = findCachedViewById(2131296710) as TextView?
    override val globalErrorInternetConnectionView: GlobalErrorView?
        get() = findCachedViewById(2131296801) as GlobalErrorView?
    override val onClickRepeatAfterInternetConnectionError: () -> Any
        get() = reloadAction
    /**
     * The state overrides look views up lazily, so they return null before the view exists or
     * after it is destroyed.
     */
    override val progressBar: ProgressBar?
        get() = findCachedViewById(2131297195) as ProgressBar?

    var pdfScrollPosition = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = (requireActivity().application as BaseApp).appComponent
        // The same provider is asked twice, once for the base fragment's field and once for the
        // presenter.
        sharedPreferencesManager = appComponent.sharedPreferencesManagerProvider.get()
        pdfDetailsPresenter = PdfDetailsPresenter(
            appComponent.fileServiceProvider.get(),
            appComponent.sharedPreferencesManagerProvider.get()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(resolveTheme())
        // The view must be attached before any download starts; onActivityCreated depends on this.
        pdfDetailsPresenter.attachView(this)
        pdfDetailsPresenter.rxPermissions = b_2(this)
        savedInstanceState?.let { state ->
            state.getString("STATE_FILE")
                ?.takeIf { it.isNotEmpty() }
                ?.let { path ->
                    val file = File(path)
                    // A restored path is used only if it still names an existing non-directory
                    // file, so a file removed in the meantime triggers a new download.
                    if (file.exists() && !file.isDirectory && file.totalSpace > 0L) {
                        pdfDetailsPresenter.file = file
                    }
                    // Read only when a non-empty path was saved; getInt returns 0 when the key is
                    // absent.
                    pdfScrollPosition = state.getInt("STATE_PDF_SCROLL")
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(2131492982, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val appTopBarView = findCachedViewById(2131296378) as AppTopBarView
        // Index 1 saves and opens the file, and index 2 shares it.
        appTopBarView.onClickFirstAction = { PdfDetailsAction(this, 1)() }

        appTopBarView.onClickSecondAction = { PdfDetailsAction(this, 2)() }

        updateTopBar()

        // Both action buttons are switched with false flags until showPdf runs the same call with
        // true.
        f1_2.j0(appTopBarView.firstActionButton, false, false, 4)
        f1_2.j0(appTopBarView.secondActionButton, false, false, 4)

        // After recreation the restored file is shown at once, with no network request.
        pdfDetailsPresenter.file?.let { file ->
            showPdf(file)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val file = pdfDetailsPresenter.file
        // Returns early when a usable file is already known, so a download starts only on first
        // creation or when the restored file is missing.
        if (file != null && file.exists() && !file.isDirectory && file.totalSpace > 0L) {
            return
        }
        // Example: with no name in the argument, the name is built from the string resource and
        // the current time in milliseconds as text.
        pdfDetailsPresenter.downloadPdfFile(
            url = arg.url,
            fileName = arg.name
                ?: getString(2131820796, System.currentTimeMillis().toString())
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy; clearing stops a recreated view from
        // reusing them.
        clearFindViewByIdCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here matches the attach in onCreate.
        pdfDetailsPresenter.detach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the path is stored; the file itself stays on disk and is checked again on restore.
        pdfDetailsPresenter.file?.let { file ->
            outState.putString("STATE_FILE", file.path)
        }
    }

    private fun updateTopBar() {
        val theme = resolveTheme()
        // Both drawables are picked by theme, so the top bar is rebuilt on each theme change.
        val appUxLogo = if (theme is DarkTheme) 2131231044 else 2131231043
        val driverNumber =
            if (theme is DarkTheme) 2131231050 else 2131231049

        val appTopBarView = findCachedViewById(2131296378) as AppTopBarView
        // The title is empty; the toolbar action runs index 3 and goes back.
        appTopBarView.updateToolbar("", firstIcon = appUxLogo, secondIcon = driverNumber, onAction = { PdfDetailsAction(this, 3)() })
    }

    /**
     * Each call sets all four views: any view not named gets false. State 2 passes null for the
     * PDF and empty views, so their handling depends on setVisible.
     */
    private fun setViewVisibility(
        pdf: Boolean? = false,
        empty: Boolean? = false,
        error: Boolean? = false,
        progress: Boolean? = false
    ) {
        (findCachedViewById(2131297169) as PDFView).setVisible(pdf)
        (findCachedViewById(2131296710) as TextView).setVisible(empty)
        (findCachedViewById(2131296722) as TextView).setVisible(error)
        (findCachedViewById(2131297195) as ProgressBar).setVisible(progress)
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let {
            // Only applied while the fragment is attached to an activity.
            f1_2.e0(it, theme)
        }

        (findCachedViewById(2131296378) as AppTopBarView).applyTheme(theme)

        (findCachedViewById(2131297169) as PDFView).setNightMode(currentTheme() is DarkTheme)

        val infoActionView = findCachedViewById(2131296863) as InfoActionView
        infoActionView.setColors(
            background = theme.backgroundColor(infoActionView.context),
            title = theme.textColor(infoActionView.context),
            action = theme.actionColor(infoActionView.context)
        )

        // The nullable cast lets this pass even when the error text view is not found.
        applyThemeToTextView(findCachedViewById(2131296722) as TextView?, theme)

        // Rebuilt last so the theme-dependent icons match the new theme.
        updateTopBar()
    }

    override fun showState(state: Int) {
        // Values other than 1 to 4 leave the views as they are.
        when (state) {
            // loading
            1 -> setViewVisibility(progress = true)
            // error
            2 -> setViewVisibility(pdf = null, empty = null, error = true)
            // nothing to show
            3 -> setViewVisibility(empty = true)
            // document shown
            4 -> setViewVisibility(pdf = true)
        }
    }

    override fun clearFindViewByIdCache() {
        // Only the cache is cleared; the views themselves are left untouched.
        viewCache.clear()
    }

    fun showDownloadedFile(file: File, uri: Uri, mimeType: String) {
        // Sets the file name and an open action that passes the content URI and media type back to
        // the presenter.
        with(findCachedViewById(2131296863) as InfoActionView) {
            setFileName(file.name)
            setOpenFile(getString(2131820985)) {
                this@PdfDetailsFragment.pdfDetailsPresenter.openDownloadedFile(uri, mimeType)
            }

        }
        val infoActionView = findCachedViewById(2131296863) as InfoActionView
        // The view is switched on now and switched off by the same call with false 5000 ms later;
        // the delayed lookup is nullable, so it does nothing once the view is destroyed and the
        // cache returns null.
        F_2.R(infoActionView, true, false, 6)
        (findCachedViewById(2131296863) as InfoActionView).postDelayed(
            {
                (findCachedViewById(2131296863) as InfoActionView?)?.let { F_2.R(it, false, false, 6) }
            }, 5000L
        )
    }

    /**
     * Reached from onViewCreated for a restored file, and presumably from the presenter after a
     * download; it needs the view to exist because the casts are non-null.
     */
    fun showPdf(file: File) {
        val pdfView = findCachedViewById(2131297169) as PDFView
        pdfView.fromFile(file)
            .nightMode(currentTheme() is DarkTheme)
            .load()

        val appTopBarView = findCachedViewById(2131296378) as AppTopBarView
        // Enables both top-bar actions once a document is loaded.
        f1_2.j0(appTopBarView.firstActionButton, true, true, 4)
        val secondActionButton = appTopBarView.secondActionButton
        f1_2.j0(secondActionButton, true, true, 4)

        // The tint is first picked from resolveTheme(); if withWhiteLabels runs its block, the two
        // colors swap, based on currentTheme().
        var iconColor = if (resolveTheme() is DarkTheme) 2131099786 else 2131099785
        withWhiteLabels {
            iconColor = if (currentTheme() is DarkTheme) 2131099785 else 2131099786
        }
        // Both icons get the same tint color, resolved against each icon's own context.
        val tintIcons = { first: ImageView, second: ImageView ->
            first.setColorFilter(ContextCompat.getColor(first.context, iconColor))
            second.setColorFilter(ContextCompat.getColor(second.context, iconColor))
        }
        tintIcons(appTopBarView.firstActionButton, secondActionButton)
    }

    // Looks up a view of the fragment's layout and keeps it until the view is destroyed.
    fun findCachedViewById(id: Int): View? {
        // On a miss the view is searched in the current root; a null result is not cached, so
        // later calls search again.
        val cachedView = viewCache[id]
        if (cachedView == null) {
            val root = view ?: return null
            val foundView = root.findViewById<View>(id) ?: return null
            viewCache[id] = foundView
            return foundView
        }
        return cachedView
    }
}
