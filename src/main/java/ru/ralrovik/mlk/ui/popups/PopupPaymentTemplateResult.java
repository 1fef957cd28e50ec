/*
 * Shows the outcome of creating or removing a payment template in a bottom sheet. init builds one
 * BlockPopupResult with fixed fonts, offsets and a round button. setResult and setRemoved both go
 * through updateLayout, which refreshes the icon, title and text from the success flag and a
 * creating flag. Both setters dereference blockPopupResult, so they must run after init has
 * assigned it.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.text.TextUtils;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.common.BlockPopupResult;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupPaymentTemplateResult extends DialogBottomSheet {

    /**
     * Assigned once in init and restyled in place by each update; it stays null until init runs.
     */
    private BlockPopupResult blockPopupResult;
    /**
     * Optional; the button handler checks it for null before firing.
     */
    private IEventListener listener;

    public PopupPaymentTemplateResult(Activity activity, Group parent, TrackerApi trackerApi) {
        super(activity, parent, trackerApi);
    }

    public PopupPaymentTemplateResult setListener(IEventListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Passes creating=true, which selects the create wording; setRemoved passes false and gets the
     * removal wording.
     */
    public PopupPaymentTemplateResult setResult(boolean success, String errorText) {
        updateLayout(success, errorText, true);
        return this;
    }

    public PopupPaymentTemplateResult setRemoved(boolean success, String errorText) {
        updateLayout(success, errorText, false);
        return this;
    }

    @Override
    protected void init() {
        blockPopupResult = new BlockPopupResult(activity, contentView, getGroup(), tracker, false)
                .setIconSize(R.dimen.payment_template_success_image_size)
                .setTitleFontSize(R.font.medium, R.dimen.text)
                .setTitleOffsets(KitViewHelper.Offsets.vrt(getResDimenPixels(R.dimen.item_spacing_3x)))
                .setTextFontSize(R.font.regular, R.dimen.text_info)
                .setTextGravityCenter()
                .setButtonRound(R.string.payment_template_popup_button, () -> {
                    // The sheet is hidden before the listener fires, so a listener that opens
                    // another screen does so after this sheet starts closing.
                    hide();

                    if (listener != null) {
                        listener.event();
                    }
                })
                .setButtonRoundOffsets(KitViewHelper.Offsets.vrt(getResDimenPixels(R.dimen.item_spacing_8x)));
    }

    /**
     * Example: setRemoved(false, "") gives the error icon, the remove error title and, because the
     * text is empty, the default remove error text.
     */
    private void updateLayout(boolean success, String errorText, boolean creating) {
        updateIcon(success);
        updateTitle(success, creating);
        updateText(success, errorText, creating);
    }

    private void updateIcon(boolean success) {
        // Success uses the 5x spacing as icon padding and failure uses the 2x spacing, so the two
        // icons get different visible sizes inside the same icon size.
        blockPopupResult.setIcon(success ? R.drawable.ic_success : R.drawable.ic_error)
                .setIconPaddings(KitViewHelper.Offsets.all(getResDimenPixels(success ? R.dimen.item_spacing_5x : R.dimen.item_spacing_2x)));
    }

    private void updateTitle(boolean success, boolean creating) {
        // The outer ternary picks success or failure and the inner one picks create or remove,
        // giving four titles; only success turns the title green.
        blockPopupResult.setTitle(success ?
                creating ? R.string.payment_template_popup_title_success : R.string.payment_template_popup_remove_title_success :
                creating ? R.string.error_payment_templates_popup_create_title : R.string.error_payment_templates_popup_remove_title)
                .setTitleColor(success ? R.color.green : R.color.text_black_light);

    }

    private void updateText(boolean success, String errorText, boolean creating) {
        // errorText is used only on failure and only when TextUtils.isEmpty is false, so null and
        // "" both fall back to the matching default resource; on success errorText is ignored.
        blockPopupResult.setText(success ?
                getResString(creating ? R.string.payment_template_popup_text_success : R.string.payment_template_popup_remove_text_success) :
                TextUtils.isEmpty(errorText) ?
                        getResString(creating ? R.string.error_payment_templates_popup_create_text : R.string.error_payment_templates_popup_remove_text) :
                        errorText
        );
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_payment_success;
    }
}
