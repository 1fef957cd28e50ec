/*
 * Collects a name and mail for a SIM order, shows the phone that InteractorSimOrder supplies in a
 * read-only field, and offers three ways forward. Each way runs only after the form validates.
 * Validated input is copied into the interactor. btnGos and btnSkip lock the screen and wait for
 * an interactor callback, which either navigates or unlocks the screen with a toast. btnNow passes
 * the interactor straight to navigation.form.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorSimOrder;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMail;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPhone;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSimOrderIdent<T extends ScreenSimOrderIdent.Navigation> extends Screen<T> {

    private BlockForm form;
    private BlockFieldText fieldName;
    private BlockFieldMail fieldMail;
    private BlockFieldPhone fieldPhone;
    private Button btnGos;
    private Button btnNow;
    private TextView btnSkip;

    private InteractorSimOrder interactor;

    @Override
    protected void init() {

        initNavBar(R.string.screen_title_sim_order);

        // Fields are built before the interactor starts because its phone callback writes into
        // fieldPhone.
        initFields();
        initInteractor();
        initButtons();
    }

    private void initFields() {
        // The phone field is read-only and none of the buttons read it; only the interactor's
        // phone callback fills it.
        form = new BlockForm(view, activity, getGroup(), tracker)
                .setNoHorizontalPaddings()
                .addField(fieldName = new BlockFieldText(activity, getGroup(), tracker).setTitle(R.string.field_name).setTypeName())
                .addField(fieldMail = new BlockFieldMail(activity, getGroup(), tracker).setTitle(R.string.field_mail))
                .addField(fieldPhone = new BlockFieldPhone(activity, getGroup(), tracker).setReadOnly().setTitle(R.string.field_phone))
                .build();
    }

    private void initButtons() {
        btnGos = (Button) findView(R.id.btnGos);
        // Name and mail go into the interactor only after validation passes. The screen then stays
        // locked until a callback either navigates or, on error, unlocks it.
        btnGos.setOnClickListener(v -> form.validate(valid -> {
            if (valid) {
                trackClick(btnGos);
                lockScreen();
                interactor.setName(fieldName.getText());
                interactor.setMail(fieldMail.getText());
                interactor.gosuslugiPrepare();
            }
        }));

        btnNow = (Button) findView(R.id.btnNow);
        // Unlike the other two buttons, this one neither locks the screen nor calls the
        // interactor. It hands the interactor, now holding name and mail, to the next screen.
        btnNow.setOnClickListener(v -> form.validate(valid -> {
            if (valid) {
                trackClick(btnNow);
                interactor.setName(fieldName.getText());
                interactor.setMail(fieldMail.getText());
                navigation.form(interactor);
            }
        }));

        btnSkip = (TextView) findView(R.id.btnSkip);
        btnSkip.setOnClickListener(v -> form.validate(valid -> {
            if (valid) {
                trackClick(btnSkip);
                lockScreen();
                interactor.setName(fieldName.getText());
                interactor.setMail(fieldMail.getText());
                interactor.sendIdent();
            }
        }));
    }

    private void initInteractor() {
        // The callbacks that navigate leave the screen locked. Only error and exception unlock it,
        // so the user can try again.
        interactor = new InteractorSimOrder().startIdent(getDisposer(), new InteractorSimOrder.CallbackIdent() {
            @Override
            public void phone(EntityPhone phone) {
                fieldPhone.setPhone(phone);
            }

            @Override
            public void gosuslugi() {
                navigation.gosuslugi(interactor);
            }

            @Override
            public void ok() {
                navigation.skip(interactor);
            }

            @Override
            public void error(String error) {
                unlockScreen();
                // Shows the error text, or the generic unavailable message when that text is
                // empty.
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void exception() {
                unlockScreen();
                toastErrorUnavailable();
            }
        });
    }

    /**
     * Shows the given text in a dialog with an OK button, without touching the lock state or the
     * form.
     */
    public void showEsiaError(String error) {
        new DialogMessage(activity, getGroup(), tracker)
                .setButtonRight(R.string.button_ok)
                .setText(error)
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_sim_order_ident;
    }

    /**
     * Every method receives the interactor, so the next screen carries on with the name and mail
     * entered here.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void skip(InteractorSimOrder interactor);

        void gosuslugi(InteractorSimOrder interactor);

        void form(InteractorSimOrder interactor);
    }
}
