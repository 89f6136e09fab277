/*
 * Serializable pair of optional dark and light palettes; a missing palette decodes as null.
 */
package co.belvirex.multiplatform.models.components.specifications

import kotlinx.serialization.Serializable

@Serializable
data class Colors(
    val darkColorPalette: ColorPalette? = null,
    val lightColorPalette: ColorPalette? = null
)
