/*
 * Uses the same paging and parameters as ArticlesRequest, but asks for the recommendations for the
 * one article id set on its Builder.
 */
package com.github.gallera.sdkkiozk.backlib.api.requests;

import com.github.gallera.sdkkiozk.backlib.WidgetManager;
import com.github.gallera.sdkkiozk.backlib.api.client.ApiClient;
import com.github.gallera.sdkkiozk.backlib.api.client.ApiSettings;
import com.github.gallera.sdkkiozk.backlib.models.Article;

import java.util.List;

import retrofit2.Call;

/**
 * One page of the articles recommended after the given one.
 */
public class ArticlesRecommendedRequest extends ArticlesRequest {

    /**
     * Private, so only this class's Builder creates it, which is what makes the cast in call()
     * hold.
     */
    private ArticlesRecommendedRequest(Builder builder) {
        super(builder);
    }

    @Override
    protected Call<List<Article>> call() {
        // Categories and cms id are read when the call is made, not when the request is built.
        return ApiClient.getApi().articleRecommendations(((Builder) builder).id, WidgetManager.getInstance().getCategories(),
                builder.page, builder.perPage, builder.sort, ApiSettings.getInstance().getCmsId(), builder.expand);
    }

    public static class Builder extends ArticlesRequest.Builder {
        String id;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public ArticlesRequest build() {
            return new ArticlesRecommendedRequest(this);
        }
    }
}
