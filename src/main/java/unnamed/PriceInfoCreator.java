/*
 * Rebuilds PriceInfo objects from a Parcel through PriceInfo's Parcel constructor, and makes typed
 * arrays for Android's Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.search.core.PriceInfo;

public final class PriceInfoCreator
  implements Parcelable.Creator<PriceInfo>
{
  public PriceInfo createFromParcel(Parcel in)
  {
    return new PriceInfo(in);
  }

  public PriceInfo[] newArray(int size)
  {
    return new PriceInfo[size];
  }
}
