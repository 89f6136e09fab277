/*
 * Construction wires the bridge, starts loading, then pushes the current variables on every page
 * finish and every variables change; height reports go to whichever listener is attached when they
 * run, and clear ends the collection, the listener and the web view.
 */
package co.belvirex.commonui.helpers

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import co.belvirex.commondomain.interfaces.AppConfigRepositoryInterface
import co.belvirex.commondomain.pokos.customblock.CustomBlockListeners
import co.belvirex.commonui.customviews.CustomBlockWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One custom block's web view: it loads the block's url, receives the variables as JSON in
 * window.customBlockVariables, and reports its content height through CustomBlock.onContentHeightChanged.
 */
@SuppressLint("SetJavaScriptEnabled")
class CustomBlockWebViewItem(
    val blockId: String,
    url: String,
    private val variables: StateFlow<Map<String, Any>>,
    val webView: CustomBlockWebView,
    val hybridPage: Boolean,
    val appConfigRepository: AppConfigRepositoryInterface,
) {
    /**
     * Main.immediate keeps the collection and listener calls on the main thread, where WebView and
     * view code run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var listener: CustomBlockListeners? = null

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, JAVASCRIPT_INTERFACE)
        webView.webViewClient = object : WebViewClient() {
            // Variables pushed while the page was still loading may not survive it, so the current
            // map is pushed again.
            override fun onPageFinished(view: WebView, url: String) = pushVariables(variables.value)
        }
        webView.loadUrl(url)
        variables.onEach(::pushVariables).launchIn(scope)
    }

    private fun pushVariables(values: Map<String, Any>) {
        webView.evaluateJavascript("window.customBlockVariables = ${JSONObject(values)};", null)
    }

    /**
     * Called by the page, on the web view's own thread.
     */
    @JavascriptInterface
    fun onContentHeightChanged(height: Float) {
        // listener is read only when the coroutine runs on main, so a detach that lands first
        // drops the report.
        scope.launch { listener?.onContentHeightChanged(height) }
    }

    fun bind(listener: CustomBlockListeners) = attach(listener)

    fun attach(listener: CustomBlockListeners) {
        this.listener = listener
    }

    fun detach(listener: CustomBlockListeners) {
        // A detach by any other listener leaves the current one in place.
        if (this.listener == listener) this.listener = null
    }

    fun clear() {
        scope.cancel()
        listener = null
        webView.destroy()
    }

    companion object {
        const val JAVASCRIPT_INTERFACE = "CustomBlock"
    }
}
