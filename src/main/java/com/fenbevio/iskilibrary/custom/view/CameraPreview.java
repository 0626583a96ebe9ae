package com.fenbevio.iskilibrary.custom.view;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * Live picture of an open android.hardware.Camera. The preview runs while the surface exists; the
 * owner opens and releases the camera and sets its display orientation. The preview size is the
 * supported one whose width-to-height ratio is nearest to the given aspect ratio (or, without one,
 * to the surface's), the largest of those.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    private float aspectRatio;

    public CameraPreview(Context context, Camera camera) {
        this(context, camera, 0);
    }

    /**
     * @param aspectRatio width-to-height ratio the preview should have, 0 for the surface's
     */
    public CameraPreview(Context context, Camera camera, float aspectRatio) {
        super(context);
        this.camera = camera;
        this.aspectRatio = aspectRatio;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The display must be set before startPreview. If this fails, surfaceChanged sets it
            // and starts the preview again.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // There is no surface yet to show the preview on.
        if (holder.getSurface() == null) {
            return;
        }
        try {
            // The preview size can only be changed while the preview is stopped.
            camera.stopPreview();
        } catch (RuntimeException e) {
            // the preview was not running
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            float ratio = aspectRatio;
            // With no ratio given, the surface's long side is taken over its short side, e.g.
            // 1080x1920 gives 1.78.
            if (ratio <= 0 && width > 0 && height > 0) {
                ratio = (float) Math.max(width, height) / (float) Math.min(width, height);
            }
            Camera.Size size = getPreviewSize(parameters.getSupportedPreviewSizes(), ratio);
            // With no usable size, the camera keeps its current preview size.
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The owner releases the camera.
    }

    /**
     * Camera sizes are given landscape (width >= height), so ratios below 1 are turned round.
     */
    private static Camera.Size getPreviewSize(List<Camera.Size> sizes, float ratio) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // A portrait ratio such as 0.5625 becomes 1.78 to match landscape sizes.
        if (ratio > 0 && ratio < 1) {
            ratio = 1 / ratio;
        }
        Camera.Size best = null;
        double bestDifference = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Skipped so the ratio below never divides by zero.
            if (size.height == 0) {
                continue;
            }
            // Without a ratio every size scores 0, so the largest area wins.
            double difference = ratio > 0 ? Math.abs((double) size.width / size.height - ratio) : 0;
            // Differences within 0.01 count as equal, and a tie goes to the larger area: for 1.78,
            // 1920x1080 beats 1280x720.
            if (best == null || difference < bestDifference - 0.01
                    || (Math.abs(difference - bestDifference) <= 0.01 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDifference = difference;
            }
        }
        return best;
    }
}
