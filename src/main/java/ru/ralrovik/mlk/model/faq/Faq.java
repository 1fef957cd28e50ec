/*
 * Holds one FAQ entry's id, question and answer and parcels the three strings, so an entry can be
 * handed to another screen. It also extends the library Model type.
 */
package ru.ralrovik.mlk.model.faq;

import android.os.Parcel;
import android.os.Parcelable;

import eu.branebex.labs.android.robotools.content.Model;

/**
 * One FAQ entry (the "faqs" of /api/faq/list/*): a question and its answer (HTML).
 */
public class Faq extends Model implements Parcelable {

    public String id;
    public String question;
    public String answer;

    public Faq() {
        super();
    }

    public String getQuestion() {
        return question;
    }

    /**
     * Reads id, question and answer in the order writeToParcel writes them. Model's no-argument
     * constructor still runs here through the implicit super() call.
     */
    protected Faq(Parcel source) {
        id = source.readString();
        question = source.readString();
        answer = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(question);
        dest.writeString(answer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Faq> CREATOR = new Creator<Faq>() {
        @Override
        public Faq createFromParcel(Parcel source) {
            return new Faq(source);
        }

        @Override
        public Faq[] newArray(int size) {
            return new Faq[size];
        }
    };
}
