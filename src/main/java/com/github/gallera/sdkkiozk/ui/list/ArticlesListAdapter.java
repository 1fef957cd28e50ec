/*
 * Binds Article objects to row holders, inflating either a caller-given layout id or the default
 * article layout, and optionally letting an InitViewHolder look up the views. Binding wires the
 * row click. An article with a link opens it with a VIEW intent. Otherwise a custom listener runs
 * or, when online, ReaderActivity opens with the article as JSON. Like and dislike buttons send
 * requests through ApiManager, and the holder reflects the outcome from events. A subscribed
 * handler removes a disliked article when the widget settings ask for it.
 */
package com.github.gallera.sdkkiozk.ui.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gallera.sdkkiozk.R;
import com.github.gallera.sdkkiozk.backlib.WidgetManager;
import com.github.gallera.sdkkiozk.backlib.api.manager.ApiManager;
import com.github.gallera.sdkkiozk.backlib.errors.NetworkError;
import com.github.gallera.sdkkiozk.backlib.events.ArticleDislikeEvent;
import com.github.gallera.sdkkiozk.backlib.models.Article;
import com.github.gallera.sdkkiozk.ui.reader.ReaderActivity;
import com.github.gallera.sdkkiozk.ui.utils.Connectivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every constructor registers the adapter on the default EventBus, which holds a reference to it
 * until it is unregistered. ArticlesList unregisters it while the list is out of its window.
 */
public class ArticlesListAdapter extends RecyclerView.Adapter<ArticlesListHolder> {
    /**
     * Constructors that take a list keep the caller's instance, so adding, clearing and removing
     * here change that same list.
     */
    List<Article> articles = new ArrayList<>();
    OnArticleClickListener onArticleClickListener;
    /**
     * Layout resource inflated for each row; when null, R.layout.article_list_holder is used.
     */
    public Integer viewId;
    /**
     * Passed to every new holder; when null, the holder looks up the default view ids itself.
     */
    ArticlesListHolder.InitViewHolder holder;

    public ArticlesListAdapter(ArticlesListHolder.InitViewHolder holder) {
        this.holder = holder;
        EventBus.getDefault().register(this);
    }

    public ArticlesListAdapter(ArticlesListHolder.InitViewHolder holder, List<Article> articles) {
        EventBus.getDefault().register(this);
        this.holder = holder;
        this.articles = articles;
    }

    public ArticlesListAdapter(List<Article> articles) {
        EventBus.getDefault().register(this);
        this.articles = articles;
    }

    public ArticlesListAdapter() {
        EventBus.getDefault().register(this);
    }

    /**
     * Only appends without notifying; ArticlesList follows it with notifyItemRangeInserted. The
     * null check covers a null list given to a constructor.
     */
    public void addArticles(final List<Article> articles) {
        if (this.articles == null) {
            this.articles = new ArrayList<>();
        }
        this.articles.addAll(articles);
    }

    /**
     * The size is read before clearing, so the removal notification covers every former row.
     */
    public void clear() {
        int size = articles.size();
        articles.clear();
        notifyItemRangeRemoved(0, size);

    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @NonNull
    @Override
    public ArticlesListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(viewId != null ? viewId : R.layout.article_list_holder, parent, false);
        return new ArticlesListHolder(view, this.holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticlesListHolder holder, int position) {
        final Article article = articles.get(holder.getAdapterPosition());
        final Context context = holder.itemView.getContext();
        // The id lets the holder match like, unlike and dislike events to this row.
        holder.setArticleId(article.getId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A link takes precedence over both the custom listener and the reader. If
                // starting the activity throws, the exception is swallowed and the click does
                // nothing.
                if(article.getLink()!=null){
                    try{
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(article.getLink()));
                        context.startActivity(i);
                    }catch (Exception e){
                    }
                }else {
                    if (onArticleClickListener != null) {
                        onArticleClickListener.onClick(article);
                    } else {
                        if (!Connectivity.isConnected()) {
                            EventBus.getDefault().post(new NetworkError("ArticleOpenError"));
                        } else {
                            Intent intent = new Intent(context, ReaderActivity.class);
                            // ReaderActivity receives the whole article serialized by Gson under
                            // the "article" extra.
                            intent.putExtra("article", new Gson().toJson(article));
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });
        if (holder.readTime != null) {

            // A null or zero read time hides the label. Otherwise the value is divided by 60 and
            // rounded, so 90 shows 2 and 89 shows 1.
            if (article.getReadTime() == null || article.getReadTime() == 0) {
                holder.readTime.setVisibility(View.GONE);
            } else {
                int t = Math.round((float) article.getReadTime() / 60);
                holder.readTime.setText(holder.itemView.getResources().getString(R.string.ksdk_read_minutes, t));
            }
        }
        if (holder.like != null) {
            holder.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiManager.articleLike(article);
                }
            });
            // A like value of 1 activates this button and -1 activates dislike; any other value
            // leaves both inactive.
            holder.like.setActivated(article.getLike() == 1);
        }
        if (holder.image != null) {
            // Shows the URL of the first image in the article's list.
            holder.image.setImageURI(article.getImages().get(0).getUrl());
        }
        if (holder.dislike != null) {
            holder.dislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiManager.articleDislike(article);
                }
            });
            holder.dislike.setActivated(article.getLike() == -1);
        }
        if (holder.title != null) {
            holder.title.setText(article.getTitle());
        }
        if (holder.subtitle != null) {
            holder.subtitle.setText(article.getDescription());
        }
        if (holder.source != null) {
            holder.source.setText(article.getSource());

        }
    }

    /**
     * Already delivered on the main thread, it still posts to the main looper, so removal runs
     * after the current message. It acts only when removal by dislike is enabled, and it removes
     * only the first article whose id matches. The index is taken before removal, so
     * notifyItemRemoved points at the row that disappeared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dislikeRemove(ArticleDislikeEvent event) {
        final int id = event.getId();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (WidgetManager.getInstance().isRemoveByDislike()) {
                    Article ar = null;
                    for (Article article : articles) {
                        if (article.getId() == id) {
                            ar = article;
                            break;
                        }
                    }
                    if (ar != null) {
                        int index = articles.indexOf(ar);
                        articles.remove(ar);
                        ArticlesListAdapter.this.notifyItemRemoved(index);
                    }
                }
            }
        });
    }

    /**
     * Replaces the contents in place without notifying, so the caller must trigger a refresh.
     */
    public void setArticles(List<Article> articles) {
        if (this.articles == null) {
            this.articles = new ArrayList<>();
        }
        this.articles.clear();
        this.articles.addAll(articles);
    }

    /**
     * Returns this for chaining. When set, it replaces opening ReaderActivity for articles without
     * a link.
     */
    public ArticlesListAdapter setOnArticleClickListener(OnArticleClickListener onArticleClickListener) {

        this.onArticleClickListener = onArticleClickListener;
        return this;
    }

    public interface OnArticleClickListener{
        void onClick(Article article);

    }
}
