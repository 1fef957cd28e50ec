/*
 * Copies the header row's date label and divider from the inflated view into the holder's fields,
 * failing if either is missing, and reset clears both again.
 */
package ru.ralrovik.mlk.screen.support.chat.adapter;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

// Generated code from Butter Knife. Do not modify!
public class ChatAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.screen.support.chat.adapter.ChatAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date_label, "field 'dateLabel'");
    target.dateLabel = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  /**
   * Nulling both fields drops the holder's references to the row's views.
   */
  public static void reset(ru.ralrovik.mlk.screen.support.chat.adapter.ChatAdapter.HeaderViewHolder target) {
    target.dateLabel = null;
    target.divider = null;
  }
}
