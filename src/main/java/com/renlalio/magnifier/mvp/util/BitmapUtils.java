package com.renlalio.magnifier.mvp.util;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

public class BitmapUtils {

  /**
   * 图片压缩比例
   */
  public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
      int reqHeight) {
    // Reads only outHeight and outWidth, so the options should come from a decode with
    // inJustDecodeBounds set.
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    if (height > reqHeight || width > reqWidth) {

      // Example: 4000x3000 with 1000x1000 requested gives 2. The halves 2000x1500 pass once, then
      // 1000x750 fails.
      final int halfHeight = height / 2;
      final int halfWidth = width / 2;

      // Calculate the largest inSampleSize value that is a power of 2 and keeps both
      // height and width larger than the requested height and width.
      while ((halfHeight / inSampleSize) >= reqHeight
          && (halfWidth / inSampleSize) >= reqWidth) {
        inSampleSize *= 2;
      }
    }

    return inSampleSize;
  }

  /**
   * 返回相应的图片角度
   */
  public static int getRotationDegrees(int orientation) {
    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
      return 90;
    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
      return 180;
    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
      return 270;
    }
    // Any other orientation, including flipped ones, maps to 0.
    return 0;
  }
}
