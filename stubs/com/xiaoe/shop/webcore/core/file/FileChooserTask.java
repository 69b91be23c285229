// Stand-in for the XiaoE shop web core (com.xiaoe.shop.webcore.core.file.FileChooserTask).
package com.xiaoe.shop.webcore.core.file;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the system's file picker for a page's file input; the activity's result goes to
 * {@link #onActivityResult}, which answers the page's callback.
 */
public class FileChooserTask {
    public static final int REQUEST_CODE = 0x1f0;
    private static FileChooserRequest pending;

    private final FileChooserRequest request;
    private final Activity activity;

    public FileChooserTask(FileChooserRequest request, Activity activity) {
        this.request = request;
        this.activity = activity;
    }

    /** Starts the picker; without an activity the page gets no file. */
    public void start(boolean debug) {
        if (activity == null) {
            request.reply(null);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(request.acceptType());
        pending = request;
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE);
    }

    /** Answers the waiting request with the picked file, or none. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return false;
        }
        FileChooserRequest request = pending;
        pending = null;
        request.reply(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        return true;
    }

    /**
     * A page's file request: the callback of the old single-file form, or of the newer
     * several-file form (android.webkit or X5 ValueCallback), with the accepted types.
     */
    public static class FileChooserRequest {
        private final Object uploadMessage;
        private final Object uploadMessages;
        private final String[] acceptTypes;
        /** The callback that takes the answer, of either form. */
        public final android.webkit.ValueCallback<?> valueCallback;

        public FileChooserRequest(Object uploadMessage, Object uploadMessages, String[] acceptTypes) {
            this.uploadMessage = uploadMessage;
            this.uploadMessages = uploadMessages;
            this.acceptTypes = acceptTypes;
            this.valueCallback = uploadMessages instanceof android.webkit.ValueCallback
                    ? (android.webkit.ValueCallback<?>) uploadMessages
                    : uploadMessage instanceof android.webkit.ValueCallback ? (android.webkit.ValueCallback<?>) uploadMessage : null;
        }

        public FileChooserRequest(Object uploadMessage, String acceptType) {
            this(uploadMessage, null, new String[]{acceptType});
        }

        String acceptType() {
            return acceptTypes == null || acceptTypes.length == 0 || acceptTypes[0] == null
                    || acceptTypes[0].isEmpty() ? "*/*" : acceptTypes[0];
        }

        @SuppressWarnings("unchecked")
        void reply(Uri uri) {
            Uri[] uris = uri == null ? null : new Uri[]{uri};
            if (uploadMessages instanceof android.webkit.ValueCallback) {
                ((android.webkit.ValueCallback<Uri[]>) uploadMessages).onReceiveValue(uris);
            } else if (uploadMessages instanceof com.tencent.smtt.sdk.ValueCallback) {
                ((com.tencent.smtt.sdk.ValueCallback<Uri[]>) uploadMessages).onReceiveValue(uris);
            }
            if (uploadMessage instanceof android.webkit.ValueCallback) {
                ((android.webkit.ValueCallback<Uri>) uploadMessage).onReceiveValue(uri);
            } else if (uploadMessage instanceof com.tencent.smtt.sdk.ValueCallback) {
                ((com.tencent.smtt.sdk.ValueCallback<Uri>) uploadMessage).onReceiveValue(uri);
            }
        }
    }
}
