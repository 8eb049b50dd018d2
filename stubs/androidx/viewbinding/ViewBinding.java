// Stand-in for androidx.viewbinding's ViewBinding (the library is not served here): the type that
// a layout's binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
