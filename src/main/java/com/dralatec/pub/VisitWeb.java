/*
 * Stores a URL string given at construction; running it does nothing.
 */
package com.dralatec.pub;

public class VisitWeb implements Runnable {

	private String url = "";

	public VisitWeb(String url) {
		this.url = url;
		
	}

	@Override
	public void run() {
	}

}
