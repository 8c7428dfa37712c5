// Replaces com.bugtags.library.Bugtags (bug-report SDK; no registry serves it): a plain stand-in
// that reports nothing.
package com.bugtags.library;

import android.app.Activity;
import android.view.MotionEvent;

public class Bugtags {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }
}
