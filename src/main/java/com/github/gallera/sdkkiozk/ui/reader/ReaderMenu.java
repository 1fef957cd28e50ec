/*
 * Builds a popup menu for an article reader and sends the user's taps to an IReaderMenu
 * controller. initArticle inflates the layout, colors the like and dislike items from the
 * article's current vote, and marks day or night mode as activated. A single click listener then
 * routes each tap to the controller. setController must be called before the user taps anything,
 * because the listener calls the controller without a null check. Like and dislike close the popup
 * after reporting, while mode and font taps keep it open for further changes.
 */
package com.github.gallera.sdkkiozk.ui.reader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.gallera.sdkkiozk.R;
import com.github.gallera.sdkkiozk.backlib.WidgetManager;
import com.github.gallera.sdkkiozk.backlib.models.Article;
import com.github.gallera.sdkkiozk.ui.widgets.CoreTextView;

public class ReaderMenu extends PopupWindow {

    /**
     * Obtained once from the constructor's context and reused by each initArticle call.
     */
    private LayoutInflater inflater;
    IReaderMenu controller;
    private final Context context;

    CoreTextView favArticle;
    CoreTextView unfavArticle;
    AppCompatImageView dayModeView;
    AppCompatImageView nightModeView;
    CoreTextView incText, decText;
    LinearLayout articleItems;

    public int articleId;
    public int issueId;

    public ReaderMenu(Context context){
        super(context);
        this.context = context;
        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public IReaderMenu getController() {
        return controller;
    }

    /**
     * Each call inflates a fresh content view and replaces the previous one, so every widget field
     * points at the newest layout. It returns this so the caller can chain straight into showing
     * the popup.
     */
    public ReaderMenu initArticle(boolean dayMode, Article article){
        View contentView = inflater.inflate(R.layout.reader_menu_articles, null);
        articleItems = contentView.findViewById(R.id.article_items);
        articleItems.setActivated(dayMode);
        favArticle = contentView.findViewById(R.id.article_favourite);
        unfavArticle = contentView.findViewById(R.id.article_unfavourite);
        // A getLike() of 1 highlights only the like item and -1 only the dislike item; 0, any
        // other value or a null article leaves both white.
        favArticle.setTextColor(context.getResources().
                getColor(article!=null&&article.getLike() == 1?
                        R.color.ksdk_menu_secondary_color: R.color.ksdk_menu_white));
        unfavArticle.setTextColor(context.getResources().
                getColor(article!=null&&article.getLike() == -1?
                        R.color.ksdk_menu_secondary_color: R.color.ksdk_menu_white));
        // Both vote items follow the same global flag, so they are always shown or hidden
        // together.
        favArticle.setVisibility(WidgetManager.getInstance().isLikesShowing()? View.VISIBLE:View.GONE);
        unfavArticle.setVisibility(WidgetManager.getInstance().isLikesShowing()? View.VISIBLE:View.GONE);
        favArticle.setOnClickListener(onClickListener);
        unfavArticle.setOnClickListener(onClickListener);
        dayModeView = contentView.findViewById(R.id.day_mode);
        dayModeView.setOnClickListener(onClickListener);
        dayModeView.setActivated(dayMode);
        nightModeView = contentView.findViewById(R.id.night_mode);
        nightModeView.setOnClickListener(onClickListener);
        nightModeView.setActivated(!dayMode);
        incText = contentView.findViewById(R.id.inc_text);
        decText = contentView.findViewById(R.id.dec_text);
        incText.setOnClickListener(onClickListener);
        decText.setOnClickListener(onClickListener);
        incText.setActivated(false);
        decText.setActivated(false);
        setContentView(contentView);
        // Touches outside close the popup, and being focusable lets it receive key events such as
        // back.
        setOutsideTouchable(true);
        setFocusable(true);

        return this;
    }

    public void setController(IReaderMenu controller) {
        this.controller = controller;
    }

    /**
     * Activated state drives the look of the mode icons and the item container. changeMode(true)
     * is sent for night and false for day, and the flags are flipped here so the open menu shows
     * the choice without being rebuilt.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.article_favourite) {
                controller.like();
                dismiss();
            } else if (id == R.id.article_unfavourite) {
                controller.dislike();
                dismiss();
            }else if (id == R.id.night_mode) {
                controller.changeMode(true);
                dayModeView.setActivated(false);
                nightModeView.setActivated(true);
                articleItems.setActivated(false);
            } else if (id == R.id.day_mode) {
                controller.changeMode(false);
                dayModeView.setActivated(true);
                nightModeView.setActivated(false);
                articleItems.setActivated(true);
            } else if (id == R.id.inc_text) {
                controller.fontUp();
            } else if (id == R.id.dec_text) {
                controller.fontDown();
            }
        }
    };
}
