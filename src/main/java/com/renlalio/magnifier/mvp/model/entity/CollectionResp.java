/*
 * Holds the answer to the collection list and delete requests: a code and msg as strings, plus a
 * list of Data entries. Each entry is one saved text with its image address, owner and add time,
 * and CollectionAdapter shows only its words.
 */
package com.renlalio.magnifier.mvp.model.entity;

import java.util.List;

/**
 * Answer of the collection list and delete requests.
 */
public class CollectionResp {
    private String code;
    private String msg;
    private List<Data> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One saved entry. id is the only numeric field; the rest, addtime included, arrive as plain
     * strings and are not parsed here.
     */
    public static class Data {
        private int id;
        private String userId;
        private String imgUrl;
        /**
         * The text that CollectionAdapter puts in each row's wordsTv.
         */
        private String words;
        private String addtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
