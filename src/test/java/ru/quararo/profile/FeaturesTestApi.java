package ru.quararo.profile;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.zenbeno.data.config.DataConfigHttp;
import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataCache;
import ru.zenbeno.data.core.DataError;
import ru.zenbeno.data.core.DataResponse;
import ru.zenbeno.data.interfaces.IDataLoader;
import ru.zenbeno.data.interfaces.IDataValidator;
import ru.zenbeno.network.http.HttpClient;
import ru.zenbeno.network.http.HttpClientOptions;
import ru.zenbeno.network.http.HttpHeaderParser;
import ru.zenbeno.network.http.HttpRequest;
import ru.zenbeno.network.http.HttpResponse;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;
import ru.zenbeno.utils.sp.SpSection;

/**
 * The host's side of the features for tests: their data configs sent over HTTP to a base address
 * the test gives (a local server), and preferences in plain sections.
 */
public class FeaturesTestApi extends BaseData implements ProfileDataApi {

    private final String baseUrl;
    private final Map<String, DataConfigItem> configs = new HashMap<>();

    public FeaturesTestApi(String baseUrl, DataConfigItem[]... items) {
        this.baseUrl = baseUrl;
        for (DataConfigItem[] list : items) {
            for (DataConfigItem item : list) configs.put(item.dataType, item);
        }
    }

    @Override
    public boolean isApiAvailable() {
        return true;
    }

    @Override
    public DataHttpRequest requestApi(String type) {
        return requestHttp(type);
    }

    @Override
    public DataConfigItem getDataConfig(String type) {
        return configs.get(type);
    }

    @Override
    public void updateAppConfig() {
    }

    @Override
    public void resetProfileCache() {
    }

    @Override
    protected DataConfigItem getItemConfig(String dataType) {
        return configs.get(dataType);
    }

    @Override
    protected IDataLoader<DataRequest<?>> getDataLoader(String dataType) {
        return request -> {
            DataHttpRequest http = (DataHttpRequest) request;
            DataConfigHttp config = (DataConfigHttp) configs.get(dataType);
            // an argument named in the path ("{serviceId}") goes into the path, as the host's API puts it
            String path = config.path;
            Map<String, String> args = new HashMap<>();
            if (http.getArgs() != null) {
                for (Map.Entry<String, String> arg : http.getArgs().entrySet()) {
                    if (arg.getKey().startsWith("{") && path.contains(arg.getKey())) path = path.replace(arg.getKey(), arg.getValue());
                    else args.put(arg.getKey(), arg.getValue());
                }
            }
            HttpResponse response = new HttpClient(new HttpClientOptions()).request(
                    new HttpRequest(config.method, baseUrl + path)
                            .setArgs(args)
                            .setBody(http.getBody(), http.getBodyType())
                            .setFields(http.getFields()));
            if (response.hasError()) return new DataResponse(response.error());
            return new DataResponse(response.success(), String.valueOf(response.code()), response.headers(), response.getCookies())
                    .setBody(response.string());
        };
    }

    @Override
    protected IDataValidator<Object> getDataValidator(String dataType) {
        // a failed answer is an error with its HTTP status as the code
        return (response, value) -> response.isSuccess() ? null : new DataError<>(response, response.getStatus(), null, false);
    }

    @Override
    protected DataCache cache(String dataType) {
        return null;
    }

    @Override
    protected boolean cacheEnabled(DataRequest<?> request) {
        return false;
    }

    /**
     * A host object of the given interface that answers the named methods with the given values,
     * other methods with an empty host object of an interface, false, zero or null.
     */
    public static <T> T answering(Class<T> type, Object... nameAndValue) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            for (int i = 0; i < nameAndValue.length; i += 2) {
                if (nameAndValue[i].equals(method.getName())) return nameAndValue[i + 1];
            }
            Class<?> result = method.getReturnType();
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getSimpleName();
            }
            if (result == boolean.class) return false;
            if (result.isPrimitive() && result != void.class) return Array.get(Array.newInstance(result, 1), 0);
            return result.isInterface() ? answering(result) : null;
        }));
    }

    /** The repositories' settings: no cache skipped, the host's cache header names. */
    public static LoadDataStrategySettings strategySettings() {
        return new LoadDataStrategySettings(false, answering(HttpHeaderParser.CacheHeadersConfig.class,
                "headerCacheControl", "Cache-Control", "headerCacheControlCabinet", "X-Cabinet-Cache-Control",
                "headerCacheControlDate", "Date", "cacheControlDateFormat", "EEE, dd MMM yyyy HH:mm:ss zzz",
                "headerCacheControlMaxAge", "max-age", "headerCacheControlNoStore", "no-store",
                "headerCacheControlRevalidate", "stale-while-revalidate"));
    }

    /** A started host activity; frames wait for the clock, so endless animations end no run. */
    public static AppCompatActivity activity() {
        ShadowChoreographer.setPaused(true);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return controller.setup().get();
    }

    /** The host activity, with the host's screen lock, with the screen shown in it, its first tasks run. */
    public static AppCompatActivity show(Fragment screen) {
        AppCompatActivity activity = activity();
        PreloaderFullScreen lock = new PreloaderFullScreen(activity);
        lock.setId(R.id.lock);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(lock);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        idle(() -> false);
        return activity;
    }

    /** Runs the main thread's tasks, its clock going on, until the condition holds; two seconds at most. */
    public static void idle(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Preferences of one test: a common and a profile section. */
    public static class Storage implements SpStorageApi {
        private final Context context;
        private String sessionId = "session";

        public Storage(Context context) {
            this.context = context;
        }

        @Override
        public SpSection common() {
            return new SpSection(context, "common");
        }

        @Override
        public SpSection profile() {
            return new SpSection(context, "profile_" + sessionId);
        }

        @Override
        public void setProfileSection(String sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public void removeProfiles() {
        }
    }
}
