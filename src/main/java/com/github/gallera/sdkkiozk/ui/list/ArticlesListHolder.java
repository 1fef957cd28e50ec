/*
 * Holds the views of one article row and keeps its like and dislike buttons in step with events
 * from the default EventBus. The holder registers itself while its item view is attached and
 * unregisters on detach. Each handler acts only when the event id equals the id the adapter set on
 * bind. Views come either from a supplied InitViewHolder or from default ids. With default ids,
 * widget settings decide whether the read time and the like buttons are shown.
 */
package com.github.gallera.sdkkiozk.ui.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gallera.sdkkiozk.R;
import com.github.gallera.sdkkiozk.backlib.WidgetManager;
import com.github.gallera.sdkkiozk.backlib.events.ArticleDislikeEvent;
import com.github.gallera.sdkkiozk.backlib.events.ArticleLikeEvent;
import com.github.gallera.sdkkiozk.backlib.events.ArticleUnlikeEvent;
import com.github.gallera.sdkkiozk.ui.widgets.CoreTextView;
import com.github.gallera.sdkkiozk.ui.widgets.UniversalImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticlesListHolder extends RecyclerView.ViewHolder {

    public UniversalImageView image;
    public CoreTextView title;
    public CoreTextView subtitle, readTime;
    public AppCompatImageView like, dislike;
    public CoreTextView source;
    /**
     * Updated on every bind, so a recycled holder reacts only to events for the article it
     * currently shows.
     */
    private int articleId;


    public ArticlesListHolder(@NonNull View itemView, InitViewHolder holder) {
        super(itemView);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The check keeps EventBus from throwing if this holder is already registered.
                if (!EventBus.getDefault().isRegistered(ArticlesListHolder.this)) {
                    EventBus.getDefault().register(ArticlesListHolder.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(ArticlesListHolder.this);
            }
        });
        // A custom initializer fills whichever fields it needs. Fields left null are skipped by
        // the adapter's binding and by the event handlers below.
        if (holder != null) {
            holder.init(this);
        } else {
            image = itemView.findViewById(R.id.holder_image);
            title = itemView.findViewById(R.id.holder_title);
            source = itemView.findViewById(R.id.holder_source);
            readTime = itemView.findViewById(R.id.holder_readtime);
            subtitle = itemView.findViewById(R.id.holder_subtitle);
            like = itemView.findViewById(R.id.holder_like);
            dislike = itemView.findViewById(R.id.holder_dislike);
            // Default ids are expected to exist in the inflated layout. One likes setting shows or
            // hides both buttons together.
            readTime.setVisibility(WidgetManager.getInstance().isTimeShowing() ? View.VISIBLE : View.GONE);
            like.setVisibility(WidgetManager.getInstance().isLikesShowing() ? View.VISIBLE : View.GONE);
            dislike.setVisibility(!WidgetManager.getInstance().isLikesShowing() ? View.GONE : View.VISIBLE);
        }
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dislikeEvent(ArticleDislikeEvent event) {
        // Together with the like and unlike handlers below, this keeps at most one of the two
        // buttons active for this article.
        if (event.getId() == articleId) {
            if (dislike != null) {
                dislike.setActivated(true);
            }
            if (like != null) {
                like.setActivated(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeEvent(ArticleLikeEvent event) {
        if (event.getId() == articleId) {
            if (dislike != null) {
                dislike.setActivated(false);
            }
            if (like != null) {
                like.setActivated(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlikeEvent(ArticleUnlikeEvent event) {
        if (event.getId() == articleId) {
            if (dislike != null) {
                dislike.setActivated(false);
            }
            if (like != null) {
                like.setActivated(false);
            }
        }
    }

    public interface InitViewHolder {
        public void init(ArticlesListHolder holder);
    }
}
