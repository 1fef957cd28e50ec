/*
 * Wraps the date and time input dialog layout and keeps direct references to its views, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree from the
 * layout and passes it to bind. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Once built, the instance only holds
 * the views it was given, and callers attach listeners and values themselves.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.button.ButtonClose;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.calendar.helpers.CalendarCellView;
import ru.ralrovik.dchat.R;

public final class DateTimeInputDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarCellView dateTimeCalendar;

  @NonNull
  public final ButtonClose dateTimeCloseBtn;

  @NonNull
  public final TextView dateTimeEnterLabel;

  @NonNull
  public final TextView dateTimeFullValueLabel;

  @NonNull
  public final TimePicker dateTimePicker;

  @NonNull
  public final ConstraintLayout dateTimePickerArea;

  @NonNull
  public final Button dateTimeSelectButton;

  @NonNull
  public final EditText dateTimeValueField;

  @NonNull
  public final Label dateTimeValueHeader;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching its
   * children.
   */
  @NonNull
  public final LinearLayout dateTimeValueLabel;

  @NonNull
  public final TextView dialogHeaderTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout linearLayout2;

  /**
   * Private, so an instance can only come from bind or inflate, which have already checked every
   * argument for null.
   */
  private DateTimeInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarCellView dateTimeCalendar, @NonNull ButtonClose dateTimeCloseBtn,
      @NonNull TextView dateTimeEnterLabel, @NonNull TextView dateTimeFullValueLabel,
      @NonNull TimePicker dateTimePicker, @NonNull ConstraintLayout dateTimePickerArea,
      @NonNull Button dateTimeSelectButton, @NonNull EditText dateTimeValueField,
      @NonNull Label dateTimeValueHeader, @NonNull LinearLayout dateTimeValueLabel,
      @NonNull TextView dialogHeaderTitle, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout linearLayout2) {
    this.rootView = rootView;
    this.dateTimeCalendar = dateTimeCalendar;
    this.dateTimeCloseBtn = dateTimeCloseBtn;
    this.dateTimeEnterLabel = dateTimeEnterLabel;
    this.dateTimeFullValueLabel = dateTimeFullValueLabel;
    this.dateTimePicker = dateTimePicker;
    this.dateTimePickerArea = dateTimePickerArea;
    this.dateTimeSelectButton = dateTimeSelectButton;
    this.dateTimeValueField = dateTimeValueField;
    this.dateTimeValueHeader = dateTimeValueHeader;
    this.dateTimeValueLabel = dateTimeValueLabel;
    this.dialogHeaderTitle = dialogHeaderTitle;
    this.header = header;
    this.linearLayout2 = linearLayout2;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes, and the view stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static DateTimeInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent,
    // which is what bind needs. parent is still passed so the root gets layout params built for
    // that container.
    View root = inflater.inflate(R.layout.date_time_input_dialog, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeInputDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups stop at the first miss, so only one view is reported. For example, if
    // date_time_picker is absent, the calendar through the full-value label pass, id becomes
    // R.id.date_time_picker, and the message names that resource.
    missingId: {
      id = R.id.date_time_calendar;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and its
      // generic result is cast here to CalendarCellView.
      CalendarCellView dateTimeCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeCalendar == null) {
        break missingId;
      }

      id = R.id.date_time_close_btn;
      ButtonClose dateTimeCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeCloseBtn == null) {
        break missingId;
      }

      id = R.id.date_time_enter_label;
      TextView dateTimeEnterLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeEnterLabel == null) {
        break missingId;
      }

      id = R.id.date_time_full_value_label;
      TextView dateTimeFullValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeFullValueLabel == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      TimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.date_time_picker_area;
      ConstraintLayout dateTimePickerArea = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerArea == null) {
        break missingId;
      }

      id = R.id.date_time_select_button;
      Button dateTimeSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSelectButton == null) {
        break missingId;
      }

      id = R.id.date_time_value_field;
      EditText dateTimeValueField = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeValueField == null) {
        break missingId;
      }

      id = R.id.date_time_value_header;
      Label dateTimeValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeValueHeader == null) {
        break missingId;
      }

      // This field needs no lookup or id. The cast throws ClassCastException if bind is given a
      // root of another class.
      LinearLayout dateTimeValueLabel = (LinearLayout) rootView;

      id = R.id.dialog_header_title;
      TextView dialogHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderTitle == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      return new DateTimeInputDialogBinding((LinearLayout) rootView, dateTimeCalendar,
          dateTimeCloseBtn, dateTimeEnterLabel, dateTimeFullValueLabel, dateTimePicker,
          dateTimePickerArea, dateTimeSelectButton, dateTimeValueField, dateTimeValueHeader,
          dateTimeValueLabel, dialogHeaderTitle, header, linearLayout2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
