// Stand-in for AndroidX View Binding's interface (the Android build plugin's library, not served
// here): a binding's root view. Compiled before the rest (stubs/prebuilt), since the served
// view-binding delegate library refers to it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
