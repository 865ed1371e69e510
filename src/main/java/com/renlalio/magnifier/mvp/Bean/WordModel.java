/*
 * Serializable record of a saved text entry. User id, words and image url come from the
 * constructor. Id, date, type and the extra favourites field start null until their setters are
 * called.
 */
package com.renlalio.magnifier.mvp.Bean;

import java.io.Serializable;

public class WordModel implements Serializable {
    private String userId;
    private String imgUrl;
    private String words;
    private String date;
    private String id;
    private String type;
    private String baodu_text_type;//收藏夹字段

    /**
     * Arguments arrive as userId, words, imgUrl, which differs from the field order. A caller
     * passing the image url second would store it as the words and the words as the url.
     */
    public WordModel(String userId, String words, String imgUrl) {
        this.userId = userId;
        this.words = words;
        this.imgUrl = imgUrl;
    }

    public String getBaodu_text_type() {
        return baodu_text_type;
    }

    public void setBaodu_text_type(String baodu_text_type) {
        this.baodu_text_type = baodu_text_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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
}
