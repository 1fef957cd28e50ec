/*
 * Binds the four views of a section header row to ParentSectionViewHolder, and reset clears them.
 * inject finds each required id in source with the ButterKnife finder and casts it to the field's
 * type. reset nulls the same four fields.
 */
package ru.ralrovik.mlk.screen.services.tariff;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

public class TariffAboutFragment$Adapter$ParentSectionViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.screen.services.tariff.TariffAboutFragment.Adapter.ParentSectionViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
    target.headerContainer = view;
    view = finder.findRequiredView(source, R.id.section_container, "field 'sectionContainer'");
    target.sectionContainer = view;
    // The title is cast straight to the app's own TextView widget, not the platform one.
    target.titleLabel = (ru.ralrovik.mlk.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'titleLabel'");
    target.arrow = (ImageView) finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
  }

  public static void reset(ru.ralrovik.mlk.screen.services.tariff.TariffAboutFragment.Adapter.ParentSectionViewHolder target) {
    target.headerContainer = null;
    target.sectionContainer = null;
    target.titleLabel = null;
    target.arrow = null;
  }
}
