/*
 * Renders a tappable summary row for the current account: a round avatar loaded through Glide, the
 * display name above the tenant name, a trailing chevron, and a divider underneath. The caller
 * supplies the account and the click handler. A separate preview function draws preview content
 * inside a themed Surface.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.compose_theme.LocalAppColors
import ch.beekeeper.sdk.ui.compose_theme.LocalBeekeeperTypes
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions
import ch.beekeeper.sdk.ui.domains.account.models.Account
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * The account may be null. In that case both text lines show empty strings and the avatar gets a
 * null model. The caller's modifier comes first in the chain, before clickable and the test tag.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ActiveAccount(
    account: Account?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Because clickable is on the outer Column, the tap area covers the padded row and the divider
    // below it, not only the visible content.
    Column(
        modifier = modifier
            .clickable(
                onClick = onClick
            )
            .testTag("activeAccountContainer"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = MaterialDimensions.standard16,
                    vertical = MaterialDimensions.standard12
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Clip comes before size, so the avatar is drawn as a circle of standard48 diameter
            // whatever the loaded image's aspect ratio.
            GlideImage(
                model = account?.avatarUrl,
                contentDescription = stringResource(
                    R.string.profile_avatar_content_description
                ),
                modifier = Modifier
                    .clip(CircleShape)
                    .size(MaterialDimensions.standard48)
                    .testTag("activeAccountAvatar")
            )

            Spacer(modifier = Modifier.width(MaterialDimensions.standard16))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both text lines are limited to one line with an ellipsis, so long names or
                // tenant names cannot make the row taller.
                Text(
                    text = account?.displayName ?: "",
                    modifier = Modifier.testTag("activeAccountDisplayName"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalBeekeeperTypes.current.paragraph1
                )
                // The tenant line uses a fixed dark gray instead of a theme color, and a smaller
                // paragraph style than the name.
                Text(
                    text = account?.tenantName ?: "",
                    modifier = Modifier.testTag("activeAccountTenant"),
                    color = Color.DarkGray,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalBeekeeperTypes.current.paragraph2
                )
            }

            // Inside a Row, a weight of 1f takes all the width left over after the fixed-size
            // children. This pushes the chevron to the trailing edge no matter how short the texts
            // are.
            Spacer(modifier = Modifier.weight(1f))

            // The chevron is tinted with the theme's icon color when it is drawn, so its drawable
            // colors do not show.
            Image(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = stringResource(
                    R.string.chevron_icon_content_description
                ),
                modifier = Modifier.size(MaterialDimensions.standard24),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(LocalAppColors.current.icon)
            )
        }

        // The 1dp height is applied before the start padding. The padding therefore shortens the
        // line from the leading edge by standard80 without changing its thickness.
        Divider(
            modifier = Modifier
                .height(1.dp)
                .padding(start = MaterialDimensions.standard80),
            color = LocalAppColors.current.backgroundLight
        )
    }
}

/**
 * The Surface provides the theme background color behind the previewed row.
 */
@Preview
@Composable
fun ActiveAccountPreview() {
    Surface(
        color = MaterialTheme.colors.background
    ) {
        ActiveAccountPreviewContent()
    }
}
