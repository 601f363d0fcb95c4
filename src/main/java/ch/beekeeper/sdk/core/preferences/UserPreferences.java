package ch.beekeeper.sdk.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope;
import ch.beekeeper.sdk.core.domains.config.models.TenantConfig;
import ch.beekeeper.sdk.core.utils.gson.GsonUtil;

import javax.inject.Inject;

/**
 * Settings of the signed-in user: their id, their tenant's configuration, as the client config
 * last delivered it, and switches such as the chat's settings. Written in Java so that callers may use the property and the accessor forms.
 */
@CoreScope
public class UserPreferences {

    private static final String PREFERENCES_NAME = "user_preferences";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_TENANT_CONFIG = "tenant_config";

    private final SharedPreferences preferences;

    @Inject
    public UserPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    public String getUserId() {
        return preferences.getString(KEY_USER_ID, "");
    }

    public void setUserId(@NonNull String userId) {
        preferences.edit().putString(KEY_USER_ID, userId).apply();
    }

    @Nullable
    public String getTenantConfigJson() {
        return preferences.getString(KEY_TENANT_CONFIG, null);
    }

    public void setTenantConfigJson(@Nullable String tenantConfigJson) {
        preferences.edit().putString(KEY_TENANT_CONFIG, tenantConfigJson).apply();
    }

    /**
     * The stored tenant configuration, or the defaults while none is stored or it can't be read.
     */
    @NonNull
    public TenantConfig getTenantConfig() {
        String json = getTenantConfigJson();
        TenantConfig tenantConfig = null;
        if (json != null) {
            try {
                tenantConfig = GsonUtil.INSTANCE.getGson().fromJson(json, TenantConfig.class);
            } catch (RuntimeException ignored) {
                // An unreadable configuration falls back to the defaults.
            }
        }
        return tenantConfig != null ? tenantConfig : new TenantConfig();
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(@NonNull String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void clearData() {
        preferences.edit().clear().apply();
    }
}
