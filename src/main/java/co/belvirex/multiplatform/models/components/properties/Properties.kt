package co.belvirex.multiplatform.models.components.properties

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data field is read and written under the key "data"; onClick alone has a default, since no
 * payload carries a function.
 */
@Serializable
data class Properties(
    val id: String,
    val type: String,
    @SerialName("data") val data: String,
    @Polymorphic val onClick: () -> Unit = {},
)
