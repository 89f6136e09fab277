/*
 * Keyed by blockId: the tests expect bind to reuse and move one view per block, detach and attach
 * to pause and resume height reports, and clear to force fresh views.
 */
package co.belvirex.commondomain.interfaces

import android.view.ViewGroup
import co.belvirex.commondomain.pokos.customblock.CustomBlockListeners
import kotlinx.coroutines.flow.StateFlow

interface CustomBlockWebViewCacheInterface {

    fun clear()

    fun bind(
        container: ViewGroup,
        blockId: String,
        url: String,
        variables: StateFlow<Map<String, Any>>,
        listener: CustomBlockListeners,
        hybridPage: Boolean,
        shouldInterceptVerticalScroll: Boolean
    )

    fun detach(blockId: String, listener: CustomBlockListeners)

    fun attach(blockId: String, listener: CustomBlockListeners)
}
