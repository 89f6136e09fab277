/*
 * Holds one required url; same shape as Destination, kept separate.
 */
package co.belvirex.multiplatform.models.appconfig

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val url: String,
)
