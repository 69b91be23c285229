// Stand-in for the XiaoE shop web core's image picker (obfuscated package lb): not served by any
// Maven registry. It lets the system's picker choose the images and hands back their files.
package lb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Opens the picker; the caller's activity gets its answer under the config's request code, with
 * the chosen images' file paths in the "select_result" extra.
 */
public final class ImagePicker {

    private ImagePicker() {
    }

    public static void start(Activity activity, PickerConfig config) {
        Intent intent = new Intent(activity, PickerActivity.class)
                .putExtra("max_count", config.options.maxCount)
                .putExtra("save_path", config.options.savePath);
        activity.startActivityForResult(intent, config.options.requestCode);
    }

    /**
     * Asks the system for images and copies each into the save path, so the caller gets files.
     */
    public static class PickerActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra("max_count", 9) > 1);
            startActivityForResult(pick, 1);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            ArrayList<Uri> uris = new ArrayList<>();
            if (data != null && data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            File dir = new File(Environment.getExternalStorageDirectory(), getIntent().getStringExtra("save_path"));
            dir.mkdirs();
            ArrayList<String> paths = new ArrayList<>();
            for (Uri uri : uris) {
                File file = new File(dir, System.currentTimeMillis() + "_" + paths.size() + ".jpg");
                try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    paths.add(file.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK,
                    paths.isEmpty() ? null : new Intent().putStringArrayListExtra("select_result", paths));
            finish();
        }
    }
}
