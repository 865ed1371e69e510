// Stand-in for GeneralParams (Baidu OCR SDK com.baidu.ocr.sdk, not served by any registry), written
// from this project's callers (OcrUtils). The word positions and granularity they ask for are kept
// but not used: the answer holds the recognised lines only, as the callers read it.
package com.baidu.ocr.sdk.model;

public class GeneralParams extends GeneralBasicParams {
    public static final String GRANULARITY_SMALL = "small";

    private boolean vertexesLocation;
    private String recognizeGranularity;

    public void setVertexesLocation(boolean vertexesLocation) {
        this.vertexesLocation = vertexesLocation;
    }

    public void setRecognizeGranularity(String recognizeGranularity) {
        this.recognizeGranularity = recognizeGranularity;
    }
}
