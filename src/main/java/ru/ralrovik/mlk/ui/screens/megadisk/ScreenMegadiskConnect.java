/*
 * Screen that describes a disk storage service from an EntityMegadisk and lets the user connect
 * it. setMegadisk must be called before init(), which builds a full usage bar, the description,
 * the volume, cost rows and an optional FAQ from that entity, and wires the buttons. Tapping
 * connect opens a confirmation dialog whose OK button runs ActionServiceActivation. The result is
 * then reported through a Navigation callback, a conflict dialog or a toast.
 */
package ru.ralrovik.mlk.ui.screens.megadisk;

import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.BaseDialog;
import ru.zenbeno.ui.adapters.AdapterLinear;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.zenbeno.ui.views.ButtonProgress;
import ru.quararo.components.logic.entities.EntityNameValue;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionServiceActivation;
import ru.ralrovik.mlk.logic.entities.EntityMegadisk;
import ru.ralrovik.mlk.ui.customviews.PackageBar;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenMegadiskConnect<T extends ScreenMegadiskConnect.Navigation> extends Screen<T> {

    /**
     * Passed as both arguments of the bar's single value, so the two numbers always match.
     */
    private static final int BAR_VOLUME = 100;

    /**
     * init() reads this directly, and a null value makes initContent throw, so it has to be set
     * first.
     */
    private EntityMegadisk megaDisk;

    private ButtonProgress buttonConnect;

    private ActionServiceActivation actionServiceActivation;

    /**
     * Built on the first tap and reused for later taps.
     */
    private BaseDialog dialogConnect;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_megadisk_connect;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_megadisk_connect);

        initBar();
        initButtons();
        initContent();
        initCosts();
        initFaq();
    }

    public ScreenMegadiskConnect<T> setMegadisk(EntityMegadisk megaDisk) {
        this.megaDisk = megaDisk;
        return this;
    }

    private void connect() {
        // Progress stays on until the action returns any result, null included.
        buttonConnect.showProgress();

        // The action is created once, with the service id read at that moment and false; later
        // connects reuse it.
        if (actionServiceActivation == null) {
            actionServiceActivation = new ActionServiceActivation()
                    .service(megaDisk.getId(), false);
        }

        actionServiceActivation.execute(getDisposer(), result -> {

            buttonConnect.hideProgress();

            // A null result gives a generic unavailable toast, and success navigates to the result
            // screen. Otherwise non-null conflicts text goes into a dialog, and only when it is
            // null does the error text become a toast, with errorUnavailable() as the fallback.
            if (result != null) {
                if (result.success) {
                    navigation.success(getString(R.string.screen_title_megadisk), getString(R.string.megadisk_add_service_success));
                } else
                    if (result.conflicts != null) {
                        new DialogMessage(activity, getGroup(), tracker)
                                .setText(result.conflicts)
                                .setButtonOk()
                                .show();
                    } else {
                        toastNoEmpty(result.error, errorUnavailable());
                    }
            } else {
                toastErrorUnavailable();
            }
        });
    }

    private void initBar() {
        PackageBar bar = findView(R.id.bar);
        bar.setInnerRounding()
                .setSingleColor(getResColor(R.color.green))
                .setSingleValue(BAR_VOLUME, BAR_VOLUME);
    }

    private void initButtons() {
        String connect = getString(R.string.button_connect);
        buttonConnect = findView(R.id.btnConnect);
        buttonConnect.setOnClickListener(v -> {
            // The click is tracked with the button's label string before the dialog opens.
            trackClick(connect);
            showConnectDialog();
        });

        findView(R.id.buttonDownloadApp).setOnClickListener(v -> {
            trackClick((TextView) v);
            // URLs are read from megaDisk at tap time, not when the listener is attached.
            navigation.openUrl(megaDisk.getAppUrl());
        });

        findView(R.id.buttonMore).setOnClickListener(v -> {
            trackClick((TextView) v);
            navigation.openWebView(megaDisk.getMoreUrl());
        });
    }

    private void initContent() {
        TextView description = findView(R.id.description);
        description.setText(megaDisk.getDescription());

        TextView volume = findView(R.id.volume);
        volume.setText(megaDisk.getVolume());
    }

    private void initCosts() {
        LinearLayout container = findView(R.id.cost_container);
        // Each EntityNameValue becomes one row of the cost layout, filling that row's name and
        // value views, with separator lines.
        new AdapterLinear<EntityNameValue>(activity, container)
                .setSeparator(getResColor(R.color.separator_line), true, true)
                .init(megaDisk.getCosts(), R.layout.item_megadisk_connect_cost, (item, view) -> {

                    TextView name = view.findViewById(R.id.name);
                    name.setText(item.getName());

                    TextView value = view.findViewById(R.id.value);
                    value.setText(item.getValue());
                });
    }

    private void initFaq() {
        if (megaDisk.hasFaq()) {
            LinearLayout container = findView(R.id.faq);
            new AdapterLinear<EntityFaq>(activity, container)
                    .setSeparator(getResColor(R.color.separator_line), true, true)
                    .init(megaDisk.getFaq(), R.layout.item_megadisk_faq, (item, view) -> {

                        TextView header = view.findViewById(R.id.header);
                        header.setText(item.getQuestion());

                        TextView content = view.findViewById(R.id.content);
                        // Answers go through the HTML helper, while questions are set as plain
                        // text.
                        TextViewHelper.setHtmlText(content, item.getAnswer());
                    });
        } else {
            // Without an FAQ, both the heading label and the container are hidden so no empty
            // section remains.
            gone(findView(R.id.labelAdditionalInfo));
            gone(findView(R.id.faq));
        }
    }

    private void showConnectDialog() {
        if (dialogConnect == null) {
            // The right button runs connect(), and the dialog can also be closed with back.
            dialogConnect = new DialogMessage(activity, getGroup(), tracker)
                    .setText(R.string.megadisk_connect_dialog)
                    .setButtonLeft(R.string.button_cancel)
                    .setButtonRight(R.string.button_ok, () -> connect())
                    .closeByBack();
        }
        dialogConnect.show();
    }

    /**
     * Callbacks the hosting map implements; MapMegadiskConnect is one such implementation.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void openUrl(String url);

        void openWebView(String url);

        void success(String title, String message);
    }
}
