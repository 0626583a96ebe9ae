// Stand-in for com.theartofdev.edmodo.cropper.CropImage of android-image-cropper (ArthurHub,
// 2.8.x), which no registry here serves. It keeps the members the app calls: activity(uri) with
// the builder's setAspectRatio, setFixAspectRatio, setMinCropResultSize and start(context,
// fragment), getActivityResult and the request and error codes. There is no crop window: the
// CropImageActivity of this stand-in crops the centre of the image to the aspect ratio at once.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CropImage {

    /**
     * Request code of the crop activity, as in the library.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /**
     * Result code the crop activity returns when cropping failed; the result then carries the
     * error.
     */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_ASPECT_RATIO_X = "CROP_IMAGE_EXTRA_ASPECT_RATIO_X";
    static final String CROP_IMAGE_EXTRA_ASPECT_RATIO_Y = "CROP_IMAGE_EXTRA_ASPECT_RATIO_Y";
    static final String CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO = "CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO";
    static final String CROP_IMAGE_EXTRA_MIN_RESULT_WIDTH = "CROP_IMAGE_EXTRA_MIN_RESULT_WIDTH";
    static final String CROP_IMAGE_EXTRA_MIN_RESULT_HEIGHT = "CROP_IMAGE_EXTRA_MIN_RESULT_HEIGHT";
    static final String CROP_IMAGE_EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String CROP_IMAGE_EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    private CropImage() {
    }

    /**
     * Starts building the crop activity for the image at uri.
     */
    public static ActivityBuilder activity(@Nullable Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The result of the crop activity from the data intent of onActivityResult; null without data.
     */
    public static ActivityResult getActivityResult(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        Uri originalUri = data.getParcelableExtra(CROP_IMAGE_EXTRA_SOURCE);
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT_URI);
        Exception error = (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_RESULT_ERROR);
        return new ActivityResult(originalUri, uri, error);
    }

    /**
     * Builder of the intent of the crop activity.
     */
    public static final class ActivityBuilder {
        @Nullable
        private final Uri source;
        private int aspectRatioX = 1;
        private int aspectRatioY = 1;
        private boolean fixAspectRatio;
        private int minCropResultWidth;
        private int minCropResultHeight;

        private ActivityBuilder(@Nullable Uri source) {
            this.source = source;
        }

        /**
         * The width-to-height ratio of the crop; as in the library it also fixes the ratio.
         */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            this.fixAspectRatio = true;
            return this;
        }

        /**
         * Without a fixed ratio the whole image is kept.
         */
        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        /**
         * The size in pixels of the result: the crop is scaled so that it is at least this wide
         * and this high, with one of the two met exactly.
         */
        public ActivityBuilder setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
            this.minCropResultWidth = minCropResultWidth;
            this.minCropResultHeight = minCropResultHeight;
            return this;
        }

        public Intent getIntent(@NonNull Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            intent.putExtra(CROP_IMAGE_EXTRA_ASPECT_RATIO_X, aspectRatioX);
            intent.putExtra(CROP_IMAGE_EXTRA_ASPECT_RATIO_Y, aspectRatioY);
            intent.putExtra(CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO, fixAspectRatio);
            intent.putExtra(CROP_IMAGE_EXTRA_MIN_RESULT_WIDTH, minCropResultWidth);
            intent.putExtra(CROP_IMAGE_EXTRA_MIN_RESULT_HEIGHT, minCropResultHeight);
            return intent;
        }

        /**
         * Starts the crop activity for a result in the activity, with
         * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
         */
        public void start(@NonNull Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        /**
         * Starts the crop activity for a result in the fragment, with
         * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
         */
        public void start(@NonNull Context context, @NonNull Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * Result of the crop activity: the file Uri of the cropped image, or the error that stopped it.
     */
    public static final class ActivityResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri originalUri, Uri uri, Exception error) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
