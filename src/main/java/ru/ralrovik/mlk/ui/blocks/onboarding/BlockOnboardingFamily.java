/*
 * Draws a non-interactive copy of the family menu item over the dimmed screen. The copy takes the
 * source item's icon and title, tinted white, and a white arrow. The button container below it is
 * stretched to reach the bottom of the display. alignBottom returns true, which the base class
 * reads.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.tools.StatusBarHelper;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;

public class BlockOnboardingFamily extends BlockOnboarding {

    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingFamily> {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected BlockOnboardingFamily initOnboarding() {
            return new BlockOnboardingFamily(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }

    private BlockOnboardingFamily(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected View getFadeView() {
        return contentView.findViewById(R.id.fade_content);
    }

    @Override
    protected View getCloseView() {
        return contentView.findViewById(R.id.onboarding_button);
    }

    @Override
    protected Integer getTrackerEntityId() {
        return R.string.tracker_entity_id_onboarding_myfamily;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.tracker_entity_name_onboarding_myfamily;
    }

    @Override
    protected void initViews(View sourceView, int imageLeft, int imageTop) {
        LinearLayout menuItem = contentView.findViewById(R.id.menu_item);
        // The copy is disabled and given a transparent background, so it looks like the item
        // without acting as one.
        menuItem.setEnabled(false);
        menuItem.setBackgroundColor(getResColor(R.color.transparent));
        ImageView icon = contentView.findViewById(R.id.icon);
        // A new drawable is created from the source's constant state, so the white color filter is
        // applied to a separate instance from the one the source shows.
        icon.setImageDrawable(((ImageView) sourceView.findViewById(R.id.icon)).getDrawable().getConstantState().newDrawable());
        icon.setColorFilter(ContextCompat.getColor(activity, R.color.white));
        visible(icon);
        TextView title = contentView.findViewById(R.id.title);
        title.setText(((TextView) sourceView.findViewById(R.id.title)).getText());
        title.setTextColor(getResColor(R.color.white));
        ImageView arrow = contentView.findViewById(R.id.arrow);
        arrow.setImageDrawable(getResDrawable(R.drawable.ic_arrow_right_white));

        // Fills the space from below the item to the display bottom, counting the status bar and
        // one separator line. For example, 2000 + 60 - 500 - 120 - 2 = 1438.
        int buttonContainerHeight = UtilDisplay.getDisplayHeight(activity) + StatusBarHelper.getHeight(activity) - imageTop - sourceView.getHeight() - getResDimenPixels(R.dimen.separator_line_1x);
        ViewHelper.setLpHeight(contentView.findViewById(R.id.buttonContainer), buttonContainerHeight);
    }

    @Override
    protected boolean alignBottom() {
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_family;
    }

    @Override
    protected int getRoundedHeightId() {
        return R.dimen.onboarding_family_rounded;
    }
}
