// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity of android-image-cropper
// (ArthurHub, 2.8.x), which no registry here serves. Instead of a crop window it crops at once:
// it decodes the source Uri, cuts the centre to the asked aspect ratio, scales it to the asked
// minimum result size, writes it as JPEG to the cache folder and returns that file's Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final int JPEG_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        Intent result = new Intent();
        result.putExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE, source);

        try {
            if (source == null) {
                throw new IOException("No image to crop");
            }
            Uri uri = crop(source,
                    intent.getBooleanExtra(CropImage.CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO, false),
                    intent.getIntExtra(CropImage.CROP_IMAGE_EXTRA_ASPECT_RATIO_X, 1),
                    intent.getIntExtra(CropImage.CROP_IMAGE_EXTRA_ASPECT_RATIO_Y, 1),
                    intent.getIntExtra(CropImage.CROP_IMAGE_EXTRA_MIN_RESULT_WIDTH, 0),
                    intent.getIntExtra(CropImage.CROP_IMAGE_EXTRA_MIN_RESULT_HEIGHT, 0));
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_URI, uri);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }

        finish();
    }

    private Uri crop(Uri source, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY, int minWidth, int minHeight) throws IOException {
        // Bounds first, so a large photo is decoded at a reduced size that still covers the result.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream inputStream = openSource(source)) {
            BitmapFactory.decodeStream(inputStream, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + source);
        }
        int inSampleSize = 1;
        int needed = Math.max(Math.max(minWidth, minHeight), 1);
        while (Math.min(options.outWidth, options.outHeight) / (inSampleSize * 2) >= needed) {
            inSampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        Bitmap bitmap;
        try (InputStream inputStream = openSource(source)) {
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        }
        if (bitmap == null) {
            throw new IOException("The image could not be decoded: " + source);
        }

        // The largest centred rectangle with the asked width-to-height ratio.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (fixAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            if ((long) width * aspectRatioY > (long) height * aspectRatioX) {
                cropWidth = Math.max(1, (int) ((long) height * aspectRatioX / aspectRatioY));
            } else {
                cropHeight = Math.max(1, (int) ((long) width * aspectRatioY / aspectRatioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);

        // Scaled so that both sides reach the asked size, one of them exactly.
        if (minWidth > 0 || minHeight > 0) {
            float scale = Math.max((float) minWidth / cropWidth, (float) minHeight / cropHeight);
            int scaledWidth = Math.max(1, Math.round(cropWidth * scale));
            int scaledHeight = Math.max(1, Math.round(cropHeight * scale));
            if (scaledWidth != cropWidth || scaledHeight != cropHeight) {
                cropped = Bitmap.createScaledBitmap(cropped, scaledWidth, scaledHeight, true);
            }
        }

        File file = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
        try (OutputStream outputStream = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream);
        }
        return Uri.fromFile(file);
    }

    private InputStream openSource(Uri source) throws IOException {
        InputStream inputStream = getContentResolver().openInputStream(source);
        if (inputStream == null) {
            throw new IOException("The image could not be opened: " + source);
        }
        return inputStream;
    }
}
