/*
 * Sends one page request built from a shared builder and reports the articles or a failure to a
 * listener. The success overloads chain downward. The paginated one stores the pagination key on
 * the builder and passes on the total page count, which can mark the builder fully loaded. The
 * base one advances the page by one before notifying the listener. Callers own the public loaded
 * flag and use it to guard against overlapping loads.
 */
package com.github.gallera.sdkkiozk.ui.list;

import com.github.gallera.sdkkiozk.backlib.api.client.RetrofitCallback;
import com.github.gallera.sdkkiozk.backlib.api.requests.ArticlesRequest;
import com.github.gallera.sdkkiozk.backlib.models.Article;

import java.util.List;

public class ArticlesLoader {
    public boolean loaded;

    public void loadArticles(final ArticlesLoadingListener listener, final ArticlesRequest.Builder builder) {
        builder
                .build()
                .send(new RetrofitCallback<List<Article>>() {

                    @Override
                    public void onError(int errorCode, String message) {
                        listener.onError();
                    }

                    @Override
                    public void onSuccess(List<Article> articles) {
                        // Advancing before onLoad makes the next request ask for the following
                        // page. Errors leave the page unchanged, so a retry repeats it.
                        builder.page(builder.getPage() + 1);
                        listener.onLoad(articles);
                    }

                    @Override
                    public void onSuccess(List<Article> articles, int page) {
                        // Compared with the page count before the increment; the last page marks
                        // the builder as fully loaded, which stops scroll paging.
                        if (builder.getPage() == page) {
                            builder.loadedAll(true);
                            onSuccess(articles);
                        } else {
                            onSuccess(articles);
                        }
                    }

                    @Override
                    public void onSuccess(List<Article> result, int page, int totalPages, String paginationKey) {
                        // For example, requesting page 3 with totalPages 3 sets loadedAll, and
                        // then the page becomes 4.
                        builder.paginationKey = paginationKey;
                        onSuccess(result, totalPages);
                    }
                });
    }

    public interface ArticlesLoadingListener {
        public void onLoad(List<Article> articles);

        public void onError();
    }
}
