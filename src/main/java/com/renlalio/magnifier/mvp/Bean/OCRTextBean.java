/*
 * Holds one translate answer: the language pair, the list of translated lines and two error
 * fields. textTranslatePresenter treats a null trans_result as a failed answer and shows
 * error_msg. Otherwise it joins each entry's dst with newlines.
 */
package com.renlalio.magnifier.mvp.Bean;

import java.util.List;

/**
 * Answer of the translate API: each trans_result entry pairs a source line with its translation.
 */
public class OCRTextBean {
    private String from;
    private String to;
    /**
     * Null on an error answer, and in the shown code this null check is how the presenter tells
     * failure from success.
     */
    private List<TransResultBean> trans_result;
    private String error_code;
    private String error_msg;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public List<TransResultBean> getTrans_result() {
        return trans_result;
    }

    public void setTrans_result(List<TransResultBean> trans_result) {
        this.trans_result = trans_result;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * One line pair. The presenter reads only dst; src is carried along but not read there.
     */
    public static class TransResultBean {
        private String src;
        private String dst;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getDst() {
            return dst;
        }

        public void setDst(String dst) {
            this.dst = dst;
        }
    }
}
