/*
 * Binds the family-member details fragment's layout views to its fields and wires three of them to
 * click handlers, finding each view by id in the given source through the ButterKnife finder. Call
 * inject once the view hierarchy exists and before any bound field is used. reset nulls every
 * field inject set, so the fragment stops holding those views.
 */
package ru.ralrovik.mlk.screen.family;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

public class FamilyMemberDetailsFragment$$ViewInjector {
  /**
   * Reuses one local for each lookup and casts it to the field's declared type, so a layout view
   * of another class fails here with a ClassCastException; findRequiredView reports the
   * description string when the id is missing.
   */
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.screen.family.FamilyMemberDetailsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'mPhone'");
    target.mPhone = (ru.ralrovik.mlk.widget.MPhoneEditText) view;
    view = finder.findRequiredView(source, R.id.action_send_invite, "field 'mInvitationBtn' and method 'onSendInvite'");
    target.mInvitationBtn = (ru.ralrovik.mlk.widget.Button) view;
    // The listener captures the final target, so a click always calls that fragment's handler; the
    // clicked view argument is ignored.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onSendInvite();
        }
      });
    view = finder.findRequiredView(source, R.id.action_delete_member, "field 'mDeleteBtn' and method 'onDeleteMember'");
    target.mDeleteBtn = (ru.ralrovik.mlk.widget.Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onDeleteMember();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_choice_contact, "field 'mChoiceContactBtn' and method 'onClickContacts'");
    // No cast is needed because the field is declared as a plain View.
    target.mChoiceContactBtn = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickContacts();
        }
      });
    view = finder.findRequiredView(source, R.id.photo, "field 'mPhotoLabel'");
    target.mPhotoLabel = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'mNameLabel'");
    target.mNameLabel = (ru.ralrovik.mlk.widget.MEditText) view;
    view = finder.findRequiredView(source, R.id.alert_container, "field 'mAlertContainer'");
    target.mAlertContainer = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.alert_icon, "field 'mAlertIcon'");
    target.mAlertIcon = (android.widget.ImageView) view;
  }
  /**
   * Clears all eight fields that inject set, but leaves the click listeners attached to the views.
   */
  public static void reset(ru.ralrovik.mlk.screen.family.FamilyMemberDetailsFragment target) {
    target.mPhone = null;
    target.mInvitationBtn = null;
    target.mDeleteBtn = null;
    target.mChoiceContactBtn = null;
    target.mPhotoLabel = null;
    target.mNameLabel = null;
    target.mAlertContainer = null;
    target.mAlertIcon = null;
  }
}
