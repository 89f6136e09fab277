/*
 * Checks that device height shows in the merged variables, that clear empties them and swaps in a
 * new web view cache, and that heights set afterwards still arrive.
 */
package co.belvirex.hybridpages.cache

import co.belvirex.app.utils.customblock.DeviceStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HybridPageCacheTest {

    @Test
    fun deviceHeightShowsInVariablesAndClearStartsAfresh() {
        val cache = HybridPageCache()
        cache.setDeviceHeight(800F)
        assertEquals(800F, cache.variables.value[DeviceStateFlow.KEY_HEIGHT])

        val webViewCache = cache.webViewCache
        cache.clear()
        assertEquals(emptyMap<String, Any>(), cache.variables.value)
        assertNotSame(webViewCache, cache.webViewCache)

        // After clear the variables refill only when a source changes, as this one does.
        cache.setDeviceHeight(600F)
        assertEquals(600F, cache.variables.value[DeviceStateFlow.KEY_HEIGHT])
    }
}
