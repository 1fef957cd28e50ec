/*
 * Presents additional payment info as a notice with a vertically centered SVG icon, a text and
 * optional border, badge and text colors. create inflates the shared notice layout and returns a
 * builder that constructs the block. Showing the block expands it, and hiding it collapses it.
 */
package ru.ralrovik.mlk.ui.blocks.payment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityPaymentAdditionalInfo;
import ru.ralrovik.mlk.ui.blocks.common.BlockNotice;

public class BlockPaymentNotice extends BlockNotice {

    public BlockPaymentNotice(Activity activity, View main, Group group) {
        super(activity, main, group);

        init();
    }

    public static final class Builder extends BlockNotice.Builder<BlockPaymentNotice> {
        protected Builder(Activity activity, View mainView, Group group) {
            super(activity, mainView, group);
        }

        @Override
        protected boolean checkRequiredFields() {
            // No field is required, so this check always passes.
            return true;
        }

        @Override
        protected BlockPaymentNotice createBlock() {
            return new BlockPaymentNotice(activity, view, group);
        }
    }

    public static BlockPaymentNotice.Builder create(Activity activity, ViewGroup parentView, Group group) {
        // With attachToRoot true, inflate returns parentView itself, so the builder receives the
        // parent with the notice already added.
        View mainView = activity.getLayoutInflater().inflate(R.layout.block_notice, parentView, true);
        return new BlockPaymentNotice.Builder(activity, mainView, group);
    }

    public void setData(EntityPaymentAdditionalInfo additionalInfo) {
        setIconCenterVertical();

        initIconUrlSvg(additionalInfo.getIconUrl(),
                getResDimenPixels(R.dimen.payment_notice_icon_size));

        setText(additionalInfo.getText());

        // Colors missing from the info are left untouched, so a reused block keeps whatever was
        // set before.
        if (additionalInfo.hasBorderColor()) {
            setBorderColor(additionalInfo.getBorderColor());
        }
        if (additionalInfo.hasBadgeColor()) {
            setBackgroundColor(additionalInfo.getBadgeColor());
        }
        if (additionalInfo.hasTextColor()) {
            setDescriptionColor(additionalInfo.getTextColor());
        }
    }

    @Override
    public void visible(boolean isVisible) {
        if (isVisible) {
            expand();
        } else {
            collapse();
        }
    }
}
