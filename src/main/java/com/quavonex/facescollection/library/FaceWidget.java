/*
 * Renders a face onto a surface by handing the current drawer, model, options and ambient flag to
 * the drawer, using a canvas locked from the surface holder. The widget registers itself for
 * surface lifecycle callbacks, so it knows when a surface exists. A redraw requested before that
 * is deferred until the surface is created. Drawing is only allowed inside redraw.
 */
package com.quavonex.facescollection.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.quavonex.facescollection.library.options.Options;
import com.quavonex.facescollection.library.model.FaceModel;
import com.quavonex.facescollection.library.drawer.Drawer;

public class FaceWidget extends SurfaceView implements
		SurfaceHolder.Callback {

	private Drawer mFaceDrawer;
	private FaceModel mFaceModel;
	private Options mOptions;
	private boolean mInAmbientMode = false;
	private boolean mInRedraw = false;
	private boolean mSurfaceReady = false;
	/**
	 * Set when redraw is called without a surface, so surfaceCreated knows to replay it.
	 */
	private boolean mRedrawWaitingForSurface = false;

	// bounds of the canvas being drawn to
	private transient Rect mBounds = new Rect();

	public FaceWidget(final Context context) {
		this(context, null);
	}

	public FaceWidget(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FaceWidget(final Context cx, final AttributeSet attr, final int defStyle) {
		super(cx, attr, defStyle);
		getHolder().addCallback(this);
	}

	/**
	 * Redraws the face now, or once the surface has been created
	 */
	public void redraw() {
		// With no surface there is nothing to lock, so the request is recorded instead of drawn.
		if (!mSurfaceReady) {
			mRedrawWaitingForSurface = true;
			return;
		}

		Canvas c = null;
		try {
			c = getHolder().lockCanvas();
			mInRedraw = true;
			draw(c);
			mInRedraw = false;
		} finally {
			if (c != null) {
				getHolder().unlockCanvasAndPost(c);
			}
		}
	}

	@Override
	public void draw(Canvas c) {
		// The flag is true only around the call in redraw, so only a canvas locked there reaches
		// the drawer.
		if (!mInRedraw)
			throw new RuntimeException("not in redraw");

		// nothing to draw without drawer, model, options and canvas
		final Drawer faceDrawer = mFaceDrawer;
		final FaceModel faceModel = mFaceModel;
		final Options options = mOptions;
		if (faceDrawer == null || faceModel == null || options == null || c == null) {
			return;
		}

		// render!
		mBounds.set(0, 0, c.getWidth(), c.getHeight());
		faceDrawer.draw(faceModel, c, mBounds, options, mInAmbientMode, null);
	}

	public Drawer getDrawer() {
		return mFaceDrawer;
	}

	public void setDrawer(final Drawer drawer) {
		mFaceDrawer = drawer;
		invalidate();
	}

	public void setFaceModel(final FaceModel faceModel) {
		mFaceModel = faceModel;
		invalidate();
	}

	public void setOptions(final Options options) {
		mOptions = options;
		invalidate();
	}

	public void setNewDimmedStatus(boolean dimmed) {
		// This takes effect only on the next draw; nothing is redrawn here.
		mInAmbientMode = dimmed;
	}

	@Override
	public void surfaceCreated(final SurfaceHolder surfaceHolder) {
		mSurfaceReady = true;
		// Replays a redraw that was asked for while no surface existed.
		if (mRedrawWaitingForSurface) {
			redraw();
		}
	}

	@Override
	public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
		mSurfaceReady = false;
	}

	@Override
	public void surfaceChanged(final SurfaceHolder holder, final int format,
			final int width, final int height) {
	}

}
