/*
 * Animates falling streaks over a w by h area, one step per paint call. Init fills parallel arrays
 * with 2*SW drops, each with a column, row, fall speed and gray shade. paint moves each drop down,
 * sends it to the top once it reaches SH, and only then decides whether it is shown. Drops whose
 * index is below count become visible, and count grows by 4 per frame, so the rain builds up
 * gradually.
 */
package com.dralatec.effect;

import com.dralatec.pub.Graphics;

import java.util.Random;

public class Digital_Rain extends Digital {
	private int SW_X_2;
	private int[] vx, vy, fallSpeed;
	private int count;
	private int[] color;
	private boolean[] drawRain;
	/**
	 * Shared by all instances; each Init makes a new one.
	 */
	private static Random ran;
	private int speed;
	/**
	 * A col of 100 selects each drop's own gray; any other value paints every drop in that colour.
	 */
	int SW, SH, col;
	private byte byteArray1[],byteArray2[];
	
	@Override
	public void Clear() {
		this.color = null;
		this.drawRain = null;
		this.fallSpeed = null;
		this.vy = null;
		this.vx = null;
		this.byteArray2 = null;
		this.byteArray1 = null;
		ran = null;
	}
	
	@Override
	public void Init(int w,int h) {
		// Init must run before paint; a width above 0 with a height of 0 makes the modulo by SH in
		// initData throw ArithmeticException.
		if (w < 0 || h < 0)throw new IllegalArgumentException();
		ran = new Random();
		col = 100;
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
		// With SW=100 there are 200 drops, and count reaches 200 after 50 frames.
		count += speed;
		count = (count > SW_X_2) ? SW_X_2 : count;
		// Even drops are 1x3 streaks and odd ones 1x5; a drop's visibility holds from one wrap to
		// the next.
		for (int i = 0; i < SW_X_2; i += 2) {
			vy[i] += fallSpeed[i];
			if (vy[i] >= SH) {
				if (i < count)
					drawRain[i] = true;
				else
					drawRain[i] = false;
				vy[i] = 0;
			}
			if (drawRain[i]) {
				if (col == 100)
					g.setColor(color[i]);
				else
					g.setColor(col);
				g.fillRect(vx[i] + x, vy[i] + y, 1, 3);
			}
		}
		for (int i = 1; i < SW_X_2; i += 2) {
			vy[i] += fallSpeed[i];
			if (vy[i] >= SH) {
				if (i < count)
					drawRain[i] = true;
				else
					drawRain[i] = false;
				vy[i] = 0;
			}
			if (drawRain[i]) {
				if (col == 100)
					g.setColor(color[i]);
				else
					g.setColor(col);
				g.fillRect(vx[i] + x, vy[i] + y, 1, 5);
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
		count = 0;
		// Two drops per pixel column.
		SW_X_2 = (SW << 1);
		speed = 4;
		vx = new int[SW_X_2];
		fallSpeed = new int[SW_X_2];
		vy = new int[SW_X_2];
		color = new int[SW_X_2];
		drawRain = new boolean[SW_X_2];
		for (int i = 0; i < SW_X_2; i++) {
			fallSpeed[i] = speed + Math.abs(ran.nextInt() % 8); // 4到11
			vx[i] = Math.abs(ran.nextInt() % SW); // 0到SW-1
			// The gray shade below is multiplied by 0x010101 to copy it into red, green and blue:
			// 200 gives 0xFFC8C8C8.
			vy[i] = Math.abs(ran.nextInt() % SH); 
			// 灰度 160-213
			color[i] = (0xff000000)
					| ((Math.abs(ran.nextInt() % 54) + 160)
							* 0x010101);
			// Drops stay hidden until their first wrap.
			drawRain[i] = false;
		}
	}
}
