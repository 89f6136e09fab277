/*
 * Exposes one Ktor HttpClient through which callers send their requests.
 */
package co.belvirex.multiplatform.network

import io.ktor.client.HttpClient

interface BelvirexClientInterface {
    val client: HttpClient
}
