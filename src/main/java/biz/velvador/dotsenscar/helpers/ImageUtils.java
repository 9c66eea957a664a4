/*
 * Stores and locates PNG images in a "dotsens_car" folder under the public Pictures directory, and
 * maps screen density to labels and marker sizes. pinImageDownloaded and getPinImage build the
 * same file name, so one checks for the file the other points to. saveImage writes a bitmap into
 * that folder and asks the media scanner to index it.
 */
package biz.velvador.dotsenscar.helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils {

    public static String
            HDPI = "hdpi",
            LDPI = "lhdpi",
            MDPI = "mhdpi",
            XHDPI = "xhdpi",
            XXHDPI = "xxhdpi",
            XXXHDPI = "xxxhdpi";

    public static boolean pinImageDownloaded(String brand, int ignitionSpeed, String modelId) {

        boolean downloaded = false;

        String fileNamePng = "";
        // The model id comes before the ignition speed in the name, so "b", 2 and "m7" give
        // "b_m7_2.png".
        fileNamePng = brand + "_" + modelId + "_" + ignitionSpeed + ".png";

        File directory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "/dotsens_car");

        if (directory.exists()) {
            File file = new File(directory, fileNamePng);
            if (file.exists()) {
                downloaded = true;
            }

        }

        return downloaded;
    }


    /**
     * Returns the path whether or not the file exists, so callers check pinImageDownloaded first.
     */
    public static String getPinImage(String brand, int ignitionSpeed, String modelId) {

        String fileNamePng = "";
        fileNamePng = brand + "_" + modelId + "_" + ignitionSpeed + ".png";

        File directory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "/dotsens_car");

        File file = new File(directory, fileNamePng);

        return file.getAbsolutePath();
    }


    /**
     * Returns null only when the folder is missing and mkdirs fails. A write exception is only
     * printed, and the path is still returned and scanned.
     */
    public static String saveImage(Context context, Bitmap finalBitmap, String imageToSave) {

        String fileNamePng = imageToSave + ".png";
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/dotsens_car");
        boolean haveOrCreateDirectory = true;

        if (!directory.exists()) {
            if (!directory.mkdirs()) haveOrCreateDirectory = false;
        }

        String path = null;
        if (haveOrCreateDirectory) {
            File file = new File(directory, fileNamePng);

            path = file.getAbsolutePath();
            try {
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            galleryAddPic(context, path);

        }
        return path;
    }

    /**
     * Density is the display scale factor. For example, 2.625 falls into the xhdpi band because it
     * is at least 2.0 but below 3.0.
     */
    private static String getDensityName(Context context) {
        double density = context.getResources().getDisplayMetrics().density;
        if (density >= 4.0) {
            return XXXHDPI;
        } else if (density >= 3.0) {
            return XXHDPI;
        } else if (density >= 2.0) {
            return XHDPI;
        } else if (density >= 1.5) {
            return HDPI;
        } else if (density >= 1.0) {
            return MDPI;
        } else {
            return LDPI;
        }
    }


    /**
     * The size is 60 per density step: 1.0 gives 60, 1.5 gives 90, 2.0 gives 120, 3.0 gives 180,
     * 4.0 and above give 240, and below 1.0 gives 45. For example, 2.75 gives 120.
     */
    public static int getDensityForMarker(Context context) {
        double density = context.getResources().getDisplayMetrics().density;
        if (density >= 4.0) {
            return 240;
        } else if (density >= 3.0) {
            return 180;
        } else if (density >= 2.0) {
            return 120;
        } else if (density >= 1.5) {
            return 90;
        } else if (density >= 1.0) {
            return 60;
        } else {
            return 45;
        }
    }

    // Add the pic to galery
    private static void galleryAddPic(Context context, String path) {
        // The media scanner broadcast takes a file URI built from the saved path.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
        Log.e("galleryAddPic", path);
    }

}
