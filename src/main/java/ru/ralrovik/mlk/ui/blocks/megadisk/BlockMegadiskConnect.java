/*
 * Shows the cost rows of a megadisk offer and, when its button is tapped, sends an activation
 * request for that disk. setMegadisk fills the name/value list and supplies the id used by the
 * request. While the request runs, the lock listener is told true, and it is told false when the
 * result arrives. The result then either fires the success listener, shows a conflicts dialog, or
 * shows an error toast. setMegadisk and setListenerLock must be called before the button can be
 * tapped, because connect reads both without null checks.
 */
package ru.ralrovik.mlk.ui.blocks.megadisk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionServiceActivation;
import ru.ralrovik.mlk.logic.entities.EntityMegadisk;
import ru.quararo.components.logic.entities.EntityNameValue;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;

public class BlockMegadiskConnect extends Block {

    /**
     * Supplies both the cost rows and the id that is activated; it is replaced on every
     * setMegadisk call.
     */
    private EntityMegadisk megaDisk;

    /**
     * Created once, on the first initList call, so that later setMegadisk calls only refresh the
     * rows and do not rebuild the container.
     */
    private AdapterLinear<EntityNameValue> adapter;

    /**
     * Built on the first tap with the disk id current at that moment, then reused for every later
     * tap.
     */
    private ActionServiceActivation actionServiceActivation;

    private IValueListener<Boolean> listenerLock;
    /**
     * Optional; it is checked for null before it fires, unlike the lock listener.
     */
    private IEventListener listenerSuccess;

    public BlockMegadiskConnect(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        init();
    }

    public BlockMegadiskConnect setMegadisk(EntityMegadisk megaDisk) {
        this.megaDisk = megaDisk;

        // The list is refreshed right away, so rows appear as soon as an entity is set.
        initList();

        return this;
    }

    public BlockMegadiskConnect setListenerLock(IValueListener<Boolean> listenerLock) {
        this.listenerLock = listenerLock;
        return this;
    }

    public BlockMegadiskConnect setListenerSuccess(IEventListener listenerSuccess) {
        this.listenerSuccess = listenerSuccess;
        return this;
    }

    private void init() {
        findView(R.id.button).setOnClickListener(v -> {
            // The tap is tracked with the button's own text view before the request starts.
            trackClick((TextView) v);
            connect();
        });
    }

    private void initList() {
        if (adapter == null) {
            adapter = new AdapterLinear<EntityNameValue>(activity, (LinearLayout) view.findViewById(R.id.cost_container))
                    .setSeparator(getResColor(R.color.separator_line), true, true)
                    .init(new ArrayList<>(), R.layout.item_megadisk_connect_cost, (value, view) -> {
                        ((TextView) view.findViewById(R.id.name)).setText(value.getName());
                        ((TextView) view.findViewById(R.id.value)).setText(value.getValue());
                    });
        }

        // A null entity leaves the rows untouched, so a first call with null shows an empty list.
        if (megaDisk != null) {
            adapter.refresh(megaDisk.getCosts());
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.megadisk_connect;
    }

    private void connect() {
        // A disk without an id sends no request and shows the unavailable dialog instead.
        if (megaDisk.hasId()) {
            listenerLock.value(true);

            if (actionServiceActivation == null) {
                actionServiceActivation = new ActionServiceActivation()
                        .service(megaDisk.getId(), false);
            }

            actionServiceActivation.execute(getDisposer(), result -> {
                // The lock is released first, so the screen unlocks whatever the outcome. A null
                // result gives the generic unavailable toast. A failure with conflicts text shows
                // that text in a dialog. Any other failure passes result.error and
                // errorUnavailable() to toastNoEmpty.
                listenerLock.value(false);

                if (result != null) {
                    if (result.success) {
                        if (listenerSuccess != null) {
                            listenerSuccess.event();
                        }
                    } else if (result.conflicts != null) {
                        new DialogMessage(activity, getGroup(), tracker)
                                .setText(result.conflicts)
                                .setButtonOk()
                                .show();
                    } else toastNoEmpty(result.error, errorUnavailable());
                } else toastErrorUnavailable();
            });
        } else {
            new DialogMessage(activity, getGroup(), tracker)
                    .setText(R.string.megadisk_unavailable)
                    .setButtonOk()
                    .show();
        }
    }
}
