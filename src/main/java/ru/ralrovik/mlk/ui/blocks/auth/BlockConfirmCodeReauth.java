/*
 * Variant of BlockConfirmCode for re-authentication, bound to the confirm_code_reauth view. It
 * shows the full formatted phone as the default note, then centers the code field and sets its own
 * captcha paddings after the parent's init. Its Builder passes an optional confirm-tracking
 * listener into the block from createBlock(). When that listener is set, it receives the confirm
 * button's text in place of the parent's tracking.
 */
package ru.ralrovik.mlk.ui.blocks.auth;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.customviews.CodeEditText;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.common.BlockConfirmCode;

public class BlockConfirmCodeReauth extends BlockConfirmCode {

    private IValueListener<String> trackConfirmListener;

    private BlockConfirmCodeReauth(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected String getDefaultNote(EntityPhone phone) {
        // A null phone yields an empty note.
        return phone != null ? phone.formattedFull() : "";
    }

    @Override
    protected void trackButtonConfirm(ButtonProgress button) {
        if (trackConfirmListener != null) {
            trackConfirmListener.value(button.getText());
        } else {
            super.trackButtonConfirm(button);
        }
    }

    /**
     * Calls the parent first, so the gravity and paddings set here are applied after the parent's
     * setup.
     */
    @Override
    protected void init(boolean enableMask, Integer typeCharsSelection, String note, String hint) {
        super.init(enableMask, typeCharsSelection, note, hint);

        setFieldGravity(CodeEditText.Gravity.CENTER);
        setCaptchaPaddings(R.dimen.item_spacing_6x, R.dimen.item_spacing_4x);
    }

    @Override
    protected int getRootViewId() {
        return R.id.confirm_code_reauth;
    }

    public static class Builder extends BlockConfirmCode.Builder<BlockConfirmCodeReauth> {

        private IValueListener<String> trackConfirmListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker){
            super(activity, view, group, tracker);
        }

        public Builder trackConfirmListener(IValueListener<String> value) {
            trackConfirmListener = value;
            return this;
        }

        /**
         * Copies the listener into the block at creation, since the block has no setter for it.
         */
        @Override
        protected BlockConfirmCodeReauth createBlock() {
            BlockConfirmCodeReauth block = new BlockConfirmCodeReauth(activity, view, group, tracker);
            block.trackConfirmListener = trackConfirmListener;
            return block;
        }
    }
}
