/*
 * A static-only helper: the private constructor blocks instances, and show builds and displays a
 * short toast in one step.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the JS bridge handlers and web clients.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
