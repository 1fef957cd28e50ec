/*
 * Binds the three views of ConfirmActivity's layout to its fields. inject looks up each required
 * view by id in the given source and casts it to the field's type, and reset sets the same fields
 * back to null.
 */
package ru.ralrovik.mlk.activity;

import android.support.wearable.view.DelayedConfirmationView;
import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

/**
 * Injector for ru.ralrovik.mlk.activity.ConfirmActivity.
 */
public class ConfirmActivity$$ViewInjector {
  /**
   * Each lookup carries a field description so that a missing id can be reported by name. The
   * casts require the layout to declare these view types.
   */
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.activity.ConfirmActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message, "field 'mMessageTitle'");
    target.mMessageTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.action, "field 'mAction'");
    target.mAction = (TextView) view;
    view = finder.findRequiredView(source, R.id.delayed_confirm, "field 'mConfirmationView'");
    target.mConfirmationView = (DelayedConfirmationView) view;
  }

  public static void reset(ru.ralrovik.mlk.activity.ConfirmActivity target) {
    target.mMessageTitle = null;
    target.mAction = null;
    target.mConfirmationView = null;
  }
}
