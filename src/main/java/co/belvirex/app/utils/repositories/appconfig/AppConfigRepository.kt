/*
 * One shared instance of AppConfigRepositoryInterface, adding no members of its own.
 */
package co.belvirex.app.utils.repositories.appconfig

import co.belvirex.commondomain.interfaces.AppConfigRepositoryInterface

object AppConfigRepository : AppConfigRepositoryInterface
