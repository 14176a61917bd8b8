package com.dralatec.pub;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.carrier.sms.SmsBilling;

import st.GCanvasSun;
import st.GSPlay;

/**
 * The game's Activity: it sizes the logical screen, shows the game view and starts its frame tick.
 */
public class STA extends Activity {
	public static STA sta;
	public static Context myContext;
	public static GCanvas canvas;
	public static int feeIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything calls getAm, which reads myContext.
		sta = this;
		myContext = this;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// The logical screen is capped at 854 by 480; larger displays use only that area.
		UI.cw = Math.min(dm.widthPixels, 854);
		UI.ch = Math.min(dm.heightPixels, 480);
		// Sound is set up before the canvas, whose GSPlay loads the short sounds.
		Sound.init();
		canvas = new GCanvasSun(this, null, 0);
		canvas.setActivity(this);
		setContentView(canvas);
		canvas.requestFocus();
		canvas.run();
	}

	@Override
	protected void onPause() {
		super.onPause();
		canvas.hideNotify();
	}

	public static AssetManager getAm() {
		return myContext.getAssets();
	}

	/**
	 * Buys fee feeId through the carrier's SMS billing; what is paid is granted, else nothing.
	 */
	public void sendSMS(int feeId) {
		// A failed or refused payment grants nothing and only shows a message for 20.
		if (SmsBilling.pay(this, feeId))
			GSPlay.feePaid(feeId);
		else
			Info.setInfo("购买未完成。", 20);
	}
}
