package com.welbetec.pokedex.model

/**
 * The icon a settings row shows. CustomDrawable rows carry their own drawable id; None shows no icon.
 */
enum class IconType {
    Code,
    Privacy,
    Warning,
    Language,
    Label,
    Info,
    Feature,
    Download,
    Profile,
    Savings,
    CustomDrawable,
    Policy,
    None
}
