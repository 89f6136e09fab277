/*
 * Serializable four-edge spacing with no defaults, so decoding needs every field present.
 */
package co.belvirex.multiplatform.models.components.specifications

import kotlinx.serialization.Serializable

@Serializable
data class Margin(
    val start: Int,
    val top: Int,
    val end: Int,
    val bottom: Int
)
