/*
 * Opens one android.hardware.Camera into a static field that all controllers and the static checks
 * share, then sizes, feeds and runs its preview. openCamera must succeed first, because the other
 * instance methods call the camera directly; open and resize failures return false instead of
 * throwing.
 */
package com.elvalio.itelmobiledialer.customview;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

public class CameraController {
	// Static: a new controller reuses the camera that an earlier one left open.
	private static Camera camera;

	public CameraController(Context context) {
	}

	public static boolean isCameraOpen() {
		return camera != null;
	}

	public static boolean hasCamera(int cameraId) {
		// Ids run from 0 to count minus one, so with two cameras id 1 passes and id 2 fails.
		return cameraId < Camera.getNumberOfCameras();
	}

	public boolean openCamera(int cameraId, int orientation) {
		try {
			camera = Camera.open(cameraId);
			camera.setDisplayOrientation(orientation);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	public boolean setPreviewSize(int width, int height) {
		try {
			Camera.Parameters parameters = camera.getParameters();
			parameters.setPreviewSize(width, height);
			// An unsupported size makes setParameters throw, and the catch below turns that into
			// false.
			camera.setParameters(parameters);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	public void setEncoder(Camera.PreviewCallback encoder) {
		camera.setPreviewCallback(encoder);
	}

	public void setPreviewDisplay(SurfaceHolder holder) throws java.io.IOException {
		camera.setPreviewDisplay(holder);
	}

	public void startPreview() {
		camera.startPreview();
	}

	public void stopPreview() {
		camera.stopPreview();
	}
}
