/*
 * Interface fields computed once, when the interface is first initialised, from
 * StorageUtils.getRootDir of the app context. They give an OCR folder with a cache subfolder and
 * an image path, and a TTS folder holding wav and pcm files.
 */
package com.renlalio.magnifier.mvp.contract;

import com.renlalio.magnifier.app.AppContextHolder;
import com.renlalio.magnifier.app.utils.StorageUtils;

import java.io.File;

public interface PathConstants {
    String ocrDir=StorageUtils.getRootDir(AppContextHolder.getContext())+ File.separator+"ocrtextrecognition"+File.separator;
    String cacheDir=ocrDir+"Cache"+File.separator;
    /**
     * This field must stay below ocrDir. Interface fields initialise in declaration order, so
     * moving it above would build the path from a null ocrDir.
     */
    String magnifierImagePath = buildMagnifierImagePath();
    String ttsDir=StorageUtils.getRootDir(AppContextHolder.getContext())+ File.separator+"magnifier_tts";
    /**
     * TTS生成的文件路径
     */
    String ttsWavPath=ttsDir+File.separator+"text.wav";



    /**
     * TTS使用的pcm文件路径
     */
    String blsTextPcmPath=ttsDir+File.separator+"blsText.pcm";


    /**
     * 构造文件路径
     * @return 文件路径
     */
    static String buildMagnifierImagePath() {
        return ocrDir+"标准放大镜.jpeg"+File.separator;
    }
}
