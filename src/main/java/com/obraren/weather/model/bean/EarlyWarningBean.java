/*
 * Carries only the warning's code, and is Parcelable so it can travel in a Bundle or Intent. The
 * parcel constructor reads exactly what writeToParcel writes, one string, so a new field must be
 * written and read at the same position in both or every value after it shifts.
 */
package com.obraren.weather.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A weather warning in force. */
public class EarlyWarningBean implements Parcelable {

    public String code;

    public EarlyWarningBean() {
    }

    protected EarlyWarningBean(Parcel in) {
        code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EarlyWarningBean> CREATOR = new Creator<EarlyWarningBean>() {
        @Override
        public EarlyWarningBean createFromParcel(Parcel in) {
            return new EarlyWarningBean(in);
        }

        @Override
        public EarlyWarningBean[] newArray(int size) {
            return new EarlyWarningBean[size];
        }
    };
}
