/*
 * A request holds its Builder itself, not a copy, so paging values changed on the builder between
 * pages are read by each later send(). call() builds the Retrofit call from those values plus the
 * widget categories and cms id, and send() enqueues it with a RetrofitCallback.
 */
package com.github.gallera.sdkkiozk.backlib.api.requests;

import com.github.gallera.sdkkiozk.backlib.WidgetManager;
import com.github.gallera.sdkkiozk.backlib.api.client.ApiClient;
import com.github.gallera.sdkkiozk.backlib.api.client.ApiSettings;
import com.github.gallera.sdkkiozk.backlib.api.client.RetrofitCallback;
import com.github.gallera.sdkkiozk.backlib.models.Article;

import java.util.List;

import retrofit2.Call;

/**
 * One page of the article feed, in the widget's categories. The builder keeps the paging state
 * between pages.
 */
public class ArticlesRequest {
    protected final Builder builder;

    protected ArticlesRequest(Builder builder) {
        this.builder = builder;
    }

    /**
     * Subclasses override this to reach another endpoint with the same builder fields.
     */
    protected Call<List<Article>> call() {
        return ApiClient.getApi().articles(WidgetManager.getInstance().getCategories(), builder.page, builder.perPage,
                builder.sort, ApiSettings.getInstance().getCmsId(), builder.expand);
    }

    /**
     * Each send makes a new Call, so the same request can be sent again after the builder's page
     * changes.
     */
    public void send(RetrofitCallback<List<Article>> callback) {
        call().enqueue(callback);
    }

    public static class Builder {
        /**
         * Defaults: page 1, 10 per page, no sort, image expanded.
         */
        int page = 1;
        public int perPage = 10;
        String sort;
        String expand = "image";
        /**
         * Not read by the request; it stays on the builder for the caller's paging.
         */
        public boolean loadedAll;
        /** The key the backend gave with the last page. */
        public String paginationKey;

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public int getPage() {
            return page;
        }

        public Builder perPage(int perPage) {
            this.perPage = perPage;
            return this;
        }

        public Builder sort(String sort) {
            this.sort = sort;
            return this;
        }

        public Builder loadedAll(boolean loadedAll) {
            this.loadedAll = loadedAll;
            return this;
        }

        public boolean isLoadedAll() {
            return loadedAll;
        }

        public ArticlesRequest build() {
            return new ArticlesRequest(this);
        }
    }
}
