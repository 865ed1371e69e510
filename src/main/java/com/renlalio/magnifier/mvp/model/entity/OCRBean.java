/*
 * Serializable holder for a recognition result: a raw data string plus a list of entries, each
 * carrying one recognised text string in words.
 */
package com.renlalio.magnifier.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class OCRBean implements Serializable {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }



    /**
     * Stays null until set, so readers must check for null before iterating.
     */
    private List<OCRListBean> words_result;


    public List<OCRListBean> getWords_result() {
        return words_result;
    }

    public void setWords_result(List<OCRListBean> words_result) {
        this.words_result = words_result;
    }


    public static class OCRListBean implements Serializable {

        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
