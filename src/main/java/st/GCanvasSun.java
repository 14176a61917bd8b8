package st;

import android.content.Context;
import android.util.AttributeSet;

import com.dralatec.pub.GCanvas;
import com.dralatec.pub.UI;

public class GCanvasSun extends GCanvas {

	public GCanvasSun(Context pCtx, AttributeSet pAttrSet, int pDefStyle) {
		super(pCtx, pAttrSet, pDefStyle);
		
	}
	
	/**
	 * Slots 1 to 39 are searched for a button already holding iNewBtnID. If it is found in another
	 * slot, it moves into iOldBtnID and that slot is freed. If it is not found, it is written into
	 * iOldBtnID. The slot used is returned.
	 */
	public static int AddBtnAndRemoveOld(int iOldBtnID, int iNewBtnID, int iX, int iY,
			int iW, int iH) {
		
		int iBtnID = iOldBtnID;
		int iBtnX = iX;
		int iBtnY = iY;
		int iBtnW = iW;
		int iBtnH = iH;
		int i = 1;
		for (;i < 40; i++){
			if (GCanvas.btnID[i] == iNewBtnID){				
				GCanvas.btnX[i] = (short)iBtnX;
				GCanvas.btnY[i] = (short)iBtnY;
				GCanvas.btnW[i] = (short)iBtnW;
				GCanvas.btnH[i] = (short)iBtnH;

				if (i != iBtnID){
					// 移走旧位置上的同 id 按钮
					GCanvas.btnID[i] = UI.KEY_NONE;
					GCanvas.btnID[iBtnID] = iNewBtnID;
					GCanvas.btnX[iBtnID] = (short)iBtnX;
					GCanvas.btnY[iBtnID] = (short)iBtnY;
					GCanvas.btnW[iBtnID] = (short)iBtnW;
					GCanvas.btnH[iBtnID] = (short)iBtnH;

				}
				else {
					iBtnID = i;
				}
				return iBtnID;
			}
		}
		
		GCanvas.btnID[iBtnID] = iNewBtnID;
		GCanvas.btnX[iBtnID] = (short)iBtnX;
		GCanvas.btnY[iBtnID] = (short)iBtnY;
		GCanvas.btnW[iBtnID] = (short)iBtnW;
		GCanvas.btnH[iBtnID] = (short)iBtnH;
		
		return iBtnID;
	}

}
