/*
 * Exercises the web view cache of a fresh HybridPageCache under Robolectric: one view per block id
 * across containers, variables reaching the page, height reports gated by detach and attach, and a
 * new view after clear. Results are read from the WebView shadow's recorded url and JavaScript.
 */
package co.belvirex.commonui.helpers

import android.os.Looper
import android.widget.FrameLayout
import co.belvirex.commondomain.pokos.customblock.CustomBlockListeners
import co.belvirex.commonui.customviews.CustomBlockWebView
import co.belvirex.hybridpages.cache.HybridPageCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomBlockWebViewCacheTest {
    private val pageCache = HybridPageCache()
    private val webViewCache = pageCache.webViewCache
    private val heights = mutableListOf<Float>()
    private val listener = CustomBlockListeners { heights += it }

    private fun container() = FrameLayout(RuntimeEnvironment.getApplication())

    private fun bind(container: FrameLayout, blockId: String): CustomBlockWebView {
        // false marks a non-hybrid block and true keeps vertical drags inside the web view; the
        // bound view is expected as the container's first child.
        webViewCache.bind(container, blockId, "https://blocks.test/$blockId", pageCache.variables, listener, false, true)
        return container.getChildAt(0) as CustomBlockWebView
    }

    private fun reportHeight(webView: CustomBlockWebView, height: Float) {
        // The item registered itself as the CustomBlock interface, so the shadow hands it back to
        // call the way the page would.
        val item = shadowOf(webView).getJavascriptInterface(CustomBlockWebViewItem.JAVASCRIPT_INTERFACE)
        (item as CustomBlockWebViewItem).onContentHeightChanged(height)
        // The report reaches the listener through a main-dispatcher coroutine; idling the looper
        // runs it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bindKeepsOneWebViewPerBlockAndMovesIt() {
        val first = container()
        val second = container()
        val webView = bind(first, "a")
        assertEquals("https://blocks.test/a", shadowOf(webView).lastLoadedUrl)

        assertSame(webView, bind(second, "a"))
        // Rebinding block a elsewhere moves its view out of first.
        assertEquals(0, first.childCount)

        assertNotSame(webView, bind(second, "b"))
        assertEquals(1, second.childCount)
    }

    @Test
    fun variableChangesReachThePage() {
        val webView = bind(container(), "a")
        pageCache.setDeviceHeight(640F)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("\"deviceHeight\":640"))
    }

    @Test
    fun heightReportsFollowTheListener() {
        val webView = bind(container(), "a")
        reportHeight(webView, 120F)
        webViewCache.detach("a", listener)
        reportHeight(webView, 130F)
        webViewCache.attach("a", listener)
        reportHeight(webView, 140F)
        // 130 arrived while detached, so it never reached the listener.
        assertEquals(listOf(120F, 140F), heights)
    }

    @Test
    fun bindAfterClearBuildsANewWebView() {
        val container = container()
        val webView = bind(container, "a")
        webViewCache.clear()
        assertNotSame(webView, bind(container, "a"))
    }
}
