/*
 * Builder-style front for text-to-speech. The builder collects text and a callback in a
 * SpeechConfig, and build() creates one SpeechManager, whose constructor creates its SpeechPlayer,
 * then applies the config to that player. Later build() calls reuse the same manager and player,
 * so each call re-applies the current settings. stop() and release() do nothing until build() has
 * run once.
 */
package com.renlalio.magnifier.mvp.util.speech;

import android.content.Context;

public class SpeechManager {

  public SpeechPlayer player;

  public SpeechManager(Context context) {
    if (null == player) {
      player = new SpeechPlayer(context);
    }
  }

  public static class SpeechManagerBuilder {

    private SpeechPlayer.SpeechConfig config;

    private SpeechManager manager;

    public SpeechManagerBuilder(Context context) {
      if (null == config) {
        config = new SpeechPlayer.SpeechConfig(context);
      }
    }

    public SpeechManagerBuilder setText(String text) {
      config.text = text;
      return this;
    }

    public void release() {

      if (null != manager && null != config) {
        config.release(manager.player);
      }
    }

    public SpeechManagerBuilder stop() {
      if (null != manager && null != manager.player) {
        manager.player.stop();
      }
      return this;
    }

    public SpeechManagerBuilder setCallback(SpeechCallback callback) {
      config.callback = callback;
      return this;
    }

    public SpeechManagerBuilder build() {
      if (null == manager) {
        manager = new SpeechManager(config.context);
      }
      config.apply(manager.player);
      return this;
    }
  }

  public interface SpeechCallback {

    /**
     * 状态改变回调
     */
    void onStateChanged(int state, int progress, String msg);
  }
}
