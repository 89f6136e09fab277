package co.belvirex.multiplatform.models.pages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial names equal the PageResponse subclasses' own, since both are read from the key "type".
 */
@Serializable
enum class PageDataType {
    @SerialName("account-page")
    AccountPage,

    @SerialName("blocks-page")
    BlocksPage,

    @SerialName("cart-page")
    CartPage,

    @SerialName("hybrid-page")
    HybridPage,
}
