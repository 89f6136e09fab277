/*
 * Defines the closed set of page payloads, decoded polymorphically with kotlinx.serialization: the
 * @SerialName value in the class discriminator picks which subclass is built. Every property is
 * nullable and defaults to null, so a key missing from the payload decodes to null instead of
 * failing. List properties go through ImmutableListSerializer to produce ImmutableList values.
 */
package co.belvirex.multiplatform.models.pages

import co.belvirex.multiplatform.models.appconfig.NavItem
import co.belvirex.multiplatform.models.appconfig.TitleBar
import co.belvirex.multiplatform.models.components.ComponentType
import co.belvirex.multiplatform.models.pages.cart.CartCustomFooterSettings
import co.belvirex.multiplatform.models.pages.cart.CartCustomHeaderSettings
import co.belvirex.multiplatform.models.pages.cart.CartCustomProductsListSettings
import co.belvirex.multiplatform.serialization.ImmutableListSerializer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, all variants are known at compile time, so exhaustive when expressions over
 * PageData need no else branch.
 */
@Serializable
sealed interface PageData {

    /**
     * WARNING: DO NOT break existing keys
     */

    @Serializable
    @SerialName("account-page")
    data class AccountPage(
        @Serializable(with = ImmutableListSerializer::class)
        val menu: ImmutableList<NavItem>? = null,
    ) : PageData

    /**
     * Each region decodes independently, so an absent region (null) stays distinct from an empty
     * list.
     */
    @Serializable
    @SerialName("blocks-page")
    data class BlocksPage(
        @Serializable(with = ImmutableListSerializer::class)
        val stickyHeader: ImmutableList<ComponentType>? = null,
        @Serializable(with = ImmutableListSerializer::class)
        val scrollableContent: ImmutableList<ComponentType>? = null,
        @Serializable(with = ImmutableListSerializer::class)
        val stickyFooter: ImmutableList<ComponentType>? = null,
    ) : PageData

    @Serializable
    @SerialName("cart-page")
    data class CartPage(
        @SerialName("header")
        val headerCartCustomBlocks: CartCustomHeaderSettings? = null,
        @SerialName("productsList")
        val productsListCartCustomBlocks: CartCustomProductsListSettings? = null,
        @SerialName("footer")
        val footerCartCustomBlocks: CartCustomFooterSettings? = null
    ) : PageData

    /**
     * isCustomerAuthRequired is Boolean?, so an absent key yields null, which callers must handle
     * apart from false.
     */
    @Serializable
    @SerialName("hybrid-page")
    data class HybridPage(
        val contentUrl: String? = null,
        @SerialName("titlebar")
        val titleBar: TitleBar? = null,
        val isCustomerAuthRequired: Boolean? = null,
    ) : PageData

}
