package app.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the web bridge's handlers and chrome clients.
 */
public class ToastUtils {

    /**
     * Shows message briefly; nothing is shown without a context.
     */
    public static void show(String message, Context context) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
