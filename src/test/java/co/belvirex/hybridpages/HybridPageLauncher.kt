package co.belvirex.hybridpages

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric as the Android host: starts HybridPageActivity and prints what it shows. Not a test
 * (mvn test leaves it out); run it with
 * mvn -q test -Dtest=HybridPageLauncher -DbaseUrl=http://127.0.0.1:8080/ -DappId=shop -DpageId=about
 */
@RunWith(RobolectricTestRunner::class)
class HybridPageLauncher {

    @Test
    fun launch() {
        val (activity, shown) = show(System.getProperty("baseUrl"), System.getProperty("appId"), System.getProperty("pageId"))
        if (shown is WebView) {
            println("title: ${activity.title}")
            println("web view: ${shadowOf(shown).lastLoadedUrl}")
            println("variables: ${shadowOf(shown).lastEvaluatedJavascript}")
        } else {
            println("error: ${(shown as TextView).text}")
        }
    }

    companion object {
        /**
         * Runs the main looper until the screen shows the page or its error.
         */
        fun show(baseUrl: String?, appId: String?, pageId: String?): Pair<HybridPageActivity, View> {
            val intent = Intent(RuntimeEnvironment.getApplication(), HybridPageActivity::class.java)
                .putExtra(HybridPageActivity.EXTRA_BASE_URL, baseUrl)
                .putExtra(HybridPageActivity.EXTRA_APP_ID, appId)
                .putExtra(HybridPageActivity.EXTRA_PAGE_ID, pageId)
            val activity = Robolectric.buildActivity(HybridPageActivity::class.java, intent).setup().get()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
            val deadline = System.currentTimeMillis() + 30_000
            while (content.childCount == 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return activity to content.getChildAt(0)
        }
    }
}
