package co.belvirex.multiplatform.models.appconfig

import kotlinx.serialization.Serializable

/**
 * An account menu item; NavItem names the same class.
 */
object NavItemConfig {

    @Serializable
    data class NavItemIcon(
        val label: String,
        val destination: Destination,
        val icon: Image? = null,
    )
}

typealias NavItem = NavItemConfig.NavItemIcon
