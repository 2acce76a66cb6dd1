/*
 * Binds a ZalraNexState.Field to key-value and key-input column views.
 */
package app.selratra.ru.selratra.domain.models.realestate

import android.view.View

import com.google.android.gms.internal.measurement.f1_2

import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.selratra.sdk.uikit.view.KeyValueColumnView

fun KeyValueColumnView.display(
  field: ZalraNexState.Field?,
  theme: Theme = DefaultTheme(),
  onClick: () -> Any? = {},
) {
  // The view is hidden first, so a null field leaves it gone.
  this.visibility = View.GONE
  field?.let {
    f1_2.j0(this, true, false, 4)
    // This prefers the field's current value and falls back to its info value.
    val value = it.value?.value ?: it.info.value
    this.setKeyValue(it.info.key, value, theme, { onClick.invoke() })
  }
}

fun KeyInputColumnView.display(
  field: ZalraNexState.Field?,
  theme: Theme = DefaultTheme(),
) {
  this.visibility = View.GONE
  field?.let {
    f1_2.j0(this, true, false, 4)
    // Here a missing value becomes an empty string instead, and the info value is passed
    // separately.
    this.setKeyValueFull(
      it.info.key,
      it.value?.value ?: "",
      it.info.value,
      theme = theme
    )
  }

}
