/*
 * Shows and edits the widget's settings: a static header with a "default" switch and a
 * bonus-balance switch, followed by a sectioned list of reminder toggles. When the view is
 * created, the list is hidden and the header is bound to the stored settings. execute loads the
 * data: it clears stale local data, fetches from the server, saves the result when there is one,
 * and returns the local copy. setData and onPostExecute then bind that result and show the list.
 * The toggle handlers write straight to MLKSettings or the widget data source and set a dirty
 * flag, and onPause sends one settings-updated broadcast if anything changed.
 */
package ru.ralrovik.mlk.screen.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.HeadedLists;
import ru.ralrovik.mlk.datasource.WidgetDataSource;
import ru.ralrovik.mlk.model.megawidget.RemainderSettings;
import ru.ralrovik.mlk.model.megawidget.WidgetInfo;
import ru.ralrovik.mlk.model.megawidget.WidgetSettings;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.widget.PinnedSectionListView;
import ru.ralrovik.mlk.widget.TextView;

@InjectContent(R.layout.fragment_widget_settings)
@Inject(title = R.string.title_widget_settings, value = R.layout.fragment_widget_settings)
public class WidgetSettingsFragment extends RestFragment<WidgetInfo> {

    /**
     * Adapter for the reminder rows below the header. It is created in onViewCreated, so handlers
     * that touch it assume the view already exists.
     */
    private RemaindersSettingsAdapter mAdapter;
    @Widget(android.R.id.list)
    private ListView mMainListView;
    private StaticSettingsHolder mStaticFrame;
    /**
     * Set by every toggle handler and cleared in onPause after broadcasting, so several changes
     * during one visit produce a single broadcast.
     */
    private boolean isSettingsChanged = false;

    public WidgetSettingsFragment() {
        markExecuteImplemented();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list, including its static header, stays hidden until setData or onPostExecute shows
        // it.
        mMainListView.setVisibility(View.GONE);
        mAdapter = new RemaindersSettingsAdapter();
        // The header is inflated against the list as its parent and bound to the stored settings.
        // It is added before setAdapter, which older platform versions require for header views.
        mStaticFrame = (StaticSettingsHolder) new StaticSettingsHolder().inflate(mMainListView);
        mMainListView.addHeaderView(mStaticFrame.set(MLKSettings.getWidgetSettings()), null, true);
        mMainListView.setAdapter(mAdapter);
    }

    @Override
    public void setData(WidgetInfo data) {
        mData = data;
        mMainListView.setVisibility(View.VISIBLE);
        mStaticFrame.set(MLKSettings.getWidgetSettings());
        // The rows come from the data source, not from the data argument, which is only stored.
        mAdapter.setItems(model().getRemaindersSettings());
    }

    @Override
    public void onPostExecute(boolean success) {
        super.onPostExecute(success);
        // On failure, fall back to the locally stored widget info so the list still shows cached
        // reminders.
        if (!success) {
            setData(model().getWidgetInfo());
        }
        mMainListView.setVisibility(View.VISIBLE);
    }

    @Override
    public WidgetInfo execute() throws Exception {
        // Stale local data is dropped first. If the server then returns null, the value returned
        // below reflects the cleared state.
        if (!model().isActual()) {
            model().clear();
        }
        WidgetInfo info = model().getWidgetInfoFromServer();
        if (info != null) {
            model().saveWidgetInfo(info);
            model().updateRemaindersSettings(info);
        }
        // The stored copy is returned rather than the server object, so the screen shows exactly
        // what was saved.
        return model().getWidgetInfo();
    }

    /**
     * Every handler and the loader go through the app-wide data source, so they all share one
     * state.
     */
    private WidgetDataSource model() {
        return App.getWidgetDataSource();
    }

    /**
     * HeadedLists flattens the reminders into positions of type 0 (section header) and type 1
     * (setting). The two view types keep recycled rows from crossing between kinds.
     */
    private class RemaindersSettingsAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

        private final HeadedLists mHeadedLists = new HeadedLists();

        void setItems(List<RemainderSettings> items) {
            mHeadedLists.clear();
            mHeadedLists.setHeadedList(items);
            notifyDataSetChanged();
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // Section headers stick to the top while the list scrolls.
            return viewType == 0;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // Only setting rows are enabled, so headers can't be clicked or selected.
            return getItemViewType(position) == 1;
        }

        @Override
        public int getCount() {
            return mHeadedLists.getTotalCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mHeadedLists.getType(position);
        }

        @Override
        public Object getItem(int position) {
            return mHeadedLists.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            switch (getItemViewType(position)) {
                // header row
                case 0:
                    if (convertView == null) {
                        convertView = getLayoutInflater().inflate(R.layout.list_widget_settings_header, parent, false);
                    }
                    TextView textView = (TextView) convertView.findViewById(R.id.title);
                    Object value = getItem(position);
                    ViewUtils.setTextOrHide(textView, value);
                    view = convertView;
                    break;
                // settings item row
                case 1:
                    // A new holder is inflated when there is no recycled row. Otherwise this
                    // relies on the recycled row carrying its holder as the view tag.
                    view = (convertView == null ? new SettingsViewHolder().inflate(parent) : (SettingsViewHolder) convertView.getTag())
                            .set((RemainderSettings) getItem(position));
                    break;
            }
            return view;
        }
    }

    @Inject(R.layout.item_remainder_settings)
    private class SettingsViewHolder extends ListHolder<RemainderSettings> {

        /**
         * The item this row currently shows. It is replaced on every set because rows are
         * recycled, and the click handler acts on it.
         */
        private RemainderSettings data;

        @Widget(R.id.settings_item_name)
        TextView mSettingsName;
        @Widget(R.id.settings_item_switch)
        CheckBox mSettingsSwitch;

        @Override
        public View set(RemainderSettings data) {
            this.data = data;
            mSettingsName.setText(data.getName());
            // In default mode the names are greyed out and the checkbox is disabled, so reminders
            // can't be changed by hand.
            mSettingsName.setTextColor(getResources().getColor(MLKSettings.getWidgetSettings().isDefault() ? R.color.textColorSecondaryDisabled : R.color.textColorPrime));
            mSettingsSwitch.setChecked(data.isEnabled());
            mSettingsSwitch.setEnabled(!MLKSettings.getWidgetSettings().isDefault());
            return getContentView();
        }

        @Click(R.id.settings_item_switch)
        void onSwitchRemaindersState() {
            if (!MLKSettings.getWidgetSettings().isDefault()) {
                // At most three reminders can be enabled. With 3 already on, tapping a fourth,
                // unchecked row re-unchecks the box the click just ticked, shows an alert and
                // saves nothing.
                if (!data.isEnabled() && model().getEnabledReminderSettingsCount() == 3) {
                    mSettingsSwitch.setChecked(false);
                    SimpleDialog.showMessage(getActivity(), getString(R.string.widget_remainders_alert));
                } else {
                    // Toggle the stored state, then rebind all visible rows so they reflect it.
                    model().switchRemaindersSetting(data);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    onSettingsChanged();
                }
            }
        }
    }

    @Inject(R.layout.frame_static_widget_settings)
    private class StaticSettingsHolder extends ListHolder<WidgetSettings> {

        @Widget(R.id.settings_widget_default_switch)
        SwitchCompat mWidgetDefaultSwitch;
        @Widget(R.id.settings_widget_bonus_balance_title)
        TextView mWidgetBonusBalanceTitle;
        @Widget(R.id.settings_widget_bonus_balance_switch)
        SwitchCompat mWidgetBonusBalanceSwitch;

        @Override
        public View set(WidgetSettings data) {
            mWidgetDefaultSwitch.setChecked(data.isDefault());
            mWidgetBonusBalanceTitle.setTextColor(getResources().getColor(data.isDefault() ?
                    R.color.textColorSecondaryDisabled : R.color.textColorPrime));
            mWidgetBonusBalanceSwitch.setChecked(data.isShowBonusBalance());
            mWidgetBonusBalanceSwitch.setEnabled(!data.isDefault());
            return getContentView();
        }

        @Click(R.id.settings_widget_default_switch)
        void onDefaultClick() {
            // Flips default mode in the stored settings; the header is then rebound from storage.
            boolean switchTo = !MLKSettings.getWidgetSettings().isDefault();
            MLKSettings.getWidgetSettings().setDefault(switchTo);
            // Turning default on forces bonus balance on and resets the reminders to their
            // defaults, so the list items are reloaded. Turning it off keeps the current choices
            // and only rebinds the rows so their checkboxes become enabled.
            if (switchTo) {
                MLKSettings.getWidgetSettings().setShowBonusBalance(true);
                model().setRemaindersSettingsByDefault();
                mAdapter.setItems(model().getRemaindersSettings());
            } else {
                mAdapter.notifyDataSetChanged();
            }
            invalidate();
            WidgetSettingsFragment.this.onSettingsChanged();
        }

        @Click(R.id.settings_widget_bonus_balance_switch)
        void onShowBonusBalance() {
            // Ignored in default mode, where the switch is also disabled.
            if (!MLKSettings.getWidgetSettings().isDefault()) {
                MLKSettings.getWidgetSettings().setShowBonusBalance(!MLKSettings.getWidgetSettings().isShowBonusBalance());
                invalidate();
                WidgetSettingsFragment.this.onSettingsChanged();
            }
        }

        /**
         * Re-reads MLKSettings and rebinds the header, so the switches always mirror the stored
         * values after a change.
         */
        public void invalidate() {
            set(MLKSettings.getWidgetSettings());
        }
    }

    private void onSettingsChanged() {
        isSettingsChanged = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isSettingsChanged) {
            // Sent at most once per pause, and only when a handler marked a change.
            sendBroadcast(new Intent("ru.ralrovik.mlk.megawidget.action.SETTINGS_UPDATED"));
            isSettingsChanged = false;
        }
    }
}
