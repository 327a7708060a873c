// Stand-in for the ByteDance ad SDK's TNC environment (moved into this package): the context and
// the id of the TNC instance, handed in by the SDK's caller.
package unnamed;

import android.content.Context;

public interface TncEnvironment {

    Context getContext();

    int getId();
}
