/*
 * Saves an image that a Glide request has downloaded as a file into the device gallery. It first
 * copies the file into an app-specific pictures folder, then inserts a MediaStore image row and
 * streams that copy into it. Each failure path shows the same short failure toast, and success
 * shows a confirmation toast.
 */
package app.gallery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Calendar;

import kotlin.io.FilesKt;

public final class SaveImageListener implements RequestListener {
    public final Context context;
    public final SaveImageOptions options;

    public SaveImageListener(SaveImageOptions options, Context context) {
        this.options = options;
        this.context = context;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        Toast.makeText(this.context, "Image saves failed", Toast.LENGTH_SHORT).show();
        // Returning false lets Glide go on to pass the failure to the request's target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast expects the request to produce a File, and it sits outside the try block, so
        // any other resource type throws here.
        File file = (File) resource;
        Context context = this.context;
        if (file != null) {
            // Keep a copy in the app's own pictures folder, then publish it to the shared gallery.
            File localFolder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppHunt");
            if (!localFolder.exists()) {
                localFolder.mkdirs();
            }
            // The name is the current time in milliseconds with no extension. If a file with that
            // name already exists, copyTo with overwrite off throws, and the catch below reports a
            // failure.
            File pictureInLocalFolder = new File(localFolder, "AppHunt" + Calendar.getInstance().getTimeInMillis());
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("_display_name", "AppHunt" + System.currentTimeMillis());
            values.put("mime_type", "image/jpeg");
            values.put("title", "Image.jpg");
            // The relative_path column is only set from Android 10 (Q) onward; older versions get
            // the provider's default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put("relative_path", Environment.DIRECTORY_PICTURES);
            }
            try {
                FilesKt.copyTo(file, pictureInLocalFolder, false, 8192);
                // Insert returns null when the provider cannot create the row, which leads to the
                // else branch.
                Uri createdFile = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (createdFile != null) {
                    try (OutputStream outputStream = resolver.openOutputStream(createdFile);
                         FileInputStream inputStream = new FileInputStream(pictureInLocalFolder)) {
                        // The copy is read in 1 KB chunks until read returns -1 at end of file.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int bytesRead = inputStream.read(buffer);
                            if (bytesRead == -1) {
                                break;
                            }
                            if (outputStream != null) {
                                outputStream.write(buffer, 0, bytesRead);
                            }
                        }
                    }
                    Toast.makeText(context, "Image saved to gallery", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Image saves failed", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(context, "Image saves failed", Toast.LENGTH_SHORT).show();
            }
        }
        // Returning false lets Glide also deliver the file to the target.
        return false;
    }
}
