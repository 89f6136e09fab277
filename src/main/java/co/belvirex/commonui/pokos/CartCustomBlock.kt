/*
 * Holds a nullable block id, source URL and multiplier, plus a variables flow.
 */
package co.belvirex.commonui.pokos

import kotlinx.coroutines.flow.StateFlow

data class CartCustomBlock(
    val blockId: String?,
    val sourceUrl: String?,
    val multiplier: Float?,
    val variables: StateFlow<Map<String, Any>>
)
