/*
 * Keeps shared state for hybrid pages: one web view cache and a variable map that
 * VariableMapUpdater builds from device, cart and customer flows. The cache is created on the
 * first read of webViewCache and kept until clear, which also clears the updater and drops the
 * cache so the next read builds a new one.
 */
package co.belvirex.hybridpages.cache

import co.belvirex.app.utils.customblock.CartStateFlow
import co.belvirex.app.utils.customblock.CustomerStateFlow
import co.belvirex.app.utils.customblock.DeviceStateFlow
import co.belvirex.app.utils.repositories.appconfig.AppConfigRepository
import co.belvirex.commondomain.customblock.VariableMapUpdater
import co.belvirex.commonui.helpers.CustomBlockWebViewCache
import co.belvirex.hybridpages.di.HybridPageCacheInterface

internal class HybridPageCache: HybridPageCacheInterface {
    private var mutableWebViewCache: CustomBlockWebViewCache? = null

    // Variables
    private val deviceStateFlow = DeviceStateFlow()
    private val cartStateFlow = CartStateFlow()
    private val customerStateFlow = CustomerStateFlow()

    private val variableMapUpdater = VariableMapUpdater(
        listOf(
            deviceStateFlow,
            cartStateFlow,
            customerStateFlow
        )
    )

    override val variables = variableMapUpdater.variableMapStateFlow

    /**
     * Returns the stored cache; when the field is null, as after clear, it creates one and stores
     * it first.
     */
    override val webViewCache: CustomBlockWebViewCache
        get() = mutableWebViewCache ?: createCache().also { mutableWebViewCache = it }

    override fun clear() {
        variableMapUpdater.clear()
        mutableWebViewCache?.clear()
        mutableWebViewCache = null
    }

    /**
     * Only the device flow is changed from outside; this class has no setters for the cart and
     * customer flows.
     */
    override fun setDeviceHeight(height: Float) {
        deviceStateFlow.height = height
    }

    private fun createCache(): CustomBlockWebViewCache {
        return CustomBlockWebViewCache(
            appConfigRepository = AppConfigRepository
        )
    }
}
