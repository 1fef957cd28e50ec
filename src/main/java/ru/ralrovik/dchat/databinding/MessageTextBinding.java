/*
 * Binds the plain text message layout: a MaterialTextView date, a delivery status image, the
 * message text, a TimeOverflowHelper and a status container under a ConstraintLayout root. inflate
 * creates the layout and calls bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it could not find. All lookups must succeed before the
 * constructor runs, so every public field is non-null.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.ralrovik.dchat.R;
import ru.ralrovik.dchat.internal.utils.views.TimeOverflowHelper;
import ru.ralrovik.dchat.internal.utils.views.WrappedTextView;

public final class MessageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final ShapeableImageView deliveryStatus;

  @NonNull
  public final WrappedTextView messageText;

  /**
   * Found by id like the other children, so the layout must contain a TimeOverflowHelper under
   * message_time_overflow_helper or binding fails.
   */
  @NonNull
  public final TimeOverflowHelper messageTimeOverflowHelper;

  @NonNull
  public final LinearLayout statusContainer;

  private MessageTextBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView date,
      @NonNull ShapeableImageView deliveryStatus, @NonNull WrappedTextView messageText,
      @NonNull TimeOverflowHelper messageTimeOverflowHelper,
      @NonNull LinearLayout statusContainer) {
    this.rootView = rootView;
    this.date = date;
    this.deliveryStatus = deliveryStatus;
    this.messageText = messageText;
    this.messageTimeOverflowHelper = messageTimeOverflowHelper;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.message_text, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // The order is date, delivery_status, message_text, message_time_overflow_helper,
    // status_container. The first null breaks out with id pointing at it.
    missingId: {
      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delivery_status;
      ShapeableImageView deliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatus == null) {
        break missingId;
      }

      id = R.id.message_text;
      WrappedTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time_overflow_helper;
      TimeOverflowHelper messageTimeOverflowHelper = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeOverflowHelper == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new MessageTextBinding((ConstraintLayout) rootView, date, deliveryStatus, messageText,
          messageTimeOverflowHelper, statusContainer);
    }
    // Reached only via break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
