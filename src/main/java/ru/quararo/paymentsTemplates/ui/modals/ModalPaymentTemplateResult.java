/*
 * Bottom sheet reporting the outcome of creating or removing a payment template. The constructor
 * injects the tracker and builds a BlockPopupResult with fixed styling and a round button; the
 * button hides the sheet and fires the optional listener. setResult and setRemoved both route to
 * updateLayout, with isNew set to true or false. updateLayout sets the icon, title and text
 * together from the success flag. init() does nothing, because all content arrives through these
 * setters.
 */
package ru.quararo.paymentsTemplates.ui.modals;

import android.app.Activity;
import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.common.BlockPopupResult;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.paymentsTemplates.R;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultComponent;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class ModalPaymentTemplateResult extends ModalBottomSheet {

    @Inject protected FeatureTrackerDataApi trackerApi;

    private KitEventListener listener;

    private BlockPopupResult blockPopupResult;

    public ModalPaymentTemplateResult(Activity activity, Group group, ModalPaymentTemplateResultDependencyProvider dependencyProvider) {
        super(activity, group);

        ModalPaymentTemplateResultComponent.create(dependencyProvider).inject(this);

        initPopupResult();
    }

    private void initPopupResult() {
        // Styling set here stays fixed; only the icon and its padding, title, title color and text
        // change per result.
        blockPopupResult = new BlockPopupResult(activity, contentView, getGroup(), trackerApi, false)
                .setIconSize(R.dimen.payments_templates_success_image_size)
                .setTitleFontSize(R.font.uikit_old_medium, R.dimen.uikit_old_text)
                .setTitleOffsets(KitViewHelper.Offsets.vrt(getResDimenPixels(R.dimen.uikit_old_item_spacing_3x)))
                .setTextFontSize(R.font.uikit_old_regular, R.dimen.uikit_old_text_info)
                .setTextGravityCenter()
                .setButtonRound(R.string.payments_templates_popup_button, () -> {
                    hide();
                    // The button always hides the sheet; the listener is optional.
                    if (listener != null) listener.event();
                })
                .setButtonRoundOffsets(KitViewHelper.Offsets.vrt(getResDimenPixels(R.dimen.uikit_old_item_spacing_8x)));
    }

    private void updateIcon(boolean success) {
        blockPopupResult
                .setIcon(success ? R.drawable.payments_templates_ic_success : R.drawable.payments_templates_ic_error)
                .setIconPaddings(KitViewHelper.Offsets.all(getResDimenPixels(success ? R.dimen.uikit_old_item_spacing_5x : R.dimen.uikit_old_item_spacing_2x)));
    }

    private void updateText(boolean success, String text, boolean isNew) {
        // On success, the fixed create or remove string is shown and text is ignored. On failure,
        // a non-empty text is shown as given, while null or empty text falls back to the create or
        // remove error string. For example, setRemoved(false, "") shows
        // payments_templates_error_popup_remove_text.
        blockPopupResult.setText(success ?
                getResString(isNew ? R.string.payments_templates_popup_text_success : R.string.payments_templates_popup_remove_text_success) :
                TextUtils.isEmpty(text) ?
                        getResString(isNew ? R.string.payments_templates_error_popup_create_text : R.string.payments_templates_error_popup_remove_text) :
                        text);
    }

    private void updateTitle(boolean success, boolean isNew) {
        blockPopupResult
                .setTitle(success ?
                        isNew ? R.string.payments_templates_popup_title_success : R.string.payments_templates_popup_remove_title_success :
                        isNew ? R.string.payments_templates_error_popup_create_title : R.string.payments_templates_error_popup_remove_title)
                .setTitleColor(success ? R.color.uikit_old_green : R.color.uikit_old_text_black_light);
    }

    private void updateLayout(boolean success, String text, boolean isNew) {
        updateIcon(success);
        updateTitle(success, isNew);
        updateText(success, text, isNew);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.payments_templates_popup_success;
    }

    @Override
    protected void init() {

    }

    //region set's
    public ModalPaymentTemplateResult setListener(KitEventListener listener) {
        this.listener = listener;
        return this;
    }

    public ModalPaymentTemplateResult setResult(boolean success, String text) {
        // isNew true selects the create strings.
        updateLayout(success, text, true);
        return this;
    }

    public ModalPaymentTemplateResult setRemoved(boolean success, String text) {
        // isNew false selects the remove strings, so the same layout reports a removal.
        updateLayout(success, text, false);
        return this;
    }
    //endregion
}
