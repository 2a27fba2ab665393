/*
 * Static bitmap helpers for the comment screens: render a view into a bitmap, desaturate, decode a
 * Uri downsampled to a given size or to the screen, read dimensions without decoding pixels, load
 * from a content Uri, scale, and write a JPEG to a new picture file. saveBitmapToUri chains file
 * naming, saveBitmap and optional recycling into one call that returns a file Uri.
 */
package com.quarinex.comment.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.quarinex.component.bitmap.BitmapUtils;
import com.quarinex.component.file.KWUriFileUtils;
import com.quarinex.component.file.MediaFileUtils;
import com.quarinex.component.util.ScreenUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils2 {

	public static Bitmap captureView(View view) {
		// Width and height come from the last layout, and createBitmap throws if either is 0, so
		// call this after the view has been measured and laid out.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}

	/**
	 * 转化为黑白色
	 */
	public static Bitmap toGrayscale(Bitmap bmpOriginal) {
		if (bmpOriginal == null) {
			return null;
		}

		int width, height;
		height = bmpOriginal.getHeight();
		width = bmpOriginal.getWidth();

		Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmpGrayscale);
		Paint paint = new Paint();
		ColorMatrix cm = new ColorMatrix();
		// Saturation 0.1 keeps a tenth of the original colour rather than removing it.
		cm.setSaturation(.1f);
		ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
		paint.setColorFilter(f);
		c.drawBitmap(bmpOriginal, 0, 0, paint);
		return bmpGrayscale;
	}

	public static String newPicFilePath(Context context) {
		return MediaFileUtils.getPictureFilePath(context, "ls_pic", ".jpg");
	}

	public static Bitmap decodeSampledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) {
		// Resolves the Uri to a file path first, then hands the sampling to BitmapUtils.
		return BitmapUtils.decodeSampledBitmap(KWUriFileUtils.getFilePath(context, uri), reqWidth, reqHeight);
	}

	public static Bitmap decodeUriToScreen(Context context, Uri uri) {
		return decodeSampledBitmap(context, uri, ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight());
	}

	public static int[] getImageSize(String imagePath) {
		int[] res = new int[2];
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inInputShareable = true;
		options.inPurgeable = true;
		try {
			// Bounds-only decoding fills outWidth and outHeight without allocating pixels; the
			// result is {width, height}, and it stays {0, 0} if an OutOfMemoryError is caught.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, options);
			int inWidth = options.outWidth;
			int inHeight = options.outHeight;
			res[0] = inWidth;
			res[1] = inHeight;
		} catch (OutOfMemoryError e) {

		}
		return res;
	}

	/**
	 * Returns null for a null Uri or when either load throws; the exception is only printed.
	 */
	public static Bitmap getBitmapFromUri(Uri uri, Context context) {
		if (uri == null)
			return null;
		try {
			Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
			if (bitmap == null) {// 读取失败时按文件路径解码
				bitmap = BitmapFactory.decodeFile(uri.getPath());
			}
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void recycleBitmap(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	public static boolean saveBitmap(String filePath, Bitmap bitmap) {
		if (bitmap == null) {
			return false;
		}
		boolean result = false;
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(filePath);
			// Writes JPEG at quality 100; result is compress's return value, and it stays false
			// when the file can't be opened, for example when its directory is missing.
			result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					// Flushing and closing in finally releases the stream on every path that
					// opened it.
					fos.flush();
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	public static Uri saveBitmapToUri(Context context, Bitmap bitmap, boolean needRecycle) {
		if (bitmap == null)
			return null;
		String filePath = newPicFilePath(context);
		// The Uri is returned only when saving succeeded, and null is returned when the write
		// failed.
		Uri uri = Uri.parse("file://" + filePath);
		boolean saved = saveBitmap(filePath, bitmap);
		// The bitmap is recycled even when saving failed, so callers passing true must not use it
		// afterwards.
		if (needRecycle)
			recycleBitmap(bitmap);
		return saved ? uri : null;
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, int scaleWidth, int scaleHeight) {
		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// The two scale factors are set independently, so aspect ratio is not kept: 200x100 scaled
		// to 100x100 gives 0.5 and 1.0.
		float wScale = (float) scaleWidth / (float) width;
		float hScale = (float) scaleHeight / (float) height;
		matrix.postScale(wScale, hScale);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}

	private static void scanMediaFile(Context ctx, String filePath) {
		MediaScannerConnection.scanFile(ctx, new String[] {
				filePath
		}, null, new MediaScannerConnection.OnScanCompletedListener() {

			@Override
			public void onScanCompleted(String path, Uri uri) {

			}
		});
	}

}
