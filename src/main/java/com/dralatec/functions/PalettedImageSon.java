/*
 * Tints image data toward one color. analyze fills parameter with the start offset in [0] and an
 * entry count in [2]. replaceColor blends each 3-byte group from there, then fillData runs on the
 * same data before it is decoded into an Image.
 */
package com.dralatec.functions;

import com.dralatec.pub.Image;

public class PalettedImageSon extends PalettedImage {

	
	/**根据自定义的颜色参数，来设定图片的整体颜色效果
	 * 
	 * @param data
	 * @param parameter
	 * @param color
	 * @param step
	 */
	private static void replaceColor(byte[] data,int[]parameter, int color, byte step) {					
		int offset=parameter[0];
		for (int i = 0; i < parameter[2]; i++) {
			// Each byte moves step percent of its gap to the target: 100 toward 200 at step 50
			// gains 50 and becomes 150.
			data[offset] += (((color >> 16) & 0xff) - (data[offset] & 0xff)) * step / 100;
			data[offset + 1] += (((color >> 8) & 0xff) - (data[offset + 1] & 0xff)) * step / 100;
			data[offset + 2] += (((color >> 0) & 0xff) - (data[offset + 2] & 0xff)) * step / 100;
			offset += 3;
		}
	}
	
	/**根据图片原始数据生成一张单色图
	 * 
	 * @param tempData
	 */
	public static Image getSingleColorImage(byte[] tempData,int color, byte step){
		Image img=null;			
		int[] parameter=new int[3];
		analyze(tempData,parameter);
		replaceColor(tempData,parameter, color, step);

		fillData(tempData,parameter);

		try {
			img=Image.createImage(tempData, 0, tempData.length);
		} catch (Exception e) {
			System.out.println("getGrayImage  &&  "+e.toString());
		}
		return img;
	}
	
	
}
