/*
 * Reads a keyed resource pack from the app assets and turns its slices into images. The header
 * holds a one-byte key, an entry count and an offset table, and readRawImageData removes the key
 * from each of them while reading. Leading resources can be kept in rawImageData and decoded,
 * optionally recoloured and faded, through an LRU cache. Later resources are read one at a time
 * from a stream that open positions and the idata cursor walks. The constructors differ in how
 * many resources they hold in memory and how large the cache is.
 */
package com.dralatec.bin;

import com.dralatec.functions.Functions;
import com.dralatec.functions.PalettedImage;
import com.dralatec.functions.PalettedImageSon;
import com.dralatec.pub.Debug;
import com.dralatec.pub.Image;
import com.dralatec.pub.STA;

import java.io.DataInputStream;

import st.GSPlay;

public class Bin {
	/**
	 * Number of offset entries; the last one only marks where the previous resource ends.
	 */
	public int numResource = 0;

	/**
	 * How many leading resources are read into rawImageData; 0 leaves them all on the stream.
	 */
	public int numRawImage = 0;
	private boolean debug = true;
	/**
	 * Key from the first file byte, subtracted from the count, the offsets and the data bytes.
	 */
	public int randNum = 0;
	private boolean fullCache = false;
	/**
	 * Cache slot count; 0 disables caching, so each load decodes afresh.
	 */
	private short SizeCache = 0;

	public String fileName;
	private  DataInputStream dis;
	public byte rawImageData[];

	/**
	 * Start of each resource relative to the first data byte after the header; resource i runs up
	 * to offsetRawImage[i+1].
	 */
	public int offsetRawImage[];

	private Image[] imgCache;
	/**
	 * cntCache holds recency ranks forming a permutation of 0..SizeCache-1, with 0 the least
	 * recently used slot.
	 */
	private short[] idCache, cntCache;
	private byte[] pltCache,pltStepCache;
	private int[] alphaCache;

	public Image imgImageTemp;

	public Bin() {
		
	}
	/**
	 * readRawImageData reads only the header here, since numRawImage is 0, and the whole data
	 * block is loaded below.
	 */
	public Bin(String file) throws Exception {
		this.fileName = file;
		this.numRawImage = 0;
		SizeCache = 0;


		  dis = new DataInputStream(STA.myContext.getAssets().open(GSPlay.getAssetsPrefix() + file)); 


		readRawImageData();
		
		// 获取原始格式的数据
		{
			int datasize = offsetRawImage[numResource-1];
			
			rawImageData = new byte[datasize];
			// Bytes stay as read; no key is subtracted on this path.
			dis.readFully(rawImageData);
			idata = 0;

			dis.close();
		}



		if(debug) Debug.print("Open", "Bin Files "+file+" OK");
	}
	/**
	 * SizeCache must be set before readRawImageData, which sizes the cache arrays from it.
	 */
	public Bin (final String file, final int numRaw, final int cachesize) throws Exception
	{
		fileName = file;
		numRawImage = numRaw ;
		this.SizeCache = (short)cachesize;

		  dis = new DataInputStream(STA.myContext.getAssets().open(GSPlay.getAssetsPrefix() + file));   


		
		readRawImageData();
		if(debug) Debug.print("Open", "Bin Files "+file+" OK");
	}
	/**
	 * With fullcache true every resource goes into memory with two cache slots each; with false
	 * only the header is read.
	 */
	public Bin (final String file,final boolean fullcache) throws Exception
	{
		
		fullCache = fullcache;
		
		fileName = file;

		  dis = new DataInputStream(STA.myContext.getAssets().open(GSPlay.getAssetsPrefix() + file));
 
		
		readRawImageData();
		if(debug) Debug.print("Open", "Bin Files "+file+" OK");
	}

	/**
	 * Returns -1 when i is outside the offset table.
	 */
	public int loadBinaryData(int i)
	{
		if(i < 0 ||i >= numResource)
			return -1;
		
		return offsetRawImage[i];
	}

	public byte[] getBinaryArray()
	{
		return rawImageData;
	}

	public void dispose() {
		this.clearCache();
		this.rawImageData = null;
		this.offsetRawImage = null;
	}
	/**
	 * With a cache this fills it, evicting older slots once more than SizeCache images are made;
	 * without one the images are made and dropped.
	 */
	public void loadAll() {
		for (int i = 0; i < numRawImage; i++)
			loadRawTemp(i, (byte) -1, (byte) 100, 100);
	}
	public void clearData() {
		this.rawImageData = null;
		this.offsetRawImage = null;
	}

	private void readRawImageData() throws Exception
	{
		
		idata = 0;
		// The count is stored plus the key: a stored 13 with key 3 gives 10 entries.
		randNum = dis.readUnsignedByte();
		numResource = dis.readUnsignedShort() - randNum;
		offsetRawImage = new int[numResource];
		if(fullCache)
		{
			// The end marker is excluded: 11 offsets give 10 images and 20 slots.
			numRawImage = numResource-1;
			this.SizeCache = (short)((numResource-1) << 1);
		}

		
		// Entry i is stored plus key*i; with key 5, a stored 110 at i=2 gives 100.
		for (int i = 0;i < numResource ; i ++ )
			offsetRawImage[i] = dis.readInt() - randNum * i;


		if(numRawImage > 0)
		{
			// 获取原始格式的数据
			int picdatasize = offsetRawImage[numRawImage];
			// The offset of resource numRawImage is where the in-memory part ends, so resources
			// 0..numRawImage-1 fit exactly.
			rawImageData = new byte[picdatasize];
		

			
			dis.readFully(rawImageData);

			// Byte subtraction wraps modulo 256: a stored 2 with key 5 becomes 0xFD.
			for (int i = 0; i < rawImageData.length; i++) {
				rawImageData[i] -= randNum;
			}

			if(SizeCache > 0)
			{
				this.imgCache = new Image[this.SizeCache];
				this.idCache = new short[SizeCache];
				this.cntCache= new short[SizeCache];
				this.pltCache= new byte[SizeCache];
				this.pltStepCache= new byte[SizeCache];
				this.alphaCache= new int[SizeCache];
				this.clearCache();
			}
	
			// The stream now sits at resource numRawImage, so the cursor points there for
			// loadImageFromStream.
			idata = numRawImage;

		}
	}

	/**
	 * Skips the header (1+2+4*numResource bytes) plus the resource's offset: 10 entries and offset
	 * 500 skip 543 bytes.
	 */
	public DataInputStream open(int sourceid) throws Exception{
		close();
		dis = new DataInputStream(STA.myContext.getAssets().open(GSPlay.getAssetsPrefix() + fileName));
	    dis.skip((numResource << 2)+3 + offsetRawImage[sourceid]);
	    idata = sourceid;
		return dis;
	}

	private static String getfileIndex(int id){
		
		// Zero-pads to three digits: 7 gives 007 and 42 gives 042, while 123 stays as is.
		return id < 10 ? "00" + id : id < 100 ? "0" + id : "" + id;
	}

	/**
	 * With fensan true, each resource is its own asset named fileName_NNN, and idata is left
	 * unchanged.
	 */
	public DataInputStream open(int sourceid,boolean fensan) throws Exception{
		if(fensan){
			close();
			dis = new DataInputStream(STA.myContext.getAssets().open(GSPlay.getAssetsPrefix() + fileName+"_"+getfileIndex(sourceid)));
			return dis;
		}
		return open( sourceid);
	}

	/**
	 * Exceptions, including one from a null stream, are ignored, so repeated calls are harmless.
	 */
	public void close() {
		try{
			dis.close();
		}
		catch(Exception e){}
		dis = null;
	}
	/**
	 * Index of the resource the stream is positioned at; open sets it, and getStream and
	 * loadImageFromStream advance it.
	 */
	private int idata;
	/**
	 * Advances the cursor on the assumption that the caller consumes exactly one resource.
	 */
	public DataInputStream getStream() {
		Debug.print("getStream", idata);
		idata ++;		
		return dis;
	}



	/**
	 * An empty slice yields null, and the cursor advances either way; the cursor must stay below
	 * numResource-1.
	 */
	public Image loadImageFromStream()  throws Exception
	{
		Debug.print("loadImageFromRawData", idata);
		Image img=null;
		byte[] tmp;
		int picsize;
		// 生成正常格式的图片
		picsize = offsetRawImage[idata+1] - offsetRawImage[idata];
		if (picsize > 0){
			tmp = new byte[picsize];
			dis.readFully(tmp);
			for (int i = 0; i < tmp.length;i ++ )
				tmp[i] -= randNum;
			img = Image.createImage(tmp, 0, tmp.length);
		}
		idata ++;
		return img;
	}


	private int getDataLength(int id){
		
		return offsetRawImage[id+1] - offsetRawImage[id];
	}

	
	private int getDataLength(){
		
		return offsetRawImage[idata+1] - offsetRawImage[idata];
	}

	/**
	 * On a miss, the resource is decoded into the slot ranked 0, the least recently used one.
	 */
	private short searchCache(int i, byte pltIndex, byte pltStepCache, int alpha) {
		// 遍历查询
		short c;
		for (c = 0; c < SizeCache; c++)
			if (idCache[c] == i
					&& pltCache[c] == pltIndex
					&& this.pltStepCache[c] == pltStepCache
					&& alphaCache[c] == alpha) {
				return c;
			}
		short minc = 0;
		for (c = 0; c < SizeCache; c++)
			if (cntCache[c] == 0) {
				minc = c;
				break;
			}

		imgCache[minc] = createRawTemp(i, pltIndex, pltStepCache, alpha);
		idCache[minc] = (short) i;
		pltCache[minc] = pltIndex;
		this.pltStepCache[minc] = pltStepCache;
		alphaCache[minc] = alpha;

		return minc;

	}

	/**
	 * An id of -1 never matches a valid index, and ranks seeded as 0..SizeCache-1 make slot 0 the
	 * first to be evicted.
	 */
	public void clearCache() {
		imgImageTemp = null;
		for (short c = 0; c< SizeCache; c++) {
			idCache[c] = -1;
			cntCache[c] = c;
			pltCache[c] = -1;
			pltStepCache[c] = -1;
			alphaCache[c] = -1;
			imgCache[c] = null;

		}

	}

	public Image loadRawTemp(int i, byte pltIndex) {
		return loadRawTemp(i, pltIndex, 100);
	}

	public Image loadRawTemp(int i, byte pltIndex, int alpha) {
		return loadRawTempImage(i, pltIndex, (byte) 100, alpha);
	}

	public Image loadRawTemp(int i, byte pltIndex, byte pltStep, int alpha) {
		return loadRawTempImage(i, pltIndex, pltStep, alpha);
	}

	public Image loadRawTemp(int i) {
		return loadRawTempImage(i, (byte) -1, 100);
	}

	private Image loadRawTempImage(int i, byte pltIndex, int alpha) {
		return loadRawTempImage(i, pltIndex, (byte) 100, alpha);
	}

	private Image loadRawTempImage(int i, byte pltIndex, byte pltStep, int alpha) {
		this.imgImageTemp = null;

		if (SizeCache > 0) {
			short icache = searchCache(i, pltIndex, pltStep, alpha);
			// The used slot is set to SizeCache, then every rank above its old one drops by one,
			// itself included: ranks [0,1,2] with slot 0 used become [2,0,1].
			short cnt = cntCache[icache];
			cntCache[icache] = SizeCache;
			for (short c = 0; c < SizeCache; c++)
				if (cntCache[c] > cnt)
					cntCache[c]--;

			this.imgImageTemp = imgCache[icache];

		} else {
			imgImageTemp = createRawTemp(i, pltIndex, pltStep, alpha);
		}

		return imgImageTemp;
	}

	private Image createRawTemp(int i, byte pltIndex, byte pltStep, int alpha) {
		Image img = null;
		try {
			int offset = offsetRawImage[i];
			int datalen = (this.offsetRawImage[i + 1] - this.offsetRawImage[i]);
			if (datalen == 0)
				img = null;
			else {
				// A negative palette decodes straight from the shared array; the other cases work
				// on a copy.
				if (pltIndex < 0) {
					img = Image.createImage(this.rawImageData, offset, datalen);
				} else {
					try {
						byte[] tmp = new byte[datalen];

						System.arraycopy(this.rawImageData, offset, tmp, 0,datalen);

						// Palette 100 gives a gray version instead of indexing
						// GSPlay.PalettedParams.
						if (pltIndex == 100) {
							img = PalettedImage.getGrayImage(tmp);
						} else {

							// Type 0 maps one colour and type 1 maps colour arrays; type 2 uses
							// newColor with pltStep, and any other type leaves img null.
							switch (GSPlay.PalettedParams[pltIndex].type) {
							case 0:
								img =  PalettedImage
								.getPalettedImage(
										tmp,
										GSPlay.PalettedParams[pltIndex].originalColor,
										GSPlay.PalettedParams[pltIndex].newColor);
								break;
							case 1:
								img =  PalettedImage
								.getPalettedImage(
										tmp,
										GSPlay.PalettedParams[pltIndex].originalColors,
										GSPlay.PalettedParams[pltIndex].newColors);
								break;
							case 2:
								img =  PalettedImageSon
								.getSingleColorImage(
										tmp,
										GSPlay.PalettedParams[pltIndex].newColor,
										pltStep);
								break;
							}
						}
					} catch (Exception e) {
						// The plain image comes back through loadRawTemp(i), which also goes
						// through the cache, and no alpha is applied.
						img = this.loadRawTemp(i);
						return img;
					}
				}
				if (alpha != 100) {
					img = Functions.getAlphaImage(img, alpha);
				}
			}
		} catch (Exception e) {
			// img is returned as it stood when the error occurred.
			e.printStackTrace ();
			Debug.print("ERR Class Bin" + this.fileName,
					"createRawTemp @ " + i);
		}

		return img;
	}

	/*
	 * 获取图片高度
	 */
	public int getHeightByte(int i) {
		// Only in-memory resources pass; a negative i is not checked.
		if (i >= numRawImage)
			return 0;
		else {
			int offset = offsetRawImage[i];
			// 高度为4个字节
			return rawImageData[offset + 23] & 0xff;
		}
	}

	/**
	 * Sizes are big-endian 32-bit values at slice bytes 16-19 and 20-23: 00 00 01 2C gives 300
	 * from the Int variant, but only 0x2C = 44 from the Byte variant, which fits sizes under 256.
	 */
	public int getWidthByte(int i) {
		if (i >= numRawImage)
			return 0;
		else
			return rawImageData[offsetRawImage[i] + 19] & 0xff;
	}

	public int getHeightInt(int i) {
		if (i >= numRawImage)
			return 0;
		else
			return (rawImageData[offsetRawImage[i] + 23] & 0xff)
					| ((rawImageData[offsetRawImage[i] + 22] & 0xff) << 8)
					| ((rawImageData[offsetRawImage[i] + 21] & 0xff) << 16)
					| ((rawImageData[offsetRawImage[i] + 20] & 0xff) << 24);
	}

	public int getWidthInt(int i) {
		if (i >= numRawImage)
			return 0;
		else
			return (rawImageData[offsetRawImage[i] + 19] & 0xff)
					| ((rawImageData[offsetRawImage[i] + 18] & 0xff) << 8)
					| ((rawImageData[offsetRawImage[i] + 17] & 0xff) << 16)
					| ((rawImageData[offsetRawImage[i] + 16] & 0xff) << 24);
	}

	/**
	 * Leaves out the end-marker offset.
	 */
	public int getResCount() {
		
		return numResource-1;
	}
}
