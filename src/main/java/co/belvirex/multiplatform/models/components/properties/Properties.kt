package co.belvirex.multiplatform.models.components.properties

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data field is read and written under the key "daa", not "data"; every field lacks a default.
 */
@Serializable
data class Properties(
    val id: String,
    val type: String,
    @SerialName("daa") val data: String,
    @Polymorphic val onClick: () -> Unit,
)
