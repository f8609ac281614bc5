/*
 * Drives the preview surface's lifecycle by hand under Robolectric through the holder callback
 * that the activity registered. It checks that creating the surface opens the camera and sets the
 * activity's encoder, and that a full create, change and destroy cycle leaves the activity
 * running.
 */
package com.elvalio.itelmobiledialer.video;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;

import com.elvalio.itelmobiledialer.customview.CameraController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoCallFrameActivityTest {
	@Test
	public void previewSurfaceStartsAndStopsCameraAndEncoder() {
		VideoCallFrameActivity activity = Robolectric.setupActivity(VideoCallFrameActivity.class);
		SurfaceHolder holder = VideoCallFrameActivity.previewSurfaceView.getHolder();
		SurfaceHolder.Callback callback = shadowOf(VideoCallFrameActivity.previewSurfaceView)
				.getFakeSurfaceHolder().getCallbacks().iterator().next();
		callback.surfaceCreated(holder);
		assertTrue(CameraController.isCameraOpen());
		assertNotNull(activity.videoEncoder);
		callback.surfaceChanged(holder, 0, 320, 240);
		callback.surfaceDestroyed(holder);
		// handleError finishes the activity, so false here means no step reached it.
		assertFalse(activity.isFinishing());
	}
}
