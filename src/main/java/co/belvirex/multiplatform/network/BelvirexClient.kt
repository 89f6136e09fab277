/*
 * Builds its HttpClient once, from baseUrl, when the instance is created.
 */
package co.belvirex.multiplatform.network

class BelvirexClient(
    baseUrl: String,
    httpClientFactory: HttpClientFactory,
) : BelvirexClientInterface {

    override val client = httpClientFactory.create(baseUrl)
}
