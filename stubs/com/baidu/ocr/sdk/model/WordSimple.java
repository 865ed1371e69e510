// Stand-in for WordSimple (Baidu OCR SDK com.baidu.ocr.sdk, not served by any registry), written
// from this project's callers (OcrUtils): one recognised line of text.
package com.baidu.ocr.sdk.model;

public class WordSimple {
    private final String words;

    public WordSimple(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
