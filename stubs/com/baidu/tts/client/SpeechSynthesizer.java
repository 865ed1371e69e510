// Stand-in for SpeechSynthesizer (Baidu TTS SDK com.baidu.tts.client, not served by any registry),
// written from this project's callers (SpeechPlayer). Instead of Baidu's service, synthesis runs
// Debian's espeak-ng (voice "cmn" for text with Chinese characters, else "en"; speed and pitch from
// PARAM_SPEED and PARAM_PITCH, 0..15 with 5 the normal value) on a background thread; its WAV is
// brought to Baidu's 16 kHz 16-bit mono PCM, which reaches the listener through
// onSynthesizeDataArrived, between onSynthesizeStart and onSynthesizeFinish. There is no audio
// device, so speak() is synthesize() followed by onSpeechStart, onSpeechProgressChanged as the
// audio would play and onSpeechFinish when it would end. stop() and pause() end the current utterance: nothing more is reported for it.
// Every callback arrives on the main thread; a missing tool, a failed run or empty text is onError.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "mix_mode_default";
    public static final String AUDIO_ENCODE_MP3 = "audio_encode_mp3";

    private static final int ERROR_TEXT_EMPTY = -1;
    private static final int ERROR_ENGINE = -2;

    private static final int CHUNK_BYTES = 8192;
    private static SpeechSynthesizer instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "tts");
            // The work never keeps the process alive.
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Map<String, String> params = new HashMap<>();
    private Context context;
    private String appId;
    private String apiKey;
    private String secretKey;
    private TtsMode ttsMode;
    private SpeechSynthesizerListener listener;
    private int utterances;
    /** Raised by stop, pause and release: work of an older generation reports nothing more. */
    private volatile int generation;
    private volatile Process process;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /**
     * The app id and both keys are only stored and never read, so no authorisation takes place,
     * unlike Baidu's SDK, which needs them before it synthesises.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
    }

    /**
     * The mode is only stored: nothing is checked or started here, and every mode runs the same
     * local espeak-ng path.
     */
    public void initTts(TtsMode ttsMode) {
        this.ttsMode = ttsMode;
    }

    /**
     * Every key is stored, but only PARAM_SPEED and PARAM_PITCH are ever read. Speaker, volume and
     * mix mode change nothing here, unlike Baidu's SDK, where they pick the voice, the loudness
     * and the online or offline mix.
     */
    public void setParam(String key, String value) {
        params.put(key, value);
    }

    /**
     * No result code is returned from speak or synthesize, where Baidu's SDK returns an int status
     * from each.
     */
    public void speak(String text) {
        start(text, true);
    }

    public void synthesize(String text) {
        start(text, false);
    }

    public void stop() {
        cancel();
    }

    /**
     * Ends the utterance exactly like stop(), and there is no resume(), unlike Baidu's SDK, where
     * pause() holds playback so that resume() can go on from that point.
     */
    public void pause() {
        cancel();
    }

    public void release() {
        cancel();
        listener = null;
        worker.shutdown();
        synchronized (SpeechSynthesizer.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void cancel() {
        generation++;
        mainHandler.removeCallbacksAndMessages(null);
        Process running = process;
        if (running != null) {
            running.destroy();
        }
    }

    private void start(final String text, final boolean speak) {
        final String utteranceId = String.valueOf(utterances++);
        final int job = generation;
        final int speed = level(params.get(PARAM_SPEED));
        final int pitch = level(params.get(PARAM_PITCH));
        worker.execute(new Runnable() {
            @Override
            public void run() {
                work(job, utteranceId, text, speak, speed, pitch);
            }
        });
    }

    /** A Baidu level 0..15 (5 normal); anything else counts as 5. */
    private static int level(String value) {
        try {
            int level = Integer.parseInt(value.trim());
            return level >= 0 && level <= 15 ? level : 5;
        } catch (RuntimeException e) {
            return 5;
        }
    }

    private void work(int job, final String id, String text, boolean speak, int speed, int pitch) {
        if (text == null || text.trim().isEmpty()) {
            final SpeechError error = new SpeechError(ERROR_TEXT_EMPTY, "text is empty");
            post(job, 0, new Report() {
                @Override
                public void to(SpeechSynthesizerListener l) {
                    l.onError(id, error);
                }
            });
            return;
        }
        post(job, 0, new Report() {
            @Override
            public void to(SpeechSynthesizerListener l) {
                l.onSynthesizeStart(id);
            }
        });
        final byte[] wav;
        try {
            wav = to16k(espeak(text, speed, pitch));
        } catch (IOException e) {
            final SpeechError error = new SpeechError(ERROR_ENGINE, "espeak-ng: " + e.getMessage());
            post(job, 0, new Report() {
                @Override
                public void to(SpeechSynthesizerListener l) {
                    l.onError(id, error);
                }
            });
            return;
        }
        int length = wav.length;
        int bytesPerSecond = 2 * 16000;
        int chars = text.length();
        for (int offset = 0; offset < length; offset += CHUNK_BYTES) {
            int end = Math.min(offset + CHUNK_BYTES, length);
            final byte[] pcm = Arrays.copyOfRange(wav, offset, end);
            final int progress = (int) ((long) chars * end / length);
            post(job, 0, new Report() {
                @Override
                public void to(SpeechSynthesizerListener l) {
                    l.onSynthesizeDataArrived(id, pcm, progress, 0);
                }
            });
        }
        post(job, 0, new Report() {
            @Override
            public void to(SpeechSynthesizerListener l) {
                l.onSynthesizeFinish(id);
            }
        });
        if (!speak) {
            return;
        }
        post(job, 0, new Report() {
            @Override
            public void to(SpeechSynthesizerListener l) {
                l.onSpeechStart(id);
            }
        });
        // The progress of playing: once per chunk, at the time that chunk would be heard.
        for (int offset = 0; offset < length; offset += CHUNK_BYTES) {
            final int progress = (int) ((long) chars * offset / length);
            post(job, 1000L * offset / bytesPerSecond, new Report() {
                @Override
                public void to(SpeechSynthesizerListener l) {
                    l.onSpeechProgressChanged(id, progress);
                }
            });
        }
        post(job, 1000L * length / bytesPerSecond, new Report() {
            @Override
            public void to(SpeechSynthesizerListener l) {
                l.onSpeechFinish(id);
            }
        });
    }

    private interface Report {
        void to(SpeechSynthesizerListener listener);
    }

    /** Runs the report on the main thread after delayMillis, unless its job was stopped before. */
    private void post(final int job, long delayMillis, final Report report) {
        if (job != generation) {
            return;
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SpeechSynthesizerListener l = listener;
                if (job == generation && l != null) {
                    report.to(l);
                }
            }
        }, delayMillis);
    }

    /** The WAV espeak-ng writes for the text. */
    private byte[] espeak(String text, int speed, int pitch) throws IOException {
        String voice = text.matches("(?s).*[\\u3400-\\u9fff].*") ? "cmn" : "en";
        // espeak-ng's words per minute: 175 is its normal speed, level 5.
        int wordsPerMinute = 175 * (speed + 5) / 10;
        File textFile = File.createTempFile("tts", ".txt");
        File wavFile = File.createTempFile("tts", ".wav");
        try {
            OutputStream out = new FileOutputStream(textFile);
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.close();
            Process running = new ProcessBuilder("espeak-ng", "-v", voice,
                    "-s", String.valueOf(wordsPerMinute), "-p", String.valueOf(Math.min(99, pitch * 10)),
                    "-w", wavFile.getAbsolutePath(), "-f", textFile.getAbsolutePath())
                    .redirectErrorStream(true).start();
            process = running;
            running.getOutputStream().close();
            String output = new String(readAll(running.getInputStream()), StandardCharsets.UTF_8);
            int exit;
            try {
                exit = running.waitFor();
            } catch (InterruptedException e) {
                throw new IOException("interrupted", e);
            } finally {
                process = null;
            }
            if (exit != 0) {
                throw new IOException("exit " + exit + " " + output.trim());
            }
            return readAll(new FileInputStream(wavFile));
        } finally {
            textFile.delete();
            wavFile.delete();
        }
    }

    /** The PCM of espeak-ng's WAV at 16 kHz, the rate of Baidu's PCM (nearest sample). */
    private static byte[] to16k(byte[] wav) throws IOException {
        int[] data = dataChunk(wav);
        int rate = data[2] / 2;
        byte[] pcm = new byte[(int) ((long) data[1] / 2 * 16000 / rate) * 2];
        for (int i = 0; i < pcm.length; i += 2) {
            int from = data[0] + (int) ((long) i / 2 * rate / 16000) * 2;
            pcm[i] = wav[from];
            pcm[i + 1] = wav[from + 1];
        }
        return pcm;
    }

    /** {start, length, bytes per second} of the PCM in a WAV. */
    private static int[] dataChunk(byte[] wav) throws IOException {
        int bytesPerSecond = 2 * 22050;
        int offset = 12;
        while (offset + 8 <= wav.length) {
            String id = new String(wav, offset, 4, StandardCharsets.US_ASCII);
            int size = littleEndian(wav, offset + 4);
            if (id.equals("fmt ")) {
                bytesPerSecond = littleEndian(wav, offset + 16);
            } else if (id.equals("data")) {
                int start = offset + 8;
                int length = size < 0 || size > wav.length - start ? wav.length - start : size;
                return new int[]{start, length & ~1, bytesPerSecond};
            }
            offset += 8 + size + (size & 1);
        }
        throw new IOException("espeak-ng wrote no audio");
    }

    private static int littleEndian(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8 | (b[i + 2] & 0xff) << 16 | (b[i + 3] & 0xff) << 24;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
