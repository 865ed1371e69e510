/*
 * Resolves a content or file Uri to a filesystem path string, or null when none can be found. On
 * API 19 and up, document URIs from the media and downloads providers are mapped to a MediaStore
 * or downloads row, and that row's _data column is read. Other content URIs are queried directly,
 * and file URIs return their own path. Below API 19, every Uri is queried directly. All lookups go
 * through queryDataColumn, which turns any query failure into null.
 */
package com.renlalio.magnifier.mvp.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 转换uri为path工具类
 */
public class UriUtils {

  public static String getPath(Context context, final Uri uri) {

    // DocumentProvider
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return getDocumentPath(context, uri);
    }

    // MediaStore (and general)
    return getLegacyPath(context, uri);
  }

  // DocumentProvider
  @SuppressLint("NewApi")
  private static String getDocumentPath(Context context, Uri uri) {
    String filePath = null;

    if (DocumentsContract.isDocumentUri(context, uri)) {
      String docId = DocumentsContract.getDocumentId(uri);
      // MediaProvider
      if (isMediaDocument(uri)) {
        // Media document ids have the form type:id; for example, "image:42" gives row id "42",
        // which is always looked up in the external images table.
        String id = docId.split(":")[1];

        String selection = MediaStore.Images.Media._ID + "=?";
        String[] selectionArgs = {id};

        filePath = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            selection, selectionArgs);
      }
      // DownloadsProvider
      else if (isDownloadsDocument(uri)) {

        // Newer Downloads providers also give ids that are not numbers ("raw:/path", "msf:12");
        // they are left to the failed lookup's null.
        try {
          Uri contentUri = ContentUris.withAppendedId(
              Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));

          filePath = queryDataColumn(context, contentUri, null, null);
        } catch (NumberFormatException ignore) {
          // 非数字的id返回 null
        }
      }
    }
    // MediaStore (and general)
    else if ("content".equalsIgnoreCase(uri.getScheme())) {
      filePath = queryDataColumn(context, uri, null, null);
    }
    // File
    else if ("file".equals(uri.getScheme())) {
      // Only a lowercase "file" scheme matches here, while the content check above ignores case.
      filePath = uri.getPath();
    }

    return filePath;
  }

  private static String getLegacyPath(Context context, Uri uri) {
    return queryDataColumn(context, uri, null, null);
  }

  /**
   * Reads the _data column of the first matching row and yields null for a null cursor, an empty
   * result or any exception; a non-null cursor is closed in every case.
   */
  private static String queryDataColumn(Context context, Uri contentUri, String selection,
      String[] selectionArgs) {
    Cursor cursor = null;
    String filePath = null;
    String column = MediaStore.Images.Media.DATA;
    String[] projection = {column};
    try {
      cursor = context.getContentResolver()
          .query(contentUri, projection, selection, selectionArgs, null);
      if (cursor != null && cursor.moveToFirst()) {
        int columnIndex = cursor.getColumnIndexOrThrow(column);
        filePath = cursor.getString(columnIndex);
      }
    } catch (Exception ignore) {
      // 查询失败时返回 null
    } finally {
      if (null != cursor) cursor.close();
    }
    return filePath;
  }

  private static boolean isDownloadsDocument(Uri uri) {
    return "com.android.providers.downloads.documents".equals(uri.getAuthority());
  }

  private static boolean isMediaDocument(Uri uri) {
    return "com.android.providers.media.documents".equals(uri.getAuthority());
  }
}
