/*
 * Binds the four child views of a ColorSelectableView into its fields by resource id, casting each
 * one to the field's type, and reset nulls all four again. inject needs the inflated row layout to
 * be present in source, because each id is requested as a required view.
 */
package ru.ralrovik.mlk.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

public class ColorSelectableView$$ViewInjector {

  public static void inject(final ButterKnife.Finder finder, final ColorSelectableView target, Object source) {

    View view;
      view = finder.findRequiredView(source, R.id.color, "field 'mColorIndicator'");
    target.mColorIndicator = (ImageView) view;

      view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = (TextView) view;

      view = finder.findRequiredView(source, R.id.selected, "field 'mCheckedIndicator'");
    target.mCheckedIndicator = (ImageView) view;

    view = finder.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mDivider = view;
  }

  public static void reset(ColorSelectableView target) {
    target.mColorIndicator = null;
    target.mName = null;
    target.mCheckedIndicator = null;
    target.mDivider = null;
  }

}
