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

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.zenbeno.network.http.HttpHeaderParser;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;
import ru.zenbeno.utils.sp.SpSection;
import ru.ralrovik.mlk.start.StartProgram;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;

/**
 * The host's side of the features for tests: the app's own data API pointed at a local server, host objects,
 * the host activity, and preferences in plain sections.
 */
public class FeaturesTestApi {

    /**
     * The app's own data API, as its ProfileModule binds it, with the app's address setting pointed at the url (a
     * local server) as the app's start does, nothing cached.
     */
    public static ProfileDataApiImpl appApi(String url) {
        StartProgram.pointAt(url);
        Data.resetCache();
        return new ProfileDataApiImpl();
    }

    /**
     * A local server answering from its queue, and the app's config (which the app asks anew for each session set)
     * with no settings and its API check (which the app's offline watch asks on its own) as available.
     */
    public static MockWebServer localServer() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return request.getPath().startsWith("/api/appConfig/") || request.getPath().startsWith("/api/status/check")
                        ? new MockResponse().setBody("{}") : super.dispatch(request);
            }
        });
        server.start();
        return server;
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
