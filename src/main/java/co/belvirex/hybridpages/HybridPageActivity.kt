/*
 * onCreate fetches the page on the IO dispatcher, then back on main sets the title, stores the
 * screen height in the cache's variables and binds the page's web view into a bare FrameLayout.
 * Any exception along the way, a wrong page kind included, is shown as its message in a TextView
 * instead.
 */
package co.belvirex.hybridpages

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import co.belvirex.hybridpages.cache.HybridPageCache
import co.belvirex.multiplatform.models.pages.PageData
import co.belvirex.multiplatform.services.pages.PagesService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows one hybrid page. Its Intent names the app, the page, and the base url of the pages
 * backend to fetch it from.
 */
class HybridPageActivity : Activity() {
    private val scope = MainScope()
    private val cache = HybridPageCache()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = FrameLayout(this)
        setContentView(content)
        // Absent extras become empty strings rather than null.
        val pageId = intent.getStringExtra(EXTRA_PAGE_ID).orEmpty()
        scope.launch {
            try {
                val page = withContext(Dispatchers.IO) {
                    PagesService(intent.getStringExtra(EXTRA_BASE_URL).orEmpty())
                        .fetchPage(intent.getStringExtra(EXTRA_APP_ID).orEmpty(), pageId)
                }
                val data = page.data as? PageData.HybridPage ?: error("$pageId is not a hybrid page")
                // The title bar's title wins; the page title is the fallback.
                title = data.titleBar?.title ?: page.pageTitle
                cache.setDeviceHeight(resources.displayMetrics.heightPixels.toFloat())
                // The empty lambda is a listener that ignores height reports.
                cache.webViewCache.bind(
                    content, pageId, data.contentUrl.orEmpty(), cache.variables, {},
                    hybridPage = true, shouldInterceptVerticalScroll = false
                )
            } catch (e: Exception) {
                content.addView(TextView(this@HybridPageActivity).apply { text = e.message })
            }
        }
    }

    override fun onDestroy() {
        // Cancelling first stops a late fetch from binding into a cleared cache.
        scope.cancel()
        cache.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_APP_ID = "appId"
        const val EXTRA_PAGE_ID = "pageId"
        const val EXTRA_BASE_URL = "baseUrl"
    }
}
