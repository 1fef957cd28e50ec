/*
 * Shows a horizontal pager of up to three payment templates, followed by an add card, plus a
 * show-all button. The Builder constructs the block, which injects its dependencies and inflates
 * its layout. The Builder then assigns navigation and the optional locators, and only after that
 * calls init to wire the views. setTemplates must follow build, since it fills the adapter that
 * init creates. A template click tracks and opens that template's payment form, the add card opens
 * a modal offering a new template or history, and show-all hands the current list on.
 */
package ru.quararo.paymentsTemplates.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.paymentsTemplates.R;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.api.ui.blocks.BlockPaymentTemplates;
import ru.quararo.paymentsTemplates.di.ui.blocks.BlockPaymentTemplatesComponent;
import ru.quararo.paymentsTemplates.di.ui.blocks.BlockPaymentTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProvider;
import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateCreate;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

public class BlockPaymentTemplatesImpl extends BlockFeature implements BlockPaymentTemplates {

	@Inject protected FeatureTrackerDataApi tracker;
	@Inject protected ImagesApi imagesApi;
	@Inject protected ModalPaymentTemplateCreateDependencyProvider modalPaymentTemplateCreateDependencyProvider;

	/**
	 * Assigned by the Builder after the constructor returns, so it is still null during
	 * construction. The click handlers read it only later.
	 */
	private Navigation navigation;

	/**
	 * Optional. When null, the views keep their layout ids.
	 */
	private Locators locators;

	private View btnAll;
	private CustomViewPager pager;
	private AdapterViewPager adapter;

	/**
	 * Null until setTemplates is called; setItems and the show-all click both read it.
	 */
	private List<EntityPaymentTemplate> templates;

	public BlockPaymentTemplatesImpl(Activity activity, ViewGroup viewGroup, Group parentGroup, BlockPaymentTemplatesDependencyProvider provider) {
		super(activity, viewGroup, parentGroup);
		// Fills the @Inject fields from the provider before any other code in the block uses them.
		BlockPaymentTemplatesComponent.create(provider).inject(this);

		// The views looked up in initViews and setItems come from this layout.
		viewGroup.addView(inflate(R.layout.payments_templates_block, viewGroup));
	}

	@Override
	protected int getRootViewId() {
		return R.id.main_templates;
	}

	/**
	 * Called once by the Builder after navigation and locators are assigned. Views must be found
	 * before initLocators replaces their ids.
	 */
	private BlockPaymentTemplatesImpl init() {
		initViews();
		if (locators != null) initLocators();

		return this;
	}

	private void initLocators() {
		// After these ids are replaced, lookups by R.id.pager or R.id.all would no longer find the
		// views. That is why initViews looks them up first.
		pager.setId(locators.idScroll);
		btnAll.setId(locators.idButtonShowAll);
	}

	private void initViews() {
		btnAll = findView(R.id.all);
		pager = findView(R.id.pager);

		// The lambda reads navigation and templates at click time, so it sees the values assigned
		// after init runs.
		btnAll.setOnClickListener(view -> navigation.paymentTemplates(templates));

		pager.setPageMargin(getResDimenPixels(R.dimen.uikit_old_item_spacing_2x));
		pager.setExpandToMaxChildHeight(true);
		adapter = new AdapterViewPager();
		pager.setAdapter(adapter);
		// The page width is passed as a fraction of the display width, not as an absolute size.
		adapter.setPageWidth(computeItemWidth());
	}

	private float computeItemWidth() {
		// Returns a ratio of card width to display width. For example, 300 over 1000 gives 0.3 of
		// a page.
		return getResDimen(R.dimen.payments_templates_card_width) / KitUtilDisplay.getDisplayWidth(activity, R.dimen.uikit_old_item_spacing_4x);
	}

	private void setItems() {
		// templates must not be null here. An empty list hides the show-all button but still
		// leaves the add card.
		visible(btnAll, !templates.isEmpty());

		// Clearing first keeps repeated setTemplates calls from stacking up pages.
		adapter.clear();

		if (!templates.isEmpty()) {
			// Lists of three or more are cut to the first three. With 5 templates, items 0 to 2
			// are shown; with 2, both are shown. The add card is always appended last.
			for (EntityPaymentTemplate template : templates.size() > 2 ? templates.subList(0, 3) : templates)
				adapter.addPage(createTemplateView(inflate(R.layout.payments_templates_item_main), template));
		}

		View addView = inflate(R.layout.payments_templates_item_add);
		// The locator id goes on the inner container view, not on the page root that holds the
		// click listener.
		if (locators != null) addView.findViewById(R.id.container).setId(locators.idButtonAdd);
		adapter.addPage(createTemplateViewAdd(addView));
	}

	private View createTemplateView(View view, EntityPaymentTemplate template) {

		ImageView logo = view.findViewById(R.id.logo);
		// Uses the gateway's HD logo, drawn as a circle, only when both the gateway and the logo
		// exist. Otherwise the target supplies a default image resource.
		if (template.getTarget().hasGateway() && template.getTarget().getGateway().hasLogoHD()) {
			imagesApi.circle(logo, template.getTarget().getGateway().getLogoHD());
		} else {
			logo.setImageResource(template.getTarget().getLogoDefault());
		}

		TextView name = view.findViewById(R.id.name);
		name.setText(template.getName());

		// Tracks the click under the template's name, then opens the payment form for this
		// template.
		view.setOnClickListener(v -> {
			tracker.trackClick(template.getName());
			navigation.paymentForm(template);
		});

		return view;
	}

	private View createTemplateViewAdd(View view) {
		view.setOnClickListener(v -> {
			// Passes the add card's name TextView itself to the tracker, whereas template cards
			// pass a string.
			tracker.trackClick((TextView) view.findViewById(R.id.name));
			showCreateTemplatePopup();
		});

		return view;
	}

	private void showCreateTemplatePopup() {
		// Each click builds a new modal. One listener starts a blank template; the other opens
		// history with true.
		new ModalPaymentTemplateCreate(activity, getGroup(), tracker, modalPaymentTemplateCreateDependencyProvider)
			.setNewTemplateListener(() -> navigation.paymentTemplateCreateNew())
			.setHistoryTemplateListener(() -> navigation.paymentHistory(true))
			.show();
	}

	@Override
	public BlockPaymentTemplatesImpl setTemplates(List<EntityPaymentTemplate> templates) {
		// Stores the list as given and rebuilds every page, so calling this again refreshes the
		// pager.
		this.templates = templates;

		setItems();

		return this;
	}

	/**
	 * Collects navigation, locators and the dependency provider. Only navigation is checked as
	 * required.
	 */
	public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockPaymentTemplatesImpl> {

		private Navigation navigation;

		private Locators locators;
		private BlockPaymentTemplatesDependencyProvider provider;
		private ViewGroup viewGroup;

		public Builder(Activity activity, ViewGroup blockOrParent, Group parentGroup) {
			super(activity, blockOrParent, parentGroup);
			// Kept here because the block constructor needs this ViewGroup to add its layout into.
			this.viewGroup = blockOrParent;
		}

		@Override
		public BlockPaymentTemplatesImpl build() {
			super.build();
			BlockPaymentTemplatesImpl block = new BlockPaymentTemplatesImpl(activity, viewGroup, group, provider);
			block.navigation = navigation;
			block.locators = locators;
			// init runs only after both fields are set, because initLocators reads locators and
			// the show-all listener uses navigation.
			return block.init();
		}

		@Override
		protected boolean checkRequiredFields() {
			return checkRequiredFields(navigation);
		}

		public Builder navigation(Navigation navigation) {
			this.navigation = navigation;
			return this;
		}

		public Builder locators(Locators locators) {
			this.locators = locators;
			return this;
		}

		public Builder provider(BlockPaymentTemplatesDependencyProvider provider) {
			this.provider = provider;
			return this;
		}
	}

	/**
	 * Replacement view ids for the show-all button, the pager and the add card container.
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
}
