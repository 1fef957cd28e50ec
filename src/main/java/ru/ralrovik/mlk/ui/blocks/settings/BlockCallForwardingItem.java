/*
 * Edits one call forwarding rule with a phone field, an optional no-response-period picker and
 * turn-on/turn-off buttons. The constructor builds the form and wires the buttons. After that,
 * setItem loads an entity or null, which fills the phone and period and switches the block between
 * connected and disconnected looks. Either button validates the phone, fills the entity (creating
 * it from the forwarding type if absent), passes the entity and the button's connected flag to the
 * click listener, then records the phone in history. The picker rows share
 * selectedNoResponsePeriod with the block, so a tap changes the value later sent on click.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhoneHistorical;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.logic.entities.EntityCallForwarding;
import ru.ralrovik.mlk.storage.sp.adapters.SpHistoryPhones;
import ru.ralrovik.mlk.ui.blocks.Block;

class BlockCallForwardingItem extends Block {

    /**
     * Used when no item is set or the item carries no period; it matches the first picker entry.
     */
    private static final int DEFAULT_NO_RESPONSE_PERIOD = 5;

    /**
     * Shared state: written by setItem and picker rows, read by updateNoResponseText, Holder.init
     * and onClick.
     */
    private int selectedNoResponsePeriod = DEFAULT_NO_RESPONSE_PERIOD;

    private BlockFieldText fieldNoResponsePeriod;
    private BlockFieldPhoneHistorical fieldPhone;
    private View btnTurnOn;
    private View btnTurnOff;
    private View viewAdded;

    private IValueListener<Pair<EntityCallForwarding, Boolean>> valueListener;
    private EntityCallForwarding item;
    private String forwardingType;
    private Integer captionId;
    /**
     * Fixed at construction; when false, fieldNoResponsePeriod is never created and stays null.
     */
    private final boolean withNoResponsePeriod;

    public BlockCallForwardingItem(Activity activity, View view, Group group, TrackerApi tracker) {
        this(activity, view, group, tracker, false);
    }

    public BlockCallForwardingItem(Activity activity, View view, Group group, TrackerApi tracker, boolean withNoResponsePeriod) {
        super(activity, view, group, tracker);
        this.withNoResponsePeriod = withNoResponsePeriod;

        // Runs in the constructor so fieldPhone exists before chained setters such as setTitle
        // touch it.
        initViews();
    }

    private void initForm() {
        BlockForm form = new BlockForm(findView(R.id.form), activity, getGroup())
                .setNoHorizontalPaddings()
                .setFieldsVerticalPadding(R.dimen.uikit_old_item_spacing_1x);

        // Only this branch creates the period field, which is why later code checks
        // withNoResponsePeriod or null before using it.
        if (withNoResponsePeriod) {
            fieldNoResponsePeriod = new BlockFieldText(activity, getGroup(), tracker)
                    .setTitle(R.string.call_forwarding_no_response_period_title)
                    .setNoFocusable();

            // Offers periods 5 to 30 in steps of 5, each row bound by the inner Holder.
            fieldNoResponsePeriod.<Integer>setPopupList()
                    .init(R.layout.components_item_popup_selector, view -> new Holder(view))
                    .setWidthAnchorPart(0.65f)
                    .setItems(Arrays.asList(5, 10, 15, 20, 25, 30));

            form.addField(fieldNoResponsePeriod);
        }

        fieldPhone = new BlockFieldPhoneHistorical(activity, getGroup(), tracker, new SpHistoryPhones(), new ModalPhoneContactsDependencyProviderImpl());

        fieldPhone.setHint(R.string.uikit_old_hint_phone).anyNumbers();

        form.addField(fieldPhone)
                .build();
    }

    private void initViews() {
        initForm();
        viewAdded = findView(R.id.call_forwarding_added);

        btnTurnOff = findView(R.id.call_forwarding_turn_off);
        // Turn-off sends connected=false, turn-on sends true; both go through the same validation
        // path.
        btnTurnOff.setOnClickListener(v -> {
            trackClick((TextView) btnTurnOff);
            onClick(false);
        });

        btnTurnOn = findView(R.id.call_forwarding_turn_on);
        btnTurnOn.setOnClickListener(v -> {
            trackClick((Button)btnTurnOn);
            onClick(true);
        });
    }

    private void onClick(boolean connected) {
        // Nothing happens when the phone is invalid; the work runs only inside the callback with
        // isValid true.
        fieldPhone.validate(true, isValid -> {
            if (isValid) {
                // A new entity is made only when no item was set, using forwardingType, so setType
                // must come before the first click on an empty block; afterwards the same object
                // is reused and changed on every click.
                if (item == null) {
                    item = new EntityCallForwarding(forwardingType);
                }
                // The period is copied only when the picker exists, leaving any period already in
                // the entity untouched otherwise.
                if (withNoResponsePeriod) {
                    item.setNoResponsePeriod(selectedNoResponsePeriod);
                }

                item.setPhone(fieldPhone.getValue());

                if (valueListener != null) {
                    valueListener.value(new Pair<>(item, connected));
                }

                // History is updated after the listener has been given the entity.
                fieldPhone.updateHistory();
            }
        });
    }

    /**
     * Caption appears only in the disconnected state; when connected, both fields become read-only
     * and the turn-off button plus the added marker show instead of turn-on.
     */
    private void setConnected(boolean connected) {
        if (captionId != null && !connected) {
            fieldPhone.setCaption(captionId);
        }

        if (connected) {
            fieldPhone.setReadOnly();
            if (fieldNoResponsePeriod != null) {
                fieldNoResponsePeriod.setReadOnly();
            }
        }

        visible(btnTurnOn, !connected);
        visible(btnTurnOff, connected);
        visible(viewAdded, connected);
    }

    private void updateNoResponseText() {
        if (withNoResponsePeriod) {
            // With a period of 15 this formats the period string with 15.
            fieldNoResponsePeriod.setText(getResString(R.string.call_forwarding_phone_no_response_period, selectedNoResponsePeriod));
        }
    }

    public void enableButtons(boolean enable) {
        btnTurnOff.setEnabled(enable);
        btnTurnOn.setEnabled(enable);
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_call_forwarding_item;
    }

    /**
     * Stored only; it shows on the next disconnected setConnected, so it must be set before
     * setItem to take effect.
     */
    public BlockCallForwardingItem setCaption(int captionId) {
        this.captionId = captionId;
        return this;
    }

    public BlockCallForwardingItem setClick(IValueListener<Pair<EntityCallForwarding, Boolean>> valueListener) {
        this.valueListener = valueListener;
        return this;
    }

    /**
     * A null item resets the period to 5 and clears the phone, giving the disconnected state; an
     * item with period 15 and a phone sets 15, shows the phone read-only and reveals the turn-off
     * button.
     */
    public void setItem(EntityCallForwarding item) {
        this.item = item;
        EntityMsisdn phone = null;

        if (item != null) {
            selectedNoResponsePeriod = item.hasNoResponsePeriod() ? item.getNoResponsePeriod() : DEFAULT_NO_RESPONSE_PERIOD;
            phone = item.getPhone();
        } else {
            selectedNoResponsePeriod = DEFAULT_NO_RESPONSE_PERIOD;
        }

        updateNoResponseText();
        setPhone(phone);
    }

    /**
     * Connected state comes solely from whether a phone is present.
     */
    protected void setPhone(EntityMsisdn phone) {
        if (phone != null) {
            fieldPhone.setPhone(phone);
        } else {
            fieldPhone.setPhone("");
        }
        setConnected(phone != null);
    }

    public BlockCallForwardingItem setTitle(int titleId) {
        fieldPhone.setTitle(titleId);
        return this;
    }

    public BlockCallForwardingItem setType(String forwardingType) {
        this.forwardingType = forwardingType;
        return this;
    }

    /**
     * Inner, not static, so rows read and write the enclosing block's selectedNoResponsePeriod.
     */
    public class Holder extends AdapterList.BaseHolder<Integer> {

        private TextView tvName;
        private View selected;

        public Holder(View view) {
            super(view);

            tvName = view.findViewById(R.id.name);
            selected = view.findViewById(R.id.ivSelected);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(Integer item) {
            tvName.setText(getResString(R.string.call_forwarding_phone_no_response_period, item));

            // item is an Integer compared to an int, so it is unboxed and compared by value.
            visible(selected, item == selectedNoResponsePeriod);

            view.setOnClickListener(v -> {
                // Updates the shared period and the field text; the entity only gets it on the
                // next button click.
                selectedNoResponsePeriod = item;
                updateNoResponseText();
            });
        }
    }
}
