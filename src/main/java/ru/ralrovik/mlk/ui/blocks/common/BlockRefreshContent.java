/*
 * Extends the refresh prompt with two messages: a load error in red, and the date of cached data
 * in a normal color chosen by design. The date is formatted through ActionConvertDate with a
 * callback, so the text, and the show that may follow it, are applied when the result arrives.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;

import java.util.Date;

import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;

public class BlockRefreshContent extends BlockRefresh {

    private int colorError, colorNormal;

    private BlockRefreshContent(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    public BlockRefreshContent setPaddings(Integer left, Integer top, Integer right, Integer bottom) {
        super.setPaddings(left, top, right, bottom);
        return this;
    }

    public BlockRefreshContent showError() {
        setText(getResString(R.string.error_data_load), colorError);
        show();
        return this;
    }

    public void showCacheDate(Date cacheDate) {
        setCacheDate(cacheDate, true);
    }

    /**
     * A null conversion result clears the text. The new design uses the shortened message with
     * date and time as separate arguments. When showAfter is true, show also stops the spin and
     * re-enables taps.
     */
    public void setCacheDate(Date cacheDate, boolean showAfter) {
        new ActionConvertDate().setDate(cacheDate).execute(getDisposer(), entity -> {
            if (entity != null) {
                setText(isNewDesign ? getResString(R.string.error_cache_data_shortened, entity.ddMMyy(), entity.time())
                        : getResString(R.string.error_cache_data, entity.dateTime()), colorNormal);
            } else {
                setText(null, colorNormal);
            }
            if (showAfter) {
                show();
            }
        });
    }

    @Override
    protected BlockRefresh init() {
        super.init();
        initColors();

        return this;
    }

    private void initColors() {
        colorError = getResColor(R.color.red);
        colorNormal = getResColor(isNewDesign ? R.color.uikit_spb_sky_3 : R.color.black_50);
    }

    private void setText(String text, int color) {
        tvText.setText(text);
        tvText.setTextColor(color);
    }

    public final static class Builder extends BlockRefresh.Builder<BlockRefreshContent> {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected BlockRefreshContent createBlock() {
            return new BlockRefreshContent(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields();
        }
    }
}
