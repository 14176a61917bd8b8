package com.dralatec.pub;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

/**
 * Wraps one MediaPlayer per resource id. A new player is created on each play or loop call, and
 * the one before is released.
 */
public class SoundPlayer extends Service implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener {

	private int loopTimes;

	public MediaPlayer player = null;
	public AudioManager mAudioManager = null;
	public int id = -1;
	private int volume = 3;

	public boolean init(int volume) throws Exception {
		return true;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	public SoundPlayer(String id) {
		this.id = Integer.parseInt(id);
	}

	public SoundPlayer(int id) {
		this.id = id;
	}

	public void volume(int gain) {
	}

	public void setSoundGain(int volume) {

	}

	public void stop() throws Exception {
		// Throws if nothing was played since the last stop or dispose, because player is null.
		player.stop();
		player.release();
		player = null;
	}

	public void dispose() throws Exception {
		player.stop();
		player.release();
		player = null;
	}
	private void playMedia() {
		if (player != null)
			player.release();
		player = MediaPlayer.create(STA.sta, id);
		// 是否循环播放
		player.setVolume(1.0f, 1.0f);
		// Any count above 1 means looping forever: loop() sets 5000 and play() sets 1, so 5000 is
		// not a real repeat count.
		player.setLooping(loopTimes > 1 ? true : false);
		player.start();
	}

	public boolean play() throws Exception {
		loopTimes = 1;
		playMedia();
		return true;
	}

	public boolean loop() throws Exception {
		loopTimes = 5000;
		playMedia();
		return true;
	}

	public boolean onError(MediaPlayer mp, int what, int extra) {
		return false;
	}

	public boolean isPlaying() {
		return player == null ? false : player.isPlaying();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.stop();
			player.release();
		}
	}

	public void onCompletion(MediaPlayer mp) {
		Log.d("Media", "finished.");
	}

	/*
	 * Comand the specified file to start play.
	 */
	public void onPrepared(MediaPlayer mp) {
		Log.d("Media", "prepared.");

		player.start();
	}

}
