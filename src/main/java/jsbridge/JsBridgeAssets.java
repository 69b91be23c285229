/*
 * Copies the asset into memory in 4096-byte chunks and decodes it as UTF-8 only once all bytes are
 * in, so multibyte characters split across chunks still decode. A caller can't tell an empty asset
 * from one that failed to open.
 */
package jsbridge;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the bridge's script from the app's assets.
 */
public class JsBridgeAssets {

    /**
     * Returns the asset's text as UTF-8, or an empty string when it can't be read.
     */
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
