/*
 * Keeps the session's authentication state in a state flow and moves it between states as callers
 * report loading, expiry, sign-out, failures, refreshed API credentials or a full login. Each
 * on-method builds a SessionState and sets it with tryEmit, which replaces a MutableStateFlow's
 * value at once, so currentState and every getter derived from it see the change immediately. API
 * credentials alone give AuthenticatedForApi, a login with a user gives FullyAuthenticated, and
 * credentials failing their initialization check give Error instead. Credential and user updates
 * apply only while an authenticated state holds.
 */
package ch.beekeeper.sdk.core.authentication

import android.accounts.AuthenticatorException
import android.util.Log

import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.utils.extensions.isHttps
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import ch.beekeeper.sdk.core.utils.logs.AuthTag

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

@CoreScope
class UserSession @Inject constructor(private val beekeeperConfig: BeekeeperConfig) {
    /**
     * Set from the exit reason when the user becomes not authenticated and cleared by
     * onLoginConfirmationPromptShown; no other transition changes it.
     */
    var awaitingLoginConfirmationPrompt = false
        private set

    private val _state = MutableStateFlow<SessionState>(SessionState.NotInitialized)
    /**
     * Last state seen by any collector of state; it is used only to decide whether to log, and all
     * collectors share it.
     */
    private var previousState: SessionState? = null

    /**
     * A custom app's tenant, else the self-service app's login address (with its port, if it names
     * one); with neither, HTTPS and an empty domain name.
     */
    val defaultApiCredentials: ApiCredentials
        get() {
            val url = beekeeperConfig.customAppTenantUrl ?: beekeeperConfig.loginUrl
            return ApiCredentials(
                https = url?.isHttps() ?: true,
                domainName = url?.encodedAuthority ?: ""
            )
        }

    /**
     * The logging runs inside each collection, so nothing is logged while nobody collects, and
     * with several collectors each value passes through onSessionStateChanged once per collector.
     */
    val state: Flow<SessionState>
        get() = _state
            .distinctUntilChanged { old, new -> old == new }
            .onEach { onSessionStateChanged(it) }

    val currentState: SessionState
        get() = _state.value

    val currentAccountName: AccountName?
        get() = currentState.userCredentials?.accountName

    fun isAuthenticatedForApi(): Boolean {
        return currentState is SessionState.AuthenticatedForApi || isFullyAuthenticated()
    }

    fun isFullyAuthenticated(): Boolean {
        return currentState is SessionState.FullyAuthenticated
    }

    /**
     * Never null: before credentials exist, it logs a warning with a stack trace and returns
     * credentials from defaultApiCredentials with an empty user id.
     */
    val userCredentials: UserCredentials
        get() = currentState.userCredentials ?: let {
            logWarn(
                AuthTag,
                Log.getStackTraceString(IllegalAccessError("Tried to access credentials before they were initialized."))
            )

            UserCredentials(defaultApiCredentials)
        }

    val apiCredentials: ApiCredentials
        get() = userCredentials.apiCredentials

    val user: User?
        get() {
            // Null in every state except FullyAuthenticated, AuthenticatedForApi included.
            return (currentState as? SessionState.FullyAuthenticated)?.user
        }

    val pinCodeProperties: PinCodeProperties?
        get() = currentState.userCredentials?.pinCodeProperties


    fun restoreState(state: SessionState) {
        _state.tryEmit(state)
    }

    fun onStartLoading() {
        _state.tryEmit(SessionState.Loading)
    }

    fun onSessionExpired() {
        // The expired state keeps the display name and tenant name of the current credentials, or
        // null for both if there are none.
        val userDisplayName = currentState.userCredentials?.userDisplayName
        val tenantName = currentState.userCredentials?.tenantName
        _state.tryEmit(SessionState.SessionExpired(userDisplayName, tenantName))
    }

    fun onLoginConfirmationPromptShown() {
        awaitingLoginConfirmationPrompt = false
    }

    fun onUserNotAuthenticated(accountExitReason: AccountExitReason) {
        // The flag is set before the state changes, so code reacting to NotAuthenticated already
        // reads it.
        awaitingLoginConfirmationPrompt = accountExitReason.showLoginConfirmationAfterSwitch
        _state.tryEmit(SessionState.NotAuthenticated(accountExitReason))
    }

    fun onCredentialsLoadingFailed(error: Throwable) {
        _state.tryEmit(SessionState.Error(error))
    }

    fun onApiCredentialsUpdated(authentication: Authentication, isHttps: Boolean = true) {
        // A missing public id becomes an empty string, and the user id stays empty, so these
        // credentials can pass only the API-level check.
        val publicId = authentication.publicId ?: ""
        val credentials = UserCredentials(
            ApiCredentials(
                https = isHttps,
                domainName = authentication.domainName,
                token = authentication.token,
                tokenPublicId = publicId
            )
        )

        setAuthenticatedForApiState(credentials)
    }

    fun onApiCredentialsUpdated(credentialsBundle: CredentialsBundle, accountName: AccountName) {
        val domainName = accountName.domainName
        val userId = accountName.userId

        // No tenant FQDN is known here, so it is null; the PIN settings are copied from the
        // bundle.
        val credentials = UserCredentials(
            credentialsBundle,
            domainName,
            userId,
            null,
            credentialsBundle.tenantName,
            PinCodeProperties(
                hash = credentialsBundle.pinCodeHash,
                salt = credentialsBundle.pinCodeHashSalt,
                invalidTries = credentialsBundle.pinCodeInvalidTries,
                isBiometricAuthEnabled = credentialsBundle.isPinCodeBiometricAuthEnabled
            )
        )

        setAuthenticatedForApiState(credentials)
    }

    /**
     * Checks only the API credentials and not the user id, which lets the Authentication overload
     * reach AuthenticatedForApi.
     */
    private fun setAuthenticatedForApiState(userCredentials: UserCredentials) {
        _state.tryEmit(
            if (userCredentials.apiCredentials.isInitialized()) {
                SessionState.AuthenticatedForApi(userCredentials)

            } else {
                SessionState.Error(
                    AuthenticatorException("Cannot use API credentials, because they were not initialized properly.")
                )
            }
        )
    }

    fun onUserAuthenticated(
        credentialsBundle: CredentialsBundle,
        domain: String,
        user: User,
        tenantFQDN: String?
    ) {
        val userId = user.id

        val credentials = UserCredentials(
            credentialsBundle,
            domain,
            userId,
            tenantFQDN,
            credentialsBundle.tenantName,
            PinCodeProperties(
                hash = credentialsBundle.pinCodeHash,
                salt = credentialsBundle.pinCodeHashSalt,
                invalidTries = credentialsBundle.pinCodeInvalidTries,
                isBiometricAuthEnabled = credentialsBundle.isPinCodeBiometricAuthEnabled
            )
        )

        _state.tryEmit(
            if (credentials.isInitialized()) {
                SessionState.FullyAuthenticated(credentials, user)

            } else {
                SessionState.Error(
                    AuthenticatorException("Cannot use credentials, because they were not initialized properly.")
                )
            }
        )
    }

    fun onUserUpdated(user: User) {
        // The local copy allows the smart cast; in any other state the new user is dropped.
        val currentState = currentState
        if (currentState is SessionState.FullyAuthenticated) {
            _state.tryEmit(
                currentState.copy(user = user)
            )
        }
    }

    fun onPinCodeUpdated(pinCodeProperties: PinCodeProperties?) {
        // Null clears the PIN settings; outside the two authenticated states the call does
        // nothing.
        updateUserCredentialsProperty {
            it.copy(pinCodeProperties = pinCodeProperties)
        }
    }

    private fun onSessionStateChanged(newState: SessionState) {
        // Logs only when the state class changes; for example, a refreshed AuthenticatedForApi
        // after another AuthenticatedForApi is skipped. The very first value, compared with a null
        // previousState, is always logged.
        if (!previousState.isTheSameTypeAs(newState)) {
            logInfo(AuthTag, "User session state updated: ${newState::class.java.simpleName}")
        }

        previousState = newState
    }

    private fun updateUserCredentialsProperty(updateProvider: (UserCredentials) -> UserCredentials) {
        val currentState = currentState

        when (currentState) {
            is SessionState.FullyAuthenticated -> {
                val credentials = updateProvider(currentState.userCredentials)
                _state.tryEmit(
                    SessionState.FullyAuthenticated(credentials, currentState.user)
                )
            }

            is SessionState.AuthenticatedForApi -> {
                val credentials = updateProvider(currentState.userCredentials)
                _state.tryEmit(
                    SessionState.AuthenticatedForApi(credentials)
                )
            }

            else -> {
                /* Not relevant */
            }
        }
    }
}
