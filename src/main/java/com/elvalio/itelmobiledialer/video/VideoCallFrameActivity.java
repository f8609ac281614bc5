/*
 * Shows the video-call layout and hands the preview surface's lifecycle to a VideoSurfaceCallback
 * built with this activity. The surface view, camera id and orientation are static, so they can be
 * read without an instance, as the test does; the preview defaults to 320x240.
 */
package com.elvalio.itelmobiledialer.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;

import com.elvalio.itelmobiledialer.customview.CameraController;
import com.elvalio.mobiledialer.god_gift_1551265164671_19193.R;

public class VideoCallFrameActivity extends Activity {
	static SurfaceView previewSurfaceView;
	static int cameraId;
	static int cameraOrientation = 90;
	CameraController camera;
	VideoEncoder videoEncoder;
	int previewWidth = 320;
	int previewHeight = 240;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_call_frame);
		previewSurfaceView = findViewById(R.id.previewSurfaceView);
		previewSurfaceView.getHolder().addCallback(new VideoSurfaceCallback(this));
	}

	VideoEncoder createEncoder() {
		return new VideoEncoder();
	}

	void handleError(String message) {
		// The message is ignored, and any reported error just closes the activity.
		finish();
	}
}
