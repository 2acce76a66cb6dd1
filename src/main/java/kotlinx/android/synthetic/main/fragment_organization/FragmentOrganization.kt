package kotlinx.android.synthetic.main.fragment_organization

import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView

/**
 * The views of layout fragment_organization that its fragments read by id (kotlinx.android.synthetic is gone).
 */
val Fragment.metersAppBar: MetersAppBarView get() = requireView().findViewById(R.id.metersAppBar)
