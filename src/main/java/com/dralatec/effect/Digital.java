/*
 * Particle effect contract: Init sizes it, paint draws a frame, Clear frees.
 */
package com.dralatec.effect;

import com.dralatec.pub.Graphics;

public abstract class Digital {
	
	abstract void Init(int w,int h);

	abstract void paint(Graphics g,int x,int y);
	
	abstract void Clear();
}
