/*
 * Wires the finance footer. Three fields are bound to views found by id, and five further views
 * get click listeners that forward to the footer's navigation methods on target.
 * ButterKnife.inject on the footer routes to inject and ButterKnife.reset routes to reset; the
 * footer calls the first in its constructor and the second from unregister.
 */
package ru.ralrovik.mlk.screen.finance;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class DetalizationLightFragment$FooterFrame$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DetalizationLightFragment.FooterFrame target, Object source) {
        View view;
        // Every lookup is required, so the layout must contain all eight ids or injection fails
        // with the description string naming the missing field or method.
        view = finder.findRequiredView(source, R.id.month_check_enable, "field 'enable'");
        target.enable = (TextView) view;
        view = finder.findRequiredView(source, R.id.disclamer_title, "field 'disclamer'");
        target.disclamer = (TextView) view;
        view = finder.findRequiredView(source, R.id.monthly_reports_container, "field 'mMonthlyReportsContainer'");
        target.mMonthlyReportsContainer = view;
        view = finder.findRequiredView(source, R.id.last_six_month, "method 'showLastSixMonthFragment'");
        // The anonymous listeners capture target, which is why the parameter is final; each click
        // just calls one no-argument method on it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.showLastSixMonthFragment();
            }
        });
        view = finder.findRequiredView(source, R.id.costs_and_replenishment, "method 'onShowCostsAndReplenishmentFragment'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onShowCostsAndReplenishmentFragment();
            }
        });
        view = finder.findRequiredView(source, R.id.detalization, "method 'showDetalization'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.showDetalization();
            }
        });
        view = finder.findRequiredView(source, R.id.get_once_month_report, "method 'showOnceMonthReportFragment'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.showOnceMonthReportFragment();
            }
        });
        view = finder.findRequiredView(source, R.id.update_monthly_reports, "method 'showGetCheckEveryMonthFragment'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.showGetCheckEveryMonthFragment();
            }
        });
    }

    /**
     * Only the three fields are cleared; the click listeners set in inject stay attached to their
     * views and still reference target.
     */
    public static void reset(DetalizationLightFragment.FooterFrame target) {
        target.enable = null;
        target.disclamer = null;
        target.mMonthlyReportsContainer = null;
    }
}
