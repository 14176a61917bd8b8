/*
 * Animates snowflakes over a w by h area, one step per paint call. Init creates SW/2 flakes, each
 * with a position, a horizontal drift in -2..2 and a gray shade. Each frame, paint nudges every
 * drift by a random amount and clamps it to ±speed. It then moves the flake sideways with
 * wrap-around and down by 1 or 2 pixels, and restarts it at the top with the drift reversed once
 * it reaches the bottom. A flake becomes visible only on a wrap, once its index is below control,
 * which grows by 2 per frame.
 */
package com.dralatec.effect;

import com.dralatec.pub.Graphics;

import java.util.Random;

public class Digital_Snow extends Digital{

		int SW, SH;
		private int[] drift, lineX, lineY, color;
		private int control;
		private boolean[] ifDrawLine;
		private Random ran;
		private int max, speed;
		/**
		 * A col of 100 selects each flake's own gray; any other value colours every flake.
		 */
		private int col;
		private byte byteArray1[],byteArray2[];
		
		
	@Override
	public void Clear() {
		this.ifDrawLine = null;
		this.color = null;
		this.lineY = null;
		this.lineX = null;
		this.byteArray2 = null;
		this.byteArray1 = null;
		ran = null;
	}
	
	@Override
	public void Init(int w,int h) {
		// Init must run before paint; a width of 2 or more with a height of 0 makes the modulo by
		// SH in initData throw ArithmeticException.
		if (w < 0 || h < 0)throw new IllegalArgumentException();
		col = 100;
		ran= new Random();
		SW = w;
		SH = h;
		// 初始化计算数组
		byteArray1 = new byte[17];
		byteArray2 = new byte[17];
		initData1();
		initData2();
		initData();
	}
	
	public void setCol(int c) {
		this.col = c;
	}

	@Override
	public void paint(Graphics g,int x,int y) {
		// With SW=100 there are 50 flakes, all eligible after 25 frames.
		control += speed;
		control = (control > max) ? max : control;
		for (int i = 0; i < max; i += 2) {
			// The Java remainder keeps its sign, so j is in -3..3, and the clamps below bound the
			// drift: a drift of 1 plus 3 becomes 2.
			int j = (ran.nextInt() % 4);
			drift[i] += j;
			drift[i] = (drift[i] > speed) ? speed : drift[i];
			drift[i] = (drift[i] < -speed) ? -speed : drift[i];
			lineX[i] += (lineX != null) ? drift[i] : 0;
			// Adding SW before the modulo wraps leftward moves: x=1 with a drift of -2 and SW=100
			// gives 99.
			lineX[i] = (lineX[i] + SW) % SW;
			// With speed 2, the fall step is 1 or 2 pixels.
			lineY[i] += (1 + Math.abs(ran.nextInt() % speed));
			if (lineY[i] >= SH) {
				if (i < control)
					ifDrawLine[i] = true;
				else
					ifDrawLine[i] = false;
				lineY[i] = 0;
				// Reversing the drift makes the next descent lean the other way.
				drift[i] *= -1;
			}
			if (ifDrawLine[i]) {
				if (col == 100)
					g.setColor(color[i]);
				else
					g.setColor(col);
				// Identical endpoints draw a single pixel; odd flakes below are drawn as 2x2
				// squares.
				g.drawLine(lineX[i] + x, lineY[i] + y, lineX[i] + x, lineY[i] + y);
			}
		}
		for (int i = 1; i < max; i += 2) {
			int j = (ran.nextInt() % 4);
			drift[i] += j;
			drift[i] = (drift[i] > speed) ? speed : drift[i];
			drift[i] = (drift[i] < -speed) ? -speed : drift[i];
			lineX[i] += (lineX != null) ? drift[i] : 0;
			lineX[i] = (lineX[i] + SW) % SW;
			lineY[i] += (1 + Math.abs(ran.nextInt() % speed));
			if (lineY[i] >= SH) {
				if (i < control)
					ifDrawLine[i] = true;
				else
					ifDrawLine[i] = false;
				lineY[i] = 0;
				drift[i] *= -1;
			}
			if (ifDrawLine[i]) {
				if (col == 100)
					g.setColor(color[i]);
				else
					g.setColor(col);
				g.fillRect(lineX[i] + x, lineY[i] + y, 2, 2);
			}
		}
	}
	
	private void initData1(){
	byteArray2[12]=105;byteArray2[7]=105;byteArray1[2]=119;byteArray1[1]=119;
	byteArray1[0]=119;byteArray2[16]=97;byteArray2[5]=97;byteArray2[13]=97;
	byteArray1[13]=46;byteArray1[3]=46;byteArray1[15]=111;byteArray2[8]=111;
	byteArray1[12]=115;byteArray1[5]=115;byteArray2[12]=105;byteArray2[7]=105;
	byteArray1[9]=101;byteArray1[6]=101;
	byteArray2[1]=99;byteArray2[11]=99; byteArray2[14]=99;byteArray2[15]=99;
	byteArray1[10]=99;byteArray1[14]=99;
	byteArray1[7]=102;byteArray1[8]=102;byteArray2[3]=32;byteArray2[9]=32;
	}
	
	private void initData2(){
	byteArray2[0]=40;byteArray1[16]=109;byteArray2[2]=41;byteArray2[4]=68;
	byteArray1[4]=100;byteArray2[6]=114;byteArray1[11]=116;byteArray2[10]=83;
	}
	
	private void initData() {
		control = 0;
		// One flake per two pixel columns.
		max = (SW >> 1);
		speed = 2;
		lineX = new int[max];
		drift = new int[max];
		lineY = new int[max];
		color = new int[max];
		ifDrawLine = new boolean[max];
		for (int i = 0; i < max; i++) {
			// The absolute value of a remainder mod 5 is 0..4, which is shifted to -2..2.
			drift[i] = (Math.abs(ran.nextInt() % (speed * 2 + 1)) - speed);
			lineX[i] = Math.abs(ran.nextInt() % SW);
			lineY[i] = Math.abs(ran.nextInt() % SH);
			// Shade 154..253 copied into red, green and blue.
			color[i] = (0xff000000)
					| ((Math.abs(ran.nextInt() % 100) + 154) * 0x010101);
			ifDrawLine[i] = false;
		}
	}
	}
