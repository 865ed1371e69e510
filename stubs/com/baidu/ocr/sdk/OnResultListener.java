// Stand-in for OnResultListener (Baidu OCR SDK com.baidu.ocr.sdk, not served by any registry),
// written from this project's callers (OcrUtils): receives a recognition result or its error, on
// the main thread.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
