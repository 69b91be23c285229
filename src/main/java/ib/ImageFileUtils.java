/*
 * Static helpers for the image handlers: null-safe emptiness, list conversion, blocking image
 * download, PNG writing and gallery notification. saveBitmap accepts null, so loadBitmap's result
 * can go to it without a check, and notifyGallery can follow a true return.
 */
package ib;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Image file helpers for the bridge's image handlers.
 */
public class ImageFileUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Returns the very list when it is already an ArrayList, so changes to the result reach the
     * caller's list; any other list is copied.
     */
    public static ArrayList<String> toArrayList(List<String> list) {
        return list instanceof ArrayList ? (ArrayList<String>) list : new ArrayList<>(list);
    }

    /**
     * Loads the image at url on the calling thread; returns null when it can't be had. Not for the
     * main thread.
     */
    public static Bitmap loadBitmap(Context context, String url) {
        try {
            // submit().get() blocks until Glide finishes; any failure, including interruption,
            // ends in null.
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes bitmap as a PNG to path, making its folder; false when there is no bitmap or the write
     * fails.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Lets the gallery see the file at path.
     */
    public static void notifyGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
