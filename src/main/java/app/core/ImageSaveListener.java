/*
 * When Glide finishes downloading an image to a file, copies it to a timestamped file under the
 * app's external Pictures/AppHunt folder, then inserts a MediaStore image entry and streams the
 * copy into it so it appears in the gallery. Success or failure is shown with a Toast. Both
 * callbacks return false, so Glide still passes the result or error on to the target.
 */
package app.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Calendar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

/**
 * Glide listener that copies the loaded image file into the device gallery.
 */
public final class ImageSaveListener implements RequestListener<File> {

    public final ImageSaver imageSaver;

    public final Context context;

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<File> target, boolean isFirstResource) {
        Toast.makeText(this.context, "Image saves failed", Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public boolean onResourceReady(File resFile, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        if (resFile != null) {
            // App-specific external storage, which needs no storage permission and is removed
            // along with the app.
            final File dir =
                    new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppHunt");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The millisecond timestamp keeps names distinct; copyTo with overwrite false throws
            // if a file of that name already exists, which lands in the catch below.
            final String imgName = "AppHunt" + Calendar.getInstance().getTimeInMillis();
            final File finalFile = new File(dir, imgName);

            final ContentValues values = new ContentValues();
            values.put("_display_name", "AppHunt" + System.currentTimeMillis());
            values.put("mime_type", "image/jpeg");
            values.put("title", "Image.jpg");
            // The relative_path column exists only from Android 10 (Q), so it is set only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put("relative_path", Environment.DIRECTORY_PICTURES);
            }

            final ContentResolver cr = context.getContentResolver();
            try {
                FilesKt.copyTo(resFile, finalFile, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
                // insert returns null when the provider cannot create the row, which the else
                // branch reports as a failure.
                final Uri uri =
                        cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream outStream = cr.openOutputStream(uri);
                         FileInputStream inStream = new FileInputStream(finalFile)) {
                        // Copies in 1024-byte chunks until read returns -1; try-with-resources
                        // closes both streams even when a write throws.
                        final byte[] buff = new byte[1024];
                        int length;
                        while ((length = inStream.read(buff)) != -1) {
                            if (outStream != null) {
                                outStream.write(buff, 0, length);
                            }
                        }
                    }

                    Toast.makeText(context, "Image saved to gallery", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Image saves failed", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception err) {
                Log.i("ImageSlider", err.toString());
                Toast.makeText(context, "Image saves failed", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    public ImageSaveListener(ImageSaver imageSaver, Context ctx) {
        super();
        this.imageSaver = imageSaver;
        this.context = ctx;
    }
}
