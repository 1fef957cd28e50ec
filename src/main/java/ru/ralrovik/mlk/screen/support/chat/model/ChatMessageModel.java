/*
 * Chat message item that Gson fills from JSON, with the "dir" key mapped to direction, and that
 * travels between components as a Parcelable. A direction of 0 marks a user message and 1 an
 * operator message, and status tracks the send lifecycle, starting at HISTORY_MESSAGE unless a
 * constructor sets it. Display helpers build the time text, a sender label and a today, yesterday
 * or full-date label. MessageComparator orders messages newest first.
 */
package ru.ralrovik.mlk.screen.support.chat.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.utils.text.Formatter;

public class ChatMessageModel implements Parcelable, IChatAdapterItem{

    private static final int TYPE_USER_MESSAGE = 0;
    private static final int TYPE_OPERATOR_MESSAGE = 1;

    private String id;
    private int type;
    private String data;
    @SerializedName("dir")
    private int direction;
    private long time;

    private MessageStatus status;

    @Nullable private String name;

    /**
     * Reused by getFormattedDate, which overwrites its time on every call; it is neither parcelled
     * nor part of equals or hashCode.
     */
    private Calendar calendar = Calendar.getInstance();

    public enum MessageStatus { SENDING, SEND_DONE, SEND_ERROR, HISTORY_MESSAGE}

    {
        // Instance initializers run before each constructor body, so every instance starts as
        // HISTORY_MESSAGE and only the status constructor replaces it.
        status = MessageStatus.HISTORY_MESSAGE;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order on one
     * side only shifts every later field.
     */
    protected ChatMessageModel(Parcel in) {
        id = in.readString();
        type = in.readInt();
        data = in.readString();
        direction = in.readInt();
        time = in.readLong();
        // readSerializable returns a plain Serializable, so the enum value written by
        // writeToParcel is cast back here.
        status = (MessageStatus)in.readSerializable();
        name = in.readString();
    }

    public ChatMessageModel(MessageStatus status) {
        this.status = status;
    }
    public ChatMessageModel() { }

    @Override
    public String toString() {
        return "ChatMessageModel{" +
                "type=" + type +
                ", data='" + data + '\'' +
                ", direction=" + direction +
                ", time=" + time +
                '}';
    }

    public String getId() {
        // Never returns null: a null or empty id comes back as the empty string.
        return !TextUtils.isEmpty(id) ? id : "";
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isUserMessage() {
        // Only direction 0 counts as a user message; any value other than 0 or 1 is neither user
        // nor operator.
        return direction == TYPE_USER_MESSAGE;
    }

    public boolean isOperatorMessage() {
        return TYPE_OPERATOR_MESSAGE == direction;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public int getDirection() {
        return direction;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        // Adds a colon for display, so the name "Support" gives "Support:", while a null or empty
        // name gives "".
        return !TextUtils.isEmpty(name) ? String.format("%s:", name) : "";
    }

    public String getFormattedTime() {
        return Formatter.TIME.format(new Date(time));
    }

    public boolean isSameDirection(ChatMessageModel another) {
        // A null message never matches, so the first message in a list compares as a change of
        // direction.
        return another != null && direction == another.direction;
    }

    public boolean isSameOperator(ChatMessageModel another) {
        // The check on another.getName() passes whenever another's raw name is non-empty, because
        // getName only returns "" for a null or empty name; the final test compares the raw names
        // ignoring case, so "Support" matches "support".
        return another != null && isOperatorMessage() && another.isOperatorMessage()
                && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(another.getName())
                && name.equalsIgnoreCase(another.name);
    }

    public String getFormattedDate(Context context) {
        // Loads the message time into the shared calendar, then picks R.string.today or
        // R.string.yesterday; older messages get the day of month, the month name from Formatter
        // and the year, joined by spaces.
        calendar.setTime(new Date(time));
        return isDaysAgo(calendar, 0)
                ? context.getString(R.string.today)
                : isDaysAgo(calendar, 1)
                ? context.getString(R.string.yesterday)
                : String.format("%s %s %s", calendar.get(Calendar.DAY_OF_MONTH),
                Formatter.getMonthFromName(calendar.get(Calendar.MONTH)),
                calendar.get(Calendar.YEAR));
    }

    private static boolean isDaysAgo(Calendar date, int days) {
        // Takes the current time and moves it back by the given number of days; Calendar.add on
        // DAY_OF_YEAR rolls over year boundaries, so with days 1 on January 1 it lands on December
        // 31 of the year before, and both year and day of year must then match.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -days);
        return day.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR);
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Required by Parcelable: Android uses it to rebuild messages and arrays of messages from a
     * Parcel through the protected constructor.
     */
    public static final Creator<ChatMessageModel> CREATOR = new Creator<ChatMessageModel>() {
        @Override
        public ChatMessageModel createFromParcel(Parcel in) {
            return new ChatMessageModel(in);
        }

        @Override
        public ChatMessageModel[] newArray(int size) {
            return new ChatMessageModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, type, data, direction, time, status and name in the order that the Parcel
        // constructor reads them back.
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(data);
        dest.writeInt(direction);
        dest.writeLong(time);
        dest.writeSerializable(status);
        dest.writeString(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so a subclass instance never equals a ChatMessageModel.
        if (o == null || getClass() != o.getClass()) return false;

        ChatMessageModel that = (ChatMessageModel) o;

        // name and calendar are left out, so two messages that differ only in sender name are
        // equal; hashCode uses the same six fields so equal messages hash alike.
        return type == that.type
                && direction == that.direction
                && time == that.time
                && TextUtils.equals(id, that.id)
                && TextUtils.equals(data, that.data)
                && status == that.status;

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + type;
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + direction;
        // Folds the 64-bit time into an int by XOR-ing its upper and lower halves.
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    public static class MessageComparator implements Comparator<ChatMessageModel> {
        @Override
        public int compare(ChatMessageModel message1, ChatMessageModel message2) {
            // Negating the ascending result puts later times first: times 200 and 100 compare to
            // 1, negated to -1, so 200 sorts ahead; Long.compareTo gives only -1, 0 or 1, so
            // negating cannot overflow.
            return Long.valueOf(message1.getTime()).compareTo(message2.getTime()) * -1;
        }
    }
}
