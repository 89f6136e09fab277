package co.belvirex.multiplatform.models.pages.cart

import co.belvirex.multiplatform.models.pages.PageData
import kotlinx.serialization.Serializable

/**
 * One custom block of the cart page; its header, products list and footer share this shape.
 */
@Serializable
data class CartCustomHeaderSettings(
    val blockId: String? = null,
    val sourceUrl: String? = null,
    val multiplier: Float? = null,
)

typealias CartCustomProductsListSettings = CartCustomHeaderSettings

typealias CartCustomFooterSettings = CartCustomHeaderSettings

typealias CartPageSettings = PageData.CartPage
