package ch.beekeeper.sdk.ui.pincode

import android.app.Application
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics
import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLockControllerTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val core = CoreComponentProvider.get(application)
    private val session = core.sessionManager().apply {
        onUserAuthenticated(
            CredentialsBundle(token = "token-1", https = false, tenantName = "Acme", publicId = "tpi-1"),
            "acme.example.com",
            User("u1", null, null, "Ann", null, "member", null, emptyList(), null, null, null, null),
            "acme.example.com"
        )
    }
    private val storage = AppLockStorageImpl(
        application,
        core.featureFlags(),
        UpdateAccountCredentialsUseCase(session, core.accountManagerProvider(), core.tokenEncrypter(), application, core.ioDispatcher()),
        core.appIoScope(),
        session
    )
    private val controller = AppLockController(DeviceBiometrics(application), storage, PinCodeAnalytics(), core.analytics())

    @Test
    fun `a PIN code locks the app in the background until the right one is typed`() {
        assertFalse(controller.isLocked)
        controller.setPinCode("1234")
        assertFalse(controller.isLocked)

        controller.lock()
        assertTrue(controller.isLocked)

        val viewModel = PinCodeViewModel(application, core.clientConfigObserver(), controller)
        viewModel.onPinCodeChanged("9999")
        assertTrue(viewModel.state.value.isWrongPinCode)
        assertEquals(1, session.pinCodeProperties?.invalidTries)
        assertTrue(controller.isLocked)

        viewModel.onPinCodeChanged("1234")
        assertTrue(viewModel.state.value.isUnlocked)
        assertEquals(0, session.pinCodeProperties?.invalidTries)
        assertFalse(controller.isLocked)
    }
}
