/*
 * Navigation component kinds, read and written under hyphenated or lowercase serial names rather
 * than the constant names.
 */
package co.belvirex.multiplatform.models.components.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NavigationType {
    /**
     * Decoding expects "bottom-nav", not "NAVIGATION_BAR".
     */
    @SerialName("bottom-nav")
    NAVIGATION_BAR,
    @SerialName("side-nav")
    NAVIGATION_DRAWER,
    @SerialName("search-bar")
    SEARCH_BAR,
    @SerialName("tabs")
    TABS,
    @SerialName("top-bar")
    TOP_APP_BAR
}
