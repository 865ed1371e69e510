// Stand-in for SpeechError (Baidu TTS SDK com.baidu.tts.client, not served by any registry),
// written from this project's callers (SpeechPlayer), which read its description.
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
