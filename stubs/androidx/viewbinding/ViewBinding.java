// Stand-in for androidx.viewbinding.ViewBinding (Android's view-binding runtime, not served by the registries here).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
