package com.velmelio.mapi.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads picked pictures scaled down to at most MAX_SIZE pixels a side, and encodes them for upload.
 * Data that BitmapFactory can not decode loads as null, as BitmapFactory answers it.
 */
public class ImageUtils {

	private static final int MAX_SIZE = 800;

	/** JPEG at quality 80, as Base64 without line breaks. */
	public static String bitmapToBase64(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		return Base64Codec.encode(out.toByteArray());
	}

	public static Bitmap loadSampledBitmapFromUri(Context ctx, Uri uri) throws IOException {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		InputStream in = ctx.getContentResolver().openInputStream(uri);
		try {
			BitmapFactory.decodeStream(in, null, opts);
		} finally {
			in.close();
		}
		if (opts.outWidth <= 0)
			return null;
		opts.inSampleSize = sampleSize(opts);
		opts.inJustDecodeBounds = false;
		in = ctx.getContentResolver().openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(in, null, opts);
		} finally {
			in.close();
		}
	}

	public static Bitmap loadSampledBitmapFromPath(String path) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		if (opts.outWidth <= 0)
			return null;
		opts.inSampleSize = sampleSize(opts);
		opts.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, opts);
	}

	private static int sampleSize(BitmapFactory.Options opts) {
		int size = 1;
		while (opts.outWidth / size > MAX_SIZE || opts.outHeight / size > MAX_SIZE)
			size *= 2;
		return size;
	}
}
