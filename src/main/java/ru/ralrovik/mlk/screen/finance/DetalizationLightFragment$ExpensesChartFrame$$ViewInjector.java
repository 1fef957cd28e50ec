/*
 * Binds the chart header's widgets by finding each one by id in source and casting it to its
 * field's type, and clears them again in reset. ButterKnife.inject and ButterKnife.reset on the
 * chart frame route to these two methods, so inject must run before the frame touches any field.
 */
package ru.ralrovik.mlk.screen.finance;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.PieChart;
import ru.ralrovik.mlk.widget.TextView;

public class DetalizationLightFragment$ExpensesChartFrame$$ViewInjector {
    /**
     * Every lookup is required, so a missing id stops injection with an error naming the field
     * from the description string. centerText is cast to the platform TextView, while the other
     * text fields use the app's widget TextView.
     */
    public static void inject(ButterKnife.Finder finder, final DetalizationLightFragment.ExpensesChartFrame target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) view;
        view = finder.findRequiredView(source, R.id.total, "field 'total'");
        target.total = (TextView) view;
        view = finder.findRequiredView(source, R.id.centerText, "field 'centerText'");
        target.centerText = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.chart, "field 'expensesChart'");
        target.expensesChart = (PieChart) view;
        view = finder.findRequiredView(source, R.id.empty_chart_view, "field 'emptyChartView'");
        target.emptyChartView = view;
        view = finder.findRequiredView(source, R.id.rub_small, "field 'rubViewSmall'");
        target.rubViewSmall = (TextView) view;
        view = finder.findRequiredView(source, R.id.rub_large, "field 'rubViewLarge'");
        target.rubViewLarge = (TextView) view;
    }

    /**
     * Nulls all seven fields set by inject, so after teardown the frame holds no references to its
     * views.
     */
    public static void reset(DetalizationLightFragment.ExpensesChartFrame target) {
        target.title = null;
        target.total = null;
        target.centerText = null;
        target.expensesChart = null;
        target.emptyChartView = null;
        target.rubViewSmall = null;
        target.rubViewLarge = null;
    }
}
