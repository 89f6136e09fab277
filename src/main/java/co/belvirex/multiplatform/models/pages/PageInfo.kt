/*
 * Describes which kind of page to show and what data each kind carries, as a sealed serializable
 * hierarchy whose three subclasses kotlinx.serialization tells apart by a type discriminator.
 */
package co.belvirex.multiplatform.models.pages

import co.belvirex.multiplatform.models.appconfig.NavItemConfig
import co.belvirex.multiplatform.models.pages.cart.CartPageSettings
import co.belvirex.multiplatform.serialization.ImmutableListSerializer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.Serializable

@Serializable
sealed class PageInfo {

    @Serializable
    data class Account(
        @Serializable(with = ImmutableListSerializer::class)
        val menu: ImmutableList<NavItemConfig.NavItemIcon>
    ) : PageInfo()

    @Serializable
    data class Hybrid(
        val url: String,
        val title: String,
        val isCustomerAuthRequired: Boolean,
    ) : PageInfo()

    @Serializable
    data class Cart(
        val cartPageSettings: CartPageSettings
    ) : PageInfo()

}
