// Stand-in for OCR (Baidu OCR SDK com.baidu.ocr.sdk, not served by any registry), written from this
// project's callers (OcrUtils). Instead of Baidu's service, recognition runs Debian's tesseract
// (`tesseract <image> stdout -l chi_sim+eng`) on a background thread; each non-empty line of its
// output is one WordSimple. The result, or an OCRError for a missing image, a missing tool or a
// failed run, reaches the listener on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class OCR {
    private static final String LANGUAGES = "chi_sim+eng";
    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ocr");
            // The work never keeps the process alive.
            thread.setDaemon(true);
            return thread;
        }
    });

    private OCR() {
    }

    /**
     * The context is ignored and no access token is needed here, unlike Baidu's SDK, where
     * recognition fails until an access token has been obtained through its init calls.
     */
    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * Only the image file is read from the params: settings that Baidu's service honours, such as
     * language type or direction detection, are ignored, and both recognition methods run the same
     * tesseract pass instead of a basic and a more accurate service.
     */
    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        recognize(params.getImageFile(), listener);
    }

    public void recognizeAccurateBasic(GeneralParams params, OnResultListener<GeneralResult> listener) {
        recognize(params.getImageFile(), listener);
    }

    private void recognize(final File image, final OnResultListener<GeneralResult> listener) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final GeneralResult result = new GeneralResult(runTesseract(image));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(result);
                        }
                    });
                } catch (final OCRError error) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(error);
                        }
                    });
                }
            }
        });
    }

    private static List<WordSimple> runTesseract(File image) throws OCRError {
        if (image == null || !image.isFile()) {
            throw new OCRError("image file not found: " + image);
        }
        Process process;
        try {
            process = new ProcessBuilder("tesseract", image.getAbsolutePath(), "stdout", "-l", LANGUAGES)
                    .start();
        } catch (IOException e) {
            throw new OCRError("tesseract could not be run: " + e.getMessage(), e);
        }
        String text;
        String errors;
        int exit;
        try {
            process.getOutputStream().close();
            text = readAll(process.getInputStream());
            errors = readAll(process.getErrorStream());
            exit = process.waitFor();
        } catch (IOException | InterruptedException e) {
            process.destroy();
            throw new OCRError("tesseract failed: " + e.getMessage(), e);
        }
        if (exit != 0) {
            throw new OCRError("tesseract failed (exit " + exit + "): " + errors.trim());
        }
        List<WordSimple> words = new ArrayList<>();
        for (String line : text.split("\n")) {
            // tesseract separates Chinese characters with spaces; Baidu's lines have none.
            line = line.trim().replaceAll("(?<=[\\u3000-\\u9fff\\uff00-\\uffef])\\s+(?=[\\u3000-\\u9fff\\uff00-\\uffef])", "");
            if (!line.isEmpty()) {
                words.add(new WordSimple(line));
            }
        }
        return words;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
