/*
 * Holds one lazily created, shared set of SDK settings that callers fill through chained setters,
 * each of which returns the same instance. build() then pushes the API key, cache directory and
 * chosen backend URL into ApiSettings and hands the context to SharedPreferencesAPI, so setContext
 * must be called before build(). Other code reads the stored values back through the getters.
 */
package com.github.gallera.sdkkiozk.backlib;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.github.gallera.sdkkiozk.R;
import com.github.gallera.sdkkiozk.backlib.api.client.ApiSettings;
import com.github.gallera.sdkkiozk.backlib.api.manager.ApiManager;
import com.github.gallera.sdkkiozk.backlib.utils.SharedPreferencesAPI;

import java.util.ArrayList;

public class WidgetManager {
    /**
     * Public and assignable, so it can be replaced directly; getInstance creates it only when it
     * is still null.
     */
    public static WidgetManager INSTANCE = null;

    public static WidgetManager getInstance() {
        if (INSTANCE == null) INSTANCE = new WidgetManager();
        return INSTANCE;
    }

    Context context;
    private String userId;
    private String apiKey;
    private String categories;
    Typeface typeface = null;

    /**
     * The display flags start enabled and sandbox starts disabled, so callers only need to call
     * the setters to turn something off or to switch to sandbox.
     */
    boolean removeByDislike = true;
    boolean isLikesShowing = true;
    boolean recommendedShowing = true;
    boolean isTimeShowing = true;
    private String resFontPath = null;
    boolean sandbox = false;

    /**
     * The typeface and resFontPath are stored separately; this class never chooses between them or
     * loads one from the other.
     */
    public WidgetManager setFont(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public WidgetManager setContext(Context context) {
        this.context = context;
        return this;
    }

    public WidgetManager apiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public WidgetManager userId(String userId) {
        // Logs out through ApiManager on every call, even when the id is unchanged, and only then
        // stores the new id.
        ApiManager.logout();
        this.userId = userId;
        return this;
    }

    public WidgetManager categories(String... categories) {
        // An empty call leaves the earlier categories in place; categories("news", "sport") stores
        // "news,sport".
        if (categories.length > 0)
            this.categories = TextUtils.join(",", categories);
        return this;
    }

    public WidgetManager sandbox(boolean isSandbox) {
        this.sandbox = isSandbox;
        return this;
    }

    public WidgetManager categories(ArrayList<String> categories) {
        // Same joining rule as the varargs form, so an empty list keeps the previous value.
        if (categories.size() > 0)
            this.categories = TextUtils.join(",", categories);
        return this;
    }

    public WidgetManager removeByDislike(boolean removeByDislike) {
        this.removeByDislike = removeByDislike;
        return this;
    }

    public boolean isRemoveByDislike() {
        return removeByDislike;
    }

    public WidgetManager isLikesShowing(boolean isLikesShowing) {
        this.isLikesShowing = isLikesShowing;
        return this;
    }

    public boolean isLikesShowing() {
        return isLikesShowing;
    }

    public WidgetManager isRecommendedShowing(boolean recommendedShowing) {
        this.recommendedShowing = recommendedShowing;
        return this;
    }

    public boolean isRecommendedShowing() {
        return recommendedShowing;
    }

    public WidgetManager isTimeShowing(boolean timeShowing) {
        this.isTimeShowing = timeShowing;
        return this;
    }

    public boolean isTimeShowing() {
        return isTimeShowing;
    }

    public WidgetManager resFontPath(String resFontPath) {
        this.resFontPath = resFontPath;
        return this;
    }

    public void build() {
        // The resource default is written back into the field, so later build() calls reuse it
        // instead of reading it again.
        if (apiKey == null) {
            apiKey = context.getResources().getString(R.string.ksdk_default_api_key);
        }

        // sandbox is read only here, so a later change takes effect only after build() runs again.
        // Both backends are settings (ksdk_backend_url, ksdk_sandbox_url) pointing at this machine.
        ApiSettings.getInstance()
                .cacheDirPath(context.getCacheDir().getAbsolutePath())
                .cmsUrl(context.getResources().getString(sandbox ? R.string.ksdk_sandbox_url : R.string.ksdk_backend_url))
                .cmsId(apiKey);

        // Shares the same context with SharedPreferencesAPI, so a context replaced after build()
        // reaches it only on the next build().
        SharedPreferencesAPI.setContext(context);
    }

    public Context getContext() {
        return context;
    }

    public String getUserId() {
        return userId;
    }

    public String getCategories() {
        return categories;
    }

    public String getResFontPath() {
        return resFontPath;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
