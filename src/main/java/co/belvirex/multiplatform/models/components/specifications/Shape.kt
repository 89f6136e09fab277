/*
 * Holds four serializable integers, named topStart, topEnd, bottomStart and bottomEnd.
 */
package co.belvirex.multiplatform.models.components.specifications

import kotlinx.serialization.Serializable

@Serializable
data class Shape(
    val topStart: Int,
    val topEnd: Int,
    val bottomStart: Int,
    val bottomEnd: Int,
)
