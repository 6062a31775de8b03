/*
 * Holds one answer string and writes it to a Parcel and reads it back, so answers can be stored
 * inside an ExpandableGroup.
 */
package com.selnono.crickscrore.menu.faq.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer row of a FAQ question. Parcelable, as ExpandableGroup requires of its items.
 */
public class Answer implements Parcelable {

    private String answer;

    public Answer(String answer) {
        this.answer = answer;
    }

    /**
     * Reads the single string in the same order writeToParcel writes it; the value may be null.
     */
    protected Answer(Parcel in) {
        answer = in.readString();
    }

    /**
     * Android finds this Creator through the public static field named CREATOR when rebuilding
     * Answer objects from a Parcel.
     */
    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    public String getAnswer() {
        return answer;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(answer);
    }
}
