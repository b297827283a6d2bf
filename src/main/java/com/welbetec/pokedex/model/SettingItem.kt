package com.welbetec.pokedex.model

/*
 * Data class corresponding to an item in the settings
 */
data class SettingItem(
    val segmentTitle: String,
    val settingItemType: SettingItemType,
    val name: String,
    val hint: String = "",
    val iconType: IconType,
    var checked: Boolean = false,
    val drawable: Int? = null,
    val onClickMethod: ((SettingItem) -> Unit)? = null
)
