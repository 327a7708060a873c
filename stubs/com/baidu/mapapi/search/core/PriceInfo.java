// Stand-in for Baidu map search's PriceInfo (an outside SDK that no registry serves): a price and
// its kind, written to and read from a Parcel.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PriceInfoCreator;

public class PriceInfo implements Parcelable {
    public static final Creator<PriceInfo> CREATOR = new PriceInfoCreator();

    public String type;
    public double price;

    public PriceInfo() {
    }

    public PriceInfo(Parcel in) {
        type = in.readString();
        price = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type);
        out.writeDouble(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
