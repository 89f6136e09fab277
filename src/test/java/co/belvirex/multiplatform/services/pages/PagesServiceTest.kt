/*
 * Runs PagesService against the local pages backend, which answers from JSON files under
 * stubs/pages. It checks that each page kind decodes into its own class with its nested data, that
 * listing by type keeps only that type, and that a missing page throws carrying its HTTP status.
 */
package co.belvirex.multiplatform.services.pages

import co.belvirex.multiplatform.models.components.ComponentDataType
import co.belvirex.multiplatform.models.components.ComponentType
import co.belvirex.multiplatform.models.pages.AccountPage
import co.belvirex.multiplatform.models.pages.BlocksPage
import co.belvirex.multiplatform.models.pages.CartPage
import co.belvirex.multiplatform.models.pages.HybridPage
import co.belvirex.multiplatform.models.pages.PageDataType
import co.belvirex.multiplatform.services.pages.PagesBackendStandIn.APP_ID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagesServiceTest {
    /**
     * The backend process starts lazily on first use of baseUrl and stays shared for the rest of
     * the run.
     */
    private val service = PagesService(PagesBackendStandIn.baseUrl)

    @Test
    fun fetchPageDecodesEachKind() = runBlocking {
        val account = service.fetchPage(APP_ID, "account") as AccountPage
        assertEquals(listOf("Orders", "Addresses"), account.data?.menu?.map { it.label })

        val blocks = (service.fetchPage(APP_ID, "home") as BlocksPage).data!!
        // Sections are joined in order, so indexes count from the sticky header; !! fails the test
        // if any section is absent.
        val components = blocks.stickyHeader!! + blocks.scrollableContent!! + blocks.stickyFooter!!
        assertEquals(
            listOf(
                ComponentType.NavigationComponent::class, ComponentType.InputComponent::class,
                ComponentType.CommunicationComponent.ImageComponent::class,
                ComponentType.ContainerComponent.WebviewComponent::class,
                ComponentType.SelectionComponent::class, ComponentType.ActionComponent::class,
            ),
            components.map { it::class }
        )
        // Index 2 is the image component, whose properties.data holds its text.
        assertEquals("Winter sale", components[2].properties.data)
        assertEquals(ComponentDataType.ImageComponent, components[2].type)
        val navigation = components[0] as ComponentType.NavigationComponent
        assertEquals(listOf("/home", "/cart"), navigation.screens?.map { it.destination })

        val cart = (service.fetchPage(APP_ID, "cart") as CartPage).data!!
        assertEquals("cart-footer", cart.footerCartCustomBlocks?.blockId)

        val hybrid = service.fetchPage(APP_ID, "about") as HybridPage
        assertEquals(PageDataType.HybridPage, hybrid.pageType)
        assertEquals("About us", hybrid.data?.titleBar?.title)
    }

    @Test
    fun fetchPagesByTypeGetsOnlyThatType() = runBlocking {
        val pages = service.fetchPagesByType(APP_ID, "cart-page")
        // The string matches the serial name of PageDataType.CartPage, which each decoded pageType
        // is compared against.
        assertEquals(listOf(PageDataType.CartPage), pages.map { it.pageType })
    }

    @Test
    fun unknownPageThrowsWithItsStatus() {
        val error = assertThrows(Exception::class.java) { runBlocking { service.fetchPage(APP_ID, "missing") } }
        // The expected text carries the 404 the backend answers for an unknown page id.
        assertEquals("error response code: 404", error.message)
    }
}
