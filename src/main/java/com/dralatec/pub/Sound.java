/*
 * Plays audio on Android through two paths. One MediaPlayer handles background music and is
 * replaced for each new track. A SoundPool handles short effects: they are loaded by raw resource
 * id in initShortSounds and fired by playShortSound. A second effect path, used by SoundThread,
 * builds SoundPlayer objects and keeps the current one so the next call can stop it. init must run
 * before any pool call, a gain of 0 mutes its path, and hideNotify and showNotify save and restore
 * the looping track.
 */
package com.dralatec.pub;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

public class Sound {
	/**
	 * The gains act here only as on/off switches: the MediaPlayer and SoundPool calls in this
	 * class never apply them as a volume level.
	 */
	private static int musicGain = 30;
	private static int shortSoundGain = 30;

	/**
	 * Single music player: stopMusic stops it without releasing it, and it is released only when
	 * the next track replaces it.
	 */
	private static MediaPlayer mediaPlayer;

	private static AudioManager am;

	private static SoundPlayer curPlayer;
	private static SoundPlayer[] shortSoundPlayers;

	private static boolean bLoop; // loop flag of sound file
	private static int[] ishortSoundNames = null; // this array keeps sound
													// names which have inited
	private static SoundPlayer curPlayerWav;
	/**
	 * Set by hideNotify to the track that was looping, so showNotify can restart it.
	 */
	private static int icurLoopSound = -1; // keep loop sound's name
	/**
	 * Resource id of the looping track, or -1 when none is looping; loopMusic compares against it
	 * so the same track is not restarted.
	 */
	private static int icurSoundFile = -1;

	private static SoundPool soundPool;
	/**
	 * Maps each raw resource id to the sound id that SoundPool.load returned, which SoundPool.play
	 * needs.
	 */
	private static HashMap<Integer, Integer> hashMap;

	private static SoundThread soundthread = null;

	public static void init() {

		// Makes the hardware volume keys adjust the music stream, the same stream the pool plays
		// on.
		STA.sta.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		am = (AudioManager) STA.sta.getSystemService(Context.AUDIO_SERVICE);
		int maxVol = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curVol = am.getStreamVolume(AudioManager.STREAM_MUSIC);
		System.out.println("maxVol ================ " + maxVol);
		System.out.println("curVol ================ " + curVol);

		// Up to 15 effects can sound at once; initShortSounds and playShortSound use it, so init
		// must come first.
		soundPool = new SoundPool(15, AudioManager.STREAM_MUSIC, 100);
		hashMap = new HashMap<Integer, Integer>();

	}

	/*************************************************************************
	 * deal with one media music player
	 *************************************************************************/
	public static void loopMusic(int resId) {
		if (musicGain == 0) {
			return;
		}
		// Same id as the track already looping: nothing happens and the music keeps playing
		// without a restart.
		if (icurSoundFile != resId) {
			// stopMusic resets icurSoundFile to -1; it is set to resId only after the new player
			// has started.
			stopMusic();
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}

			mediaPlayer = MediaPlayer.create(STA.sta, resId);

			mediaPlayer.setLooping(true);
			mediaPlayer.start();

			icurSoundFile = resId;
		}
	}

	/**
	 * One-shot track: icurSoundFile stays -1, so hideNotify will not bring it back, and a later
	 * loopMusic always starts fresh.
	 */
	public static void playMusic(int resId) {
		if (musicGain == 0) {
			return;
		}

		stopMusic();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		mediaPlayer = MediaPlayer.create(STA.sta, resId);
		mediaPlayer.setLooping(false);
		mediaPlayer.start();
	}

	public static void stopMusic() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
		}
		// Reset so that a following loopMusic with the same id builds a new player instead of
		// being skipped.
		icurSoundFile = -1;
	}

	/*************************************************************************
	 * deal with several extra short sounds
	 *************************************************************************/
	// id is a raw resource id passed to initShortSounds
	public static void playShortSound(int id) {
		if (shortSoundGain != 0) {
			// Plays at full left and right volume, priority 0, no repeat, normal rate. An id never
			// passed to initShortSounds makes hashMap.get return null, so intValue throws a
			// NullPointerException.
			soundPool.play(hashMap.get(id).intValue(), 1.0f,
					1.0f, 0, 0, 1);
		}
	}

	/*************************************************************************
	 * deal with activity show and hidden
	 *************************************************************************/
	public static void hideNotify() {
		// Copied before stop, because stopMusic resets icurSoundFile to -1.
		icurLoopSound = icurSoundFile;
		Debug.print("hideNotify : curSoundFile = " + icurLoopSound);
		stop();
	}

	/**
	 * If nothing was looping when hidden, both ids are -1 and loopMusic skips. Otherwise they
	 * differ, and the saved track restarts from its beginning, unless musicGain is 0.
	 */
	public static void showNotify() {
		// loop back music when resume from hidden
		loopMusic(icurLoopSound);
		Debug.print("showNotify : curLoopSound = " + icurLoopSound);
	}

	/*************************************************************************
	 * interface for getting setting information(volome gain)
	 *************************************************************************/
	public static int getMusicGain() {
		return musicGain;
	}

	public static int getShortSoundGain() {
		return shortSoundGain;
	}

	/**
	 * Linear scan of the registered ids; returns false when the list is null or empty.
	 */
	private static boolean hasInitID(int idx) {
		boolean result = false;
		if (ishortSoundNames != null && ishortSoundNames.length > 0) {

			for (int i = 0; i < ishortSoundNames.length; i++)
				if (ishortSoundNames[i] == idx)
					return true;
		}
		return result;
	}

	// playSoundFileType: 0 = looping music, 1 = extra short sound
	private static SoundPlayer getPlayer(int playerSoundID, int playSoundFileType) {
		// Type 0 always gets a new player. Type 1 reuses the cached slot at the id's position in
		// ishortSoundNames, creating it on first use and reapplying shortSoundGain; an
		// unregistered id gets a new uncached player. Returns null if creation fails.
		SoundPlayer retPlayer = null;

		// Media music
		if (playSoundFileType == 0) {
			Debug.print("new SoundPlayer::::::::::::::::::::  "
					+ playerSoundID);
			retPlayer = getSoundPlayer(playerSoundID, playSoundFileType);
			// short sound
		} else if (playSoundFileType == 1) {

			if (hasInitID(playerSoundID)) {

				int ndx = -1;
				for (int i = 0; i < ishortSoundNames.length; i++)
					if (ishortSoundNames[i] == playerSoundID) {
						ndx = i;
						break;
					}
				if (ndx != -1) {
					if (shortSoundPlayers[ndx] == null) {
						shortSoundPlayers[ndx] = getSoundPlayer(playerSoundID,
								playSoundFileType);
						Debug.print("new Short.............");
					}
					shortSoundPlayers[ndx]
							.setSoundGain(playSoundFileType == 0 ? musicGain
									: shortSoundGain);
					Debug.print("hasInitID::::::::::::::::::::::::::::::  "
							+ playerSoundID);
					retPlayer = shortSoundPlayers[ndx];
				}
			} else {
				Debug.print("new SoundPlayer::::::::::::::::::::  "
						+ playerSoundID);
				retPlayer = getSoundPlayer(playerSoundID, playSoundFileType);
			}
		}

		return retPlayer;
	}

	private static SoundPlayer getSoundPlayer(int idPlayer,
			int playSoundFileType) {
		// Returns null instead of throwing when init reports false or anything throws, so callers
		// must check for null.
		SoundPlayer player = null;
		try {
			player = new SoundPlayer(idPlayer);
			if (player.init(playSoundFileType == 0 ? musicGain
					: shortSoundGain)) {
				return player;
			}
		} catch (Exception err) {
			err.printStackTrace();
		}
		return null;
	}

	public static void stop() {
		stopMusic();
		stopShortSound();
	}

	public static void setSoundGain(int musicGain, int shortSoundGain) {
		setMusicSoundGain(musicGain);
		setShortSoundGain(shortSoundGain);
	}

	public static void setMusicSoundGain(int musicGain) {
		// Negative gains are clamped to 0, and 0 stops the music; loopMusic and playMusic then
		// return at once.
		if (musicGain <= 0) {
			musicGain = 0;
			stopMusic();
		}
		Sound.musicGain = musicGain;
	}

	public static void initShortSounds(int names[]) {
		if (names != null && names.length > 0) {

			for (int i = 0; i < names.length; i++) {

				// SoundPool loads in the background and returns the sound id at once; a repeated
				// resource id overwrites its earlier mapping.
				hashMap.put(names[i],
						soundPool.load(STA.sta, names[i], 0));

			}
		}
	}

	// protected only for call
	protected static void playShortSoundForCall(int shortSoundID) {
		{
			if (shortSoundGain != 0) {
				// Only ids 0 to 7 are played; any other id returns without a sound.
				if (shortSoundID < 0 || shortSoundID > 7)
					return;

				// Stopping first keeps at most one of these effects playing, since curPlayerWav
				// holds only one player.
				stopShortSound();

				try {
					curPlayerWav = getPlayer(shortSoundID, 1);
					if (curPlayerWav != null) {
						Debug.print("Sound.shortSoundGain = " + shortSoundGain);
						Debug.print("playShortSoundID = " + shortSoundID);
						curPlayerWav.play();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					return;
				}
			}
		}
	}

	public static void stopShortSound() {

		if (shortSoundGain != 0 && curPlayerWav != null) {
			try {
				curPlayerWav.stop();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// Cleared even when stop threw, so the next call does not try the same player again.
			curPlayerWav = null;
		}

	}

	public static void setShortSoundGain(int shortSoundGain) {
		// Stored after stopShortSound runs, so with a gain of 0 that call still sees the old gain
		// and stops the sound.
		if (shortSoundGain <= 0) {
			stopShortSound();
		} else if (shortSoundPlayers != null) {
			for (int i = 0; i < shortSoundPlayers.length; i++)
				shortSoundPlayers[i].setSoundGain(shortSoundGain);
		}
		Sound.shortSoundGain = shortSoundGain;
	}
}
