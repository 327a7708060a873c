package unnamed;

import com.obraren.location.bean.LocationModel;

/** Hears how a location request ends. */
public interface LocationListener {

    /** The place was found. */
    void onSuccess(LocationModel location);

    /** No position came, or it could not be turned into a place; errCode says which. */
    void onFailed(String errCode);

    /** The request could not be made (no permission or no location provider). */
    void onError();
}
