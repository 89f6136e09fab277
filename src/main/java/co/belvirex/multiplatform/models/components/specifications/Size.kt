/*
 * Serializable width and height, each paired with a flag to fill available space.
 */
package co.belvirex.multiplatform.models.components.specifications

import kotlinx.serialization.Serializable

@Serializable
data class Size(
    val width: Int,
    val fillMaxWidth: Boolean,
    val height: Int,
    val fillMaxHeight: Boolean
)
