/*
 * Takes a single screenshot and saves it. It gets screen-projection consent or reuses an earlier
 * grant, mirrors the display into a one-image ImageReader, writes the first frame as a PNG to the
 * public Pictures folder, then stops the projection, tells AssistiveTouchService to show its
 * button and finishes. Launched with the ShouldDisplayPermission extra, it instead asks for
 * device-admin rights for AdminReceiver and captures nothing. onCreate prepares metrics and the
 * file timestamp, onResume schedules the capture 500 ms later, and onActivityResult finishes the
 * job after fresh consent.
 */
package com.dorneza.easy.assistive.touch.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.dorneza.easy.assistive.touch.MyApp;
import com.dorneza.easy.assistive.touch.R;
import com.dorneza.easy.assistive.touch.logic.receiver.AdminReceiver;
import com.dorneza.easy.assistive.touch.logic.service.AssistiveTouchService;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScreenShotActivity extends AppCompatActivity {


    public ImageReader imageReader;

    public VirtualDisplay virtualDisplay;
    public MediaProjectionManager projectionManager;
    public MediaProjection mediaProjection;
    /**
     * Density taken from the window's display in onCreate and passed to the virtual display.
     */
    public int densityDpi;
    /**
     * Static so a projection grant from an earlier launch is reused and the consent dialog is
     * skipped, where the platform still takes it.
     */
    public static int resultCode;
    /**
     * Consent intent from the last accepted grant. It is set back to null when reuse is refused,
     * which forces a new prompt.
     */
    public static Intent resultData;
    public static DisplayMetrics displayMetrics;
    /**
     * Output folder, resolved once when the activity object is constructed.
     */
    public final File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    public String timestamp;
    /**
     * isPending stops a second onResume, such as the one after the consent dialog closes, from
     * scheduling another capture.
     */
    public boolean isPending = false, shouldDisplayPermission = false;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets the window format to RGBA_8888, the same format the ImageReader uses.
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_shot);


        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        densityDpi = displayMetrics.densityDpi;
        projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        isPending = false;
        // Fixed once per activity instance, so each instance writes one file name. The S field is
        // milliseconds without padding.
        timestamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-S").format(new Date());
        shouldDisplayPermission = getIntent().getBooleanExtra("ShouldDisplayPermission", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // In permission mode no capture is ever scheduled. The admin request is shown on every
        // resume while admin is not yet active.
        if (shouldDisplayPermission) {
            ComponentName mDeviceAdmin = new ComponentName(this, AdminReceiver.class);
            DevicePolicyManager mDPM = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
            boolean isAdmin = mDPM.isAdminActive(mDeviceAdmin);
            if (!isAdmin) {
                Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, mDeviceAdmin);
                intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                        "some text.");
                startActivity(intent);
            }

        } else if (!isPending) {
            // Set before posting, so that only the first eligible onResume queues the delayed
            // capture.
            isPending = true;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mediaProjection == null) {
                        // resultCode 0 equals Activity.RESULT_CANCELED, meaning no stored grant.
                        // Request code 1 here is the one onActivityResult checks for.
                        if (resultCode == 0 || resultData == null) {
                            Log.i("ScreenCaptureFragment", "Requesting confirmation");
                            // This initiates a prompt dialog for the user to confirm screen projection.
                            startActivityForResult(
                                    projectionManager.createScreenCaptureIntent(),
                                    1);
                            return;
                        }
                        try {
                            mediaProjection = projectionManager.getMediaProjection(resultCode, resultData);
                        } catch (SecurityException e) {
                            // Current platforms take a consent token once only: the refused one is
                            // dropped and the user is asked again.
                            resultData = null;
                            // resultData is now null, so this second run takes the prompt branch;
                            // the recursion is at most one level deep.
                            run();
                            return;
                        }
                    }

                    startCapture();
                }
            }, 500);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refused consent stores nothing and starts no capture. An accepted one is kept in the
        // static fields for later launches and used at once.
        if (requestCode == 1) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            ScreenShotActivity.resultCode = resultCode;
            ScreenShotActivity.resultData = data;
            mediaProjection = projectionManager.getMediaProjection(resultCode, data);
            startCapture();
        }
    }

    @SuppressLint("WrongConstant")
    public final void startCapture() {

        int width, height;
        // Uses the system-wide display metrics, so the capture size is the full screen in pixels.
        width = Resources.getSystem().getDisplayMetrics().widthPixels;
        height = Resources.getSystem().getDisplayMetrics().heightPixels;

        // The queue holds only one image, so the reader must be closed after each frame before the
        // next can arrive.
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);

        //create virtual display depending on device width / height
        virtualDisplay = mediaProjection.createVirtualDisplay("test",
                width, height, densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(),
                null, null);

        // A null handler delivers the callback on the calling thread's looper.
        imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                Image image = null;
                try {
                    image = imageReader.acquireNextImage();
                    System.out.println("Acquired latest image!");
                    if (image != null) {
                        saveImage(ScreenShotActivity.this, image);
                        // After the first saved frame, the virtual display is released, the reader
                        // closed and the projection stopped, so later frames are never processed.
                        if (virtualDisplay != null) {
                            virtualDisplay.release();
                            virtualDisplay = null;
                            imageReader.close();
                            if (mediaProjection != null){
                                mediaProjection.stop();
                                mediaProjection = null;
                            }

                        }
                    } else {
                        System.out.println("Image is NULL");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (image != null) {
                        image.close();
                    }
                }
            }
        }, null);

    }

    /**
     * Converts the frame to a bitmap, writes it, and always ends by restarting the service and
     * finishing the activity, on success, failure, or a null buffer alike.
     */
    public static void saveImage(final ScreenShotActivity activity, final Image image) {

        FileOutputStream fos = null;
        Bitmap bitmap = null;
        Bitmap bitmap2 = null;
        try {
            //Degbug Info
            final Image.Plane[] planes = image.getPlanes();
            System.out.println("Planes in image :" + planes.length + " width : " + image.getWidth() + " height : " + image.getHeight());
            final ByteBuffer buffer = planes[0].getBuffer();
            if (buffer != null) {
                final int width = image.getWidth();
                final int height = image.getHeight();
                final int pixelStride = planes[0].getPixelStride();
                final int rowStride = planes[0].getRowStride();
                // Row padding is the extra bytes at the end of each row. For example, width 1080,
                // pixelStride 4 and rowStride 4352 give 4352 - 4320 = 32 bytes. The bitmap is then
                // 1080 + 32/4 = 1088 pixels wide.
                final int rowPadding = rowStride - pixelStride * width;
                //Create bitmap
                bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                // With the padded width, each bitmap row spans exactly rowStride bytes, so the
                // whole buffer copies in without skewing rows.
                bitmap.copyPixelsFromBuffer(buffer);

                // Crops back to the real width, dropping the padding columns.
                bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height);

                //Save image
                fos = new FileOutputStream(activity.picturesDir.getPath() + "/Screenshot_" + activity.timestamp + ".png");

                // PNG is lossless, so the quality value 100 has no effect.
                bitmap2.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Toast.makeText(activity, activity.getResources().getString(R.string.screenshot_saved), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.screenshot_failed), Toast.LENGTH_SHORT).show();
        } finally {

            if (fos != null) {
                try {
                    fos.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }

            if (bitmap != null) {
                bitmap.recycle();
            }

            image.close();

            if (bitmap2 != null) {
                bitmap2.recycle();
            }
            // Runs in finally, so the service receives the "showbutton" action even when saving
            // failed.
            Intent startIntent = new Intent(MyApp.context, AssistiveTouchService.class);
            startIntent.setAction("showbutton");
            activity.startService(startIntent);
            activity.finish();

        }
    }
}
