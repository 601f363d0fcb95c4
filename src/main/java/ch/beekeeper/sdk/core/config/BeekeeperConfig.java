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
 * app, in which the user names the company on the login page that {@link #LOGIN_URL} gives. The URLs
 * may point at any host, this machine included.
 */
@CoreScope
public class BeekeeperConfig {

    public static final String CUSTOM_APP_TENANT_URL = "ch.beekeeper.custom_app_tenant_url";

    /** The address whose login page asks the self-service app's user for the company's address. */
    public static final String LOGIN_URL = "ch.beekeeper.login_url";

    private final Context context;

    @Inject
    public BeekeeperConfig(Context context) {
        this.context = context;
    }

    @Nullable
    public Uri getCustomAppTenantUrl() {
        return getUrl(CUSTOM_APP_TENANT_URL);
    }

    @Nullable
    public Uri getLoginUrl() {
        return getUrl(LOGIN_URL);
    }

    @Nullable
    private Uri getUrl(String name) {
        Bundle metaData = context.getApplicationInfo().metaData;
        String url = metaData == null ? null : metaData.getString(name);
        return url == null || url.isEmpty() ? null : Uri.parse(url);
    }

    public boolean isSelfServiceApp() {
        return getCustomAppTenantUrl() == null;
    }
}
