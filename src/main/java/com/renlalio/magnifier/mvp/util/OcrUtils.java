/*
 * Sends an image file to the OCR SDK for text recognition, in an accurate mode or a standard mode,
 * and hands the outcome to an OcrCallback. Each method builds a request for the file at filePath,
 * submits it through the SDK instance for the given context, and reports back asynchronously from
 * the SDK's listener. Both outcomes go through the one onResult method: the raw JSON response on
 * success and the error's message on failure, so callers receive a String either way.
 */
package com.renlalio.magnifier.mvp.util;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import java.io.File;

public class OcrUtils {

  /**
   * 文字识别 高精度版
   */
  public static void recognizeAccurateBasic(Context context, String filePath,
      final OcrCallback callback) {
    GeneralParams generalParams = new GeneralParams();
    generalParams.setDetectDirection(true);
    generalParams.setVertexesLocation(true);
    // Requests small recognition granularity and vertex locations, both of which shape the JSON
    // passed to the callback.
    generalParams.setRecognizeGranularity(GeneralParams.GRANULARITY_SMALL);
    generalParams.setImageFile(new File(filePath));

    OCR.getInstance(context).recognizeAccurateBasic(generalParams, new OnResultListener<GeneralResult>() {
      @Override
      public void onResult(GeneralResult result) {
        StringBuilder stringBuilder = new StringBuilder();
        for (WordSimple wordSimple : result.getWordList()) {
          stringBuilder.append(wordSimple.getWords());
          stringBuilder.append("\n");
        }

        callback.onResult(result.getJsonRes());
      }

      @Override
      public void onError(OCRError error) {
        callback.onResult(error.getMessage());
      }
    });
  }

  /**
   * 文字识别 标准版
   */
  public static void recognizeGeneralBasic(Context context, String filePath,
      final OcrCallback callback) {
    GeneralBasicParams generalBasicParams = new GeneralBasicParams();
    generalBasicParams.setDetectDirection(true);
    generalBasicParams.setImageFile(new File(filePath));

    // Unlike the accurate mode, only direction detection is set here, so no granularity or vertex
    // options reach the request.
    OCR.getInstance(context).recognizeGeneralBasic(generalBasicParams, new OnResultListener<GeneralResult>() {
      @Override
      public void onResult(GeneralResult result) {
        StringBuilder stringBuilder = new StringBuilder();
        for (WordSimple wordSimple : result.getWordList()) {
          stringBuilder.append(wordSimple.getWords());
          stringBuilder.append("\n");
        }

        callback.onResult(result.getJsonRes());
      }

      @Override
      public void onError(OCRError error) {
        callback.onResult(error.getMessage());
      }
    });
  }

  public interface OcrCallback {

    void onResult(String text);
  }

}
