// Stand-in for TtsMode (Baidu TTS SDK com.baidu.tts.client, not served by any registry), written
// from this project's callers (SpeechPlayer). Every mode synthesises locally with espeak-ng.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE,
    OFFLINE,
    MIX
}
