/*
 * Deprecated contract for initialising with a non-null Context and a non-null callback.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface SdkInitializer {

    void init(@NonNull Context context, @NonNull final InitCallback callback);

}
