/*
 * A builder whose setters each return this, so a caller chains with, load, ignoreBy, filter and
 * setCompressListener and ends with launch. launch posts onStart to the main looper, then runs
 * compress on a new thread and posts the resulting file or IOException back the same way. compress
 * first decides whether to pass the file through unchanged. Otherwise it downsamples by powers of
 * two until the longer side is at most MAX_SIDE and writes a JPEG at QUALITY.
 */
package jb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses one image file to a JPEG in the app's cache, off the main thread: images at or below
 * ignoreBy KB, or that the filter turns down, are handed back unchanged.
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private File file;
    private int ignoreBy = 100;
    private CompressFilter filter;
    private CompressListener listener;

    private ImageCompressor(Context context) {
        // Keeping the application context lets the compressor outlive an activity without holding
        // it.
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(File file) {
        this.file = file;
        return this;
    }

    /** Size in KB at or below which an image is not compressed. */
    public ImageCompressor ignoreBy(int sizeKb) {
        this.ignoreBy = sizeKb;
        return this;
    }

    public ImageCompressor filter(CompressFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) listener.onStart();
        });
        new Thread(() -> {
            try {
                File result = compress();
                main.post(() -> {
                    if (listener != null) listener.onSuccess(result);
                });
            } catch (IOException e) {
                main.post(() -> {
                    if (listener != null) listener.onError(e);
                });
            }
        }).start();
    }

    private File compress() throws IOException {
        if (file == null || !file.exists()) {
            throw new IOException("no image to compress");
        }
        String path = file.getPath();
        // The filter runs first. With the default of 100, a file of 102400 bytes or less comes
        // back unchanged. The L keeps the product in long.
        if ((filter != null && !filter.apply(path)) || file.length() <= ignoreBy * 1024L) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample halves the size by integer division. A 4000x3000 image tries 4000, 2000, then
        // 1000 and stops with sample 4, decoding about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // If the bounds pass could not read the file, outWidth stays -1, so the loop stops at 1
        // and the null here reports the failure.
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        File out = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
