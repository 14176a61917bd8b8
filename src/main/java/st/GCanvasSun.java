/*
 * Android canvas subclass that adds a helper for placing touch buttons in GCanvas's shared button
 * arrays.
 */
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
	 * Slots are searched from 1. If iNewBtnID sits in another slot, that slot is cleared and the
	 * button moves into iOldBtnID. In every case the slot iOldBtnID is returned, and whatever it
	 * held is overwritten. For example, with btnID[4] = 7, a call with (2, 7, ...) clears slot 4
	 * and returns 2.
	 */
	public static int AddBtnAndRemoveOld(int iOldBtnID, int iNewBtnID, int iX, int iY,
			int iW, int iH) {
		
		int iBtnID = iOldBtnID;
		int i = 1;
		for (;i < Config.TouchScreenMaxButtons; i++){
			if (GCanvas.btnID[i] == iNewBtnID){				
				GCanvas.btnX[i] = (short)iX;
				GCanvas.btnY[i] = (short)iY;
				GCanvas.btnW[i] = (short)iW;
				GCanvas.btnH[i] = (short)iH;

				if (i != iBtnID){
					// 移走旧位置上的同 id 按钮
					GCanvas.btnID[i] = UI.KEY_NONE;
					GCanvas.btnID[iBtnID] = iNewBtnID;
					GCanvas.btnX[iBtnID] = (short)iX;
					GCanvas.btnY[iBtnID] = (short)iY;
					GCanvas.btnW[iBtnID] = (short)iW;
					GCanvas.btnH[iBtnID] = (short)iH;

				}
				else {
					iBtnID = i;
				}
				return iBtnID;
			}
		}
		
		GCanvas.btnID[iBtnID] = iNewBtnID;
		GCanvas.btnX[iBtnID] = (short)iX;
		GCanvas.btnY[iBtnID] = (short)iY;
		GCanvas.btnW[iBtnID] = (short)iW;
		GCanvas.btnH[iBtnID] = (short)iH;
		
		return iBtnID;
	}

}
