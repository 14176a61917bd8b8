/*
 * Background loop that wakes every 100 ms and plays a sound queued by play through
 * Sound.playShortSoundForCall. After play accepts a sound, further play calls are dropped for six
 * iterations, about 0.6 s. Volatile flags pass this state between callers and the thread, and quit
 * ends the loop.
 */
package com.dralatec.pub;

public class SoundThread extends Thread {
	private volatile boolean bPlay = false;
	private volatile boolean bRunning = true;
	private int snd = -1;
	private volatile boolean delay;
	private int delayCount;

	public void play(int snd) {
		// Calls during the window are discarded, not queued.
		if (delay)
			return;

		setSound(snd);
		setPlay(true);
		delay = true;
		delayCount = 0;
	}

	public synchronized int getSound() {
		return snd;
	}

	public synchronized void setSound(int b) {
		snd = b;
	}

	public boolean getPlay() {
		return bPlay;
	}

	public void setPlay(boolean b) {
		bPlay = b;
	}

	public void quit() {
		bRunning = false;
	}

	// Run the thread.
	public void run() {
		while (bRunning) {
			if (getPlay()) {
				Debug.print("running...");
				Sound.playShortSoundForCall(getSound());
				setPlay(false);
			}
			
			if (delay) {
				delayCount++;
				if (delayCount >= 6)
					delay = false;
			}
				
			try {
				Thread.sleep(100);
			} catch (Exception err) {
				err.printStackTrace();
			}
		}
	}
}
