/*
 * Serializable component styling: a required type plus optional colors, padding, margin, shape and
 * size, each left null when absent from decoded input.
 */
package co.belvirex.multiplatform.models.components.specifications

import kotlinx.serialization.Serializable

@Serializable
data class Specifications(
    val type: String,
    val colors: Colors? = null,
    val padding: Padding? = null,
    val margin: Margin? = null,
    val shape: Shape? = null,
    val size: Size? = null,
)
