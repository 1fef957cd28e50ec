/*
 * Copies the message row's views into the holder's fields. The message text, status date and
 * status label must exist, while the resend button, name label and photo are looked up optionally
 * because only some message layouts contain them; reset nulls all six fields.
 */
package ru.ralrovik.mlk.screen.support.chat.adapter;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

// Generated code from Butter Knife. Do not modify!
public class ChatAdapter$MessageViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.screen.support.chat.adapter.ChatAdapter.MessageViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_label, "field 'messageText'");
    target.messageText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.status_date_label, "field 'statusDateLabel'");
    target.statusDateLabel = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.status_label, "field 'mSendingStatusLabel'");
    target.mSendingStatusLabel = (android.widget.TextView) view;
    // findOptionalView yields null when the layout lacks the id, which is why the holder checks
    // these three fields for null before using them.
    view = finder.findOptionalView(source, R.id.resend);
    target.mResendBtn = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, R.id.name_label);
    target.mNameLabel = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.photo);
    target.mPhotoLabel = (android.widget.ImageView) view;
  }

  public static void reset(ru.ralrovik.mlk.screen.support.chat.adapter.ChatAdapter.MessageViewHolder target) {
    target.messageText = null;
    target.statusDateLabel = null;
    target.mSendingStatusLabel = null;
    target.mResendBtn = null;
    target.mNameLabel = null;
    target.mPhotoLabel = null;
  }
}
