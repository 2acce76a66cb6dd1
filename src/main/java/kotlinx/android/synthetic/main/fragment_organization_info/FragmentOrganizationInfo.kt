/*
 * Each read calls requireView, so these properties throw IllegalStateException when the fragment
 * has no view, and they search the tree anew every time.
 */
package kotlinx.android.synthetic.main.fragment_organization_info

import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.KeyValueColumnListView

/**
 * The views of layout fragment_organization_info that its fragments read by id (kotlinx.android.synthetic is gone).
 */
val Fragment.contentLayout: ViewGroup get() = requireView().findViewById(R.id.contentLayout)
/**
 * Typed as SwipeRefreshLayout; a view of another class under this id throws ClassCastException on
 * read.
 */
val Fragment.swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
val Fragment.contentKeyValueList: KeyValueColumnListView get() = requireView().findViewById(R.id.contentKeyValueList)
val Fragment.globalErrorView: GlobalErrorView get() = requireView().findViewById(R.id.globalErrorView)
