/*
 * Collects an email for virtual card issuance and moves on only when the mail field validates.
 * lock shows progress on the button and locks the field before validation. unlock runs in the
 * callback whether or not the field is valid, so a failed check leaves the form editable for
 * another try. The card set through setCard is forwarded unchanged to navigation.next.
 */
package ru.ralrovik.mlk.ui.screens.virtualcard;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMail;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenVirtualCardIssueEmail<T extends ScreenVirtualCardIssueEmail.Navigation> extends Screen<T> {

    ButtonProgress btnContinue;
    private BlockFieldMail fieldMail;
    EntityVirtualCard card;

    public ScreenVirtualCardIssueEmail<T> setCard(EntityVirtualCard card) {
        this.card = card;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(getString(R.string.screen_title_virtual_card_issue));

        fieldMail = new BlockFieldMail(activity, getView(), getGroup(), tracker);
        initButton();
    }

    private void initButton() {
        btnContinue = (ButtonProgress) findView(R.id.btnContinue);
        btnContinue.setOnClickListener(v -> {
            lock();

            // On a valid field, navigation.next is called before unlock, so the button and field
            // are released only after the move to the next screen has started.
            fieldMail.validate(true, valid -> {
                if (valid) {
                    navigation.next(card);
                }
                unlock();
            });
        });
    }

    private void lock() {
        btnContinue.showProgress();
        fieldMail.lock();
    }

    private void unlock() {
        btnContinue.hideProgress();
        fieldMail.unlock();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_virtual_card_issue_email;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void next(EntityVirtualCard card);
    }
}
