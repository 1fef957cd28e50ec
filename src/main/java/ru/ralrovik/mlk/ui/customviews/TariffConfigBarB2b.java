/*
 * A slider variant that drives two parallel value lists, calls and traffic, from one shared
 * position. It shows both current values as titles and draws a tick at every value step. setItems
 * sizes the bar from the calls list only. The traffic list is read at the same position, so it
 * must be at least as long. Each position change refreshes both titles and notifies the listener
 * with the pair from each list.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.TextView;

import java.util.List;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;

public class TariffConfigBarB2b extends TariffConfigBarBase<TariffConfigBarB2b.Value> {

    private List<Pair<Integer, Boolean>> valuesCalls;
    private List<Pair<Integer, Boolean>> valuesTraffic;
    private TextView titleCalls;
    private TextView titleTraffic;

    private String unitCall;
    private String unitTraffic;

    public TariffConfigBarB2b(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TariffConfigBarB2b setItems(List<Pair<Integer, Boolean>> valuesCall, List<Pair<Integer, Boolean>> valuesTraffic) {
        this.valuesCalls = valuesCall;
        this.valuesTraffic = valuesTraffic;
        // Only the calls list sets the range. For example, 4 calls give a max of 90, and traffic
        // entries must then exist at indexes 0 to 3.
        int len = valuesCall.size();
        getSeekBar().setMax(toProgress(len - 1));
        // The titles are refreshed here directly, because changing the max alone may not change
        // the rounded position and so may not trigger onConfigChanged.
        updateLabels();
        return this;
    }

    public TariffConfigBarB2b setUnits(String unitCall, String unitTraffic) {
        this.unitCall = unitCall;
        this.unitTraffic = unitTraffic;
        return this;
    }

    public TariffConfigBarB2b setSelected(Pair<Integer, Boolean> item) {
        // The selection is looked up in the calls list only.
        super.setSelected(valuesCalls.indexOf(item));
        return this;
    }

    @Override
    protected String getInfinityLabel() {
        return getResources().getString(R.string.tariff_unlim);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_tariff_config_bar_b2b;
    }

    @Override
    protected int getSeekbarId() {
        return R.id.tariff_bar_seek;
    }

    public void lock() {
        enable(false);
    }

    public void unlock() {
        enable(true);
    }

    public boolean isLocked() {
        return !getSeekBar().isEnabled();
    }

    @Override
    protected void onConfigChanged(int position, boolean fromUser) {
        updateLabels();
        notify(new TariffConfigBarB2b.Value(valuesCalls.get(position), valuesTraffic.get(position), fromUser));
    }

    public static class Value {
        public Pair<Integer, Boolean> infoCalls;
        public Pair<Integer, Boolean> infoTraffic;
        public boolean fromUser;

        public Value(Pair<Integer, Boolean> infoCalls, Pair<Integer, Boolean> infoTraffic, boolean fromUser) {
            this.infoCalls = infoCalls;
            this.infoTraffic = infoTraffic;
            this.fromUser = fromUser;
        }
    }

    @Override
    protected void init(Context context) {
        titleCalls = findViewById(R.id.tariff_bar_title_calls);
        titleTraffic = findViewById(R.id.tariff_bar_title_traffic);

        // The predicate passes progress values that are multiples of STEPS_TO_VALUE, which are the
        // snap positions. With 4 values and a max of 90, ticks appear at 0, 30, 60 and 90.
        getSeekBar().setTickMark(
                KitUtilResources.getDrawable(R.drawable.tariff_bar_tick_mark, getContext()),
                KitUtilResources.getDrawable(R.drawable.tariff_bar_tick_mark_disabled, getContext()),
                i -> i % STEPS_TO_VALUE == 0);
    }

    private void updateLabels() {
        int position = toPosition(getSeekBar().getProgress());
        // Until setUnits is called the units are null, and getText then appends no unit.
        String txtCalls = UtilCollections.isEmpty(valuesCalls) ? "" : getText(valuesCalls.get(position), unitCall);
        String txtTraffic = UtilCollections.isEmpty(valuesTraffic) ? "" : getText(valuesTraffic.get(position), unitTraffic);
        titleCalls.setText(txtCalls);
        titleTraffic.setText(txtTraffic);
    }

    private void enable(boolean enable) {
        // The bar and both titles are switched together, and isLocked reads only the bar's state.
        getSeekBar().setEnabled(enable);
        titleCalls.setEnabled(enable);
        titleTraffic.setEnabled(enable);
    }
}
