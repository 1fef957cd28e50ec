/*
 * Screen that previews an activation order and lets the user confirm it. On init it shows a loader
 * and fetches activation info, then builds a summary of phone, tariff, contact details and total
 * price. If the fetch fails, it shows a retry error instead. The confirm button hands the
 * interactor to navigation.next. The navbar back button and the system back key both open a
 * confirmation dialog; accepting it queries the activation status and routes through
 * navigation.activation with the returned status and URL. setInteractor has to be called before
 * the preview arrives or confirm is pressed, because both read the interactor.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.view.View;
import android.widget.LinearLayout;

import ru.zenbeno.ui.views.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationStatus;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.blocks.common.BlockSummary;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderPreviewBase;

public class ScreenActivationConfirm<T extends ScreenActivationConfirm.Navigation> extends ScreenSimOrderPreviewBase<T> {

    private InteractorActivation interactor;

    private LinearLayout backButton;

    private View content;

    private View loader;

    private LoaderActivationStatus loaderStatus;

    private DialogMessage dialogMessage;

    /**
     * Disables the back button while the status request runs, so onActivityBackPressed cannot
     * reopen the dialog meanwhile. The callback enables it again whether or not an entity came
     * back.
     */
    private void checkStatus() {
        backButton.setEnabled(false);

        loaderStatus = new LoaderActivationStatus()
                .setNeedPreviousStep(false)
                .setNeedShowError(true);

        loaderStatus.start(getDisposer(), entity -> {
            if (entity != null) {
                navigation.activation(entity.getStatus(), entity.getUrl());
            } else {
                // A null entity means the request failed; the loader's error text is toasted, with
                // errorUnavailable() supplied as the alternative text.
                toastNoEmpty(loaderStatus.getError(), errorUnavailable());
            }

            backButton.setEnabled(true);
        });
    }

    private void initBackButton() {
        backButton = (LinearLayout) findView(R.id.navbar_back);
        backButton.setOnClickListener(v -> showDialog());
    }

    /**
     * Hides the content and shows the loader until the info arrives. The error view's retry action
     * is this same method, so a retry repeats the whole load.
     */
    private void initPreview() {
        gone(content);
        visible(loader);

        new LoaderActivationInfo().start(getDisposer(), info -> {
            hideContentError();
            gone(loader);

            if (info != null) {

                // A new summary block is built on each successful load, from the loaded info plus
                // the interactor's contact info.
                BlockSummary block = new BlockSummary(activity, view, getGroup());

                initSummaryPhone(block, info.getNumberInfo());
                initSummaryTariff(block, info.getTariffInfo());
                initSummaryContactInfo(block);
                initSummaryTotal(block, info.getTotalPriceMoney());
                block.build();

                visible(content);
            } else {
                showContentError(R.id.container, this::initPreview);
            }
        });
    }

    private void initSummaryContactInfo(BlockSummary block) {
        block.addItem(getString(R.string.activation_confirm_contact_info), interactor.getConfirmContactInfo(), false);
    }

    /**
     * The dialog is created on first use and then reused. Its right (back) button does not simply
     * leave the screen; it runs checkStatus so navigation follows the server-side activation
     * status.
     */
    private void showDialog() {

        if (dialogMessage == null) {
            dialogMessage = new DialogMessage(activity, getGroup())
                    .setText(getString(R.string.activation_confirm_back_popup_text))
                    .setButtonLeft(R.string.button_cancellation)
                    .setButtonRight(R.string.button_back, () -> {
                        checkStatus();
                    });
        }
        dialogMessage.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_confirm;
    }

    @Override
    protected void init() {
        initNavBar(R.string.activation_confirm_navbar_title);

        initSummary();
        initBackButton();

        // Assigns the inherited button field; a tap is tracked before submit runs.
        button = (ButtonProgress) findView(R.id.btnConfirm);
        button.setOnClickListener(v -> {
            trackClick(button);
            submit();
        });

        new BlockActivationSupport(activity, view, getGroup(), tracker);
    }

    @Override
    protected void initSummary() {
        content = findView(R.id.content);
        loader = findView(R.id.loader);
        initPreview();
    }

    @Override
    protected void submit() {
        navigation.next(interactor);
    }

    @Override
    protected void onPreviewError(String error) {}

    @Override
    protected void onPreviewLoaded() {}

    public ScreenActivationConfirm<T> setInteractor(InteractorActivation interactor) {
        this.interactor = interactor;
        return this;
    }

    /**
     * Always returns true, so the system back press is consumed. While a status check has the back
     * button disabled, the press does nothing at all.
     */
    @Override
    public boolean onActivityBackPressed() {
        if (backButton.isEnabled()) {
            showDialog();
        }

        return true;
    }

    /**
     * Adds next to ScreenActivation.Navigation; the activation(status, url) call used in
     * checkStatus is reached through that parent interface.
     */
    public interface Navigation extends ScreenActivation.Navigation {

        void next(InteractorActivation interactor);
    }
}
