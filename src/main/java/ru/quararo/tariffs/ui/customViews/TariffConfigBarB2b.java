/*
 * A seek bar view that picks one index into two parallel lists, calls and traffic, and shows the
 * value of each at that index in its own title. setItems stores both lists, sizes the bar from the
 * calls list and fills the titles at once. On each index change the titles are refreshed and the
 * listener gets both pairs, so the traffic list needs at least as many entries as the calls list.
 * Tick marks appear only at progress values that fall on a value step, and lock and unlock switch
 * the bar and both titles together.
 */
package ru.quararo.tariffs.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.TextView;

import java.util.List;

import ru.quararo.tariffs.R;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffConfigBarB2b extends TariffConfigBarBase<TariffConfigBarB2b.Value> {

    private TextView titleCalls;
    private TextView titleTraffic;

    private List<Pair<Integer, Boolean>> valuesCalls;
    private List<Pair<Integer, Boolean>> valuesTraffic;

    private String unitCall;
    private String unitTraffic;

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

    public TariffConfigBarB2b(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    //-------------------------------------------------------------------------------------------------

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_view_config_bar_b2b;
    }

    @Override
    protected int getSeekbarId() {
        return R.id.tariff_bar_seek;
    }

    @Override
    protected String getInfinityLabel() {
        // Replaces the base class's infinity label for pairs whose flag is true.
        return getResources().getString(R.string.tariffs_unlim);
    }

    @Override
    protected void init(Context context) {
        titleCalls = findViewById(R.id.tariff_bar_title_calls);
        titleTraffic = findViewById(R.id.tariff_bar_title_traffic);
        // The checker receives each progress unit from 0 to max; with a step of 30, only 0, 30, 60
        // and so on get a tick.
        getSeekBar().setTickMark(
                KitUtilResources.getDrawable(R.drawable.tariffs_bar_tick_mark, getContext()),
                KitUtilResources.getDrawable(R.drawable.tariffs_bar_tick_mark_disabled, getContext()),
                position -> position % STEPS_TO_VALUE == 0);
    }

    //-------------------------------------------------------------------------------------------------

    private void enable(boolean enable) {
        // The titles are enabled and disabled together with the bar, and isLocked reads only the
        // bar.
        getSeekBar().setEnabled(enable);
        titleCalls.setEnabled(enable);
        titleTraffic.setEnabled(enable);
    }

    private void updateLabels() {

        int position = toPosition(getSeekBar().getProgress());

        // Units stay null until setUnits is called, and then getText adds no suffix.
        String textCalls = UtilCollections.isEmpty(valuesCalls) ? "" : getText(valuesCalls.get(position), unitCall);
        String textTraffic = UtilCollections.isEmpty(valuesTraffic) ? "" : getText(valuesTraffic.get(position), unitTraffic);

        titleCalls.setText(textCalls);
        titleTraffic.setText(textTraffic);
    }

    //-------------------------------------------------------------------------------------------------

    @Override
    public boolean isLocked() {
        return !getSeekBar().isEnabled();
    }

    @Override
    public void lock() {
        enable(false);
    }

    @Override
    public void unlock() {
        enable(true);
    }

    @Override
    protected void onConfigChanged(int position, boolean fromUser) {
        updateLabels();

        notify(new Value(valuesCalls.get(position), valuesTraffic.get(position), fromUser));
    }

    //-------------------------------------------------------------------------------------------------

    public TariffConfigBarB2b setItems(List<Pair<Integer, Boolean>> valuesCalls, List<Pair<Integer, Boolean>> valuesTraffic) {

        this.valuesCalls = valuesCalls;
        this.valuesTraffic = valuesTraffic;

        // The calls list alone sets the range: 3 entries give a maximum of 60.
        getSeekBar().setMax(toProgress(valuesCalls.size() - 1));
        // Filled here directly because onConfigChanged fires only when the index changes, which
        // may not happen for the first items.
        updateLabels();

        return this;
    }

    public TariffConfigBarB2b setSelected(Pair<Integer, Boolean> info) {
        // Only the calls list is searched, so the pair must come from that list.
        super.setSelected(valuesCalls.indexOf(info));
        return this;
    }

    /**
     * Titles are not refreshed here; the units show on the next label update, so calling this
     * before setItems shows them at once.
     */
    public TariffConfigBarB2b setUnits(String unitCall, String unitTraffic) {
        this.unitCall = unitCall;
        this.unitTraffic = unitTraffic;
        return this;
    }
}
