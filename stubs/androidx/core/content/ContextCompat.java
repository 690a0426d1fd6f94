/*
 * Stand-in for androidx.core's ContextCompat (androidx.core is an AAR that no registry here
 * serves as a jar): only the member the project calls, answered by the framework's own check.
 */
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
