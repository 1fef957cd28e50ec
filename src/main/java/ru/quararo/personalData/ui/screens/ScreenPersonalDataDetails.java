/*
 * Shows the user's stored personal data as read-only fields and offers up to two action buttons.
 * On init the screen loads the details through a lazily injected loader. On success it hides the
 * loading view, fills the subtitle, fields and buttons, and shows the scroll view. On failure it
 * shows an error toast and leaves. A button with a URL opens that link through navigation. Any
 * other enabled button runs the confirm action with the screen locked, and reports either success
 * or an error. setDependencyProvider must run first, because it injects the loader, the action and
 * the tracker.
 */
package ru.quararo.personalData.ui.screens;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.personalData.R;
import ru.quararo.personalData.di.ui.screens.details.ScreenPersonalDataDetailsComponent;
import ru.quararo.personalData.di.ui.screens.details.ScreenPersonalDataDetailsDependencyProvider;
import ru.quararo.personalData.logic.actions.ActionPersonalDataConfirm;
import ru.quararo.personalData.logic.entities.EntityPersonalDataDetails;
import ru.quararo.personalData.logic.entities.EntityPersonalDataDetailsButton;
import ru.quararo.personalData.logic.entities.EntityPersonalDataDetailsData;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataDetails;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class ScreenPersonalDataDetails extends ScreenFeature<ScreenPersonalDataDetails.Navigation> {

    /**
     * Button text wraps onto at most two lines.
     */
    public static final int BUTTON_MAX_LINES = 2;

    /**
     * Lazy, so the loader is created only when initData first calls get, not at injection time.
     */
    @Inject protected Lazy<LoaderPersonalDataDetails> loaderPersonalDataDetails;
    @Inject protected ActionPersonalDataConfirm actionPersonalDataConfirm;
    @Inject protected FeatureTrackerDataApi tracker;

    /**
     * Created on the first fill and reused afterwards. A null value means no fields have been
     * shown yet.
     */
    private BlockForm form;

    /**
     * Exits the screen offers: an external link, success after confirmation, and the inherited
     * back.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void openUrl(String url);
        void success();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_data_screen_details;
    }

    @Override
    protected void init() {
        initNavBar(R.string.personal_data_screen_title_details);

        initData();
    }

    private void initData() {
        LoaderPersonalDataDetails loader = loaderPersonalDataDetails.get();
        // A null entity is the loader's sign of failure. The toast shows the loader's error, or a
        // generic unavailable message when that error is empty, and then the screen closes.
        loader.start(getDisposer(), entity -> {
            if (entity != null) {
                // The loading view is swapped for the content before the content is filled.
                gone(findView(R.id.loader));
                visible(findView(R.id.scroll));
                initData(entity);
            } else {
                toastNoEmpty(loader.getError(), errorUnavailable());
                navigation.back();
            }
        });
    }

    private void initData(EntityPersonalDataDetails details) {
        initSubtitle(details);

        // Fields are built only when data is present, but buttons are still set up, so a details
        // object with no data can still show actions.
        if (details.hasData()) {
            initFields(details.getData());
        }

        initButtons(details.getButton(), details.getButtonAdditional());
    }

    private void initSubtitle(EntityPersonalDataDetails details) {

        TextView viewSubtitle = findView(R.id.subtitle);
        // The subtitle text is set even when it is absent, and hasSubtitle alone decides whether
        // the view is visible.
        KitTextViewHelper.setHtmlText(viewSubtitle, details.getSubtitle());
        visible(viewSubtitle, details.hasSubtitle());
    }

    private void initFields(EntityPersonalDataDetailsData data) {
        // The form is built on first use. Later fills clear it, so loading again does not add each
        // field twice.
        if (form == null) {
            form = new BlockForm(getView(), activity, getGroup());
            form.setFieldsVerticalPadding(R.dimen.uikit_old_item_spacing_1x);
        } else {
            form.clear();
        }

        // Each field appears only when its has-check passes, in this fixed order. For example,
        // data with just a surname and a birth date shows two fields, the last name first.
        if (data.hasEmail()) {
            form.addField(createField(R.string.components_field_mail, data.getEmail()));
        }
        if (data.hasSurname()) {
            form.addField(createField(R.string.components_field_last_name, data.getSurname()));
        }
        if (data.hasName()) {
            form.addField(createField(R.string.components_field_name, data.getName()));
        }
        if (data.hasPatronymic()) {
            form.addField(createField(R.string.components_field_middle_name, data.getPatronymic()));
        }
        if (data.hasBirthDate()) {
            form.addField(createField(R.string.components_field_birth_date, data.getBirthDate()));
        }
        if (data.hasBirthPlace()) {
            form.addField(createField(R.string.personal_data_field_birth_place, data.getBirthPlace()));
        }
        if (data.hasNationality()) {
            form.addField(createField(R.string.personal_data_field_nationality_country, data.getNationality()));
        }
        if (data.hasRegistrationAddress()) {
            form.addField(createField(R.string.personal_data_field_address_register, data.getRegistrationAddress()));
        }
        if (data.hasDocumentName()) {
            form.addField(createField(R.string.personal_data_field_document, data.getDocumentName()));
        }
        if (data.hasDocumentSeries()) {
            form.addField(createField(R.string.personal_data_field_document_series, data.getDocumentSeries()));
        }
        if (data.hasDocumentNumber()) {
            form.addField(createField(R.string.personal_data_field_document_number, data.getDocumentNumber()));
        }
        if (data.hasDocumentIssuedBy()) {
            form.addField(createField(R.string.personal_data_field_document_issued_by, data.getDocumentIssuedBy()));
        }
        if (data.hasDocumentIssuedByCode()) {
            form.addField(createField(R.string.personal_data_field_document_issued_by_code, data.getDocumentIssuedByCode()));
        }
        if (data.hasDocumentIssuedAt()) {
            form.addField(createField(R.string.personal_data_field_document_issued_date, data.getDocumentIssuedAt()));
        }
        if (data.hasDocumentValidFor()) {
            form.addField(createField(R.string.personal_data_field_document_valid_for, data.getDocumentValidFor()));
        }
    }

    /**
     * Every field is multiline and not focusable, so values cannot be edited and long ones such as
     * addresses wrap.
     */
    private BlockFieldText createField(int titleId, String text) {
        return new BlockFieldText(activity, getGroup(), tracker)
                .setTitle(titleId)
                .setText(text)
                .setTypeCommonMultiline()
                .setNoFocusable();
    }

    /**
     * Gives the order primary, spacer, secondary. With only the second button present, no spacer
     * is added; with neither, the container stays empty.
     */
    private void initButtons(EntityPersonalDataDetailsButton button, EntityPersonalDataDetailsButton button2nd) {
        LinearLayout buttons = findView(R.id.buttons);
        if (button != null) {
            buttons.addView(createButton(button));
        }
        if (button2nd != null) {
            if (button != null) {
                // This is the width and height form of addView: zero width and a height of the
                // five-unit spacing, which makes a vertical gap between the buttons.
                buttons.addView(new Space(activity), 0, getResDimenPixels(R.dimen.uikit_old_item_spacing_5x));
            }
            buttons.addView(createButton(button2nd));
        }
    }

    private View createButton(EntityPersonalDataDetailsButton buttonDetails) {
        // The entity's style is used as the theme of the wrapping context and is also passed as
        // the third Button constructor argument.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity, buttonDetails.getStyle());
        Button viewButton = new Button(contextThemeWrapper, null, buttonDetails.getStyle());
        viewButton.setEnabled(buttonDetails.isEnabled());
        viewButton.setText(buttonDetails.getText());
        viewButton.setSingleLine(false);
        viewButton.setMaxLines(BUTTON_MAX_LINES);
        viewButton.setGravity(Gravity.CENTER);

        // Disabled buttons get no click listener, so they only display their text.
        if (viewButton.isEnabled()) {
            viewButton.setOnClickListener(v -> {
                tracker.trackClick(buttonDetails.getText());

                // A button with a URL only opens that link; it never runs the confirm action.
                if (buttonDetails.hasButtonUrl()) {
                    navigation.openUrl(buttonDetails.getButtonUrl());
                } else {
                    // The screen stays locked while confirmation runs, and the callback unlocks it
                    // first whatever the result.
                    lockScreenNoDelay();
                    actionPersonalDataConfirm.execute(getDisposer(), buttonClicks -> {
                        unlockScreen();
                        // Only a non-null true counts as success. A null or false result shows the
                        // action's error, or the generic message.
                        if (buttonClicks != null && buttonClicks) {
                            navigation.success();
                        } else {
                            toastNoEmpty(actionPersonalDataConfirm.getError(), errorUnavailable());
                        }
                    });
                }
            });
        }

        return viewButton;
    }

    /**
     * Injects the loader, the action and the tracker into this screen. Until this runs those
     * fields are null, so it must come before init. It returns this for chaining.
     */
    public ScreenPersonalDataDetails setDependencyProvider(ScreenPersonalDataDetailsDependencyProvider dependencyProvider) {
        ScreenPersonalDataDetailsComponent.create(dependencyProvider).inject(this);
        return this;
    }

    /**
     * Overridden only to return the concrete screen type, so setup calls can be chained.
     */
    @Override
    public ScreenPersonalDataDetails setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }
}
