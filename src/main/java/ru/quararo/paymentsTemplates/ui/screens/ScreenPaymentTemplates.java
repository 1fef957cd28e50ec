/*
 * Shows the user's saved payment templates as a RecyclerView list and lets the user open, remove
 * or create them. The list comes either from setTemplates before the screen initializes or from
 * loaderPaymentTemplates, whose callback stores the result in templates and rebuilds the adapter
 * through setItems. Each row opens the payment form or an options popup; removal goes from that
 * popup through a confirmation dialog and ActionPaymentTemplateDelete to a result popup that
 * reloads the list or finishes the screen. setDependencyProvider has to run before init, because
 * init reads the injected loader, and the rows use the injected image and tracker APIs.
 * refreshMainScreen, set by any delete result, changes back-press handling from back to finish.
 */
package ru.quararo.paymentsTemplates.ui.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.paymentsTemplates.R;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateOptionsDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.screens.ScreenPaymentTemplatesComponent;
import ru.quararo.paymentsTemplates.di.ui.screens.ScreenPaymentTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateDelete;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateCreate;
import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateOptions;
import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateResult;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;

public class ScreenPaymentTemplates extends ScreenFeature<ScreenPaymentTemplates.Navigation> {

    /**
     * Its callback is registered once in initLoader and then serves the first load and every retry
     * or reload.
     */
    @Inject protected LoaderPaymentTemplates loaderPaymentTemplates;
    @Inject protected ActionPaymentTemplateDelete actionPaymentTemplateDelete;

    @Inject protected ImagesApi imagesApi;
    @Inject protected FeatureTrackerDataApi tracker;

    @Inject protected ModalPaymentTemplateOptionsDependencyProvider modalPaymentTemplateOptionsDependencyProvider;
    @Inject protected ModalPaymentTemplateResultDependencyProvider modalPaymentTemplateResultDependencyProvider;
    @Inject protected ModalPaymentTemplateCreateDependencyProvider modalPaymentTemplateCreateDependencyProvider;

    /**
     * Created in initRecycler; setItems dereferences it, so it has to exist before setItems runs.
     */
    private AdapterRecycler<EntityPaymentTemplate> adapter;

    /**
     * The three modals are created lazily on first use and reused afterwards.
     */
    private ModalPaymentTemplateOptions popupOptions;
    private ModalPaymentTemplateResult popupResult;
    private ModalPaymentTemplateCreate popup;

    /**
     * Null means nothing has been loaded or preset yet; initLoader only starts a load in that
     * case.
     */
    private List<EntityPaymentTemplate> templates;
    /**
     * Set by any delete result, successful or not, and never reset.
     */
    private boolean refreshMainScreen;

    /**
     * Routes for leaving this screen: the payment form for a template, the two ways of creating a
     * template, and finish.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void paymentForm(EntityPaymentTemplate template);
        void paymentTemplateCreate();
        void paymentTemplateCreateFromHistory();
        void finish();
    }

    @Override
    protected void init() {
        initNavBar(R.string.payments_templates_screen_title);
        initLoader();
        initRecycler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payments_templates_screen;
    }

    private void initLoader() {
        loaderPaymentTemplates.setCallback(data -> {
            // Releases the lock taken in loadTemplates, whether the load succeeded or failed.
            unlockScreen();

            if (data != null) {
                templates = data.getTemplates();
                setItems();
            } else {
                // Null data means the load failed: the loader's error is toasted, or the generic
                // unavailable message when that error is empty, and a full-size error replaces the
                // container with a retry that runs loadTemplates.
                toastNoEmpty(loaderPaymentTemplates.getError(), errorUnavailable());
                showErrorFullsize(R.id.container, this::loadTemplates, tracker);
            }
        });

        // A list preset through setTemplates skips the network load; initRecycler then shows it
        // through its own setItems call.
        if (templates == null)
            loadTemplates();
    }

    private void initRecycler() {
        RecyclerView recyclerView = findView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter = new AdapterRecycler<EntityPaymentTemplate>()
                .init(R.layout.payments_templates_item, Holder::new));
        // Fills the new adapter with any templates already held, because a preset list never
        // reaches the loader callback.
        setItems();

        adapter.setFooter(initFooter());
    }

    private View initFooter() {
        View footer = inflate(R.layout.payments_templates_item_footer);
        footer.setOnClickListener(v -> {
            // The create modal is built on the first footer tap; both of its listeners only
            // navigate.
            if (popup == null) {
                popup = new ModalPaymentTemplateCreate(activity, getGroup(), tracker, modalPaymentTemplateCreateDependencyProvider)
                        .setHistoryTemplateListener(() -> navigation.paymentTemplateCreateFromHistory())
                        .setNewTemplateListener(() -> navigation.paymentTemplateCreate());
            }

            popup.show();
        });
        return footer;
    }

    private void loadTemplates() {
        // The screen stays locked until the loader callback calls unlockScreen.
        lockScreenNoDelay();
        loaderPaymentTemplates.start(getDisposer());
    }

    private void removeTemplate(String templateId) {
        // The action is one shared injected instance, so the id has to be set before every
        // execute.
        actionPaymentTemplateDelete.setTemplateId(templateId);
        actionPaymentTemplateDelete.execute(getDisposer(), data -> {
            unlockScreen();
            refreshMainScreen = true;
            // data is the action's Boolean result; the popup gets it together with the action's
            // error text.
            showRemovePopup(data, actionPaymentTemplateDelete.getError());
        });
    }

    /**
     * Clears and re-adds all items, so repeated calls never duplicate rows; a null or empty list
     * leaves the adapter with no items.
     */
    private void setItems() {
        if (adapter.getItemCount() > 0)
            adapter.clearItems();

        if (templates == null || templates.isEmpty())
            return;

        for (EntityPaymentTemplate template : templates) {
            adapter.addItem(template);
        }
    }

    private void showOptionsPopup(EntityPaymentTemplate template) {
        if (popupOptions == null) {
            popupOptions = new ModalPaymentTemplateOptions(activity, getGroup(), modalPaymentTemplateOptionsDependencyProvider);
        }

        // The instance is reused, so the template and both listeners are set again on every show
        // to refer to the tapped item.
        popupOptions.setTemplate(template)
                .setListener(t -> {
                    // Hides the popup before navigating, so it is not left open over the payment
                    // form.
                    popupOptions.hide();
                    navigation.paymentForm(t);
                })
                .setListenerRemove(this::showRemoveDialog)
                .show();
    }

    private void showRemoveDialog(EntityPaymentTemplate template) {
        // The confirmation text includes the template name; only the right-hand delete button
        // starts removal.
        new DialogMessage(activity, getGroup())
                .setText(getString(R.string.payments_templates_dialog_remove_text, template.getName()))
                .setButtonLeft(R.string.uikit_old_button_cancellation)
                .setButtonRight(R.string.components_button_delete, () -> {
                    // The lock taken here is released by unlockScreen in removeTemplate's
                    // callback.
                    lockScreen();
                    popupOptions.hide();
                    removeTemplate(template.getTemplateId());
                })
                .closeByBack()
                .show();
    }

    private void showRemovePopup(Boolean success, String error) {
        if (popupResult == null) {
            popupResult = new ModalPaymentTemplateResult(activity, getGroup(), modalPaymentTemplateResultDependencyProvider);
        }

        // A null result counts as failure: success null gives setRemoved(false, error). Confirming
        // finishes the screen, while cancel or close reloads the list.
        popupResult.setRemoved(success != null && success, error)
                .setListener(navigation::finish)
                .setCancelListener(v -> loadTemplates())
                .setCloseListener(this::loadTemplates)
                .show();
    }

    @Override
    public ScreenPaymentTemplates setScreenNavigation(Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    public ScreenPaymentTemplates setDependencyProvider(ScreenPaymentTemplatesDependencyProvider provider) {
        // Builds the component from the provider and fills every @Inject field of this screen.
        ScreenPaymentTemplatesComponent.create(provider).inject(this);
        return this;
    }

    /**
     * Passing a non-null list here makes initLoader skip the first load.
     */
    public ScreenPaymentTemplates setTemplates(List<EntityPaymentTemplate> templates) {
        this.templates = templates;
        return this;
    }

    @Override
    public boolean onActivityBackPressed() {
        // After a template was removed the previous screen has to be left too, so it reloads
        if (refreshMainScreen) {
            // Finishing instead of going back happens after any delete attempt, even a failed one.
            navigation.finish();
        } else {
            navigation.back();
        }
        // Returning true marks the back press as handled here.
        return true;
    }

    /**
     * Binds one template row: its logo, its name and two click targets.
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
        public void init(EntityPaymentTemplate item) {
            // Uses the gateway's HD logo, cropped to a circle, only when both the gateway and its
            // HD logo exist; otherwise the target's default logo resource.
            if (item.getTarget().hasGateway() && item.getTarget().getGateway().hasLogoHD()) {
                imagesApi.circle(logo, item.getTarget().getGateway().getLogoHD());
            } else {
                logo.setImageResource(item.getTarget().getLogoDefault());
            }

            name.setText(item.getName());

            // Listeners are set again on every bind, so a recycled view always acts on its current
            // item.
            itemView.setOnClickListener(v -> {
                tracker.trackClick(item.getName());
                navigation.paymentForm(item);
            });

            options.setOnClickListener(v -> {
                // Tracks the options tap under a fixed label, while row taps are tracked under the
                // template name.
                tracker.trackClick(getString(R.string.payments_templates_tracker_click_options));
                showOptionsPopup(item);
            });
        }
    }
}
