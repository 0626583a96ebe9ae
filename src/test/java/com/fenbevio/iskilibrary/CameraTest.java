/*
 * Drives the camera screen end to end under Robolectric: opening it from a "camera" dispatch,
 * taking a picture and sharing it. PhotoCamera is installed for the whole class through @Config so
 * that the shutter returns a real JPEG. Gallery is registered under MediaStore's authority so the
 * app's picture inserts land in it. The first insert gets id 1, and an output stream is registered
 * for that URI so the saved bytes can be counted. The camera info, provider and stream are all set
 * up before the activity is built, because the screen looks for them as it starts.
 */
package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenbevio.iskilibrary.camera.view.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraTest.PhotoCamera.class)
public class CameraTest {

    /** Robolectric's camera, whose shutter gives a real JPEG (ShadowCamera hands over no bytes). */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        @RealObject
        private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // The photo is 1600x1200 and solid blue, JPEG-compressed at quality 90; because it is
            // not square, the 1024x1024 result checked later must come from the app's own
            // processing.
            Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.BLUE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // Only the jpeg callback is invoked; the shutter and raw callbacks are never called.
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    /** The phone's gallery (MediaStore's "media" provider): it numbers the pictures put in. */
    public static class Gallery extends ContentProvider {
        /**
         * Counts inserts, so picture ids start at 1 and rise by one with each insert.
         */
        private int count;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The pre-increment makes the first insert return the collection URI with id 1, which
            // is the URI the test registers an output stream for.
            return ContentUris.withAppendedId(uri, ++count);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Every update reports one changed row, whatever the selection is.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Queries find nothing and return null instead of a cursor.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a JPEG image.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is ever deleted, and zero rows are reported.
            return 0;
        }
    }

    /**
     * Registers camera id 0 as back-facing, so the screen can find a back camera.
     */
    private static void backCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
    }

    /**
     * A "camera" dispatch opens the camera screen on the back camera with the frames of its JSON;
     * the shutter takes a square picture and sharing it hands the picture and the JSON's text to
     * a chooser.
     */
    @Test
    public void cameraTakesAndSharesAPicture() throws Exception {
        // The camera and storage permissions are passed to the boot, because the screen opens the
        // camera and saves the picture to the gallery.
        AppRunner.boot(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backCamera();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // This is the URI that Gallery returns for the first inserted picture.
        Uri firstPicture = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // Any write the app makes to that URI goes into picture, whose size is checked at the end.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(firstPicture, picture);

        // The dispatch of a "camera" JSON must resolve to CameraActivity, which is then built with
        // that same intent.
        Intent intent = AppRunner.dispatch("{\"type\":\"camera\",\"url\":\"http://127.0.0.1:8765/camera/camera.json\"}");
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();

        View takePicture = activity.findViewById(R.id.frameLayoutButtonTakePicture);
        ViewGroup viewfinder = activity.findViewById(R.id.frameLayoutCameraPreview);
        // Exactly one child in the preview frame means the camera preview view was added.
        assertEquals("the camera preview is not shown", 1, viewfinder.getChildCount());
        // The shutter button gets its click listener only once the frames have arrived, so the
        // test waits up to 20 s for it.
        assertTrue("the frames never came", AppRunner.idleUntil(() -> takePicture.hasOnClickListeners(), 20000));
        // On failure, the message lists every visible text on the screen.
        assertFalse(AppRunner.visibleTexts(activity.getWindow().getDecorView()).toString(), AppRunner.shows(activity, "An error occurred."));

        takePicture.performClick();
        // The condition is never true, so this simply idles for 200 ms to let the picture callback
        // and its processing run.
        AppRunner.idleUntil(() -> false, 200);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frameLayoutShare).getVisibility());
        ImageView preview = activity.findViewById(R.id.imageViewPreview);
        Bitmap taken = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // The 1600x1200 shot has become a 1024x1024 square.
        assertEquals(1024, taken.getWidth());
        assertEquals(1024, taken.getHeight());

        activity.findViewById(R.id.frameLayoutButtonShare).performClick();
        // Waits up to 20 s for the share button to start the chooser.
        Intent chooser = AppRunner.nextStartedActivity(activity, 20000);
        assertNotNull("nothing was shared", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Greetings from Bansko", share.getStringExtra(Intent.EXTRA_TEXT));
        // The shared stream is the gallery URI with id 1, so the share sends the copy saved to the
        // gallery.
        assertEquals(firstPicture, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue("the picture is not in the gallery", picture.size() > 0);
    }
}
