/*
 * Shows a horizontally paged strip of at most three payment-template cards followed by an
 * always-present "add" card, plus a "show all" button. The nested Builder requires a Navigation,
 * creates the block and runs init(), which finds the views and sets up the pager and its adapter.
 * Only after that may setTemplates() be called; it rebuilds every page. Card clicks, the "show
 * all" button and the create-template popup all route through the Navigation callbacks.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.popups.PopupPaymentTemplateCreate;

/**
 * A block built only through Builder, so views and the adapter exist before any template list
 * arrives.
 */
public class BlockMainPaymentTemplates extends Block {

    /**
     * Required by Builder; receives every user action of this block.
     */
    private Navigation navigation;
    /**
     * Optional; when present its ids replace the layout ids of the pager, the "show all" button
     * and each newly inflated "add" card.
     */
    private Locators locators;

    private View btnAll;
    private CustomViewPager pager;
    /**
     * Created on the first tap of the "add" card and reused afterwards.
     */
    private PopupPaymentTemplateCreate popup;

    /**
     * The full list from the last setTemplates() call; "show all" hands this whole list on, not
     * only the three shown cards.
     */
    private List<EntityPaymentTemplate> templates;
    private AdapterViewPager adapter;

    private BlockMainPaymentTemplates(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Stores the list and rebuilds all pages at once. The list must not be null, because
     * setItems() calls isEmpty() on it.
     */
    public BlockMainPaymentTemplates setTemplates(List<EntityPaymentTemplate> templates) {
        this.templates = templates;
        setItems();
        return this;
    }

    private BlockMainPaymentTemplates init() {
        initViews();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initViews() {
        btnAll = findView(R.id.all);
        pager = findView(R.id.pager);

        // The lambda reads the templates field at click time, so it always passes the latest list.
        btnAll.setOnClickListener(v -> navigation.paymentTemplates(templates));

        // Sets the gap between pages; the height then follows the tallest page.
        pager.setPageMargin(getResDimenPixels(R.dimen.item_spacing_2x));
        pager.setExpandToMaxChildHeight(true);

        adapter = new AdapterViewPager();
        pager.setAdapter(adapter);
        // The adapter takes the page width as a fraction of the pager, computed by
        // computeItemWidth().
        adapter.setPageWidth(computeItemWidth());
    }

    private void initLocators() {
        pager.setId(locators.idScroll);

        btnAll.setId(locators.idButtonShowAll);
    }

    /**
     * Called only from setTemplates(); it relies on btnAll and adapter created in initViews().
     */
    private void setItems() {

        // "Show all" is hidden when there are no templates, leaving only the "add" card.
        visible(btnAll, !templates.isEmpty());

        // Clearing first stops pages from piling up when setTemplates() is called again.
        adapter.clear();

        if (!templates.isEmpty()) {
            // Caps the cards at three: a list of five shows items 0 to 2, a list of two shows
            // both.
            for (EntityPaymentTemplate item : templates.size() > 2 ? templates.subList(0, 3) : templates) {
                View templateView = inflate(R.layout.item_payment_template_main);
                adapter.addPage(createTemplateView(templateView, item));
            }
        }

        // The "add" card is inflated fresh on every rebuild, so its locator id is applied again
        // each time.
        View addView = inflate(R.layout.item_payment_template_add);
        if (locators != null) {
            addView.findViewById(R.id.container).setId(locators.idButtonAdd);
        }

        adapter.addPage(createTemplateViewAdd(addView));
    }

    private View createTemplateView(View templateView, EntityPaymentTemplate item) {
        ImageView logo = templateView.findViewById(R.id.logo);
        // Uses the gateway's HD logo, cropped to a circle, only when both the gateway and its HD
        // logo exist; otherwise it falls back to the target's default logo resource.
        if (item.getTarget().hasGateway() && item.getTarget().getGateway().hasLogoHD()) {
            Images.circle(logo, item.getTarget().getGateway().getLogoHD());
        } else {
            logo.setImageResource(item.getTarget().getLogoDefault());
        }

        TextView name = templateView.findViewById(R.id.name);
        name.setText(item.getName());

        // Tapping a card records its name and opens the payment form for that exact template.
        templateView.setOnClickListener(v -> {
            trackClick(item.getName());
            navigation.paymentForm(item);
        });

        return templateView;
    }

    private View createTemplateViewAdd(View templateView) {

        templateView.setOnClickListener(v -> {
            // Tracking receives the card's name view rather than a string, which selects a
            // different trackClick overload.
            trackClick((TextView) templateView.findViewById(R.id.name));
            showCreateTemplatePopup();
        });

        return templateView;
    }

    private void showCreateTemplatePopup() {
        if (popup == null) {
            // The popup offers two routes: creating a new template, or opening payment history in
            // template mode with true.
            popup = new PopupPaymentTemplateCreate(activity, getGroup(), tracker)
                    .setNewTemplateListener(() -> {
                        navigation.paymentTemplateCreateNew();
                    })
                    .setHistoryTemplateListener(() -> {
                        navigation.paymentHistory(true);
                    });
        }
        popup.show();
    }

    /**
     * Yields a ratio, not a pixel size: a card width of 240 over a display width of 720 gives
     * about 0.33 of the pager per page.
     */
    private float computeItemWidth() {
        return getResDimen(R.dimen.payment_template_card_width) / UtilDisplay.getDisplayWidth(activity, R.dimen.item_spacing_4x);
    }

    @Override
    protected int getRootViewId() {
        return R.id.main_templates;
    }

    /**
     * Ids are fixed at construction and read only by this block.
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

    public static final class Builder extends BaseBlockBuilder<BlockMainPaymentTemplates> {

        private Navigation navigation;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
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
            // Building fails the base check when no Navigation was supplied.
            return checkRequiredFields(navigation);
        }

        @Override
        public BlockMainPaymentTemplates build() {
            // Runs the base builder's checks before the block is constructed.
            super.build();

            BlockMainPaymentTemplates result = new BlockMainPaymentTemplates(activity, view, group, tracker);
            result.navigation = navigation;
            result.locators = locators;

            // Fields are assigned before init(), because initViews() and initLocators() read
            // navigation and locators.
            return result.init();
        }
    }

    /**
     * The host implements these to open screens; this block never navigates by itself.
     */
    public interface Navigation {

        void paymentForm(EntityPaymentTemplate template);

        void paymentHistory(boolean forTemplates);

        void paymentTemplateCreateNew();

        void paymentTemplates(List<EntityPaymentTemplate> templates);
    }
}
