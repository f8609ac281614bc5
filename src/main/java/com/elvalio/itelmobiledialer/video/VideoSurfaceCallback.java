/*
 * Ties the camera preview and video encoder to the lifecycle of a preview surface. On creation it
 * opens camera 1 if present, or camera 0 otherwise, creates the encoder, hands it and the holder
 * to the camera, and starts the preview; each failure finishes the activity. On destruction it
 * stops the preview and stops and releases the encoder. All state lives in the given activity's
 * fields and its class's static fields.
 */
package com.elvalio.itelmobiledialer.video;

import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.elvalio.itelmobiledialer.customview.CameraController;
import com.elvalio.mobiledialer.god_gift_1551265164671_19193.R;

final class VideoSurfaceCallback implements SurfaceHolder.Callback {
	final VideoCallFrameActivity activity;
	VideoSurfaceCallback(VideoCallFrameActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height){
		Log.d("VideoCallFrameActivity", "encodingCallback surfaceChanged");
		// Keeps the preview surface drawn above the window's other surfaces whenever its format or
		// size changes.
		VideoCallFrameActivity.previewSurfaceView.setZOrderOnTop(true);
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		Log.i("encodingCallback", "surfaceCreated");
		// (Re)open the camera when there is none yet or it is no longer open
		if(activity.camera == null || !CameraController.isCameraOpen()){
			activity.camera = new CameraController(activity.getApplicationContext());
			if(CameraController.hasCamera(1)){
				VideoCallFrameActivity.cameraId = 1;
			} else {
				// Falling back to camera 0 also hides the switch button.
				VideoCallFrameActivity.cameraId = 0;
				ImageView swapCamera = activity.findViewById(R.id.cameraSwitchButton);
				swapCamera.setVisibility(View.GONE);
			}
			if (activity.camera.openCamera(VideoCallFrameActivity.cameraId, VideoCallFrameActivity.cameraOrientation)) {
				// A rejected preview size is treated as fatal like a failed open, and returning
				// skips encoder creation.
				if (!activity.camera.setPreviewSize(activity.previewWidth, activity.previewHeight)) {
					Log.e("Camera", "Failed to access camera");
					activity.finish();
					return;
				}
			} else {
				Log.e("Camera", "Failed to open camera");
				activity.finish();
				return;
			}
		}
		// A new encoder is created on every surface creation, even when the open camera was kept.
		activity.videoEncoder = activity.createEncoder();
		if(activity.videoEncoder==null){
			Log.e("VideoCallFrameActivity", "Encoder is null! Exiting...");
			Toast toast = Toast.makeText(activity.getApplicationContext(), 
					"Video not available! Encoder is null.", 
					Toast.LENGTH_LONG);
			toast.show();
			activity.finish();
			return;
		}
		Log.d("VideoCallFrameActivity", "encodingCallback surfaceCreated");
		try{
			activity.camera.setEncoder(activity.videoEncoder);
			activity.camera.setPreviewDisplay(holder);
			activity.camera.startPreview();
		} catch (Exception e){
			e.printStackTrace();
			activity.finish();
		}
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		Log.w("VideoCallFrameActivity", "encodingCallback surfaceDestroyed");
		try{
			// Either may be null here, for instance when creation ended early.
			if(activity.camera != null){
				activity.camera.stopPreview();
			}
			if(activity.videoEncoder != null){
				// Only the preview stops while the camera stays open, so the next surfaceCreated
				// can reuse it.
				activity.videoEncoder.stopEncoding();
				activity.videoEncoder.release();
			}
		}
		catch(Exception e){
			e.printStackTrace();
			activity.handleError("");
		}
	}
}
