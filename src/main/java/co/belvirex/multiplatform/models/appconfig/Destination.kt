/*
 * Holds one required url; decoding JSON that lacks it throws.
 */
package co.belvirex.multiplatform.models.appconfig

import kotlinx.serialization.Serializable

@Serializable
data class Destination(
    val url: String,
)
