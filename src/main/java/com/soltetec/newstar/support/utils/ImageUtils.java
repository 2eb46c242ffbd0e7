/*
 * Renders views or bitmaps into PNG files in the cache's share folder through saveBitmap, where
 * every save path except the camera one ends. mergeBitmapsAsync runs merge and saveBitmap off the
 * main thread. inflateMeasuredView prepares a view for saveViewAsImage, so it must be called
 * first. The gallery helpers insert a file into MediaStore or ask the media scanner to index it.
 * saveJpegToCameraDir writes to the public camera folder and throws instead of returning an empty
 * path.
 */
package com.soltetec.newstar.support.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pictures for sharing: a view or bitmap is written as a PNG file under the app's cache folder
 * ("share"), and the file's path is what the share dialog sends. A failed write gives "".
 */
public class ImageUtils {

    /**
     * Draws a view that is already measured and laid out (at its own size) and saves it.
     */
    public static String saveViewAsImage(View view) {
        // Bitmap.createBitmap rejects a zero size, so a view that has not been laid out still gets
        // a 1x1 bitmap.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts transparent; the white fill keeps the see-through parts of
        // the view white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return saveBitmap(view.getContext(), bitmap);
    }

    public static String saveBitmapWithActivity(Bitmap bitmap, Activity activity) {
        if (activity == null || bitmap == null) {
            return "";
        }
        return saveBitmap(activity, bitmap);
    }

    /**
     * Puts the second picture (the app's download code) under the first one (a screenshot),
     * scaled to the same width, saves the result on the io thread and emits its path on the main
     * thread.
     */
    public static Observable<String> mergeBitmapsAsync(Context context, Bitmap top, Bitmap bottom) {
        // The callable holds the application context, not the caller's, while it waits on the io
        // thread.
        Context appContext = context.getApplicationContext();
        return Observable.fromCallable(() -> saveBitmap(appContext, merge(top, bottom)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    static Bitmap merge(Bitmap top, Bitmap bottom) {
        int width = top.getWidth();
        // A 540x200 bottom under a 1080-wide top scales to 200*1080/540 = 400 high. Multiplying
        // first keeps integer precision, and max avoids dividing by zero.
        int bottomHeight = bottom.getHeight() * width / Math.max(1, bottom.getWidth());
        Bitmap merged = Bitmap.createBitmap(width, top.getHeight() + bottomHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);
        // The scaled copy's height is kept at least 1, because createScaledBitmap needs a positive
        // size.
        canvas.drawBitmap(Bitmap.createScaledBitmap(bottom, width, Math.max(1, bottomHeight), true), 0, top.getHeight(), null);
        return merged;
    }

    private static String saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "share");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so compress ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /** A layout inflated off screen and laid out at its own size, ready for saveViewAsImage. */
    public static View inflateMeasuredView(Context context, int layoutId) {
        // With no parent, the layout_width and layout_height set on the root in XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(layoutId, null, false);
        // UNSPECIFIED in both directions lets the view take its natural wrap size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout gives the view its bounds; without it getWidth and getHeight stay 0, and
        // saveViewAsImage draws a 1x1 picture.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** The picture address's file suffix (".png", ".gif", ...); ".jpg" when it names none. */
    public static String getImageSuffix(String url) {
        String path = url == null ? "" : Uri.parse(url).getPath();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // For the path /img/a.png the suffix is .png. For /img.d/a the last dot comes before the
        // last slash, so the result is .jpg.
        return dot >= 0 && dot > path.lastIndexOf('/') ? path.substring(dot) : ".jpg";
    }

    /** Adds the saved picture to the gallery. */
    public static void insertImageToMediaStore(Context context, String path) {
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path, new File(path).getName(), null);
        } catch (Exception ignored) {
            // the file stays where it was saved
        }
    }

    /** Tells the media scanner about a new file, so the gallery lists it. */
    public static void notifyMediaScan(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Saves a bitmap as a JPEG in the camera folder (DCIM/Camera) and tells the media scanner;
     * gives the file's path. A failed write throws, so the caller hears of it.
     */
    public static String saveJpegToCameraDir(Context context, Bitmap bitmap) throws IOException {
        File dir = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An IOException leaves this method after the stream closes, so no scan is sent for a
            // failed write.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        notifyMediaScan(context, file);
        return file.getAbsolutePath();
    }
}
