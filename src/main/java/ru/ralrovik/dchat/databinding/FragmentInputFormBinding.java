/*
 * Wraps the message input form layout and exposes the attach button, the attachments preview row,
 * the send button, and the text field with its TextInputLayout. inflate creates the tree from the
 * layout and passes it to bind. bind finds six child views by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing. The root LinearLayout is exposed
 * twice, through getRoot and as footerView.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.ralrovik.dchat.R;

public final class FragmentInputFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton attachButton;

  @NonNull
  public final LinearLayout attachmentsPreview;

  /**
   * Filled from the root cast rather than a child lookup, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final ConstraintLayout inputMessageView;

  @NonNull
  public final ImageButton sendMessage;

  @NonNull
  public final TextInputLayout textInputLayoutMessage;

  /**
   * Found by its own id, separately from textInputLayoutMessage, so bind fails if either one is
   * missing.
   */
  @NonNull
  public final TextInputEditText textInputMessage;

  private FragmentInputFormBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton attachButton, @NonNull LinearLayout attachmentsPreview,
      @NonNull LinearLayout footerView, @NonNull ConstraintLayout inputMessageView,
      @NonNull ImageButton sendMessage, @NonNull TextInputLayout textInputLayoutMessage,
      @NonNull TextInputEditText textInputMessage) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.attachmentsPreview = attachmentsPreview;
    this.footerView = footerView;
    this.inputMessageView = inputMessageView;
    this.sendMessage = sendMessage;
    this.textInputLayoutMessage = textInputLayoutMessage;
    this.textInputMessage = textInputMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument overload with no parent: root layout_ attributes are ignored
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.fragment_input_form, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Later ids are never checked after a miss. For example, with attach_button present and
    // attachments_preview absent, the exception names attachments_preview.
    missingId: {
      id = R.id.attach_button;
      MaterialButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.attachments_preview;
      LinearLayout attachmentsPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPreview == null) {
        break missingId;
      }

      // Sits between two lookups but needs no id. If the root is not a LinearLayout, the cast
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout footerView = (LinearLayout) rootView;

      id = R.id.input_message_view;
      ConstraintLayout inputMessageView = ViewBindings.findChildViewById(rootView, id);
      if (inputMessageView == null) {
        break missingId;
      }

      id = R.id.send_message;
      ImageButton sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.text_input_layout_message;
      TextInputLayout textInputLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMessage == null) {
        break missingId;
      }

      id = R.id.text_input_message;
      TextInputEditText textInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInputMessage == null) {
        break missingId;
      }

      return new FragmentInputFormBinding((LinearLayout) rootView, attachButton, attachmentsPreview,
          footerView, inputMessageView, sendMessage, textInputLayoutMessage, textInputMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
