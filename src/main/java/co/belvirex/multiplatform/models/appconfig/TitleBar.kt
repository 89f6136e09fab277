/*
 * title defaults to null, so JSON without it still decodes.
 */
package co.belvirex.multiplatform.models.appconfig

import kotlinx.serialization.Serializable

@Serializable
data class TitleBar(
    val title: String? = null,
)
