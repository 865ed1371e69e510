// Stand-in for GeneralResult (Baidu OCR SDK com.baidu.ocr.sdk, not served by any registry), written
// from this project's callers: the recognised lines (getWordList) and the same answer as JSON
// (getJsonRes), {"words_result":[{"words":"..."}],"words_result_num":N}, which OCRBean reads.
package com.baidu.ocr.sdk.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class GeneralResult {
    private final List<WordSimple> wordList;
    private final String jsonRes;

    public GeneralResult(List<WordSimple> wordList) {
        this.wordList = wordList;
        JsonArray words = new JsonArray();
        for (WordSimple word : wordList) {
            JsonObject item = new JsonObject();
            item.addProperty("words", word.getWords());
            words.add(item);
        }
        JsonObject json = new JsonObject();
        json.add("words_result", words);
        // Only these two keys are written; Baidu's real answer also carries log_id.
        json.addProperty("words_result_num", wordList.size());
        this.jsonRes = json.toString();
    }

    public List<WordSimple> getWordList() {
        return wordList;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
