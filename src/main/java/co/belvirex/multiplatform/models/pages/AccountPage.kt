/*
 * Models an account page decoded from JSON, with its type, destination, account data and title all
 * stored as the shared PageResponse fields.
 */
package co.belvirex.multiplatform.models.pages

import co.belvirex.multiplatform.models.appconfig.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload that omits any key still decodes, leaving that field
 * null.
 */
@Serializable
@SerialName("account-page")
data class AccountPage(
    @SerialName("type")
    override val pageType: PageDataType? = null,
    @SerialName("destination")
    override val destination: Destination? = null,
    @SerialName("data")
    override val data: PageData.AccountPage? = null,
    @SerialName("title")
    override val pageTitle: String? = null
) : PageResponse
