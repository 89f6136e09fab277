/*
 * Models the hybrid page response, shaped like CartPage except that data holds
 * PageData.HybridPage; absent keys decode to null.
 */
package co.belvirex.multiplatform.models.pages

import co.belvirex.multiplatform.models.appconfig.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "hybrid-page" names this class when it is serialized; "type" and "title" are the
 * JSON keys for pageType and pageTitle.
 */
@Serializable
@SerialName("hybrid-page")
data class HybridPage(
    @SerialName("type") override val pageType: PageDataType? = null,
    override val destination: Destination? = null,
    override val data: PageData.HybridPage? = null,
    @SerialName("title") override val pageTitle: String? = null
) : PageResponse
