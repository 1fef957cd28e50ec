/*
 * Shows a read-only summary of the user's personal data and offers buttons to either open a link
 * or confirm the data. init sets the title and starts the loader. A non-null entity swaps the
 * loading view for the scroll content and builds the subtitle, the form fields and the buttons
 * from it. A null entity shows an error toast and goes back. A button without a URL runs a confirm
 * action, and the host's success() is called only when that action reports true.
 */
package ru.ralrovik.mlk.ui.screens.personalinfo;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.quararo.personalData.logic.actions.ActionPersonalDataConfirm;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityPersonalDataDetails;
import ru.quararo.personalData.logic.entities.EntityPersonalDataDetailsButton;
import ru.quararo.personalData.logic.entities.EntityPersonalDataDetailsData;
import ru.ralrovik.mlk.logic.loaders.LoaderPersonalDataDetails;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenPersonalDataDetails<T extends ScreenPersonalDataDetails.Navigation> extends Screen<T> {

    /**
     * Button text wraps, because createButton turns single-line mode off, but the button's height
     * is limited to this many lines.
     */
    public static final int BUTTON_MAX_LINES = 2;

    /**
     * Created on the first initFields call and reused after that. Later calls clear it first, so
     * fields from an earlier entity do not stay in the form.
     */
    private BlockForm form;
    /**
     * Created on the first confirm click and kept in a field. The result callback reads getError()
     * from this same instance, and later clicks reuse it.
     */
    private ActionPersonalDataConfirm actionPersonalDataConfirm;

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_personal_data_details);
        initData();
    }

    private void initData() {
        LoaderPersonalDataDetails loader = new LoaderPersonalDataDetails();
        // The callback gets null when loading fails. In that case the loader's own error text and
        // the generic unavailable message are both passed to toastNoEmpty, and the screen
        // navigates back instead of staying empty.
        loader.start(getDisposer(), entity -> {
            if (entity != null) {
                gone(findView(R.id.loader));
                visible(findView(R.id.scroll));

                initData(entity);
            } else {
                toastNoEmpty(loader.getError(), errorUnavailable());
                navigation.back();
            }
        });
    }

    /**
     * The subtitle is always set up. Fields are built only when hasData() is true. Buttons are
     * always attempted, and either one may be null.
     */
    private void initData(EntityPersonalDataDetails entity) {
        initSubtitle(entity);
        if (entity.hasData()) {
            initFields(entity.getData());
        }
        initButtons(entity.getButton(), entity.getButtonAdditional());
    }

    private void initSubtitle(EntityPersonalDataDetails entity) {
        TextView subtitle = findView(R.id.subtitle);
        KitTextViewHelper.setHtmlText(subtitle, entity.getSubtitle());
        // The HTML text is set even when it is absent, so visibility alone decides whether the
        // subtitle shows.
        visible(subtitle, entity.hasSubtitle());
    }

    /**
     * Rows are added in a fixed order, each only when its has-check passes. For example, a record
     * without a patronymic goes straight from name to birth date with no empty row in between.
     */
    private void initFields(EntityPersonalDataDetailsData data) {
        if (form == null) {
            form = new BlockForm(getView(), activity, getGroup());
            form.setFieldsVerticalPadding(R.dimen.item_spacing_1x);
        } else {
            form.clear();
        }

        if (data.hasEmail()) {
            form.addField(createField(R.string.field_mail, data.getEmail()));
        }
        if (data.hasSurname()) {
            form.addField(createField(R.string.field_last_name, data.getSurname()));
        }
        if (data.hasName()) {
            form.addField(createField(R.string.field_name, data.getName()));
        }
        if (data.hasPatronymic()) {
            form.addField(createField(R.string.field_middle_name, data.getPatronymic()));
        }
        if (data.hasBirthDate()) {
            form.addField(createField(R.string.field_birth_date, data.getBirthDate()));
        }
        if (data.hasBirthPlace()) {
            form.addField(createField(R.string.field_birth_place, data.getBirthPlace()));
        }
        if (data.hasNationality()) {
            form.addField(createField(R.string.field_nationality_country, data.getNationality()));
        }
        if (data.hasRegistrationAddress()) {
            form.addField(createField(R.string.field_address_register, data.getRegistrationAddress()));
        }
        if (data.hasDocumentName()) {
            form.addField(createField(R.string.field_document, data.getDocumentName()));
        }
        if (data.hasDocumentSeries()) {
            form.addField(createField(R.string.field_document_series, data.getDocumentSeries()));
        }
        if (data.hasDocumentNumber()) {
            form.addField(createField(R.string.field_document_number, data.getDocumentNumber()));
        }
        if (data.hasDocumentIssuedBy()) {
            form.addField(createField(R.string.field_document_issued_by, data.getDocumentIssuedBy()));
        }
        if (data.hasDocumentIssuedByCode()) {
            form.addField(createField(R.string.field_document_issued_by_code, data.getDocumentIssuedByCode()));
        }
        if (data.hasDocumentIssuedAt()) {
            form.addField(createField(R.string.field_document_issued_date, data.getDocumentIssuedAt()));
        }
        if (data.hasDocumentValidFor()) {
            form.addField(createField(R.string.field_document_valid_for, data.getDocumentValidFor()));
        }
    }

    /**
     * Views are appended to whatever R.id.buttons already holds, primary first and secondary last.
     * When both buttons exist, a spacer sits between them.
     */
    private void initButtons(EntityPersonalDataDetailsButton btnPrimary, EntityPersonalDataDetailsButton btnSecondary) {
        LinearLayout buttons = findView(R.id.buttons);

        if (btnPrimary != null) {
            buttons.addView(createButton(btnPrimary));
        }

        if (btnSecondary != null) {
            if (btnPrimary != null) {
                Space space = new Space(activity);
                // This addView overload takes a width and a height. The spacer is zero pixels wide
                // and item_spacing_5x tall, which gives vertical space between the two buttons.
                buttons.addView(space, 0, getResDimenPixels(R.dimen.item_spacing_5x));
            }
            buttons.addView(createButton(btnSecondary));
        }
    }

    /**
     * Multiline and non-focusable, so each field only displays its value and the user cannot edit
     * it.
     */
    private BlockFieldText createField(int title, String text) {
        return new BlockFieldText(activity, getGroup(), tracker).setTitle(title).setText(text).setTypeCommonMultiline().setNoFocusable();
    }

    private View createButton(EntityPersonalDataDetailsButton entity) {
        // The entity's style resource is used twice: through a themed context and as the
        // constructor's style argument.
        Button button = new Button(new ContextThemeWrapper(activity, entity.getStyle()), null, entity.getStyle());
        button.setEnabled(entity.isEnabled());
        button.setText(entity.getText());
        button.setSingleLine(false);
        button.setMaxLines(BUTTON_MAX_LINES);
        button.setGravity(Gravity.CENTER);

        // Disabled buttons get no listener at all, so clicks on them are ignored even if the
        // enabled state changes later.
        if (button.isEnabled()) {
            button.setOnClickListener(v -> {
                trackClick(entity.getText());
                if (entity.hasButtonUrl()) {
                    navigation.openUrl(entity.getButtonUrl());
                } else {
                    // The screen is locked before the request, and the callback unlocks it first,
                    // whatever the outcome.
                    lockScreenNoDelay();
                    if (actionPersonalDataConfirm == null) {
                        actionPersonalDataConfirm = new ActionPersonalDataConfirm(new DataPersonalData(new DataApiImpl()));
                    }
                    actionPersonalDataConfirm.execute(getDisposer(), isSuccess -> {
                        unlockScreen();
                        // The result is a nullable Boolean. Only an explicit true counts as
                        // success. Both null and false show the action's error, with the
                        // unavailable message passed as a fallback.
                        if (isSuccess != null && isSuccess) {
                            navigation.success();
                        } else {
                            toastNoEmpty(actionPersonalDataConfirm.getError(), errorUnavailable());
                        }
                    });
                }
            });
        }
        return button;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_personal_data_details;
    }

    /**
     * The host must handle openUrl for link buttons and success() after a confirmation succeeds.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);

        void success();
    }
}
