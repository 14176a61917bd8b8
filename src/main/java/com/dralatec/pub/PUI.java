/*
 * Build-wide settings: device codes, the 24-pixel line height that Info lays text out with, and
 * feature flags. Interface fields are constants, so cw and ch stay 0.
 */
package com.dralatec.pub;

public interface PUI
{
	int PhoneName = 5134336;
	int DeviceType = 67075;
	int SoftKeyType = 65536;
	int MidpVersion = 20;
	int ClcdVersion = 10;
	int FontSize = 20;
	int LineHeight = 24;
	int SoundFormat = 3;
	boolean VISIT_WAP_PAUSE = false;
	boolean HELP_NO_RECT = false;
	boolean ENABLE_VISIT_WAP = true;
	boolean SWAP_SOFT_KEY = false;
	boolean COMMAND_BTN = false;
	boolean SHOW_PAUSE = true;
	boolean SERVICE_REPAINTS = true;
	boolean RELOOP = true;
	boolean TOUCH_SCREEN = true;
	boolean USE_BLUETOOTH = true;
	public static int cw=0;
	public static int ch=0;
}
