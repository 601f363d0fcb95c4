package ch.beekeeper.sdk.core.config;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope;

import javax.inject.Inject;

/**
 * The app's build settings. A custom app is tied to one tenant, whose URL the manifest gives as
 * the application's meta-data {@link #CUSTOM_APP_TENANT_URL}; without it this is the self-service
 * app, in which the user picks the tenant. The URL may point at any host, this machine included.
 */
@CoreScope
public class BeekeeperConfig {

    public static final String CUSTOM_APP_TENANT_URL = "ch.beekeeper.custom_app_tenant_url";

    private final Context context;

    @Inject
    public BeekeeperConfig(Context context) {
        this.context = context;
    }

    @Nullable
    public Uri getCustomAppTenantUrl() {
        Bundle metaData = context.getApplicationInfo().metaData;
        String url = metaData == null ? null : metaData.getString(CUSTOM_APP_TENANT_URL);
        return url == null || url.isEmpty() ? null : Uri.parse(url);
    }

    public boolean isSelfServiceApp() {
        return getCustomAppTenantUrl() == null;
    }
}
