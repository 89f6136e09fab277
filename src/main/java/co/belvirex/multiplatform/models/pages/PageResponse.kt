package co.belvirex.multiplatform.models.pages

import co.belvirex.multiplatform.models.appconfig.Destination
import kotlinx.serialization.Serializable

/**
 * A page as the pages API returns it; "type" selects the subclass and also fills pageType.
 */
@Serializable
sealed interface PageResponse {
    val pageType: PageDataType?
    val destination: Destination?
    val data: PageData?
    val pageTitle: String?
}
