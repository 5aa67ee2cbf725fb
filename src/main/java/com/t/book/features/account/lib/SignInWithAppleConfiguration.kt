package com.t.book.features.account.lib

/**
 * What the authorize request asks Apple for: the service id, where the answer is posted, and the
 * response types and scopes as the space-separated values of the request.
 */
class SignInWithAppleConfiguration private constructor(
    val clientId: String,
    val redirectUri: String,
    val responseType: String,
    val scope: String
) {

    class Builder {
        private lateinit var clientId: String
        private lateinit var redirectUri: String
        private var responseType: ResponseType = ResponseType.ALL
        private var scope: Scope = Scope.ALL

        fun clientId(clientId: String) = apply { this.clientId = clientId }

        fun redirectUri(redirectUri: String) = apply { this.redirectUri = redirectUri }

        fun responseType(responseType: ResponseType) = apply { this.responseType = responseType }

        fun scope(scope: Scope) = apply { this.scope = scope }

        fun build() = SignInWithAppleConfiguration(clientId, redirectUri, responseType.value, scope.value)
    }

    enum class ResponseType(val value: String) {
        CODE("code"),
        ID_TOKEN("id_token"),
        ALL("code id_token")
    }

    enum class Scope(val value: String) {
        NAME("name"),
        EMAIL("email"),
        ALL("name email")
    }
}
