package co.belvirex.multiplatform.services.pages

import co.belvirex.multiplatform.models.pages.PageResponse
import co.belvirex.multiplatform.network.HttpClientFactory
import co.belvirex.multiplatform.network.BelvirexClient
import co.belvirex.multiplatform.network.BelvirexClientInterface
import co.touchlab.kermit.Logger
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

/**
 * Service for handling Pages API calls.
 *
 * @param baseUrl The API base URL
 * @param belvirexClient The HTTP client
 * @param logger Logger instance
 */
public class PagesService(
    private val baseUrl: String,
    private val belvirexClient: BelvirexClientInterface,
    private val logger: Logger
) {

    private val httpClient = belvirexClient.client

    /**
     * Constructor that uses HttpClientFactory and Logger by default.
     */
    public constructor(baseUrl: String) : this(
        baseUrl,
        BelvirexClient(baseUrl, HttpClientFactory()),
        Logger
    )

    private fun getPagesEndpoint(appId: String): String {
        // Relative path with no leading slash, and appId is inserted as-is without escaping.
        return "v1/apps/$appId/pages"
    }

    /**
     * Fetches a page by ID.
     *
     * @param appId The application ID
     * @param pageId The page ID
     * @return The page response
     */
    public suspend fun fetchPage(appId: String, pageId: String): PageResponse {
        val endpoint = "${getPagesEndpoint(appId)}/$pageId"

        // Exceptions are logged and rethrown unchanged, so callers still see the original failure.
        // Coroutine cancellation is an Exception too, so it is logged as an error before
        // propagating.
        val resp: HttpResponse = try {
            httpClient.get {
                url(endpoint)
            }
        } catch (e: Exception) {
            logger.withTag(TAG).e("request failed", e)
            throw e
        }

        // Only 2xx passes. Any other status throws a plain Exception that carries just the code,
        // and the response body is never read.
        if (resp.status.value !in 200..299) {
            val errorMsg = "error response code: ${resp.status.value}"
            logger.withTag(TAG).e(errorMsg)
            throw Exception(errorMsg)
        }

        return try {
            // The target type comes from the declared return type, so the JSON must decode as
            // PageResponse. Decode failures are logged and rethrown.
            resp.body()
        } catch (e: Exception) {
            logger.withTag(TAG).e("failed to parse response", e)
            throw e
        }
    }

    /**
     * Fetches pages by type.
     *
     * @param appId The application ID
     * @param pageType The page type filter
     * @return List of page responses
     */
    public suspend fun fetchPagesByType(appId: String, pageType: String): List<PageResponse> {
        val endpoint = getPagesEndpoint(appId)

        val resp: HttpResponse = try {
            httpClient.get {
                url(endpoint)
                // Sent as the query parameter "type=<pageType>".
                parameter(PARAMETER_KEY_TYPE, pageType)
            }
        } catch (e: Exception) {
            logger.withTag(TAG).e("request failed", e)
            throw e
        }

        if (resp.status.value !in 200..299) {
            val errorMsg = "error response code: ${resp.status.value}"
            logger.withTag(TAG).e(errorMsg)
            throw Exception(errorMsg)
        }

        return try {
            resp.body()
        } catch (e: Exception) {
            logger.withTag(TAG).e("failed to parse response", e)
            throw e
        }
    }

    public companion object {
        private const val TAG = "PagesService"
        public const val PARAMETER_KEY_TYPE = "type"
    }
}
