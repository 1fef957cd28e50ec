/*
 * Binds the six views of a child row's layout to the matching fields of ChildSectionViewHolder,
 * and reset clears them again. inject looks up each view id in source through the ButterKnife
 * finder and casts it to the field's type. The holder's own ButterKnife.inject call is what leads
 * here. reset sets the same six fields to null so the holder stops holding those views.
 */
package ru.ralrovik.mlk.screen.services.tariff;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class TariffAboutFragment$Adapter$ChildSectionViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.screen.services.tariff.TariffAboutFragment.Adapter.ChildSectionViewHolder target, Object source) {
    View view;
    // The third argument names the field in the error the finder raises when a required id is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.feature_desc, "field 'featureDesc'");
    target.featureDesc = (ru.ralrovik.mlk.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.feature_desc_container, "field 'featureDescContainer'");
    target.featureDescContainer = view;
    view = finder.findRequiredView(source, R.id.param_container, "field 'paramContainer'");
    target.paramContainer = view;
    // This looks up and casts in one step, without the shared view variable, and yields the same
    // widget TextView type as the other text fields.
    target.paramTitle = (TextView) finder.findRequiredView(source, R.id.param_title, "field 'paramTitle'");
    view = finder.findRequiredView(source, R.id.param_value, "field 'paramValue'");
    target.paramValue = (ru.ralrovik.mlk.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.param_unit, "field 'paramUnit'");
    target.paramUnit = (ru.ralrovik.mlk.widget.TextView) view;
  }

  public static void reset(ru.ralrovik.mlk.screen.services.tariff.TariffAboutFragment.Adapter.ChildSectionViewHolder target) {
    target.featureDesc = null;
    target.featureDescContainer = null;
    target.paramContainer = null;
    target.paramTitle = null;
    target.paramValue = null;
    target.paramUnit = null;
  }
}
