/*
 * Three action styles, each serialized under the lowercase name in its SerialName.
 */
package co.belvirex.multiplatform.models.components.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ActionStyle {
    @SerialName("filled")
    FILLED,
    @SerialName("outlined")
    OUTLINED,
    @SerialName("text")
    TEXT
}
