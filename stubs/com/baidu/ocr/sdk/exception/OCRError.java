// Stand-in for OCRError (Baidu OCR SDK com.baidu.ocr.sdk, not served by any registry), written from
// this project's callers (OcrUtils), which read only getMessage().
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }

    public OCRError(String message, Throwable cause) {
        super(message, cause);
    }
}
