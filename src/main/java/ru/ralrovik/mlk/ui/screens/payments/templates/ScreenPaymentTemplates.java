/*
 * Shows the user's payment templates in a list and lets them open, create or delete one. The list
 * comes from setTemplates when the caller supplies it, and otherwise from LoaderPaymentTemplates,
 * whose callback stores the result and rebuilds the rows. A footer row opens a creation modal, and
 * each row opens either the payment form or an options modal. Deleting goes through a confirmation
 * dialog, then ActionPaymentTemplateDelete, then a result modal that reloads the list or finishes
 * the screen. Once a delete has completed, the refreshMainScreen flag makes Back finish the screen
 * instead of stepping back.
 */
package ru.ralrovik.mlk.ui.screens.payments.templates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateDelete;
import ru.quararo.paymentsTemplates.storage.data.adapters.DataTemplates;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates_MembersInjector;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.modals.ModalPaymentTemplateCreate;
import ru.ralrovik.mlk.ui.modals.ModalPaymentTemplateOptions;
import ru.ralrovik.mlk.ui.modals.ModalPaymentTemplateResult;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenPaymentTemplates<T extends ScreenPaymentTemplates.Navigation> extends Screen<T> {

    /**
     * Built once in initLoader; its single callback serves every later loadTemplates call,
     * including retries and reloads after a delete.
     */
    private LoaderPaymentTemplates loader;
    private ModalPaymentTemplateCreate popup;
    private ModalPaymentTemplateOptions popupOptions;
    private ModalPaymentTemplateResult popupResult;
    private ActionPaymentTemplateDelete action;
    private AdapterRecycler<EntityPaymentTemplate> adapter;
    private List<EntityPaymentTemplate> templates;
    /**
     * Set to true when a delete completes, whether or not it succeeded, and never reset on this
     * screen.
     */
    private boolean refreshMainScreen;

    /**
     * Called before the screen initialises, a non-null list makes initLoader skip the first
     * network load; returns this so calls can be chained.
     */
    public ScreenPaymentTemplates<T> setTemplates(List<EntityPaymentTemplate> templates) {
        this.templates = templates;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_payment_templates);
        initLoader();
        initRecycler();
    }

    @Override
    public boolean onActivityBackPressed() {
        // After any delete attempt, finish() is used instead of back().
        if (refreshMainScreen) {
            navigation.finish();
        } else {
            navigation.back();
        }
        // Returning true reports the back press as handled.
        return true;
    }

    private void initLoader() {
        // The null check keeps a second init from creating another loader and callback.
        if (loader == null) {
            loader = new LoaderPaymentTemplates(ControllerProfile.getProfileDataApi(), new DataApiImpl());
            // The shared-preferences storage is injected by hand, through the generated injector,
            // because the loader is not built by the DI graph here.
            LoaderPaymentTemplates_MembersInjector.injectSpPaymentsTemplates(loader, new SpPaymentsTemplates(new SpStorageApiImpl()));
            loader.setCallback(result -> {
                // This pairs with lockScreenNoDelay in loadTemplates, so the screen is unlocked on
                // success and on failure alike.
                unlockScreen();

                if (result != null) {
                    this.templates = result.getTemplates();
                    setItems();
                } else {
                    toastNoEmpty(loader.getError(), errorUnavailable());
                    showErrorFullsize(R.id.container, () -> loadTemplates());
                }
            });
        }

        // A load starts only when setTemplates or an earlier load has left no list.
        if (templates == null) {
            loadTemplates();
        }
    }

    private void initRecycler() {
        RecyclerView recycler = findView(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter builds one Holder per row from item_payment_template.
        recycler.setAdapter(adapter = new AdapterRecycler<EntityPaymentTemplate>().init(R.layout.item_payment_template, Holder::new));
        setItems();
        adapter.setFooter(initFooter());
    }

    private View initFooter() {
        View footer = inflate(R.layout.item_payment_template_footer);
        footer.setOnClickListener(v -> {
            // The creation modal is built lazily on the first footer tap and reused, keeping its
            // two navigation listeners.
            if (popup == null) {
                popup = new ModalPaymentTemplateCreate(activity, getGroup(), tracker)
                        .setHistoryTemplateListener(() -> navigation.paymentTemplateCreateFromHistory())
                        .setNewTemplateListener(() -> navigation.paymentTemplateCreate());
            }
            popup.show();
        });
        return footer;
    }

    private void setItems() {
        // Rows are cleared before refilling, so a reload replaces the list instead of appending to
        // it.
        if (adapter.getItemCount() > 0) {
            adapter.clearItems();
        }
        // A null or empty list leaves no template rows.
        if (templates != null && !templates.isEmpty()) {
            for (EntityPaymentTemplate template : templates) {
                adapter.addItem(template);
            }
        }
    }

    /**
     * Binds one template row: the logo, the name, a row tap that opens the payment form, and an
     * options button.
     */
    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntityPaymentTemplate> {

        private ImageView logo;
        private TextView name;
        private View options;

        public Holder(View view) {
            super(view);

            logo = view.findViewById(R.id.logo);
            name = view.findViewById(R.id.name);
            options = view.findViewById(R.id.options);
        }

        @Override
        public void init(EntityPaymentTemplate template) {
            // A gateway with an HD logo shows it cropped to a circle; any other template shows the
            // target's default logo resource.
            if (template.getTarget().hasGateway() && template.getTarget().getGateway().hasLogoHD()) {
                Images.circle(logo, template.getTarget().getGateway().getLogoHD());
            } else {
                logo.setImageResource(template.getTarget().getLogoDefault());
            }

            name.setText(template.getName());

            itemView.setOnClickListener(v -> {
                trackClick(template.getName());
                navigation.paymentForm(template);
            });

            options.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_payment_template_options);
                showOptionsPopup(template);
            });
        }
    }

    private void showOptionsPopup(EntityPaymentTemplate template) {
        // One options modal is reused, but its template and listeners are set again on every show,
        // so they always refer to the row tapped last.
        if (popupOptions == null) {
            popupOptions = new ModalPaymentTemplateOptions(activity, getGroup(), tracker);
        }
        popupOptions.setTemplate(template)
                .setListener(templateSelected -> {
                    // The modal is hidden before navigating, so it does not stay open over the
                    // payment form.
                    popupOptions.hide();
                    navigation.paymentForm(templateSelected);
                })
                .setListenerRemove(templateSelected -> showRemoveDialog(templateSelected))
                .show();
    }

    private void showRemoveDialog(EntityPaymentTemplate template) {
        // A new dialog is built for each removal, because its text includes the template name.
        new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                .setText(getString(R.string.payment_template_dialog_remove_text, template.getName()))
                .setButtonLeft(R.string.button_cancellation)
                .setButtonRight(R.string.button_delete, () -> {
                    // The screen stays locked until the delete callback in removeTemplate unlocks
                    // it.
                    lockScreen();
                    popupOptions.hide();
                    removeTemplate(template.getTemplateId());
                })
                .closeByBack()
                .show();
    }

    private void removeTemplate(String templateId) {
        // The delete action is created once and reused; the template id must be set before each
        // execute.
        if (action == null) {
            action = new ActionPaymentTemplateDelete(new DataTemplates(new DataApiImpl()));
        }
        action.setTemplateId(templateId);
        action.execute(getDisposer(), result -> {
            unlockScreen();
            refreshMainScreen = true;
            showRemovePopup(result, action.getError());
        });
    }

    private void showRemovePopup(Boolean result, String error) {
        if (popupResult == null) {
            popupResult = new ModalPaymentTemplateResult(activity, getGroup(), tracker);
        }
        // A null result counts as not removed. The confirm button finishes the screen, while
        // cancelling or closing reloads the list through the loader.
        popupResult.setRemoved(result != null && result, error)
                .setListener(() -> navigation.finish())
                .setCancelListener(button -> loadTemplates())
                .setCloseListener(() -> loadTemplates())
                .show();
    }

    private void loadTemplates() {
        // The lock is released in the loader callback.
        lockScreenNoDelay();
        loader.start(getDisposer());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_payment_templates;
    }

    /**
     * finish() is used both by Back after a delete and by the result modal's main button.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void paymentForm(EntityPaymentTemplate template);

        void paymentTemplateCreate();

        void paymentTemplateCreateFromHistory();

        void finish();
    }
}
