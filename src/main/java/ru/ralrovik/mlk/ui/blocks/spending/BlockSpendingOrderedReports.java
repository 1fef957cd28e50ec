/*
 * Lists previously ordered spending reports in a vertical container, one row per report showing
 * its period, report date and status, with separator lines between rows, and then makes the block
 * visible.
 */
package ru.ralrovik.mlk.ui.blocks.spending;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntitySpendingReportOrdered;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingReportOrdered;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockSpendingOrderedReports extends Block {

    public BlockSpendingOrderedReports(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.reports;
    }


    public void setReports(List<EntitySpendingReportOrdered> reports) {
        // A new adapter is created on every call and bound to the layoutReports container.
        AdapterLinear adapterReports = new AdapterLinear<EntitySpendingReportOrdered>(activity, (LinearLayout) findView(R.id.layoutReports));
        adapterReports.setSeparator(getResColor(R.color.separator_line));
        adapterReports.init(reports, R.layout.item_report_previous, (AdapterLinear.ItemBinder<EntitySpendingReportOrdered>) (item, v) -> {
            // Period and status come from the stored data entity, while the date comes from the
            // report item itself.
            DataEntitySpendingReportOrdered report = item.getDataEntity();
            ((TextView) v.findViewById(R.id.period)).setText(report.getPeriod());
            ((TextView) v.findViewById(R.id.date)).setText(item.getReportDate());
            ((TextView) v.findViewById(R.id.status)).setText(report.getStatusName());
        });
        // The root view is shown however many reports were passed.
        visible(getView());
    }
}
