package ch.beekeeper.sdk.ui.dialogs

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ch.beekeeper.sdk.ui.R

/**
 * Each composable is kept in a val, so every use shares one instance. notificationsDialogSample passes no-op
 * callbacks, so its buttons do nothing.
 */
internal object ComposableSingletons {
    // Close icon of the dialog
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "Close icon",
        )
    }

    // Sample dialog asking to enable notifications
    val notificationsDialogSample: @Composable () -> Unit = {
        ImageAlertDialogView(
            icon = painterResource(id = R.drawable.illustration_notification_generic),
            title = stringResource(id = R.string.title_prepermission_generic),
            subtitle = stringResource(id = R.string.label_prepermission_generic),
            confirmButtonTitle = stringResource(id = R.string.btn_enable_notifications),
            dismissButtonTitle = stringResource(id = R.string.btn_enable_later_notifications),
            onDismissClicked = {},
            onCloseClicked = {},
            onConfirmClicked = {},
        )
    }
}
