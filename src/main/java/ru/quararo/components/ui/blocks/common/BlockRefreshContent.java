/*
 * Extends the refresh row with a message that reports either when cached data was stored or that
 * loading failed, in the normal or the error colour. Colours are resolved in init() after the base
 * setup, because the normal colour depends on isNewDesign, which the builder sets before init().
 * setCacheDate() converts the date asynchronously and writes the message in the callback, while
 * showError() writes it at once. Both paths end in show(), which also re-enables the refresh
 * click.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.View;

import java.util.Date;

import ru.quararo.components.R;
import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.zenbeno.architecture.ui.Group;

public class BlockRefreshContent extends BlockRefresh {

    private int colorError;
    private int colorNormal;

    private BlockRefreshContent(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    private void initColors() {
        colorError = getResColor(R.color.uikit_old_red);
        colorNormal = getResColor(isNewDesign ? R.color.uikit_spb_sky_3 : R.color.uikit_old_black_50);
    }

    private void setText(String text, int textColor) {
        tvText.setText(text);
        tvText.setTextColor(textColor);
    }

    @Override
    protected BlockRefresh init() {
        super.init();

        initColors();

        return this;
    }

    public void setCacheDate(Date date, boolean isVisible) {
        // The conversion is tied to the block's disposer, and the text is written only when its
        // callback fires. show() is also called there, so isVisible takes effect only after the
        // conversion finishes.
        new ActionConvertDate().setDate(date).execute(getDisposer(), cacheDate -> {
            if (cacheDate != null) {
                setText(isNewDesign ? getResString(R.string.components_error_cache_data_shortened, cacheDate.ddMMyy(), cacheDate.time()) : getResString(R.string.components_error_cache_data, cacheDate.dateTime()), colorNormal);
            } else {
                // With no converted date the text is cleared, but the colour is still reset to
                // normal.
                setText(null, colorNormal);
            }

            if (isVisible) show();
        });
    }

    @Override
    public BlockRefreshContent setPaddings(Integer left, Integer top, Integer right, Integer bottom) {
        super.setPaddings(left, top, right, bottom);
        return this;
    }

    public void showCacheDate(Date date) {
        setCacheDate(date, true);
    }

    public BlockRefreshContent showError() {
        setText(getResString(R.string.components_error_data_load), colorError);
        show();
        return this;
    }

    public static final class Builder extends BlockRefresh.Builder<BlockRefreshContent> {

        public Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        @Override
        protected BlockRefreshContent createBlock() {
            return new BlockRefreshContent(activity, view, group);
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields();
        }
    }
}
