/*
 * Launches the activity against the local pages backend and checks both outcomes: a hybrid page
 * sets the title, loads its content url and pushes the screen height, while an unknown id shows
 * the 404 message.
 */
package co.belvirex.hybridpages

import android.widget.TextView
import co.belvirex.commonui.customviews.CustomBlockWebView
import co.belvirex.multiplatform.services.pages.PagesBackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HybridPageActivityTest {

    @Test
    fun showsTheHybridPage() {
        val (activity, shown) = HybridPageLauncher.show(PagesBackendStandIn.baseUrl, PagesBackendStandIn.APP_ID, "about")
        assertEquals("About us", activity.title)
        val webView = shadowOf(shown as CustomBlockWebView)
        assertEquals("https://shop.example/pages/about", webView.lastLoadedUrl)
        val height = activity.resources.displayMetrics.heightPixels
        // The pixel height is a whole number, so JSONObject writes it without a fraction and it
        // matches as plain text.
        assertTrue(webView.lastEvaluatedJavascript.contains("\"deviceHeight\":$height"))
    }

    @Test
    fun showsTheErrorOfAnUnknownPage() {
        val (_, shown) = HybridPageLauncher.show(PagesBackendStandIn.baseUrl, PagesBackendStandIn.APP_ID, "missing")
        assertEquals("error response code: 404", (shown as TextView).text)
    }
}
