/*
 * Builds the global palette table GSPlay.PalettedParams, where each entry pairs original colors
 * with replacement colors. initPalette fills it with just the initial entries. getEnemyPalette
 * reads ten more entries from a data file and appends them after the initial ones. Calling
 * initPalette again drops those ten.
 */
package com.dralatec.functions;

import com.dralatec.bin.Bin;
import com.dralatec.bin.PalettedParam;

import java.io.DataInputStream;
import java.io.IOException;

import st.GSPlay;

/**保存调色板信息，获取不同的索引颜色图时调用
 * 
 *
 */
public class CPalette {

	/**初始化调色板
	 */
	public static void initPalette() {
		// A fresh array is made, so later writes into PalettedParams leave palettedInitial's array
		// untouched, though both arrays share the same entry objects.
		GSPlay.PalettedParams = new PalettedParam[GSPlay.palettedInitial.length];
		for (int i = 0; i < GSPlay.palettedInitial.length; i++) {
			GSPlay.PalettedParams[i] = GSPlay.palettedInitial[i];
		}
	}

	/**敌人调色板初始化
	 * 
	 * @param fileName 调色板数据文件名
	 */
	public static void getEnemyPalette(String fileName) {
		Bin bin = null;
		try {
			bin = new Bin(fileName, 10, 0);
			bin.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		PalettedParam[] temp = new PalettedParam[10];
		for (int i = 0; i < temp.length; i++) {
			DataInputStream dis = null;
			try {
				dis = bin.open(i);
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			int len = 0;
			try {
				// Each entry has a count n (0 to 255), then n old colors, then n new colors as
				// ints; n = 2 takes 1 + 8 + 8 = 17 bytes, and n = 0 gives empty arrays.
				len = dis.readUnsignedByte();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			int[] oldColor = new int[len];
			int[] newColor = new int[len];

			for (int j = 0; j < len; j++) {
				try {
					oldColor[j] = dis.readInt();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			for (int j = 0; j < len; j++) {
				try {
					newColor[j] = dis.readInt();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			temp[i] = new PalettedParam(oldColor, newColor);
			oldColor = null;
			newColor = null;
			try {
				dis.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		// Enemy entries start at index palettedInitial.length, so with 5 initial entries they fill
		// indexes 5 to 14.
		GSPlay.PalettedParams = new PalettedParam[GSPlay.palettedInitial.length + temp.length]; // 加上这10个新的调色板，给敌人用
		for (int i = 0; i < GSPlay.palettedInitial.length; i++) {
			GSPlay.PalettedParams[i] = GSPlay.palettedInitial[i];
		}
		for (int i = 0; i < temp.length; i++) {
			GSPlay.PalettedParams[GSPlay.palettedInitial.length + i] = temp[i];
		}
		temp = null;

		bin.dispose();
	}
}
