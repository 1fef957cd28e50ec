/*
 * Shows a list of services in two sections, disabled and enabled, and lets the user move checked
 * services into the other section. Data is loaded by the GetStatus request from getLoadingRequest.
 * setData and the lock and unlock callbacks all end in updateUI, which clears the list's checks
 * and redraws through the inner Adapter. Each section's footer button opens showLockDialog or
 * showUnlockDialog. These first send DisableService or EnableService with true, only to build a
 * confirmation text. On confirmation, lock or unlock sends the same id list with false, then flips
 * the affected services' disabled flags in mData locally.
 */
package ru.ralrovik.mlk.screen.services;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.RestRequest;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Listener;
import eu.branebex.labs.android.robotools.injector.Type;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.disableservice.DisabledService;
import ru.ralrovik.mlk.model.disableservice.DisabledServicesGetModel;
import ru.ralrovik.mlk.model.disableservice.DisabledServicesUpdateModel;
import ru.ralrovik.mlk.requests.disabledservices.DisableService;
import ru.ralrovik.mlk.requests.disabledservices.EnableService;
import ru.ralrovik.mlk.requests.disabledservices.GetStatus;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.PinnedSectionListView;

/**
 * Управление услугами.
 * Экран для управления блокировкой опций.
 */
@Inject(title = R.string.title_option_denial)
@InjectContent(R.layout.fragment_disable_services)
public class DisableServicesFragment extends ExtRestFragment<DisabledServicesGetModel> {

    @Listener
    Adapter mAdapter = new Adapter();

    /**
     * Its checked rows are read by both dialogs through getCheckedItemIds. That call only returns
     * ids because the adapter reports stable ids.
     */
    @Widget(
            handle = {Type.Adapter, Type.ItemClick},
            value = android.R.id.list
    )
    private ListView mList;


    /**
     * The response of this request becomes the fragment's data, which setData and the adapter
     * render.
     */
    @Override
	public RestRequest<DisabledServicesGetModel> getLoadingRequest() {
        return new GetStatus();
	}


    /**
     * The argument itself is not read. updateUI and the adapter take the model from getData and
     * mData, so lock and unlock can pass mData back in just to trigger a redraw.
     */
    @Override
    public void setData(DisabledServicesGetModel data) {
        updateUI();
    }


    /**
     * The list sent is the full set that should end up disabled: every service already disabled
     * plus every checked one. Example: service 4 is disabled and services 2 and 9 are checked, so
     * the list is 2, 4 and 9 in mData order.
     */
    void showLockDialog() {
        long[] ids = mList.getCheckedItemIds();
        // Sorting is required because Arrays.binarySearch gives undefined results on an unsorted
        // array.
        Arrays.sort(ids);
        List<Long> services = new ArrayList<>();

        for (DisabledService service : mData.services) {
            Long id = service.id;

            if (service.disabled || (Arrays.binarySearch(ids , id) >= 0)) {
                services.add(id);
            }
        }

        // The response lists the services that will be disabled and, separately, the services
        // pulled in as dependencies. The second message format is used only when that dependency
        // list is non-empty.
        getRestLoader().exec(new DisableService(services, true), new DialogCallback<DisabledServicesUpdateModel>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, DisabledServicesUpdateModel data) {
                confirm(R.string.disable_services_disabled_dialog_title,
                        !isEmpty(data.servicesToDeleteDeps)
                                ? getString(R.string.disable_services_disabled_dialog_message,
                                    makeServicesListByIds(data.servicesToDelete, mData.services),
                                    makeServicesListByIds(data.servicesToDeleteDeps, mData.services)
                                )
                                : getString(R.string.disable_services_disabled_dialog_message_empty,
                                    makeServicesListByIds(data.servicesToDelete, mData.services)
                                ),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm(Context ctx) {
                                // The services list captured here is the one sent to the server,
                                // not the response lists.
                                lock(services);
                            }
                        });
            }
        });
    }


    /**
     * Mirrors showLockDialog. The list holds every service currently enabled plus the checked
     * ones, so it is the complete set that should end up enabled.
     */
    void showUnlockDialog() {
        long[] ids = mList.getCheckedItemIds();
        Arrays.sort(ids);
        List<Long> services = new ArrayList<>();

        for (DisabledService service : mData.services) {
            Long id = service.id;

            if (!service.disabled || (Arrays.binarySearch(ids , id) >= 0)) {
                services.add(id);
            }
        }

        // The preview response names the services that will be enabled and their dependencies.
        // These only fill the message shown by confirm.
        getRestLoader().exec(new EnableService(services, true), new DialogCallback<DisabledServicesUpdateModel>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, DisabledServicesUpdateModel data) {
                String message;

                if (isEmpty(data.servicesToAppendDeps)) {
                    message = getString(R.string.disable_services_enabled_dialog_message_empty, makeServicesListByIds(data.servicesToAppend, mData.services));
                } else {
                    message = getString(R.string.disable_services_enabled_dialog_message, makeServicesListByIds(data.servicesToAppend, mData.services),
                            makeServicesListByIds(data.servicesToAppendDeps, mData.services));
                }

                confirm(R.string.disable_services_enabled_dialog_title, message,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm(Context ctx) {
                                unlock(services);
                            }
                        });
            }
        });
    }


    /**
     * Runs only after the user confirms. The local model is updated from the response rather than
     * reloaded from the server.
     */
    void lock(List<Long> services) {
        getRestLoader().exec(new DisableService(services, false), new DialogCallback<DisabledServicesUpdateModel>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, DisabledServicesUpdateModel data) {
                // A null response is treated as failure: no flag changes and the failure toast is
                // shown.
                if (data != null) {
                    for (DisabledService service : mData.services) {
                        // Services named either directly or as dependencies are marked disabled,
                        // so the next redraw puts them in the disabled section.
                        if (contains(data.servicesToDelete, service.id) || contains(data.servicesToDeleteDeps, service.id)) {
                            service.disabled = true;
                        }
                    }

                    setData(mData);
                    showToast(R.string.success);
                } else {
                    showToast(R.string.unsuccess);
                }

            }
        });
    }


    /**
     * Counterpart of lock. Services listed in servicesToAppend or servicesToAppendDeps get
     * disabled set to false before the redraw.
     */
    void unlock(List<Long> services) {
        getRestLoader().exec(new EnableService(services, false), new DialogCallback<DisabledServicesUpdateModel>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, DisabledServicesUpdateModel data) {
                if (data != null) {
                    for (DisabledService service : mData.services) {
                        if (contains(data.servicesToAppend, service.id) || contains(data.servicesToAppendDeps, service.id)) {
                            service.disabled = false;
                        }
                    }

                    setData(mData);
                    showToast(R.string.success);
                } else {
                    showToast(R.string.unsuccess);
                }

            }
        });
    }


    /**
     * Clearing choices first stops old checks from staying on positions that now show different
     * services.
     */
    @Override
    protected void updateUI() {
        mList.clearChoices();
        // update runs before notifyDataSetChanged, so the adapter reads the model as it stands
        // after that call.
        getData().update();
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Builds a comma-separated list of quoted names. The order follows services, not from, and ids
     * in from that are missing from services are left out. Example: from holds ids 7 and 3, and
     * services holds 3 "A", 5 "B", 7 "C"; the result is "A", "C" with each name in quotes.
     */
    private static String makeServicesListByIds(List<DisabledService> from, List<DisabledService> services) {
        StringBuilder sb = new StringBuilder();
        boolean isFirst = true;

        for (DisabledService service : services) {
            for (DisabledService one : from) {
                if (one.id == service.id) {
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        sb.append(", ");
                    }

                    sb.append("\"").append(service.name).append("\"");
                }
            }
        }

        return sb.toString();
    }


    /**
     * A null list counts as empty, so a missing dependency list selects the shorter message.
     */
    private static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Linear scan by id; returns false for an empty list.
     */
    private static boolean contains(@NonNull List<DisabledService> list, long serviceId) {
        for (DisabledService service : list) {
            if (service.id == serviceId)
                return true;
        }

        return false;
    }

    /**
     * Элемент списка с общей информацией по опциям.
     */
    @Inject(R.layout.list_disabled_service_content)
	static class ContentHolder extends ListHolder<DisabledServicesGetModel> {

        @Widget(R.id.enable_cost)
        TextView mCost;

        @Widget(R.id.enabled)
        TextView mEnabled;


        /**
         * Fills the summary row at position 0 with the formatted payment and the enabled state.
         * When enabled, the state uses the green colour and the mark icon; otherwise the secondary
         * colour and no icon (resource 0).
         */
        @Override
        public View set(DisabledServicesGetModel data) {
            String cost = mCost.getResources().getString(R.string.disabled_service_rub, Formatter.toString(data.payment));
            mCost.setText(cost);

            mEnabled.setTextColor(getContentView().getContext().getResources().getColor(data.isEnabled() ? R.color.text_green : R.color.textColorSecondary));
            mEnabled.setCompoundDrawablesWithIntrinsicBounds(data.isEnabled() ? R.drawable.mark : 0, 0, 0, 0);
            mEnabled.setText(data.isEnabled() ? R.string.disabled_service_status_enabled : R.string.disabled_service_status_disabled);

            return getContentView();
        }

    }


    /**
     * Адаптер для разношерстного списка.
     */
    class Adapter extends BaseAdapter implements View.OnClickListener, PinnedSectionListView.PinnedSectionListAdapter {
        /**
         * The four row kinds match getViewTypeCount. getItemViewType returns -1 only while mData
         * is null, and getCount is 0 then.
         */
        static final int TYPE_ITEM = 0;
        static final int TYPE_CONTENT = 1;
        static final int TYPE_HEADER = 2;
        static final int TYPE_FOOTER = 3;

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == TYPE_HEADER;
        }

        /**
         * Layout: one summary row, then for each non-empty list a header, its items and a footer.
         * Example: 2 disabled and 3 enabled give 1 + 4 + 5 = 10 rows.
         */
        @Override
        public int getCount() {
            return mData == null ? 0 : 1
                    + (mData.disabledServices.isEmpty() ? 0 : 1 + mData.disabledServices.size() + 1)
                    + (mData.enabledServices.isEmpty() ? 0 : 1 + mData.enabledServices.size() + 1);
        }

        @Override
        public int getViewTypeCount() {
            return 4;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isEnabled(int position) {
            // Only item rows whose service is editable can be clicked or checked. Headers, footers
            // and the summary row never can.
            return getItemViewType(position) == TYPE_ITEM && getItem(position).editable;
        }

        /**
         * Non-item rows have no service, so they fall back to their position as id.
         */
        @Override
        public long getItemId(int position) {
            DisabledService item = getItem(position);
            return item != null ? item.id : position;
        }

        /**
         * pos is relative to the section start: 0 is the header, 1 to size are items, and the next
         * value is the footer.
         */
        private int getItemViewType(List services, int position) {
            return position == 0 ? TYPE_HEADER : position - 1 < services.size() ? TYPE_ITEM : TYPE_FOOTER;
        }

        @Override
        public int getItemViewType(int position) {
            if (mData == null) {
                return -1;
            } else if (position == 0) {
                return TYPE_CONTENT;
            }

            // Example with 2 disabled and 3 enabled: position 4 gives pos 3, the disabled footer.
            // Position 5 gives pos 4, which the subtraction below turns into 0, the enabled
            // header.
            int pos = position - 1;

            if (!mData.disabledServices.isEmpty() && pos < 1 + mData.disabledServices.size() + 1) {
                return getItemViewType(mData.disabledServices, pos);
            }

            pos -= mData.disabledServices.isEmpty() ? 0 : 1 + mData.disabledServices.size() + 1;

            if (!mData.enabledServices.isEmpty() && pos < 1 + mData.enabledServices.size() + 1) {
                return getItemViewType(mData.enabledServices, pos);
            }

            return TYPE_ITEM;
        }

        /**
         * Returns null for the summary row, headers and footers. Header and footer rendering rely
         * on this when they probe their neighbours.
         */
        @Override
        public DisabledService getItem(int position) {
            int pos = position - 1;

            if (!mData.disabledServices.isEmpty() && pos > 0) {
                if (pos <= mData.disabledServices.size()) {
                    return mData.disabledServices.get(pos - 1);
                }

                // Skips the disabled section's header, items and footer (4 rows for 2 items).
                // Example: position 6 gives pos 5, then 1, which is the first enabled service.
                pos -= 1 + mData.disabledServices.size() + 1;
            }

            if (!mData.enabledServices.isEmpty() && pos > 0 && pos <= mData.enabledServices.size()) {
                return mData.enabledServices.get(pos - 1);
            }

            return null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;

            // A recycled convertView is reused as-is for its row kind, because the ListView hands
            // back views of the same view type.
            switch (getItemViewType(position)) {
                case TYPE_CONTENT: {
                    ContentHolder holder = convertView != null ? (ContentHolder) convertView.getTag() : new ContentHolder().inflate(parent);
                    view = holder.set(mData);
                    break;
                }
                case TYPE_HEADER: {
                    TextView header = convertView == null
                            ? (TextView) getLayoutInflater().inflate(R.layout.list_header, parent, false)
                            : (TextView) convertView;
                    view = header;

                    // The first item after a header decides its title, using that service's
                    // disabled flag.
                    DisabledService one = getItem(position + 1);
                    if (one != null) {
                        header.setText(one.disabled ? R.string.disabled_service_list_disabled : R.string.disabled_service_list_enabled);
                    }
                    break;
                }
                case TYPE_ITEM: {
                    TextView name = convertView == null
                            ? (TextView) getLayoutInflater().inflate(R.layout.list_disabled_service, parent, false)
                            : (TextView) convertView;
                    view = name;

                    DisabledService one = getItem(position);
                    // The first item under a header gets the top background; the other items get
                    // plain white.
                    if (getItemViewType(position - 1) == TYPE_HEADER) {
                        name.setBackgroundDrawable(getResources().getDrawable(R.drawable.no_shadow_background_top));
                    } else {
                        name.setBackgroundColor(Color.WHITE);
                    }
                    name.setText(one.name);
                    break;
                }
                case TYPE_FOOTER: {
                    view = convertView == null
                            ? getLayoutInflater().inflate(R.layout.button_green, parent, false)
                            : convertView;

                    TextView button = (TextView) view.findViewById(R.id.action);
                    button.setOnClickListener(this);

                    // The footer takes its section from the last item above it. The tag is true
                    // for the enabled section, so its click opens showLockDialog, and false for
                    // the disabled section, which opens showUnlockDialog.
                    DisabledService one = getItem(position - 1);
                    if (one != null) {
                        button.setText(one.disabled ? R.string.disable : R.string.enable);
                        button.setTag(!one.disabled);
                    }
                    break;
                }
                default:
                    view = null;
            }

            return view;
        }

        /**
         * Views without a Boolean tag are ignored, for example a footer whose neighbour lookup
         * returned null.
         */
        @Override
        public void onClick(View v) {
            Boolean setLock = (Boolean) v.getTag();

            if (setLock != null) {
                if (setLock) {
                    showLockDialog();
                } else {
                    showUnlockDialog();
                }
            }
        }
    }

}
