/*
 * Models the cart page response for kotlinx.serialization, with every field nullable and
 * defaulting to null so that missing keys still decode.
 */
package co.belvirex.multiplatform.models.pages

import co.belvirex.multiplatform.models.appconfig.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "cart-page" identifies this class; the JSON keys "type" and "title" map to
 * pageType and pageTitle.
 */
@Serializable
@SerialName("cart-page")
data class CartPage(
    @SerialName("type") override val pageType: PageDataType? = null,
    override val destination: Destination? = null,
    override val data: PageData.CartPage? = null,
    @SerialName("title") override val pageTitle: String? = null
) : PageResponse
