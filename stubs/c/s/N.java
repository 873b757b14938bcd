// Stand-in for the Google Mobile Ads SDK's checks and logging, which no registry here serves.
package c.s;

import android.util.Log;

public class N {
    /** Throws a NullPointerException with the message when the object is null. */
    public static void a(Object object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void d(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
