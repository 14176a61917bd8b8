/*
 * Resolves and draws map pictures on top of the base map class. drawElements filters each element
 * and hands it to drawElementsPic, which draws it at once on layer 0 and otherwise queues it
 * through ISortMap.addSort. getBin supplies the data bins: types 0, 4 and 5 share the static
 * binMapData, and type 2 loads per-id picture bins into binMapPic on first use. initMapBin has to
 * run before getBin(2, ...), because it allocates the binMapPic array that getBin indexes.
 */
package st;

import com.dralatec.bin.Bin;
import com.dralatec.functions.Functions;
import com.dralatec.group.base.ISortMap;

public class Map extends com.dralatec.group.map.Map {
	
	private Bin bin = null;
	
	public static Bin binMapData;
	/**
	 * Twelve slots, so picture-bin ids must be 0 to 11; entries are filled by getBin and emptied
	 * by clearMapPicBin.
	 */
	public static Bin[] binMapPic;
	
	private int[] BoxElements = null;
	private int[] NPCDlgElements = null;
	
	public GameMain gmain;
	
	private void loadSpecialElements(){
		
	}
	
	@Override
	public void loadMapData(int mapId){
		super.loadMapData(mapId);
		loadSpecialElements();
	}

	public Map(GameMain g) {
		super();
		gmain = g;
		ISortMap.initSort();
	}
	
	
	@Override
	public void drawElements(int sx, int sy, int index, int layer) {
		// An element is skipped when it is hidden or its picture bin is 12, and also when
		// CTeach.bShowRoad is set and its attribute is 7.
		if(group.picVisible[index] && group.picBin[index] != 12 && (group.picAttr[index]!=7 || !CTeach.bShowRoad))
		drawElementsPic(sx, sy, index, layer);
	}
	
	
	private void drawElementsPic(int sx, int sy, int index, int type) {
		// The low 10 bits of pic give the picture index and bits 12 to 14 give the rotation; for
		// example pic 0x2005 gives index 5 and rotation 2.
		int picIndex = group.pic[index]&0x03ff;
		
		bin = getBin(2, group.picBin[index]);
		if(needDraw(sx, sy, bin.getWidthInt(picIndex), bin.getHeightInt(picIndex))){
			bin.loadRawTemp(picIndex);
			// pictures 15 and 16 of map bin 2 are never drawn
			if((bin == getBin(2, 2) && (picIndex==15 || picIndex==16))){
				return;
			}

			switch(type)
			{
			   case 0:
				   Functions.drawRotateImage(bin.imgImageTemp, mapXtoDrawX(sx), 
						   mapYtoDrawY(sy), (group.pic[index]>>12)&0x07);
				   break;
			 default:
			 	   ISortMap elements = new ISortMap(bin,picIndex ,mapXtoDrawX(sx), 
			 			   mapYtoDrawY(sy), (group.pic[index]>>12)&0x07);
			 	   ISortMap.addSort(elements);
				   break;
			}
		}
	
	}

	@Override
	public void drawRole() {
		gmain.drawRole();
	}

	@Override
	public void drawBack() {
	}

	@Override
	public void setElementsAttrs(int index) {
	}

	@Override
	public Bin getBin(int bin_type, int binId) {
		Bin getBin = null;
		String binName = "mapnull";
		switch (bin_type)
		{
		case 0:
		case 4:
		case 5:
			getBin = binMapData;
			break;
		case 2:
			// If creating the bin throws, the slot stays null, this call returns null and the next
			// call tries again; ids 6 to 11 have no name case and keep "mapnull".
			if(binMapPic[binId] == null){
				switch(binId){
				case 0: binName = "mapcheng";break;
				case 1: binName = "mappub";break;
				case 2: binName = "mapsenlin";break;
				case 3: binName = "mapshandi";break;
				case 4: binName = "mapzhaoze";break;
				case 5: binName = "mapzhulin";break;
				default: break;
				}
				try {
					binMapPic[binId] = new Bin(binName, true);
					binMapPic[binId].close();
				} catch (Exception e) {
					System.out.println("create bin map pic : " +binId);
					e.printStackTrace();
				}
			}
			getBin = binMapPic[binId];
			break;
		default:break;
		}
		return getBin;
	}
	
	public static void initMapBin(){
		try {
			// If creating mapdata throws, the catch also skips allocating binMapPic.
			if(binMapData == null){
				binMapData = new Bin("mapdata", 0, 0);
				binMapData.close();
			}
			if(binMapPic == null){
				binMapPic = new Bin[12];
			}
		} catch (Exception e) {
			System.out.println("initMapBin error:mapdata");
		}
	}
	
	public static void clearMapPicBin(){
		if(binMapPic != null){
			// Nulling each slot makes the next getBin(2, id) load that bin afresh.
			for(int i=0;i < 12;i++){
				if(binMapPic[i] != null){
					binMapPic[i].dispose();
					binMapPic[i] = null;
				}
			}
		}
	}	
}
