/*
 * The tests expect setDeviceHeight to appear in variables, and clear to empty variables and
 * replace webViewCache.
 */
package co.belvirex.hybridpages.di

import co.belvirex.commondomain.interfaces.CustomBlockWebViewCacheInterface
import kotlinx.coroutines.flow.StateFlow

interface HybridPageCacheInterface {
    val variables: StateFlow<Map<String, Any>>
    val webViewCache: CustomBlockWebViewCacheInterface

    fun clear()

    fun setDeviceHeight(height: Float)
}
