/*
 * Drives a speech synthesizer that either speaks text aloud or only synthesizes it, tracking
 * progress in an int state and reporting each change to a SpeechCallback. init configures the
 * synthesizer with the listener below. The listener's events update state, forward to the
 * callback, and stream synthesized audio into the file at PathConstants.blsTextPcmPath, which is
 * opened on synthesis start and closed on finish, error or stop. SpeechConfig holds the voice
 * settings and, in apply, chooses between speaking, pausing or only synthesizing based on the
 * current state and speaker.
 */
package com.renlalio.magnifier.mvp.util.speech;

import android.content.Context;
import android.widget.Toast;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.jess.arms.utils.LogUtils;
import com.renlalio.magnifier.app.utils.StorageUtils;
import com.renlalio.magnifier.mvp.contract.PathConstants;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SpeechPlayer {

  protected SpeechSynthesizer synthesizer;
  private BufferedOutputStream outputStream;
  /**
   * State codes as the listener sets them: 0 stopped or paused, 1 playing, 2 speech started, 3
   * speech finished, 4 synthesis started, 5 synthesis finished and 6 error. Callbacks also use 7
   * for data progress, which is never stored.
   */
  public int state;
  private SpeechManager.SpeechCallback callback;
  private FileOutputStream fileStream;

  public SpeechPlayer(Context context) {
    init(context);
  }

  private SpeechSynthesizerListener listener = new SpeechSynthesizerListener() {
    // 播放开始
    @Override
    public void onSpeechStart(String s) {
      LogUtils.debugInfo("SpeechSynthesizerListener onSpeechStart", s + "");
      state = 2;
      if (callback != null) {
        callback.onStateChanged(2, 0, "即将试听");
      }
    }

    // 合成数据返回，写入音频文件
    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] bytes, int progress, int engineType) {
      LogUtils.debugInfo("SpeechSynthesizerListener onSynthesizeDataArrived",
          utteranceId + " i " + progress + " bytes " + bytes.length);
      try {
        outputStream.write(bytes);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (callback != null) {
        // Passes the progress under code 7, without changing state.
        callback.onStateChanged(7, progress, "");
      }
    }

    // 合成结束
    @Override
    public void onSynthesizeFinish(String s) {
      LogUtils.debugInfo("SpeechSynthesizerListener onSynthesizeFinish", s + "");
      state = 5;
      closeOutput();
      if (callback != null) {
        callback.onStateChanged(5, 0, "");
      }
    }

    // 播放进度回调
    @Override
    public void onSpeechProgressChanged(String utteranceID, int progress) {
      // Only the first progress event after another state reports playing: once state is 1, later
      // events skip the callback, so ten progress events yield one onStateChanged(1, ...).
      if (callback != null && state != 1) {
        LogUtils.debugInfo("SpeechSynthesizerListener onSpeechProgressChanged", utteranceID + "");
        callback.onStateChanged(1, 0, "播放中...");
      }
      state = 1;
    }

    // 播放结束
    @Override
    public void onSpeechFinish(String s) {
      LogUtils.debugInfo("SpeechSynthesizerListener onSpeechFinish", s + "");
      state = 3;
      if (callback != null) {
        callback.onStateChanged(3, 0, "点击试听");
      }
      // A second close after onSynthesizeFinish does nothing, since closeOutput nulls the fields
      // it closed.
      closeOutput();
    }

    // 合成或者播放过程中出错
    @Override
    public void onError(String s, SpeechError speechError) {
      LogUtils.debugInfo("SpeechSynthesizerListener onError",
          s + "   " + speechError.description);
      state = 6;
      if (callback != null) {
        callback.onStateChanged(6, 0, "发生异常");
      }
      closeOutput();
    }
    // 合成开始
    @Override
    public void onSynthesizeStart(String s) {
      LogUtils.debugInfo("SpeechSynthesizerListener onSynthesizeStart", s + "");
      state = 4;
      if (callback != null) {
        callback.onStateChanged(4, 0, "");
      }
      // The file is recreated on each synthesis start, and bytes from onSynthesizeDataArrived then
      // go through the buffered stream opened here.
      File file = new File(PathConstants.blsTextPcmPath);
      try {
        if (file.exists()) {
          file.delete();
        }
        StorageUtils
            .createFile(PathConstants.blsTextPcmPath);
        fileStream = new FileOutputStream(file);
        outputStream = new BufferedOutputStream(fileStream);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * Flushes and closes the buffered stream, then the underlying file stream, nulling each after a
   * successful close so repeated calls do nothing.
   */
  private void closeOutput() {
    if (null != outputStream) {
      try {
        outputStream.flush();
        outputStream.close();
        outputStream = null;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (null != fileStream) {
      try {
        fileStream.close();
        fileStream = null;
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void synthesize(String text) {
    if (null != synthesizer) {
      synthesizer.synthesize(text);
    }
  }

  /**
   * Unlike pause, stop also closes the audio file; both report state 0 with the message "点击试听".
   */
  public void stop() {
    if (null != synthesizer) {
      synthesizer.stop();
      closeOutput();
      state = 0;
      if (null != callback) {
        callback.onStateChanged(0, 0, "点击试听");
      }
    }
  }

  public void setCallback(SpeechManager.SpeechCallback callback) {
    this.callback = callback;
  }

  public void pause() {
    if (null != synthesizer) {
      synthesizer.pause();
      state = 0;
      if (null != callback) {
        callback.onStateChanged(0, 0, "点击试听");
      }
    }
  }

  public void init(Context context) {
    synthesizer = SpeechSynthesizer.getInstance();
    synthesizer.setContext(context);
    synthesizer.setSpeechSynthesizerListener(listener);
    synthesizer.setAppId("YOUR_APP_ID");
    synthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
    synthesizer.initTts(TtsMode.ONLINE);
  }

  /**
   * Passes every entry to the synthesizer. The emptiness check uses the map's toString, so an
   * empty map (printed as "{}") still enters the loop, which then does nothing.
   */
  public void setParams(Map<String, String> params) {
    if (StringUtils.isNotEmpty(params)) {
      for (Map.Entry<String, String> entry : params.entrySet()) {
        synthesizer.setParam(entry.getKey(), entry.getValue());
      }
    }
  }

  public void speak(String text) {
    if (null != synthesizer) {
      synthesizer.speak(text);
    }
  }

  /**
   * Stops first so the file is closed and the callback is told, then releases and nulls the
   * synthesizer, after which synthesize, speak, stop and pause do nothing.
   */
  public void release() {
    if (synthesizer != null) {
      stop();
      synthesizer.release();
      synthesizer = null;
    }
  }

  /**
   * Voice settings applied to a player; lastSpeaker remembers the speaker from the previous apply
   * so that a change of voice can be detected.
   */
  public static class SpeechConfig {

    public SpeechManager.SpeechCallback callback;
    public String text = "";
    public int speed = 5;
    /**
     * 发音人
     */
    public String speaker = "0";
    public int pitch = 5;
    private String lastSpeaker = "0";
    /**
     * 是否仅仅只是合成音频而不播放
     */
    public boolean synthesizeOnly = false;
    public Context context;

    public SpeechConfig(Context context) {
      this.context = context;
    }

    /**
     * 先暂停 再播放
     */
    public void apply(SpeechPlayer player) {
      // A null player or empty text returns early, the latter with a toast; otherwise the callback
      // and parameters are pushed to the player before any action.
      if (null == player) {
        return;
      }
      if (StringUtils.isEmpty(text)) {
        Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
        return;
      }
      LogUtils.debugInfo("sdaf" + player.state);
      player.setCallback(callback);
      player.setParams(buildParams());
      if (synthesizeOnly) {
        player.synthesize(text);
      } else {
        // With an unchanged speaker, apply toggles: from state 0, 3 or 5 it starts speaking, from
        // 1 or 2 it reports 0 and pauses, and in state 4 or 6 it does nothing. A new speaker, for
        // example "0" changed to "1", always pauses and then speaks the text again.
        if (lastSpeaker.equals(speaker)) {
          if (player.state == 0 || player.state == 3 || player.state == 5) {
            player.speak(text);
          } else if (player.state == 1 || player.state == 2) {
            player.state = 0;
            if (callback != null) {
              callback.onStateChanged(0, 0, "点击试听");
            }
            player.pause();
          }
        } else {
          player.pause();
          player.speak(text);
        }
      }
      lastSpeaker = speaker;
    }

    public void release(SpeechPlayer player) {
      if (null == player) {
        return;
      }
      player.release();
    }

    /**
     * Speaker, speed and pitch come from the fields as strings, so speed 5 becomes "5"; volume is
     * fixed at "9".
     */
    private Map buildParams() {
      Map<String, String> params = new HashMap<>();
      //发音人
      params.put(SpeechSynthesizer.PARAM_SPEAKER, speaker);
      //音量
      params.put(SpeechSynthesizer.PARAM_VOLUME, "9");
      //语速
      params.put(SpeechSynthesizer.PARAM_SPEED, speed + "");
      // 音调
      params.put(SpeechSynthesizer.PARAM_PITCH, pitch + "");
      params.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
      params.put(SpeechSynthesizer.AUDIO_ENCODE_MP3, PathConstants.ttsWavPath);
      return params;
    }
  }
}
