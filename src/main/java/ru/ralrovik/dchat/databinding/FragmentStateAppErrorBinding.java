/*
 * Wraps the app error state layout, whose ConstraintLayout root holds one required child, the
 * exitFromChat button. inflate creates the tree, and bind finds that button, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralrovik.dchat.R;

public final class FragmentStateAppErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exitFromChat;

  /**
   * The root itself, obtained by a cast in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout stateAppError;

  private FragmentStateAppErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exitFromChat, @NonNull ConstraintLayout stateAppError) {
    this.rootView = rootView;
    this.exitFromChat = exitFromChat;
    this.stateAppError = stateAppError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateAppErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateAppErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned. parent, if any, only provides layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_state_app_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateAppErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.exit_from_chat;
      MaterialButton exitFromChat = ViewBindings.findChildViewById(rootView, id);
      if (exitFromChat == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after the button lookup
      // has already passed.
      ConstraintLayout stateAppError = (ConstraintLayout) rootView;

      return new FragmentStateAppErrorBinding((ConstraintLayout) rootView, exitFromChat,
          stateAppError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
