package co.belvirex.commonui.helpers

import android.view.ViewGroup
import android.webkit.WebView

import co.belvirex.commondomain.interfaces.AppConfigRepositoryInterface
import co.belvirex.commondomain.interfaces.CustomBlockWebViewCacheInterface
import co.belvirex.commondomain.pokos.customblock.CustomBlockListeners
import co.belvirex.commonui.R
import co.belvirex.commonui.customviews.CustomBlockWebView

import kotlinx.coroutines.flow.StateFlow

/**
 * Custom block web view cache is a class which should be reused in the same page.
 * Webviews and all general state is created once and reused when we need a webview to be displayed for a given block id.
 */
class CustomBlockWebViewCache(
    private val appConfigRepository: AppConfigRepositoryInterface
) : CustomBlockWebViewCacheInterface {

    companion object {
        const val DEFAULT_MULTIPLIER: Float = 1F
    }

    //saved webview cards to avoid creating webviews twice.
    private val customBlockWebViewItems: HashMap<String, CustomBlockWebViewItem> = hashMapOf()

    // clears every cached item and empties the map, so a later bind builds a new web view
    override fun clear() {
        customBlockWebViewItems.forEach { (_, item) ->
            item.clear()
        }
        customBlockWebViewItems.clear()
    }

    /**
     * Method which should be called to bind a webView by a given blockId
     */
    override fun bind(
        container: ViewGroup,
        blockId: String,
        url: String,
        variables: StateFlow<Map<String, Any>>,
        listener: CustomBlockListeners,
        hybridPage: Boolean,
        shouldInterceptVerticalScroll: Boolean
    ) {
        // Keyed on blockId only: url, variables, hybridPage and the scroll flag are used just when
        // the first bind for an id creates the item; later binds reuse it unchanged.
        val item = customBlockWebViewItems.getOrPut(blockId) {
            val webView = CustomBlockWebView(container.context).apply {
                setVerticalWebScroll(shouldInterceptVerticalScroll)
            }

            CustomBlockWebViewItem(
                blockId = blockId,
                url = url,
                variables = variables,
                webView = webView,
                hybridPage = hybridPage,
                appConfigRepository = appConfigRepository
            )
        }

        // Remove the web view currently placed in the container under this id.
        container.findViewById<WebView?>(R.id.skeletonViewId)?.let {
            container.removeView(it)
        }

        // webView might be attached to another view, so we need to remove it first
        item.webView.parent?.let { parent -> if (parent is ViewGroup) parent.removeView(item.webView) }
        // Index 0 puts the web view beneath the container's other children, so they draw on top of
        // it.
        container.addView(
            item.webView,
            0,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // The listener is bound only after the web view sits in its new container.
        item.bind(listener)
    }

    /**
     * An id that was never bound is ignored; no item is created.
     */
    override fun detach(blockId: String, listener: CustomBlockListeners) {
        customBlockWebViewItems[blockId]?.detach(listener)
    }

    /**
     * As with detach, an unknown id does nothing.
     */
    override fun attach(blockId: String, listener: CustomBlockListeners) {
        customBlockWebViewItems[blockId]?.attach(listener)
    }
}
