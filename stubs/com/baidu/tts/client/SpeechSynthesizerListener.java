// Stand-in for SpeechSynthesizerListener (Baidu TTS SDK com.baidu.tts.client, not served by any
// registry), written from this project's callers (SpeechPlayer implements it). Every call arrives
// on the main thread.
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {
    void onSynthesizeStart(String utteranceId);

    /**
     * @param bytes      16-bit little-endian mono PCM (16000 Hz)
     * @param progress   how many characters of the text this audio has reached
     * @param engineType 0 (the one local engine)
     */
    void onSynthesizeDataArrived(String utteranceId, byte[] bytes, int progress, int engineType);

    void onSynthesizeFinish(String utteranceId);

    void onSpeechStart(String utteranceId);

    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError speechError);
}
