/*
 * A serializable page response for block pages, registered under the serial name "blocks-page",
 * whose fields all default to null.
 */
package co.belvirex.multiplatform.models.pages

import co.belvirex.multiplatform.models.appconfig.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys "type" and "title" map onto pageType and pageTitle, and any missing key leaves its field
 * null.
 */
@Serializable
@SerialName("blocks-page")
data class BlocksPage(
    @SerialName("type")
    override val pageType: PageDataType? = null,
    override val destination: Destination? = null,
    override val data: PageData.BlocksPage? = null,
    @SerialName("title")
    override val pageTitle: String? = null,
) : PageResponse
