/*
 * A horizontally scrolling list that fetches articles page by page and appends them to its
 * adapter. loadArticles creates a default adapter if none is set. It posts a NetworkError event
 * when offline, authenticates and calls itself again when there is no token, and otherwise hands
 * the shared request builder to an ArticlesLoader. The loader's loaded flag is a busy guard: a
 * scroll-triggered load clears it, and it is set again once a page is inserted or a failure leaves
 * items on screen. Scrolling near the end asks for the next page until the builder reports
 * everything loaded.
 */
package com.github.gallera.sdkkiozk.ui.list;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gallera.sdkkiozk.backlib.WidgetManager;
import com.github.gallera.sdkkiozk.backlib.api.manager.ApiManager;
import com.github.gallera.sdkkiozk.backlib.api.requests.ArticlesRequest;
import com.github.gallera.sdkkiozk.backlib.errors.NetworkError;
import com.github.gallera.sdkkiozk.backlib.events.ListLoadedEvent;
import com.github.gallera.sdkkiozk.backlib.models.Article;
import com.github.gallera.sdkkiozk.backlib.models.AuthObject;
import com.github.gallera.sdkkiozk.ui.utils.Connectivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticlesList extends RecyclerView {

    /**
     * Its loaded flag starts false and stays false until the first page is inserted, so scrolling
     * cannot start a second request before then.
     */
    ArticlesLoader loader;
    /**
     * Shared with ArticlesLoader, which advances its page and may set loadedAll. It is null until
     * setBuilder or the first loadArticles creates one.
     */
    ArticlesRequest.Builder builder;
    ArticlesListAdapter adapter;
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // loaded is cleared before the request, so later scroll callbacks cannot start another
            // one while this page is in flight.
            if (checkNeedToLoad()) {
                loader.loaded = false;
                loadArticles();
            }
        }
    };
    /**
     * When true, each page that is inserted is followed by a ListLoadedEvent.
     */
    public boolean hasEvent = true;

    public ArticlesList(Context context) {
        super(context);
        init();
    }

    public ArticlesList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArticlesList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Loads only when no request is pending, more pages remain, and the last visible position is
     * within half a page of the end. For example, with 20 items and perPage 10, positions 16 to 19
     * trigger a load, because 20 - 5 = 15. The cast relies on the manager installed in init.
     */
    private boolean checkNeedToLoad() {
        if (loader.loaded && builder != null && !builder.loadedAll) {
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            int totalItemCount = adapter.getItemCount();
            int lastVisibleItem = manager.findLastVisibleItemPosition();
            return lastVisibleItem > totalItemCount - builder.perPage / 2;
        }
        return false;
    }

    private void init() {
        loader = new ArticlesLoader();
        // Horizontal and not reversed. The subclass below turns off predictive animations and
        // catches layout inconsistencies.
        LinearLayoutManager manager = new NpaLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        setLayoutManager(manager);
        addOnScrollListener(onScrollListener);
    }

    public void loadArticles() {
        // getAdapter() is checked, so an adapter given earlier through setListAdapter is kept.
        if (getAdapter() == null) {
            ArticlesListAdapter adapter = new ArticlesListAdapter();
            setListAdapter(adapter);
        }
        // When offline, an empty list hides itself. A list that already shows items sets loaded
        // again, so a later scroll can retry.
        if (!Connectivity.isConnected()) {
            EventBus.getDefault().post(new NetworkError("LoadListError"));
            if (adapter.getItemCount() == 0) {
                setVisibility(View.GONE);
            } else {
                loader.loaded = true;
            }
            return;
        }
        // Without a token, the method authenticates with the widget's user id and re-enters itself
        // on success.
        if (AuthObject.getInstanceToken() == null) {
            ApiManager.auth(new ApiManager.ApiCallback() {
                @Override
                public void onSuccess(Object object) {
                    loadArticles();
                }
            }, WidgetManager.getInstance().getUserId());
            return;
        }

        // With no builder supplied, the request starts at page 1.
        if (builder == null) {
            builder = new ArticlesRequest.Builder();
            builder.page(1);

        }
        loader.loadArticles(new ArticlesLoader.ArticlesLoadingListener() {
            @Override
            public void onLoad(final List<Article> articles) {
                // Results are applied on the main thread. posStart is read before adding, so the
                // notification covers exactly the new rows: 10 existing plus 5 new notifies
                // positions 10 to 14.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                             @Override
                                                             public void run() {
                                                                 int posStart = adapter.getItemCount();
                                                                 adapter.addArticles(articles);
                                                                 adapter.notifyItemRangeInserted(posStart, articles.size());
                                                                 loader.loaded = true;
                                                                 if (hasEvent) {
                                                                     EventBus.getDefault().post(new ListLoadedEvent());
                                                                 }

                                                             }
                                                         }


                );
            }

            @Override
            public void onError() {
                // The builder's page advances only on success, so setting loaded here lets a later
                // scroll retry the same page. An empty list hides instead.
                if (adapter.getItemCount() == 0) {
                    setVisibility(View.GONE);
                } else {
                    loader.loaded = true;
                }
            }
        }, builder);
    }

    /**
     * The builder is set back to page 1, so the reload starts again from the first page.
     */
    public void reloadArticles() {
        // Clearing notifies removal of every row before the first page is requested again.
        scrollToPosition(0);
        adapter.clear();
        if (builder != null) {
            builder.page(1);
        }
        loadArticles();
    }

    /**
     * Replaces the request used by the next load, starting from whatever page it already holds.
     */
    public void setBuilder(ArticlesRequest.Builder builder) {
        this.builder = builder;

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The adapter registers itself when it is built, and detaching unregisters it. This
        // re-registers it when the view returns to a window, and the isRegistered check avoids
        // EventBus throwing on a second registration.
        if (adapter != null && !EventBus.getDefault().isRegistered(adapter)) {
            EventBus.getDefault().register(adapter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (adapter != null) {
            EventBus.getDefault().unregister(adapter);
        }
        super.onDetachedFromWindow();
    }

    public void setListAdapter(ArticlesListAdapter adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
    }

    private static class NpaLinearLayoutManager extends LinearLayoutManager {

        public NpaLinearLayoutManager(Context context) {
            super(context);
        }

        public NpaLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public NpaLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Disable predictive animations.
         */
        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            //try/catch, чтобы RecyclerView не падал с
            //IndexOutOfBoundsException "Inconsistency detected"
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                // The exception is only logged, so that layout pass ends without finishing instead
                // of crashing the app.
                Log.e("KiozkSDK", "Inconsistency detected");
            }
        }

    }

}
