/*
 * Shows payment-template cards in a horizontal pager, with an "all" button and a trailing "add"
 * card. The Builder requires a Navigation and takes optional locators; build copies them and calls
 * init, which finds the views, wires the all button and sets up the pager. Cards appear only when
 * setTemplates is called, which rebuilds every page. Taps on a card, the all button and the add
 * card's modal options are each routed to a Navigation method.
 */
package ru.ralrovik.mlk.ui.blocks.finances;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.modals.ModalPaymentTemplateCreate;

public class BlockFinancesPaymentTemplates extends Block {

    private Navigation navigation;
    private Locators locators;
    private View btnAll;
    private CustomViewPager pager;
    private AdapterViewPager adapter;
    /**
     * Null until setTemplates is called.
     */
    private List<EntityPaymentTemplate> templates;

    private BlockFinancesPaymentTemplates(Activity activity, View parent, Group parentGroup, TrackerApi tracker) {
        super(activity, parent, parentGroup, tracker);
    }

    /**
     * Must be called after build and with a non-null list, because setItems calls isEmpty on it;
     * each call replaces all pages.
     */
    public BlockFinancesPaymentTemplates setTemplates(List<EntityPaymentTemplate> templates) {
        this.templates = templates;
        setItems();
        return this;
    }

    private BlockFinancesPaymentTemplates init() {

        initViews();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initViews() {
        btnAll = findView(R.id.all);
        pager = findView(R.id.pager);

        // Reads the templates field at tap time, so it passes the most recently set list.
        btnAll.setOnClickListener(v -> navigation.paymentTemplates(templates));

        pager.setPageMargin(getResDimenPixels(R.dimen.item_spacing_2x));
        pager.setExpandToMaxChildHeight(true);
        adapter = new AdapterViewPager();
        pager.setAdapter(adapter);
        // The page width is given as a fraction computed by computeItemWidth.
        adapter.setPageWidth(computeItemWidth());
    }

    /**
     * Gives the pager and all button the caller's ids.
     */
    private void initLocators() {
        pager.setId(locators.idScroll);
        btnAll.setId(locators.idButtonShowAll);
    }

    private void setItems() {

        // The all button is hidden when there are no templates.
        visible(btnAll, !templates.isEmpty());

        adapter.clear();
        // With 5 templates the loop gets subList(0, 3) and makes 3 cards; with 2 it uses the list
        // itself and makes 2.
        if (!templates.isEmpty()) {

            // At most the first three templates are shown
            for (EntityPaymentTemplate target : templates.size() > 2 ? templates.subList(0, 3) : templates) {
                adapter.addPage(createTemplateView(inflate(R.layout.item_payment_template_main), target));
            }
        }

        // The add card is always appended last, so the pager has at least one page even with no
        // templates.
        View viewAdd = inflate(R.layout.item_payment_template_add);
        if (locators != null) {
            // The id goes on the inner container view, not on the card's root.
            viewAdd.findViewById(R.id.container).setId(locators.idButtonAdd);
        }

        adapter.addPage(createTemplateViewAdd(viewAdd));
    }

    private View createTemplateView(View view, EntityPaymentTemplate target) {

        ImageView logo = view.findViewById(R.id.logo);
        // The gateway's HD logo is loaded as a circle only when both the gateway and its logo
        // exist; otherwise the target's default logo resource is used.
        if (target.getTarget().hasGateway() && target.getTarget().getGateway().hasLogoHD()) {
            Images.circle(logo, target.getTarget().getGateway().getLogoHD());
        } else {
            logo.setImageResource(target.getTarget().getLogoDefault());
        }

        ((TextView) view.findViewById(R.id.name)).setText(target.getName());

        // Each tap is tracked under the template name before opening its payment form.
        view.setOnClickListener(v -> {
            trackClick(target.getName());
            navigation.paymentForm(target);
        });

        return view;
    }

    private View createTemplateViewAdd(View view) {

        view.setOnClickListener(v -> {
            trackClick((TextView)view.findViewById(R.id.name));
            showCreateTemplatePopup();
        });

        return view;
    }

    /**
     * The modal's new-template option maps to paymentTemplateCreateNew and its history option to
     * paymentHistory(true).
     */
    private void showCreateTemplatePopup() {
        new ModalPaymentTemplateCreate(activity, getGroup(), tracker)
                .setNewTemplateListener(() -> navigation.paymentTemplateCreateNew())
                .setHistoryTemplateListener(() -> navigation.paymentHistory(true))
                .show();
    }

    /**
     * Divides the card width by the display width from KitUtilDisplay to get a fraction, e.g. 280
     * / 360 ≈ 0.78 of the pager per page.
     */
    private float computeItemWidth() {
        return getResDimen(R.dimen.payment_template_card_width) / KitUtilDisplay.getDisplayWidth(activity, R.dimen.item_spacing_4x);
    }

    @Override
    protected int getRootViewId() {
        return R.id.main_templates;
    }

    /**
     * Collects the navigation and optional locators that build copies onto a new block.
     */
    public static final class Builder extends BaseBlockBuilder<BlockFinancesPaymentTemplates> {

        private Navigation navigation;
        private Locators locators;

        public Builder(Activity activity, View parent, Group parentGroup, TrackerApi tracker) {
            super(activity, parent, parentGroup, tracker);
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Navigation is the required field, since every tap handler calls it.
            return checkRequiredFields(navigation);
        }

        @Override
        public BlockFinancesPaymentTemplates build() {
            super.build();

            BlockFinancesPaymentTemplates block = new BlockFinancesPaymentTemplates(activity, view, group, tracker);
            block.navigation = navigation;
            block.locators = locators;

            return block.init();
        }
    }

    /**
     * View ids for the all button, the pager and the add card's container, all applied together.
     */
    public static final class Locators {
        final int idButtonShowAll;
        final int idScroll;
        final int idButtonAdd;

        public Locators(int idButtonShowAll, int idScroll, int idButtonAdd) {
            this.idButtonShowAll = idButtonShowAll;
            this.idScroll = idScroll;
            this.idButtonAdd = idButtonAdd;
        }
    }

    /**
     * Receives each navigation request made by the block's tap handlers.
     */
    public interface Navigation {
        void paymentTemplateCreateNew();
        void paymentHistory(boolean fromTemplate);
        void paymentTemplates(List<EntityPaymentTemplate> templates);
        void paymentForm(EntityPaymentTemplate template);
    }
}
