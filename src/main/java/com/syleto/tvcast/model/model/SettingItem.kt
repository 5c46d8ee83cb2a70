/*
 * Settings row whose isSelected, declared in the body, is ignored by equals and copy.
 */
package com.syleto.tvcast.model.model

data class SettingItem(var icon: Int, var title: String, var type: SettingsItem) {
    var isSelected: Boolean = false

    companion object
}
