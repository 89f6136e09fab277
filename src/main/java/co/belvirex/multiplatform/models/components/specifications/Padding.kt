/*
 * Holds four integer insets, for start, top, end and bottom, as serializable data.
 */
package co.belvirex.multiplatform.models.components.specifications

import kotlinx.serialization.Serializable

@Serializable
data class Padding(
    val start: Int,
    val top: Int,
    val end: Int,
    val bottom: Int,
)
