package com.welbetec.pokedex.message

import com.welbetec.pokedex.model.VersionGroup

/**
 * A version group was picked in the version-group sheet.
 */
data class UpdateVersionGroupMessage(val versionGroup: VersionGroup)
