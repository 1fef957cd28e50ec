/*
 * Configures one home-screen widget. It reads the widget id and type from the launching intent,
 * has InteractorWidgetSettings load that widget's settings, and turns the result into a recycler
 * list: an optional balance-type selector, a header, and grouped package rows with switches.
 * Interactor callbacks choose what is visible: the list, an auth prompt, an empty state with a
 * menu, or a fullscreen error with retry. A package toggle sets the shared `updating` flag, and
 * further toggles are reverted until the interactor's ready callback clears it. Leaving the
 * screen, by back or by any pause, refreshes all widgets and finishes the activity.
 */
package ru.ralrovik.mlk.ui.activities;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit.common.PackageBar;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.entities.EntityWidgetSettings;
import ru.ralrovik.mlk.logic.interactors.InteractorWidgetSettings;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerWidget;
import ru.ralrovik.mlk.ui.navigation.Widgets;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;

public class ActivityWidget extends SingleActivity {

	/**
	 * Thumbs for package switches. The lock thumb marks packages whose toggles PackageViewHolder
	 * reverts with a toast.
	 */
	private static final int THUMB_DEFAULT = R.drawable.uikit_old_switch_thumb;
	private static final int THUMB_LOCKED = R.drawable.switch_thumb_lock;

	private View loader;
	private View layoutAuth;
	private View layoutData;
	private View layoutEmpty;
	private RecyclerView recycler;
	private BlockMenu menu;

	private AdapterRecyclerMultitype adapter;
	private InteractorWidgetSettings interactor;

	private String widgetType;
	private int widgetId;
	/**
	 * Read once from the interactor in initInteractor and used only for the header text.
	 */
	private int maxVisibleCount = 0;
	/**
	 * Set true by a package switch just before it hands its change to the interactor, and set
	 * false again by the ready callback. While it is true, every further switch change is
	 * reverted.
	 */
	private volatile boolean updating = false;

	public static void start(Context context, int widgetId, String widgetType) {
		context.startActivity(IntentCreator.widgetActivity(context, widgetId, widgetType));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_widget;
	}

	@Override
	protected void init() {
		TrackerWidget.clickWidget(getString(R.string.tracker_click_widget_more));
		TrackerWidget.settingsOpened();

		Intent intent = getIntent();
		// -1 when the launching intent carries no widget id.
		widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
		widgetType = intent.getStringExtra("widget_type");

		App.initForService();

		KitStatusBarHelper.setColor(this, KitUtilResources.getColor(R.color.uikit_old_bg_navbar, this), true);
		// initViews runs first, so the loader is showing and the state layouts are found before
		// any settings callback hides or shows them.
		initViews();
		initInteractor();
		initNavBar();
		initRecycler();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TrackerWidget.settingsScreenTime();
		// Any pause ends the session, not just back. Widgets get refreshed and the activity
		// finishes even if the user only switches apps.
		close();
	}

	private void close() {
		// Refreshing before finish lets widgets show the switch changes made on this screen.
		Widgets.refreshAll(this);
		finish();
	}

	private void initViews() {
		loader = findViewById(R.id.loader);
		// Stays visible until a callback reaches hideErrors.
		loader.setVisibility(View.VISIBLE);

		layoutEmpty = findViewById(R.id.empty);

		layoutData = findViewById(R.id.data);

		layoutAuth = findViewById(R.id.auth);
		layoutAuth.findViewById(R.id.button).setOnClickListener(v -> openAuth());
	}

	private void initInteractor() {
		interactor = new InteractorWidgetSettings(widgetType, widgetId);
		maxVisibleCount = interactor.getMaxEnabledCount();

		interactor.loadSettings(disposer, new InteractorWidgetSettings.Callback() {
			@Override
			public void settings(EntityWidgetSettings settings) {
				initSettings(settings);
			}

			@Override
			public void auth() {
				errorAuth();
			}

			@Override
			public void ready() {
				updating = false;
			}

			@Override
			public void error(String error) {
				ActivityWidget.this.error(error);
			}

			@Override
			public void exception() {
				// Passing null keeps the fullscreen error's existing title, because
				// showErrorFullsize sets a title only when one is given.
				error(null);
			}
		});
	}

	private void initNavBar() {
		new BlockNavBar.Builder<>(this, view, group)
			.build()
			.setTitle(getString(R.string.screen_title_widget, widgetType))
			.setBackHandler(() -> {
				// The close event is tracked only when another activity sits below this one in the
				// task. Back closes the screen either way.
				if (!isTaskRoot()) {
					TrackerWidget.settingsClosed();
				}
				close();
			});
	}

	private void initRecycler() {
		recycler = findViewById(R.id.recycler);
		// With no item animator, replacing the whole list on a reload runs no change animations.
		recycler.setItemAnimator(null);
		recycler.setLayoutManager(new LinearLayoutManager(this));
		adapter = new AdapterRecyclerMultitype();
		// Gives the adapter an empty list until the first settings arrive.
		adapter.setItems(new ArrayList<>());
		recycler.setAdapter(adapter);
	}

	/**
	 * Rebuilds the entire list on every settings delivery, in a fixed order: balance selector,
	 * header, main group, extra group. Whatever the outcome, it ends by unlocking and showing the
	 * data layout.
	 */
	private void initSettings(EntityWidgetSettings settings) {
		List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();

		if (settings.hasBalanceCorp()) {
			items.add(new AdapterRecyclerMultitype.Item<>(R.layout.item_widget_settings_balance_type,
				new BalanceTypeViewHolder.ItemBalanceType(settings.isBalanceCorp(), interactor::changeBalanceType),
				BalanceTypeViewHolder::new));
		}

		// Only package sections count here. A balance selector alone does not produce a header.
		boolean hasItems = settings.hasSummary() || settings.hasPackages();

		if (hasItems) {
			// With maxVisibleCount 1 the header uses the single-item string. With 3 it uses the
			// multiple-item string formatted with 3.
			int countNumber = maxVisibleCount;
			String text = countNumber == 1
				? getString(R.string.widget_screen_title_single)
				: getString(R.string.widget_screen_title_multiple, countNumber);

			items.add(createItemHeader(text));
		}
		if (settings.hasSummary()) {
			items.add(createItemGroup(getString(R.string.widget_screen_group_main)));
			for (EntityWidgetSettings.Package pack : settings.getSummary()) {
				// Each lambda captures its own pack, so a row's switch enables or disables exactly
				// that package.
				items.add(createItemPackage(pack, (checked) -> interactor.enableSummary(checked, pack)));
			}
		}
		if (settings.hasPackages()) {
			items.add(createItemGroup(getString(R.string.widget_screen_group_extra)));
			for (EntityWidgetSettings.Package pack : settings.getPackages()) {
				items.add(createItemPackage(pack, (checked) -> interactor.enablePackage(checked, pack)));
			}
		}

		// The list is empty only when there is neither a balance selector nor any package. The
		// list is then cleared and only the empty state is shown.
		if (items.isEmpty()) {
			errorEmpty();
			adapter.clearItems();
		} else {
			hideErrors();
			adapter.setItems(items);
			// When only the balance selector exists, the list shows it, and the empty state with
			// its menu appears as well.
			if (!hasItems) {
				errorEmpty();
			}
		}

		unlockScreen();
		layoutData.setVisibility(View.VISIBLE);
	}

	private AdapterRecyclerMultitype.Item<?> createItemGroup(String name) {
		return new AdapterRecyclerMultitype.Item<>(R.layout.item_widget_settings_group,
			name,
			GroupViewHolder::new);
	}

	private AdapterRecyclerMultitype.Item<?> createItemHeader(String name) {
		return new AdapterRecyclerMultitype.Item<>(R.layout.item_widget_settings_header,
			name,
			HeaderViewHolder::new);
	}

	private AdapterRecyclerMultitype.Item<?> createItemPackage(EntityWidgetSettings.Package pack,
															   IValueListener<Boolean> switchListener) {
		return new AdapterRecyclerMultitype.Item<>(R.layout.item_widget_settings_package,
			new ItemPackage(pack, switchListener),
			PackageViewHolder::new);
	}

	private void error(String error) {
		hideErrors();
		// Retry calls interactor.refresh, whose results come back through the callback set up in
		// initInteractor.
		showErrorFullsize(R.id.container, error, () -> interactor.refresh());
	}

	private void errorAuth() {
		hideErrors();
		layoutAuth.setVisibility(View.VISIBLE);
	}

	private void errorEmpty() {
		hideErrors();
		layoutEmpty.setVisibility(View.VISIBLE);
		// The menu is shown only with the empty state. hideErrors hides it again.
		visibleMenu(true);
	}

	/**
	 * Resets every state view and hides the loader and the menu, so each caller then shows exactly
	 * one state.
	 */
	private void hideErrors() {
		unlockScreen();
		loader.setVisibility(View.GONE);
		layoutAuth.setVisibility(View.GONE);
		layoutEmpty.setVisibility(View.GONE);
		if (errorFullsize != null) {
			errorFullsize.hide();
		}
		visibleMenu(false);
	}

	private void visibleMenu(boolean visible) {
		// The menu is built lazily on first use and reused after that.
		initMenu();
		menu.getView().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private void initMenu() {
		if (menu == null) {
			menu = new BlockMenu(this, view, group, tracker)
				.addItem(new BlockMenuItem(this, group, tracker)
					.setTitle(R.string.menu_packages)
					.setIcon(R.drawable.ic_menu_my_services)
					.disableTracking()
					.setClick(() -> {
						TrackerWidget.settingsChanged(getString(R.string.menu_packages));
						openPackages();
					}));
			// Starts hidden. Only errorEmpty makes it visible.
			menu.getView().setVisibility(View.GONE);
		}
	}

	private void openAuth() {
		TrackerWidget.clickWidget(getString(R.string.button_auth));
		openScreen("main");
	}

	private void openPackages() {
		openScreen("services");
	}

	private static class ItemPackage {

		EntityWidgetSettings.Package pack;
		IValueListener<Boolean> switchListener;

		ItemPackage(EntityWidgetSettings.Package pack, IValueListener<Boolean> switchListener) {
			this.pack = pack;
			this.switchListener = switchListener;
		}
	}

	/**
	 * Binds a two-button radio group that chooses between corporate and personal balance for the
	 * widget.
	 */
	private static class BalanceTypeViewHolder extends AdapterRecyclerBase.RecyclerHolder<BalanceTypeViewHolder.ItemBalanceType> {

		private static final int ID_CORP = R.id.type_corp;
		private static final int ID_PERS = R.id.type_pers;

		private static class ItemBalanceType {
			private boolean isCorp;
			private IValueListener<Boolean> listener;

			private ItemBalanceType(boolean isCorp, IValueListener<Boolean> isCorpChangedListener) {
				this.isCorp = isCorp;
				listener = isCorpChangedListener;
			}
		}

		private final RadioGroup rgType;

		public BalanceTypeViewHolder(View view) {
			super(view);
			rgType = view.findViewById(R.id.type_group);
		}

		@Override
		public void init(ItemBalanceType item) {
			// The old listener is removed before check, so setting the saved value on bind is not
			// reported back to the interactor as a change.
			rgType.setOnCheckedChangeListener(null);
			rgType.check(item.isCorp ? ID_CORP : ID_PERS);
			rgType.setOnCheckedChangeListener((group, checkedId) -> {
				// Reports true when the corporate button becomes checked, false for the personal
				// one.
				item.listener.value(checkedId == ID_CORP);
				TrackerWidget.clickWidget(group.getContext().getString(
					checkedId == ID_CORP ? R.string.widget_screen_balance_corp : R.string.widget_screen_balance_pers
				));
			});
		}
	}

	private static class HeaderViewHolder extends AdapterRecyclerBase.RecyclerHolder<String> {

		HeaderViewHolder(View view) {
			super(view);
		}

		@Override
		public void init(String data) {
			TextView tvHeader = view.findViewById(R.id.title);
			tvHeader.setText(data);
		}
	}

	private static class GroupViewHolder extends AdapterRecyclerBase.RecyclerHolder<String> {

		private final TextView tvName;

		GroupViewHolder(View view) {
			super(view);
			tvName = view.findViewById(R.id.group_name);
		}

		@Override
		public void init(String data) {
			tvName.setText(data);
		}
	}

	/**
	 * Not static, because the switch listener reads and writes the activity's updating flag and
	 * uses its toast and resources.
	 */
	private class PackageViewHolder extends AdapterRecyclerBase.RecyclerHolder<ItemPackage> {

		private TextView tvName;
		private ImageView ivIcon;
		private TextView tvAvailable;
		private TextView tvTotal;
		private TextView tvConnector;
		private PackageBar bar;
		private Switch switcher;

		/**
		 * True for the length of init. During that time switch callbacks return at once.
		 */
		private boolean initializing;

		PackageViewHolder(View view) {
			super(view);
			tvName = view.findViewById(R.id.name);
			ivIcon = view.findViewById(R.id.icon);
			tvAvailable = view.findViewById(R.id.available);
			tvConnector = view.findViewById(R.id.connector);
			tvTotal = view.findViewById(R.id.total);
			bar = view.findViewById(R.id.bar);
			switcher = view.findViewById(R.id.switcher);
		}

		@Override
		public void init(ItemPackage item) {
			initializing = true;

			EntityWidgetSettings.Package pack = item.pack;

			tvName.setText(pack.getName());
			ivIcon.setImageResource(pack.getIcon());

			// Limited packages show rest, connector and total. Unlimited ones replace the rest
			// with the unlimited text and hide the total and connector.
			if (!pack.isUnlim()) {
				tvAvailable.setText(pack.getRest());
				tvAvailable.setVisibility(View.VISIBLE);
				tvTotal.setText(pack.getTotal());
				tvTotal.setVisibility(View.VISIBLE);
				tvConnector.setVisibility(View.VISIBLE);
			} else {
				tvConnector.setVisibility(View.GONE);
				tvTotal.setVisibility(View.GONE);
				tvAvailable.setText(R.string.widget_screen_package_unlim);
			}

			bar.noAnimation()
				.setSingleColor(getResources().getColor(R.color.uikit_old_green))
				.setInnerRounding()
				.setSingleValue(pack.getRestPercent(), 100);

			if (pack.isReadOnly()) {
				// INVISIBLE rather than GONE keeps the row layout the same for read-only packages.
				switcher.setVisibility(View.INVISIBLE);
			} else {
				switcher.setVisibility(View.VISIBLE);
				// On a recycled row this setChecked still fires the previous bind's listener,
				// which does nothing because initializing is true.
				switcher.setChecked(pack.isEnabled());
				switcher.setThumbResource(pack.isLocked() ? THUMB_LOCKED : THUMB_DEFAULT);
				switcher.setOnCheckedChangeListener((button, checked) -> {

					if (initializing) return;

					TrackerWidget.settingsChanged(pack.getName());

					// Reverting from inside the listener does not notify the listener again,
					// because CompoundButton ignores nested checked-change broadcasts.
					if (updating) {
						button.setChecked(!checked);
						return;
					}
					if (pack.isLocked()) {
						button.setChecked(!checked);
						toast(getString(R.string.widget_screen_package_locked));
						return;
					}

					// Set before the change is handed over, so any toggle made before the
					// interactor reports ready is reverted.
					updating = true;
					item.switchListener.value(checked);
				});
			}

			initializing = false;
		}
	}
}
