/*
 * Supplies the Camera.PreviewCallback that CameraController.setEncoder expects, plus stop and
 * release hooks; none of the three methods does anything.
 */
package com.elvalio.itelmobiledialer.video;

import android.hardware.Camera;

/** Placeholder for the video encoder: it takes the camera's preview frames and encodes none. */
public class VideoEncoder implements Camera.PreviewCallback {
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
	}

	public void stopEncoding() {
	}

	public void release() {
	}
}
