/*
 * Shows the outcome of creating or removing a payment template in a bottom sheet built around a
 * BlockPopupResult. setResult selects the create wording and setRemoved the remove wording. Both
 * go through updateLayout, which sets the icon, title and text from the success flag. The round
 * button requests the sheet to hide and then fires the listener, if one is set.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.text.TextUtils;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.common.BlockPopupResult;

public class ModalPaymentTemplateResult extends ModalBottomSheet {

    private final TrackerApi trackerApi;
    private BlockPopupResult blockPopupResult;
    private IEventListener listener;

    public ModalPaymentTemplateResult(Activity activity, Group activityGroup, TrackerApi trackerApi) {
        super(activity, activityGroup);
        this.trackerApi = trackerApi;
        // The result block is built once here on contentView, and setResult and setRemoved only
        // change its contents, so either can be called again to restyle the same sheet.
        initPopupResult();
    }

    public ModalPaymentTemplateResult setListener(IEventListener listener) {
        this.listener = listener;
        return this;
    }

    public ModalPaymentTemplateResult setResult(boolean success, String text) {
        updateLayout(success, text, true);
        return this;
    }

    public ModalPaymentTemplateResult setRemoved(boolean success, String text) {
        updateLayout(success, text, false);
        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_payment_success;
    }

    /**
     * No views are looked up here; the whole layout is driven by the block built in
     * initPopupResult.
     */
    @Override
    protected void init() {

    }

    private void initPopupResult() {
        blockPopupResult = new BlockPopupResult(activity, contentView, getGroup(), trackerApi, false)
                .setIconSize(R.dimen.payment_template_success_image_size)
                .setTitleFontSize(R.font.medium, R.dimen.text)
                .setTitleOffsets(KitViewHelper.Offsets.vrt(getResDimenPixels(R.dimen.item_spacing_3x)))
                .setTextFontSize(R.font.regular, R.dimen.text_info)
                .setTextGravityCenter()
                .setButtonRound(R.string.payment_template_popup_button, () -> {
                    // hide is requested before the listener runs, so the listener always fires
                    // after the close call.
                    hide();
                    if (listener != null) {
                        listener.event();
                    }
                })
                .setButtonRoundOffsets(KitViewHelper.Offsets.vrt(getResDimenPixels(R.dimen.item_spacing_8x)));
    }

    /**
     * isCreate picks between the create and remove string sets, and success picks between their
     * success and error variants.
     */
    private void updateLayout(boolean success, String text, boolean isCreate) {
        updateIcon(success);
        updateTitle(success, isCreate);
        updateText(success, text, isCreate);
    }

    private void updateIcon(boolean success) {
        // Success uses the success icon with 5x spacing padding and failure the error icon with
        // 2x, so the drawable fills a different share of the same icon size.
        blockPopupResult.setIcon(success ? R.drawable.ic_success : R.drawable.ic_error)
                .setIconPaddings(KitViewHelper.Offsets.all(getResDimenPixels(success ? R.dimen.item_spacing_5x : R.dimen.item_spacing_2x)));
    }

    private void updateTitle(boolean success, boolean isCreate) {
        // The two flags choose one of four titles, and the title is green only on success.
        blockPopupResult
                .setTitle(success
                        ? (isCreate ? R.string.payment_template_popup_title_success : R.string.payment_template_popup_remove_title_success)
                        : (isCreate ? R.string.error_payment_templates_popup_create_title : R.string.error_payment_templates_popup_remove_title))
                .setTitleColor(success ? R.color.green : R.color.text_black_light);
    }

    private void updateText(boolean success, String text, boolean isCreate) {
        // On success the text argument is ignored and a fixed string is shown. On failure
        // non-empty text is shown as given, while null or empty text falls back to the default:
        // setRemoved(false, "") shows the default remove-error text.
        blockPopupResult.setText(success
        ? getResString(isCreate ? R.string.payment_template_popup_text_success : R.string.payment_template_popup_remove_text_success)
        : (TextUtils.isEmpty(text)
               ? getResString(isCreate ? R.string.error_payment_templates_popup_create_text : R.string.error_payment_templates_popup_remove_text)
               : text));
    }
}
