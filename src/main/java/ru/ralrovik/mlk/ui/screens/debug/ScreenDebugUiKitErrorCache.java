/*
 * Debug screen with two ErrorCache views sharing one setup: the static one is shown at once, the
 * dynamic one only after the emulate button. Pressing refresh shows a toast, then after 2.5
 * seconds hides the dynamic view or shows the static one again.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.error_cache.ErrorCache;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitErrorCache extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_error_cache;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_error_cache);

        ErrorCache staticErrorCache = findView(R.id.error_cache_static);
        ErrorCache dynamicErrorCache = findView(R.id.error_cache_dynamic);

        initErrorCache(staticErrorCache, false);
        initErrorCache(dynamicErrorCache, true);

        findView(R.id.emulate_button).setOnClickListener(view -> dynamicErrorCache
                .show());

        findView(R.id.button).setOnClickListener(view -> dynamicErrorCache
                .setCacheDate(new Date(ThreadLocalRandom.current().nextInt() * 1000L)));
    }

    private void initErrorCache(ErrorCache errorCache, boolean isDynamic) {
        // Both views start with the current time as their cache date.
        errorCache.setCacheDate(new Date())
                .setRefreshListener(() -> {
                    toast("Начато обновление данных");

                    getView().postDelayed(() -> {
                        toast("Завершено обновление данных");
                        if (isDynamic) {
                            errorCache.hide();
                        } else {
                            errorCache.show();
                        }
                    }, 2500);
                });
        if (!isDynamic) {
            errorCache.show();
        }
    }
}
