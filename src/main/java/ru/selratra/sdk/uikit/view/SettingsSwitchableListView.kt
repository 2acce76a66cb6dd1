/*
 * Inflates the settings list layout and exposes its RecyclerView, already given a vertical
 * LinearLayoutManager, so callers only need to set an adapter.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.selratra.sdk.uikit.R

class SettingsSwitchableListView : LinearLayout {

    val settingsList: RecyclerView

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_settings_list, this, true);

        settingsList = findViewById(R.id.settingsListRV)

        // Without a layout manager the RecyclerView lays out no items.
        settingsList.layoutManager = LinearLayoutManager(context)
    }
}
