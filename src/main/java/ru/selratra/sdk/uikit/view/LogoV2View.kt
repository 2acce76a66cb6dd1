/*
 * The same logo block as LogoV1View, inflated from logo_v2_view through the getLayoutId override,
 * with the lookups and theming inherited.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import ru.selratra.sdk.uikit.R

class LogoV2View @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LogoV1View(context, attrs) {


    override fun getLayoutId(): Int {
        return R.layout.logo_v2_view
    }
}
