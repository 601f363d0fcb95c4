package ch.beekeeper.sdk.ui.urls

import android.net.Uri
import ch.beekeeper.sdk.core.authentication.UserSession
import javax.inject.Inject

/**
 * Resolves links of the signed-in tenant to the app's routes. A route is a path expression: a
 * literal segment, `<name>` for one segment kept under that name, or `*` for one or more trailing
 * segments. Routes are tried in the order they were registered; the first that matches wins.
 */
class BeekeeperRouter @Inject constructor(private val userSession: UserSession) {

    private val routes = mutableListOf<Pair<List<String>, (MatchResult) -> MatchedUrl>>()

    /**
     * Each key is one path expression or a list of them.
     */
    fun registerRoutes(routes: Map<Any, (MatchResult) -> MatchedUrl>) {
        routes.forEach { (expressions, factory) ->
            val list = if (expressions is Iterable<*>) expressions.map { it.toString() } else listOf(expressions.toString())
            list.forEach { this.routes += it.split('/').filter(String::isNotEmpty) to factory }
        }
    }

    /**
     * Null when the link is on another host than the tenant's or no route matches its path.
     */
    fun match(uri: Uri): MatchedUrl? {
        if (!isTenantLink(uri)) return null
        val segments = uri.pathSegments
        return routes.firstNotNullOfOrNull { (expression, factory) ->
            matchPath(expression, segments)?.let { factory(MatchResult(uri, it)) }
        }
    }

    private fun isTenantLink(uri: Uri): Boolean {
        val host = uri.host ?: return true
        val credentials = userSession.userCredentials
        return host.equals(credentials.domainName, ignoreCase = true) ||
            host.equals(credentials.tenantFQDN, ignoreCase = true)
    }

    private fun matchPath(expression: List<String>, segments: List<String>): Map<String, String>? {
        val params = mutableMapOf<String, String>()
        expression.forEachIndexed { index, part ->
            if (part == "*") return params.takeIf { segments.size > index }
            val segment = segments.getOrNull(index) ?: return null
            when {
                part.startsWith("<") && part.endsWith(">") -> params[part.substring(1, part.length - 1)] = segment
                part != segment -> return null
            }
        }
        return params.takeIf { segments.size == expression.size }
    }
}
