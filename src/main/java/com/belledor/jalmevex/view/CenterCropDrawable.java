package com.belledor.jalmevex.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Draws the bitmap scaled to fill the drawable's bounds, cropping the overflow equally from both sides.
 * Alpha and colour filters are ignored.
 */
public class CenterCropDrawable extends Drawable
{
	private Paint paint;
	private BitmapDrawable drawable;
	private Bitmap bitmap;

	public CenterCropDrawable(BitmapDrawable drawable)
	{
		this.drawable = drawable;
		paint = new Paint();
		paint.setAntiAlias(true);
		
		bitmap = drawable.getBitmap();
	}

	@Override
	public void draw(Canvas canvas)
	{
		Rect clipBounds = canvas.getClipBounds();
		Rect otherClipBounds = drawable.getBounds();

		int bw = bitmap.getWidth();
		int bh = bitmap.getHeight();
		
		Rect bounds = getBounds();
		int cw = bounds.width();
		int ch = bounds.height();

		double bitmapRatio = 1.0 * bw / bh;
		double canvasRatio = 1.0 * cw / ch;

		double x1 = 0;
		double y1 = 0;
		double targetWidth;
		double targetHeight;

		// A bitmap of 400×200 (ratio 2.0) on a 300×300 canvas (ratio 1.0) takes a 200-wide slice
		// at x1 = 100, giving the source rectangle (100,0,300,200).
		if(bitmapRatio > canvasRatio)
		{
			// bitmap is wider than the canvas: keep the full height, crop the sides
			targetHeight = bh;
			targetWidth = bh * canvasRatio;
			x1 = (bw - targetWidth) / 2.0;
		}
		else
		{
			// keep the full width, crop top and bottom
			targetWidth = bw;
			targetHeight = bw / canvasRatio;
			y1 = (bh - targetHeight) / 2.0;
		}
		
		Rect source = new Rect();
		source.set((int)x1, (int)y1, (int)(x1 + targetWidth), (int)(y1 + targetHeight));
		
		// The cropped source is drawn into the drawable's bounds, whose width and height
		// also give the crop ratio.
		canvas.drawBitmap(this.bitmap, source, bounds, this.paint);
		
System.out.println(clipBounds);
System.out.println(otherClipBounds);
	}

	@Override
	public void setAlpha(int alpha)
	{
		// Nothing goes here.
	}

	@Override
	public void setColorFilter(ColorFilter cf)
	{
		// Nothing goes here.
	}

	@Override
	public int getOpacity()
	{
		// Reported as translucent because the bitmap may contain transparency.
		return PixelFormat.TRANSLUCENT;
	}
}
