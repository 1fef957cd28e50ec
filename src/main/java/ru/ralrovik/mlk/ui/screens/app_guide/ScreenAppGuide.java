/*
 * Shows a pull-to-refresh list of app guide items from LoaderAppGuide, and a tap passes the item's
 * story id and in-app URL to Navigation.open. init binds the loader view and the nav bar, starts
 * the loader, builds the recycler and wires pull-to-refresh. Results reach handleLoaded through
 * the callback given to loader.start. The provider from setDependencyProvider is handed to the DI
 * container when the loader is first created.
 */
package ru.ralrovik.mlk.ui.screens.app_guide;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.app_guides.ScreenAppGuideDIContainer;
import ru.ralrovik.mlk.di.ui.screens.app_guides.ScreenAppGuideDependencyProvider;
import ru.ralrovik.mlk.logic.entities.app_guide.EntityAppGuideItem;
import ru.ralrovik.mlk.logic.loaders.LoaderAppGuide;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAppGuide<T extends ScreenAppGuide.Navigation> extends Screen<T> {

    /**
     * Created once and kept, so later init calls and full-screen retries reuse the same loader.
     */
    private LoaderAppGuide loader;
    private View loaderView;
    private RecyclerView recycler;
    private AdapterRecycler<EntityAppGuideItem> adapter;

    private ScreenAppGuideDependencyProvider provider;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_app_guide;
    }

    @Override
    protected void init() {
        loaderView = findView(R.id.loader);

        initNavBar(R.string.screen_title_app_guide);

        initLoader();
        initRecycler();
        // A pull only asks the loader to reload, and the new list comes back through handleLoaded.
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    private void initLoader() {
        // start runs on every call, including retries from the full-screen error, and each time it
        // is bound to the current disposer.
        if (loader == null) {
            loader = new ScreenAppGuideDIContainer(provider).getLoaderAppGuide();
        }
        loader.start(getDisposer(), this::handleLoaded);
    }

    /**
     * A null list marks a failed load, and loader.getError() then supplies the message.
     */
    private void handleLoaded(List<EntityAppGuideItem> list) {
        gone(loaderView);
        if (list != null) {
            ptrSuccess();
            hideErrorFullsize();
            adapter.setItems(list);
        } else {
            // If ptrError does not consume the error, a full-screen error replaces the content
            // with a retry that re-runs initLoader, and a toast is shown with a fallback text.
            if (!ptrError(loader.getError())) {
                showErrorFullsize(R.id.content, this::initLoader);
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        }
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row, including the first, gets this top offset.
                outRect.top = getResDimenPixels(R.dimen.uikit_old_separator_line_2x);
            }
        });

        adapter = new AdapterRecycler<EntityAppGuideItem>().init(R.layout.item_app_guide,
                GuideHolder::new);

        recycler.setAdapter(adapter);
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void open(String storyId, String inAppUrl);
    }

    private class GuideHolder extends AdapterRecyclerBase.RecyclerHolder<EntityAppGuideItem> {

        private TextView titleView;
        private TextView subtitleView;

        /**
         * Updated on each bind, so the click listener set up once in the constructor always acts
         * on the item the recycled row currently shows.
         */
        private EntityAppGuideItem item;

        public GuideHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.guide_title);
            subtitleView = view.findViewById(R.id.guide_subtitle);

            view.setOnClickListener(v -> {
                trackClick(item.getTitle());
                navigation.open(item.getStoriesId(), item.getInAppUrl());
            });
        }

        @Override
        public void init(EntityAppGuideItem item) {
            this.item = item;
            titleView.setText(item.getTitle());
            KitTextViewHelper.setTextOrGone(subtitleView, item.getSubtitle());
        }
    }

    /**
     * Returns this so it can be chained, and must run before init for the provider to reach the DI
     * container.
     */
    public ScreenAppGuide<T> setDependencyProvider(ScreenAppGuideDependencyProvider provider) {
        this.provider = provider;
        return this;
    }
}
