// Stand-in for the ImagePicker library (com.github.drjacky): its intent opens the system camera
// or the system image picker; getFilePath copies the result into a file in the app's cache and
// returns that file's path. The picked image is used as it is (no cropping or resizing).
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {

    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    public static final Companion Companion = new Companion();

    public static Builder with(Activity activity) {
        return Companion.with(activity);
    }

    public static final class Companion {

        /** The application context of the last with(), for writing the result file. */
        private Context context;

        private Companion() {
        }

        public Builder with(Activity activity) {
            context = activity.getApplicationContext();
            return new Builder();
        }

        /**
         * The result is a content or file Uri from the picker, or a camera thumbnail in the "data"
         * extra. Returns null when there is nothing to read.
         */
        public String getFilePath(Intent data) {
            if (data == null) {
                return null;
            }
            Uri uri = data.getData();
            if (uri != null && "file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            Bitmap bitmap = uri == null ? data.getParcelableExtra("data") : null;
            if (uri == null && bitmap == null) {
                return null;
            }
            File file = new File(context.getCacheDir(), "image_picker_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                if (uri != null) {
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } catch (IOException e) {
                return null;
            }
            return file.getPath();
        }
    }

    public static final class Builder {

        private boolean cameraOnly;

        private Builder() {
        }

        public Builder cameraOnly() {
            cameraOnly = true;
            return this;
        }

        public Builder galleryOnly() {
            cameraOnly = false;
            return this;
        }

        /** Not done here: the image is not cropped. */
        public Builder crop(float x, float y) {
            return this;
        }

        /** Not done here: the image is not cropped. */
        public Builder cropSquare() {
            return this;
        }

        /** Not done here: the image is not cropped. */
        public Builder cropOval() {
            return this;
        }

        /** Not done here: the image is not resized. */
        public Builder maxResultSize(int width, int height, boolean keepRatio) {
            return this;
        }

        public Intent createIntent() {
            if (cameraOnly) {
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            }
            return new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
        }
    }
}
