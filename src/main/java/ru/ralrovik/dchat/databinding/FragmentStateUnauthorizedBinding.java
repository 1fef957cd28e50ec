/*
 * Binds the unauthorized-state screen layout to typed fields, exposing its exit button and the
 * root layout under the name stateAppError. Both inflate overloads end in bind, which requires the
 * exit button to be present and otherwise throws naming the missing id.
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

public final class FragmentStateUnauthorizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exitFromChat;

  /**
   * Same object as rootView: bind stores the cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout stateAppError;

  private FragmentStateUnauthorizedBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentStateUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_state_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateUnauthorizedBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: the single lookup either returns the binding from inside it or breaks out to
    // the throw below, with id still naming the button.
    missingId: {
      id = R.id.exit_from_chat;
      MaterialButton exitFromChat = ViewBindings.findChildViewById(rootView, id);
      if (exitFromChat == null) {
        break missingId;
      }

      ConstraintLayout stateAppError = (ConstraintLayout) rootView;

      return new FragmentStateUnauthorizedBinding((ConstraintLayout) rootView, exitFromChat,
          stateAppError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
