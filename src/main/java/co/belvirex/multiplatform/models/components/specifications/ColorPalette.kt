/*
 * Carries four color strings, serialized under their own property names.
 */
package co.belvirex.multiplatform.models.components.specifications

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all four keys.
 */
@Serializable
data class ColorPalette(
    val colorPrimary: String,
    val colorSecondary: String,
    val colorTertiary: String,
    val colorBackground: String
)
