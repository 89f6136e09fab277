/*
 * Serializable navigation entry: label and destination are required, while icon and title default
 * to null if absent.
 */
package co.belvirex.multiplatform.models.components.navigation

import co.belvirex.multiplatform.models.appconfig.Image
import kotlinx.serialization.Serializable

@Serializable
data class Screen(
    val label: String,
    val destination: String,
    val icon: Image? = null,
    val title: String? = null,
)
