/*
 * Captures a photo with the device camera, draws the selected item's overlay, forehead image,
 * title and subtitle onto a 1024-pixel square, and shares the result through a system chooser.
 * Once the view model has data, onNewData builds the thumbnail strip and wires the buttons.
 * Tapping a thumbnail calls updateImages, and the view visibilities it sets later tell
 * createBitmap which layers to draw. Camera access goes through checkPermissions and
 * onPermissionRequested, which calls openCamera; onPause releases the camera and onResume requests
 * it again. The switchCamera flag and the per-camera flash map outlive each release, so openCamera
 * can flip lenses and restore each lens's flash setting.
 */
package com.fenbevio.iskilibrary.camera.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.camera.model.CameraModel;
import com.fenbevio.iskilibrary.camera.model.Item;
import com.fenbevio.iskilibrary.camera.viewmodel.CameraViewModel;
import com.fenbevio.iskilibrary.custom.view.CameraPreview;
import com.fenbevio.iskilibrary.custom.view.ProgressDialogFragment;
import com.fenbevio.iskilibrary.databinding.FragmentCameraBinding;
import com.fenbevio.iskilibrary.databinding.ImageViewImageBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.permission.PermissionListener;

import java.util.HashMap;
import java.util.List;

/**
 * Implements PermissionListener so that checkPermissions reports back through
 * onPermissionRequested with REQUEST_CODE_CAMERA or REQUEST_CODE_SHARE.
 */
public class CameraFragment extends BaseFragment implements PermissionListener {

    /**
     * Side length in pixels of the square output image, and also the lower bound used when
     * choosing the JPEG sample size.
     */
    private static final int IMAGE_SIZE = 1024;
    /**
     * Top margin of the on-screen forehead image, in dp. createBitmap multiplies its pixel value
     * by scale so the forehead sits at the same relative height in the output.
     */
    private static final int FOREHEAD_MARGIN_TOP = 48;

    /**
     * Index of the last tapped thumbnail in the item list. It starts at 0, so captures use the
     * first item until another thumbnail is tapped.
     */
    private int currentItemPosition;
    /**
     * Ratio of output pixels to on-screen pixels. With a 1080 px wide display it is 1024 / 1080 ≈
     * 0.948, and every on-screen size drawn into the output is multiplied by it.
     */
    private float scale;

    private FragmentCameraBinding fragmentCameraBinding;
    private CameraViewModel cameraViewModel;

    /**
     * Latest composited capture; createShareIntent inserts this bitmap into the media store.
     */
    private Bitmap bitmap;
    /**
     * Cached chooser intent. createShareIntent returns early while it is set, and onBackPressed
     * clears it.
     */
    private Intent shareIntent;

    private Camera camera;
    private CameraPreview cameraPreview;

    /**
     * Whether the open camera has a flash, as reported by HelperModule when the camera is opened.
     */
    private boolean flash;
    /**
     * Facing of the open camera. openCamera uses it to pick which id to reopen, and createBitmap
     * uses it to decide whether to mirror.
     */
    private boolean cameraFacingBack;
    /**
     * One-shot request set by the switch button. openCamera flips the facing and clears the flag
     * when it takes a multi-camera branch.
     */
    private boolean switchCamera;
    private int numberOfCameras;
    /**
     * Id of the opened camera, also used as the key into hashMapFlash.
     */
    private int cameraId;
    /**
     * Back and front camera ids, assigned from camera 0's facing on the first multi-camera open.
     * Both being 0 means they are not assigned yet.
     */
    private int cameraFacingBackId;
    private int cameraFacingFrontId;
    /**
     * Flash on/off per camera id. It is null until the flash button is first pressed, and it is
     * kept across lens switches so openCamera can reapply each lens's setting.
     */
    private HashMap<Integer, Boolean> hashMapFlash;

    private ProgressDialogFragment progressDialogFragment;
    /**
     * Set when showing the dialog threw IllegalStateException, so that onResume shows it again.
     */
    private boolean showProgressDialog;

    /**
     * The view model is created with the fragment, so the same instance serves onPrepared and
     * every binding made in onCreateView.
     */
    public CameraFragment() {
        cameraViewModel = new CameraViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only once and then reused. A recreated view therefore keeps the
        // thumbnails and listeners already added.
        if (fragmentCameraBinding == null) {
            fragmentCameraBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false);
            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView((FrameLayout) fragmentCameraBinding.viewLoading.getRoot(), baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
            fragmentCameraBinding.setCameraViewModel(cameraViewModel);
        }
        return fragmentCameraBinding.getRoot();
    }

    @Override
    public void onPrepared() {
        // Hands this fragment to the view model along with context, url and sendLoginData from the
        // base class; onNewData later reads the result through getCameraModel.
        cameraViewModel.run(context, url, this, sendLoginData);
    }

    @Override
    public void onNewData() {
        // Data can arrive after the fragment is detached, when the context and layout work below
        // would not apply, so it is skipped.
        if (!isAdded()) {
            return;
        }
        final CameraModel cameraModel = cameraViewModel.getCameraModel();
        final List<Item> items = cameraModel.getItems();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                final Item item = items.get(i);
                // Each thumbnail is inflated against the strip without attaching, then added
                // explicitly below, with its list index stored as the view tag.
                ImageViewImageBinding imageViewImageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.image_view_image, fragmentCameraBinding.linearLayoutThumbnails, false);
                imageViewImageBinding.setImage(item.getThumbnail());
                imageViewImageBinding.setDefaultHeight(96);
                imageViewImageBinding.setDefaultWidth(96);
                imageViewImageBinding.getRoot().setTag(i);
                imageViewImageBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag maps the tapped view back to its item, and the index is kept for
                        // the next capture.
                        currentItemPosition = (int) v.getTag();
                        updateImages(items.get(currentItemPosition));
                    }
                });
                fragmentCameraBinding.linearLayoutThumbnails.addView(imageViewImageBinding.getRoot());
            }
        }

        // The image frame is made as tall as the display is wide. This gives an on-screen square
        // matching the square that createBitmap produces.
        ViewGroup.LayoutParams layoutParams = fragmentCameraBinding.frameLayoutImages.getLayoutParams();
        layoutParams.height = HelperModule.getDisplayWidth();
        fragmentCameraBinding.frameLayoutImages.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams foreheadLayoutParams = (FrameLayout.LayoutParams) ((FrameLayout) fragmentCameraBinding.imageViewForehead.getRoot()).getLayoutParams();
        // Same pixel margin that createBitmap multiplies by scale when placing the forehead.
        foreheadLayoutParams.setMargins(0, HelperModule.getPxFromDp(FOREHEAD_MARGIN_TOP), 0, 0);

        // For example, a 720 px display gives 1024 / 720 ≈ 1.422, so 40 px on-screen text becomes
        // about 56.9 px in the output.
        scale = ((float) IMAGE_SIZE) / (HelperModule.getDisplayWidth());

        HelperModule.setSelector(fragmentCameraBinding.frameLayoutButtonTakePicture, true);
        fragmentCameraBinding.frameLayoutButtonTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (camera != null) {
                    showProgressDialog();
                    // Only the JPEG callback is passed, so data holds compressed bytes for
                    // createBitmap to decode.
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            // Label text comes from the item at currentItemPosition, while the
                            // layers drawn depend on the visibilities that updateImages left on
                            // the views.
                            bitmap = createBitmap(data, items.get(currentItemPosition));
                            fragmentCameraBinding.imageViewPreview.setImageBitmap(bitmap);
                            hideProgressDialog();
                            fragmentCameraBinding.frameLayoutShare.setVisibility(View.VISIBLE);
                            // Here camera is the callback parameter, not the field. The preview
                            // stops after a picture is taken, so it is restarted to keep the
                            // viewfinder live.
                            if (camera != null) {
                                camera.startPreview();
                            }
                        }
                    });
                }
            }
        });

        // The captured-image view is also a square of display width, matching the frame above.
        layoutParams = fragmentCameraBinding.imageViewPreview.getLayoutParams();
        layoutParams.height = HelperModule.getDisplayWidth();
        fragmentCameraBinding.imageViewPreview.setLayoutParams(layoutParams);

        fragmentCameraBinding.imageViewShare.setImage(cameraModel.getImageButtonShare());
        fragmentCameraBinding.imageViewShare.setDefaultWidth(32);
        fragmentCameraBinding.imageViewShare.setDefaultHeight(32);

        HelperModule.setSelector(fragmentCameraBinding.frameLayoutButtonShare, true);
        fragmentCameraBinding.frameLayoutButtonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onPermissionRequested branches on the request code.
                checkPermissions(REQUEST_CODE_SHARE, Manifest.permission.WRITE_EXTERNAL_STORAGE, CameraFragment.this);
            }
        });

        HelperModule.setSelector(fragmentCameraBinding.frameLayoutButtonSwitchCamera, true);
        fragmentCameraBinding.frameLayoutButtonSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before release, so that openCamera, reached through the
                // permission callback, opens the other lens. Releasing first frees the device for
                // Camera.open.
                switchCamera = true;
                if (camera != null) {
                    releaseCamera();
                }
                checkPermissions(REQUEST_CODE_CAMERA, Manifest.permission.CAMERA, CameraFragment.this);
            }
        });

        HelperModule.setSelector(fragmentCameraBinding.frameLayoutButtonFlash, true);
        fragmentCameraBinding.frameLayoutButtonFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no flash to toggle while no camera is open.
                if (camera == null) {
                    return;
                }
                // The first press on any lens creates the map and turns flash on for the current
                // camera.
                if (hashMapFlash == null) {
                    hashMapFlash = new HashMap<>();
                    hashMapFlash.put(cameraId, true);
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                    camera.setParameters(parameters);
                } else {
                    // value is the old state, so a stored false turns flash on and a stored true
                    // turns it off.
                    if (hashMapFlash.containsKey(cameraId)) {
                        boolean value = hashMapFlash.get(cameraId);
                        hashMapFlash.put(cameraId, !value);
                        Camera.Parameters parameters = camera.getParameters();
                        if (!value) {
                            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                        } else {
                            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        }
                        camera.setParameters(parameters);
                    } else {
                        // A lens with no entry yet, such as the first press after switching,
                        // starts with flash on.
                        hashMapFlash.put(cameraId, true);
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                        camera.setParameters(parameters);
                    }
                }
                // Refreshes the icon to match the entry just stored.
                setButtonFlashVisibility();
            }
        });

        // Sets the initial button states from whatever openCamera has found so far; openCamera
        // runs both methods again.
        setButtonCameraSwitchVisibility();
        setButtonFlashVisibility();

        cameraViewModel.showContent();
    }

    /**
     * Each layer is hidden first and shown only if the item provides it, so nothing from the
     * previously selected item stays visible. createBitmap then draws exactly the visible layers.
     */
    private void updateImages(Item item) {
        Image overlayImage = item.getOverlay();
        fragmentCameraBinding.imageViewOverlay.getRoot().setVisibility(View.GONE);
        if (overlayImage != null) {
            fragmentCameraBinding.imageViewOverlay.setImage(overlayImage);
            // The overlay fills the frame, matching the full-canvas rectangle createBitmap draws
            // it into.
            fragmentCameraBinding.imageViewOverlay.setDefaultWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            fragmentCameraBinding.imageViewOverlay.setDefaultHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            fragmentCameraBinding.imageViewOverlay.getRoot().setVisibility(View.VISIBLE);
        }

        Image foreheadImage = item.getForehead();
        fragmentCameraBinding.imageViewForehead.getRoot().setVisibility(View.GONE);
        if (foreheadImage != null) {
            fragmentCameraBinding.imageViewForehead.setImage(foreheadImage);
            // The forehead keeps its natural size, which createBitmap multiplies by scale.
            fragmentCameraBinding.imageViewForehead.setDefaultWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            fragmentCameraBinding.imageViewForehead.setDefaultHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            fragmentCameraBinding.imageViewForehead.getRoot().setVisibility(View.VISIBLE);
        }

        Label labelTitle = item.getLabelTitle();
        fragmentCameraBinding.labelTitle.getRoot().setVisibility(View.GONE);
        if (labelTitle != null) {
            fragmentCameraBinding.labelTitle.setLabel(labelTitle);
            fragmentCameraBinding.labelTitle.getRoot().setVisibility(View.VISIBLE);
        }

        Label labelSubtitle = item.getLabelSubtitle();
        fragmentCameraBinding.labelSubtitle.getRoot().setVisibility(View.GONE);
        if (labelSubtitle != null) {
            fragmentCameraBinding.labelSubtitle.setLabel(labelSubtitle);
            fragmentCameraBinding.labelSubtitle.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPermissionRequested(int requestCode, boolean granted) {
        // A granted camera request opens the camera; a refusal only sets the base-class flag.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (granted) {
                openCamera();
            } else {
                cameraPermissionRefused = true;
            }
        } else if (requestCode == REQUEST_CODE_SHARE) {
            if (granted) {
                // The media store insert runs on the thread pool, while the dialog is shown before
                // it and dismissed after it on the main thread.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected void onPreExecute() {
                        showProgressDialog();
                    }

                    @Override
                    protected Void doInBackground(Void... params) {
                        createShareIntent();
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void unused) {
                        hideProgressDialog();
                        // shareIntent stays null when the insert gave no path, and then nothing is
                        // started.
                        if (shareIntent != null) {
                            startActivity(shareIntent);
                        }
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    private void openCamera() {
        // Reset to 0, which is the id used when there is only one camera.
        cameraId = 0;
        try {
            numberOfCameras = Camera.getNumberOfCameras();
            // Runs before the zero check so the switch button reflects the camera count even when
            // none exist.
            setButtonCameraSwitchVisibility();
            if (numberOfCameras == 0) {
                return;
            }
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // With a single camera there is nothing to switch; its facing is recorded so
            // createBitmap knows whether to mirror.
            if (numberOfCameras == 1) {
                Camera.getCameraInfo(0, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraFacingBack = true;
                } else {
                    cameraFacingBack = false;
                }
                camera = Camera.open(0);
            } else if (cameraFacingBackId == 0 && cameraFacingFrontId == 0) {
                // Only ids 0 and 1 are considered, and camera 0's facing decides which is the back
                // lens. The front lens opens first: if camera 0 faces back, the back id is 0, the
                // front id is 1, and camera 1 opens. One id is then 1, so this branch is not taken
                // again.
                Camera.getCameraInfo(0, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraFacingBackId = 0;
                    cameraFacingFrontId = 1;
                } else {
                    cameraFacingBackId = 1;
                    cameraFacingFrontId = 0;
                }
                cameraFacingBack = false;
                cameraId = cameraFacingFrontId;
                camera = Camera.open(cameraId);
            } else {
                // Later opens keep the current facing, or take the other one when switchCamera is
                // set, clearing the flag.
                if (cameraFacingBack) {
                    if (switchCamera) {
                        switchCamera = false;
                        cameraFacingBack = false;
                        cameraId = cameraFacingFrontId;
                        camera = Camera.open(cameraId);
                    } else {
                        cameraId = cameraFacingBackId;
                        camera = Camera.open(cameraId);
                    }
                } else {
                    if (switchCamera) {
                        switchCamera = false;
                        cameraFacingBack = true;
                        cameraId = cameraFacingBackId;
                        camera = Camera.open(cameraId);
                    } else {
                        cameraId = cameraFacingFrontId;
                        camera = Camera.open(cameraId);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as the camera being busy, is logged and returns before flash and
            // preview setup.
            e.printStackTrace();
            return;
        }
        if (camera != null) {
            flash = HelperModule.hasCameraFlash(camera);
            // Reapplies the flash setting saved for this id, so a toggle survives lens switches
            // and pause/resume.
            if (hashMapFlash != null && hashMapFlash.containsKey(cameraId)) {
                Camera.Parameters parameters = camera.getParameters();
                if (hashMapFlash.get(cameraId)) {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                } else {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                }
                camera.setParameters(parameters);
            }
            setButtonFlashVisibility();
            HelperModule.setCameraDisplayOrientation(getActivity(), cameraId, camera);
            // A preview is built only when none exists. releaseCamera clears the field, so each
            // newly opened camera gets a preview bound to it.
            if (cameraPreview == null) {
                cameraPreview = new CameraPreview(context, camera);
            }
            // The preview is added only to an empty frame, so it is never attached twice.
            if (fragmentCameraBinding.frameLayoutCameraPreview.getChildCount() == 0) {
                fragmentCameraBinding.frameLayoutCameraPreview.addView(cameraPreview);
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }

        // The frame holds only the preview, so one child means it is attached.
        if (fragmentCameraBinding.frameLayoutCameraPreview.getChildCount() == 1) {
            fragmentCameraBinding.frameLayoutCameraPreview.removeView(cameraPreview);
        }
        cameraPreview = null;
    }

    private Bitmap createBitmap(byte[] data, Item item) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Largest power-of-two sample size that keeps both sides at least IMAGE_SIZE
        int inSampleSize = 1;
        // For a 4000 × 3000 JPEG the halves are 2000 and 1500. Since 1500 / 1 ≥ 1024, the sample
        // size becomes 2; then 1500 / 2 = 750 < 1024 stops the loop, giving a 2000 × 1500 decode.
        // Any image with a side of at most 1024 decodes at full size.
        if (options.outHeight > IMAGE_SIZE && options.outWidth > IMAGE_SIZE) {
            final int halfHeight = options.outHeight / 2;
            final int halfWidth = options.outWidth / 2;
            while ((halfHeight / inSampleSize) >= IMAGE_SIZE && (halfWidth / inSampleSize) >= IMAGE_SIZE) {
                inSampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Side of the largest square that fits, which is 1500 in the example above.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap resizedBitmap;
        int x = 0;
        int y = 0;
        // Crop to a square; front camera images are mirrored horizontally
        if (bitmap.getWidth() > bitmap.getHeight()) {
            Matrix matrix = new Matrix();
            if (!cameraFacingBack) {
                matrix.preScale(-1f, 1f);
                // The front-camera crop starts at the far end, x = 2000 − 1500 = 500 in the
                // example; y = 0 because the height is the shorter side.
                x = bitmap.getWidth() - size;
                y = bitmap.getHeight() - size;
            }
            // Landscape frames are rotated 90 degrees to portrait, and the rotation is applied
            // after any mirroring.
            matrix.postRotate(90f);
            resizedBitmap = Bitmap.createBitmap(bitmap, x, y, size, size, matrix, true);
        } else {
            if (cameraFacingBack) {
                // Portrait or square back-camera frames are cropped from the top-left corner
                // without any transform.
                resizedBitmap = Bitmap.createBitmap(bitmap, x, y, size, size);
            } else {
                Matrix matrix = new Matrix();
                matrix.preScale(-1f, 1f);
                x = bitmap.getWidth() - size;
                y = bitmap.getHeight() - size;
                resizedBitmap = Bitmap.createBitmap(bitmap, x, y, size, size, matrix, true);
            }
        }
        // Forces the square to exactly IMAGE_SIZE on each side, whatever the decode size was, so
        // the canvas below is 1024 × 1024.
        resizedBitmap = Bitmap.createScaledBitmap(resizedBitmap, IMAGE_SIZE, IMAGE_SIZE, true);
        Canvas canvas = new Canvas(resizedBitmap);
        // Layers are drawn in the order overlay, forehead, subtitle, title, each only if its view
        // is visible. Each drawable is read from the view's first child, so the image shown on
        // screen is reused.
        if (fragmentCameraBinding.imageViewOverlay.getRoot().getVisibility() == View.VISIBLE) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) ((ImageView) ((FrameLayout) fragmentCameraBinding.imageViewOverlay.getRoot()).getChildAt(0)).getDrawable();
            if (bitmapDrawable != null) {
                canvas.drawBitmap(bitmapDrawable.getBitmap(), null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            }
        }
        if (fragmentCameraBinding.imageViewForehead.getRoot().getVisibility() == View.VISIBLE) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) ((ImageView) ((FrameLayout) fragmentCameraBinding.imageViewForehead.getRoot()).getChildAt(0)).getDrawable();
            if (bitmapDrawable != null) {
                Bitmap aux = bitmapDrawable.getBitmap();
                // With scale 0.948, a 300 × 100 px forehead becomes 284 × 94, and its left edge is
                // at 512 − 142 = 370, centring it.
                int width = (int) (aux.getWidth() * scale);
                int height = (int) (aux.getHeight() * scale);
                x = (canvas.getWidth() / 2) - width / 2;
                y = (int) (HelperModule.getPxFromDp(FOREHEAD_MARGIN_TOP) * scale);
                canvas.drawBitmap(aux, null, new Rect(x, y, x + width, y + height), null);
            }
        }
        // Stays 0 when there is no subtitle, so the title then sits where the subtitle would have
        // been.
        float subtitleHeight = 0;
        if (fragmentCameraBinding.labelSubtitle.getRoot().getVisibility() == View.VISIBLE) {
            Label label = item.getLabelSubtitle();
            Paint paint = new Paint();
            paint.setColor(label.getColor());
            // The text size and font metrics come from the on-screen TextView and are multiplied
            // by scale to fit the output.
            paint.setTextSize(((TextView) fragmentCameraBinding.labelSubtitle.getRoot()).getTextSize() * scale);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            paint.setAntiAlias(true);
            Paint.FontMetrics fontMetrics = ((TextView) fragmentCameraBinding.labelSubtitle.getRoot()).getPaint().getFontMetrics();
            float textWidth = paint.measureText(label.getText());
            // The text is centred by its measured width. Its baseline sits above the bottom edge
            // by the descent plus 8 dp, both scaled.
            canvas.drawText(label.getText(), (canvas.getWidth() / 2) - textWidth / 2, canvas.getHeight() - (fontMetrics.bottom + HelperModule.getPxFromDp(8)) * scale, paint);
            // Full line height; ascent is negative, hence the sign flip. This height lifts the
            // title above the subtitle.
            subtitleHeight = (-1 * fontMetrics.top + fontMetrics.bottom) * scale;
        }
        if (fragmentCameraBinding.labelTitle.getRoot().getVisibility() == View.VISIBLE) {
            Label label = item.getLabelTitle();
            Paint paint = new Paint();
            paint.setColor(label.getColor());
            paint.setTextSize(((TextView) fragmentCameraBinding.labelTitle.getRoot()).getTextSize() * scale);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            paint.setAntiAlias(true);
            Paint.FontMetrics fontMetrics = ((TextView) fragmentCameraBinding.labelTitle.getRoot()).getPaint().getFontMetrics();
            float textWidth = paint.measureText(label.getText());
            // The title's baseline uses the same bottom offset, raised by subtitleHeight.
            canvas.drawText(label.getText(), (canvas.getWidth() / 2) - textWidth / 2, canvas.getHeight() - ((fontMetrics.bottom + HelperModule.getPxFromDp(8)) * scale + subtitleHeight), paint);
        }
        canvas.save();
        return resizedBitmap;
    }

    private void createShareIntent() {
        // Reuses the chooser for the current picture, so repeated shares do not insert duplicate
        // images.
        if (shareIntent != null) {
            return;
        }
        // Stores the image under the current time in milliseconds as its title. A null path means
        // the insert failed, and then no intent is built.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), null);
        if (path == null) {
            return;
        }
        Uri uri = Uri.parse(path);
        final String text = cameraViewModel.getCameraModel().getTextToShare();
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Uses a wildcard type, with the image URI as EXTRA_STREAM and the share text, when
        // present, as EXTRA_TEXT.
        intent.setType("*/*");
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent = Intent.createChooser(intent, null);
    }

    private void showProgressDialog() {
        // A new dialog is made on every call and cannot be cancelled, so it stays up until
        // hideProgressDialog dismisses it.
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setTargetFragment(this, 2);
        progressDialogFragment.setCancelable(false);
        try {
            progressDialogFragment.show(getActivity().getSupportFragmentManager(), "");
        } catch (IllegalStateException e) {
            // Showing the dialog after the activity has saved its state throws, so the flag tells
            // onResume to retry.
            showProgressDialog = true;
            e.printStackTrace();
        }
    }

    private void hideProgressDialog() {
        // Dismisses the most recently created dialog, so showProgressDialog must have run first.
        progressDialogFragment.dismiss();
    }

    private void setButtonCameraSwitchVisibility() {
        if (fragmentCameraBinding != null) {
            // The button shows whenever at least one camera exists, including when there is only
            // one.
            if (numberOfCameras > 0) {
                fragmentCameraBinding.frameLayoutSwitchCamera.setVisibility(View.VISIBLE);
            } else {
                fragmentCameraBinding.frameLayoutSwitchCamera.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setButtonFlashVisibility() {
        if (fragmentCameraBinding != null) {
            // The button is hidden when the camera has no flash. The filled icon appears only for
            // a stored true entry for the current camera, and a null map leaves the icon
            // unchanged.
            if (flash) {
                if (hashMapFlash != null) {
                    if (hashMapFlash.containsKey(cameraId)) {
                        if (hashMapFlash.get(cameraId)) {
                            fragmentCameraBinding.imageViewFlash.setImageResource(R.drawable.camera_flash_filled);
                        } else {
                            fragmentCameraBinding.imageViewFlash.setImageResource(R.drawable.camera_flash);
                        }
                    } else {
                        fragmentCameraBinding.imageViewFlash.setImageResource(R.drawable.camera_flash);
                    }
                }
                fragmentCameraBinding.frameLayoutFlash.setVisibility(View.VISIBLE);
            } else {
                fragmentCameraBinding.frameLayoutFlash.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the camera again after onPause released it, and also on the first resume.
        if (camera == null) {
            checkPermissions(REQUEST_CODE_CAMERA, Manifest.permission.CAMERA, this);
        }
        // Shows the dialog whose earlier show failed.
        if (showProgressDialog) {
            showProgressDialog = false;
            showProgressDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees the camera while the fragment is not in the foreground; onResume reopens it.
        if (camera != null) {
            releaseCamera();
        }
    }

    /**
     * Returns true when closing the share panel consumed the back press, and false to let the
     * caller handle it.
     */
    public boolean onBackPressed() {
        if (fragmentCameraBinding.frameLayoutShare.getVisibility() == View.VISIBLE) {
            // Clearing the cached intent makes the next share insert the newer picture.
            shareIntent = null;
            fragmentCameraBinding.frameLayoutShare.setVisibility(View.GONE);
            return true;
        }
        return false;
    }
}
