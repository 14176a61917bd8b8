package com.dralatec.pub;

import st.PubCode;

/**
 * One threaded load step: PubCode.startLoadByThread runs it on a new thread.
 */
public class Load implements Runnable {
	public void run() {
		// The stop follows the load on this same worker thread.
		PubCode.loadByThread();
		PubCode.stopLoadByThread();
	}
}
