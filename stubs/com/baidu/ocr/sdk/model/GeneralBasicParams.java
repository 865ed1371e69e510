// Stand-in for GeneralBasicParams (Baidu OCR SDK com.baidu.ocr.sdk, not served by any registry),
// written from this project's callers (OcrUtils): the image to recognise and whether to detect the
// text's direction (tesseract's page layout analysis finds the direction by itself).
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {
    private boolean detectDirection;
    private File imageFile;

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
