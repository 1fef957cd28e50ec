/*
 * Shows one virtual card tariff: its name, an active-tariff label with a green checkmark, an
 * action button and a list of parameter rows. Callers set things up in order. setButton comes
 * first, because initTariff applies the button text. setTariff comes before setClick, because
 * setClick reads tariff.isActive() and its listener reports the current tariff. setTariff can be
 * called again, and the parameter adapter is then refreshed rather than recreated.
 */
package ru.ralrovik.mlk.ui.blocks.virtualcard;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardParam;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardTariff;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockVirtualCardTariff extends Block {

    private DataEntityVirtualCardTariff tariff;
    /**
     * Null leaves the button with its layout text.
     */
    private Integer buttonText;
    /**
     * Defaults to true; setClick combines it with the tariff's active state to set the button
     * container's visibility.
     */
    private boolean buttonAvailable = true;
    private boolean labelAvailable = true;
    /**
     * Created on the first initTariff and refreshed with the new params on later calls.
     */
    private AdapterLinear<DataEntityVirtualCardParam> tariffParams;

    public BlockVirtualCardTariff(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockVirtualCardTariff setTariff(boolean labelAvailable, DataEntityVirtualCardTariff tariff) {
        this.tariff = tariff;
        // Both fields are assigned before initTariff, which reads them.
        this.labelAvailable = labelAvailable;
        initTariff();
        return this;
    }

    public BlockVirtualCardTariff setClick(IValueListener<DataEntityVirtualCardTariff> clickListener) {
        // The listener reads the field when tapped, so it reports whichever tariff was set last.
        findView(R.id.btn).setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.value(tariff);
        });
        // Visibility is buttonAvailable || !isActive. For example, an unavailable button on an
        // active tariff gives false, and an unavailable button on an inactive tariff gives true.
        visible(findView(R.id.btn_container), buttonAvailable || !tariff.isActive());
        return this;
    }

    public BlockVirtualCardTariff setButton(Integer buttonText, boolean buttonAvailable) {
        this.buttonAvailable = buttonAvailable;
        this.buttonText = buttonText;
        return this;
    }

    private void initTariff() {

        View rootView = getView();

        // Without a name, the title keeps its previous or layout text.
        if (tariff.hasName()) {
            TextView virtualCardTariffTitle = rootView.findViewById(R.id.virtual_card_tariff_title);
            virtualCardTariffTitle.setText(tariff.getName());
        }

        ImageView checkmark = rootView.findViewById(R.id.virtual_card_selected_icon);
        checkmark.setColorFilter(getResColor(R.color.green));

        // When labelAvailable is false, the label's visibility is left as it is.
        if (labelAvailable) {
            View virtualCardSelected = rootView.findViewById(R.id.virtual_card_selected);
            invisible(virtualCardSelected, !tariff.isActive());
        }

        // Applies only if setButton supplied a non-null text before setTariff.
        if (buttonText != null) {
            ((Button) findView(R.id.btn)).setText(buttonText);
        }

        if (tariffParams == null) {
            BlockVirtualCardTariff block = this;
            tariffParams = new AdapterLinear<>(activity, (LinearLayout) findView(R.id.virtual_card_tariff_info));
            // The binder calls bindTariffParam for each row, filling name, description and volume
            // through setTextOrGone.
            tariffParams.init(tariff.getParams(), R.layout.item_virtual_card_tariff_param, (params, view) -> block.bindTariffParam(params, view));
        } else {
            tariffParams.refresh(tariff.getParams());
        }
    }

    private void bindTariffParam(DataEntityVirtualCardParam param, View view) {
        KitTextViewHelper.setTextOrGone((TextView) view.findViewById(R.id.tariff_param_name), param.getName());
        KitTextViewHelper.setTextOrGone((TextView) view.findViewById(R.id.tariff_param_description), param.getDescription());
        KitTextViewHelper.setTextOrGone((TextView) view.findViewById(R.id.tariff_param_volume), param.getVolume());
    }

    public DataEntityVirtualCardTariff getTariff() {
        return tariff;
    }

    @Override
    protected int getRootViewId() {
        return R.id.virtual_card_tariff;
    }
}
