/*
 * Binds a ConstraintLayout with five required children: a ShapeableImageView, a CardView, a
 * backdrop ConstraintLayout, a FrameLayout and a nickname text view. Both inflate overloads
 * delegate to bind. bind finds each child by id in a fixed order and either returns a complete
 * binding or throws, naming the first id it did not find.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.ralrovik.dchat.R;

public final class TimelineItemMessageLeftContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final ConstraintLayout backdrop;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final MaterialTextView nickname;

  /**
   * Only bind calls this, after all five lookups have succeeded, so no field is ever null.
   */
  private TimelineItemMessageLeftContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull CardView avatarCard,
      @NonNull ConstraintLayout backdrop, @NonNull FrameLayout messageContainer,
      @NonNull MaterialTextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarCard = avatarCard;
    this.backdrop = backdrop;
    this.messageContainer = messageContainer;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemMessageLeftContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemMessageLeftContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here gives layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.timeline_item_message_left_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemMessageLeftContainerBinding bind(
      @NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each id is assigned just before its lookup, so after any break id identifies the missing
    // child.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // If avatar is present but avatarCard is not, the block breaks here and the exception
      // message names avatarCard's resource.
      id = R.id.avatarCard;
      CardView avatarCard = ViewBindings.findChildViewById(rootView, id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ConstraintLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.message_container;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.nickname;
      MaterialTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // ConstraintLayout, even if all children were found.
      return new TimelineItemMessageLeftContainerBinding((ConstraintLayout) rootView, avatar,
          avatarCard, backdrop, messageContainer, nickname);
    }
    // getResourceName yields the full package:type/name string that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
