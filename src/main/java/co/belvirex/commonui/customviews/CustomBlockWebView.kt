package co.belvirex.commonui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import co.belvirex.commonui.R

/**
 * The web view of a custom block; its id marks it in the container that holds it.
 */
class CustomBlockWebView(context: Context) : WebView(context) {

    private var verticalWebScroll = false

    init {
        id = R.id.skeletonViewId
    }

    /**
     * With true, a drag that starts inside the web view stays with it instead of scrolling the
     * parent.
     */
    fun setVerticalWebScroll(intercept: Boolean) {
        verticalWebScroll = intercept
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (verticalWebScroll) parent?.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
