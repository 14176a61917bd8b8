/*
 * Draws the player's base each frame from shared battle state and turns ring-menu choices into
 * exchange, repair and upgrade actions. The constructor finds the base cell on the map grid. draw
 * paints the back fire, then the base body and its shadow, then the front fire, so the fire layers
 * sit behind and in front of the base. setMenu opens the menu, drawMenu animates it and registers
 * touch buttons, and keyPressMenu turns a confirm into a dialog or mode change. campUpLevel and
 * campRepair spend currency and set iState, which drawFG plays out as an animation.
 */
package st.skill;

import com.dralatec.functions.Functions;
import com.dralatec.group.role.SimpleSequence;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Info;
import com.dralatec.pub.UI;

import st.C;
import st.CHero;
import st.CLoading;
import st.Custom;
import st.E;
import st.GSPlay;
import st.GameMain;
import st.Map;
import st.ingame;

/**
 * The player's base: finds its map cell, draws its fire, repair and flicker effects, and runs the
 * three-button ring menu for exchange, repair and upgrade.
 */
public class CCamp extends CSkillAni {

	/** 状态 */
	public int iState;
	/**
	 * When iState holds either of these two values, drawFG plays the repair sequence, then resets
	 * iState to 0.
	 */
	public static final int iStateLevelUp = 2;
	public static final int iStateRepair = 3;

	/**
	 * Static, so the latest constructed base replaces the reference for every instance.
	 */
	public static Custom custom;//单例

	public boolean bFlicker = false;
	/** 闪烁计数，大于 -1 时闪烁 */
	public int iFlickBlood = 0;

	/** 坐标 */
	public int posX, posY;
	public int iCellX, iCellY;

	public static int iHeroMove = 0;

	private SimpleSequence seqFireF;
	private SimpleSequence seqFireB;
	private SimpleSequence seqRepair;

	public CCamp(Custom custom, Map map) {
		CCamp.custom = custom;
		// 查找属性为 20 的格子作为本营位置
		int ii = -1, jj = -1;
		for (int i = 0; i < GameMain.map.group.CellRows; i++) {
			for (int j = 0; j < GameMain.map.group.CellCols; j++) {
				if (GSPlay.gmain.getAttByCell(j, i) == E.MapCamp) {
					ii = i;
					jj = j;
					break;
				}
			}
			if (ii != -1) {
				break;
			}
		}
		// With CellW 32 and column 5, posX is 160 + 32 + 16 = 208, which is one and a half cells
		// right of the cell's left edge. If no cell matches, jj stays -1 and posX becomes CellW /
		// 2.
		posX = GameMain.map.group.CellW * jj + GameMain.map.group.CellW + (GameMain.map.group.CellW >> 1);
		// The base point sits three cells below the top of the found row. With no match, ii is -1
		// and this gives 2 * CellH.
		posY = GameMain.map.group.CellH * ii + GameMain.map.group.CellH * 3;
		iCellX = jj;
		iCellY = ii;

		setSeq();
	}

	public void setCamp() {

	}

	public void clearCamp() {

	}

	public void setSeq() {
		seqFireF = getSeqCamp(0);
		seqFireB = getSeqCamp(1);
		seqRepair = getSeqCamp(2);
	}

	public void drawFG(Graphics g) {
		// Integer division: with iCampHpMax 100, front fire shows below 33 HP. drawBG shows back
		// fire below 50.
		if (custom.iCampHp < custom.iCampHpMax / 3) {
			seqFireF.draw(Map.MapXtoDrawX(posX), Map.MapYtoDrawY(posY - 20), 0, 0, -1, 0);
		}
		if (iState == iStateLevelUp || iState == iStateRepair) {
			seqRepair.draw(Map.MapXtoDrawX(posX), Map.MapYtoDrawY(posY), 0, 0, -1, 0);
			if (seqRepair.isEnd()) {
				iState = 0;
			}
		}
	}

	public void drawBG(Graphics g) {
		if (custom.iCampHp < custom.iCampHpMax / 2) {
			seqFireB.draw(Map.MapXtoDrawX(posX), Map.MapYtoDrawY(posY), 0, 0, -1, 0);
		}
	}

	/**
	 * 闪烁规律
	 */
	
	public void drawCamp(Graphics g) {
		// In battle step 9, flicker is on for ticks 0 and 1 of every 4.
		if (GameMain.iBattleStep == 9) {
			if (GSPlay.iTimeTick % 4 < 2) {
				bFlicker = true;
			} else {
				bFlicker = false;
			}
		} else {
			bFlicker = false;
		}

		// iFlickBlood drops by one each frame while it is above -1, and its parity alternates the
		// tint argument between -1 and 1. Starting from 0, the first frame lowers it to -1. In
		// Java -1 % 2 is -1, so that frame takes the else branch and the next frame draws
		// normally.
		if (iFlickBlood > -1) {
			iFlickBlood--;
			if (iFlickBlood % 2 == 0) {
				// Only base levels 1 to 3 load a picture here; any other level redraws whatever
				// imgImageTemp already holds.
				switch (GameMain.iCampLv) {
					case 1 :
						//小本营
						GSPlay.binBattle.loadRawTemp(4, (byte)-1, (byte)70, 100);
						break;
					case 2 :
						//中本营
						GSPlay.binBattle.loadRawTemp(5, (byte)-1, (byte)70, 100);
						break;
					case 3 :
						//大本营
						GSPlay.binBattle.loadRawTemp(6, (byte)-1, (byte)70, 100);
						break;
				}
			} else {
				switch (GameMain.iCampLv) {
					case 1 :
						//小本营
						GSPlay.binBattle.loadRawTemp(4, (byte)1, (byte)70, 100);
						break;
					case 2 :
						//中本营
						GSPlay.binBattle.loadRawTemp(5, (byte)1, (byte)70, 100);
						break;
					case 3 :
						//大本营
						GSPlay.binBattle.loadRawTemp(6, (byte)1, (byte)70, 100);
						break;
				}
			}
		} else {
			switch (GameMain.iCampLv) {
				case 1 :
					//小本营
					if (bFlicker) {
						GSPlay.binBattle.loadRawTemp(4, (byte)0, (byte)100, 100);
					} else {
						GSPlay.binBattle.loadRawTemp(4);
					}
					break;
				case 2 :
					//中本营
					if (bFlicker) {
						GSPlay.binBattle.loadRawTemp(5, (byte)0, (byte)100, 100);
					} else {
						GSPlay.binBattle.loadRawTemp(5);
					}
					break;
				case 3 :
					//大本营
					if (bFlicker) {
						GSPlay.binBattle.loadRawTemp(6, (byte)0, (byte)100, 100);
					} else {
						GSPlay.binBattle.loadRawTemp(6);
					}
					break;
			}
		}
		// 绘制本营
		int h = GSPlay.binBattle.imgImageTemp.getHeight();
		// The base is drawn as two halves that meet at posX: one ends there and uses transform 0,
		// the other starts there and uses transform 2.
		Functions.drawRotateImage(GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX(posX-GSPlay.binBattle.imgImageTemp.getWidth()), Map.MapYtoDrawY(posY-GSPlay.binBattle.imgImageTemp.getHeight()), 0);
		Functions.drawRotateImage(GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX(posX), Map.MapYtoDrawY(posY-GSPlay.binBattle.imgImageTemp.getHeight()), 2);
		
		
		if (iFlickBlood > -1) {
			if (iFlickBlood % 2 == 0) {
				//阴影
				GSPlay.binBattle.loadRawTemp(7, (byte)-1, (byte)70, 100);
			} else {
				GSPlay.binBattle.loadRawTemp(7, (byte)1, (byte)70, 100);
			}
		} else {
			if (bFlicker) {
				GSPlay.binBattle.loadRawTemp(7, (byte)0, (byte)100, 100);
			} else {
				GSPlay.binBattle.loadRawTemp(7);
			}

		}
		g.drawImage(GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX(posX), Map.MapYtoDrawY(posY - h) + 18, Graphics.TOP | Graphics.HCENTER);

		// Drawn last so the low-HP hint appears over the base.
		drawWordCampRepair();

	}

	@Override
	public int getY() {
		return posY;
	}

	@Override
	public void draw() {
		drawBG(GCanvas.g);
		drawCamp(GCanvas.g);
		drawFG(GCanvas.g);
	}

	private void drawWordCampRepair() {
		// Shown at 10 HP or less. The hand bobs by 5 pixels for 4 of every 7 ticks. Positions come
		// from GSPlay.custom.camp rather than from this object.
		if (GSPlay.custom.iCampHp <= 10) {
			int shake = 0;
			if (GSPlay.iTimeTick % 7 < 4) {
				shake = 5;
			}
			// For bases in the top six rows the hint goes below the base, and otherwise above it.
			if (GSPlay.custom.camp.iCellY < 6) {
				Functions.drawRotateImage(GSPlay.imgHand, Map.MapXtoDrawX(GSPlay.custom.camp.posX - 20), Map.MapYtoDrawY(GSPlay.custom.camp.posY + 30 + shake), 5);
				GCanvas.g.drawImage(GSPlay.binBattle.loadRawTemp(34), Map.MapXtoDrawX(GSPlay.custom.camp.posX), Map.MapYtoDrawY(GSPlay.custom.camp.posY + 30 + shake + 60), Graphics.TOP | Graphics.HCENTER);
			} else {
				Functions.drawRotateImage(GSPlay.imgHand, Map.MapXtoDrawX(GSPlay.custom.camp.posX - 20), Map.MapYtoDrawY(GSPlay.custom.camp.posY - 100 - 60 + shake), 6);
				GCanvas.g.drawImage(GSPlay.binBattle.loadRawTemp(34), Map.MapXtoDrawX(GSPlay.custom.camp.posX), Map.MapYtoDrawY(GSPlay.custom.camp.posY - 100 - 60 + shake - 7), Graphics.BOTTOM | Graphics.HCENTER);
			}
		}
	}

	/**
	 * iMenuSel is 0 for exchange (left), 1 for repair (right) and 2 for upgrade (top). iMenuStep
	 * counts the opening frames from 0 to iMenuStepMax.
	 */
	public static int iMenuSel = 0;
	public static int iMenuStep = 0;

	public static final int iMenuSW = 55;
	public static final int iMenuSH1 = 20;
	public static final int iMenuSH2 = 70;
	public static final int iMenuBtnW = 66;
	public static final int iMenuBtnH = 66;
	public static final int iMenuStepMax = 2;
	public static boolean bMenu = false;
	/**
	 * Button IDs ikMenu to ikMenu+2 map to selections 0 to 2 in keyPressMenu.
	 */
	public static final int ikMenu = 2500;

	public void setMenu() {
		iMenuStep = 0;
		// Repair is preselected, so a key confirm with no touch opens the repair dialog.
		iMenuSel = 1;
		bMenu = true;
	}
	public void leavemenu(){
		if(CCamp.bMenu){
			CCamp.bMenu=false;
			// All three buttons are removed so no stale touch area stays after the menu closes.
			GCanvas.ClearBtn(ikMenu+0);
			GCanvas.ClearBtn(ikMenu+1);
			GCanvas.ClearBtn(ikMenu+2);
		}
	}

	public void drawMenu(Graphics g) {
		//显示的图标对于水平基准点的偏移
		GSPlay.binBattle.loadRawTemp(3);
		// The icon sheet is split into three rows: row 1 goes left, row 2 right and row 0 above.
		// Offsets grow with iMenuStep: at step 2 the side icons sit 55 pixels from centre and the
		// top icon 70 pixels up.
		Functions.drawPartImage(GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX(posX-((iMenuStep*55)/2)), Map.MapYtoDrawY(posY-20),
				0, (GSPlay.binBattle.imgImageTemp.getHeight() * 1 / 3),
				GSPlay.binBattle.imgImageTemp.getWidth(),
				(GSPlay.binBattle.imgImageTemp.getHeight() / 3),
				Graphics.HCENTER | Graphics.VCENTER);
		Functions.drawPartImage(GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX(posX +((iMenuStep*55)/2)), Map.MapYtoDrawY(posY-20),
				0, (GSPlay.binBattle.imgImageTemp.getHeight() * 2 / 3),
				GSPlay.binBattle.imgImageTemp.getWidth(),
				(GSPlay.binBattle.imgImageTemp.getHeight() / 3),
				Graphics.HCENTER | Graphics.VCENTER);
		Functions.drawPartImage(GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX(posX), Map.MapYtoDrawY(posY-20-((iMenuStep*70)/2)),
				0, (GSPlay.binBattle.imgImageTemp.getHeight() * 0 / 3),
				GSPlay.binBattle.imgImageTemp.getWidth(),
				(GSPlay.binBattle.imgImageTemp.getHeight() / 3),
				Graphics.HCENTER | Graphics.VCENTER);
		
		
		// Resource 31 supplies the labels drawn over the icons, cut into
		// CHero.iImgAA_PIC_BATTLE_WORD2_PNG_NUM rows.
		GSPlay.binBattle.loadRawTemp(31);
		Functions.drawPartImage(GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX(posX-((iMenuStep*55)/2)), Map.MapYtoDrawY(posY-20),
				0, (GSPlay.binBattle.imgImageTemp.getHeight() * 1 / CHero.iImgAA_PIC_BATTLE_WORD2_PNG_NUM),
				GSPlay.binBattle.imgImageTemp.getWidth(),
				(GSPlay.binBattle.imgImageTemp.getHeight() / CHero.iImgAA_PIC_BATTLE_WORD2_PNG_NUM),
				Graphics.HCENTER | Graphics.VCENTER);
		Functions.drawPartImage(GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX(posX +((iMenuStep*55)/2)), Map.MapYtoDrawY(posY-20),
				0, (GSPlay.binBattle.imgImageTemp.getHeight() * 2 / CHero.iImgAA_PIC_BATTLE_WORD2_PNG_NUM),
				GSPlay.binBattle.imgImageTemp.getWidth(),
				(GSPlay.binBattle.imgImageTemp.getHeight() / CHero.iImgAA_PIC_BATTLE_WORD2_PNG_NUM),
				Graphics.HCENTER | Graphics.VCENTER);
		Functions.drawPartImage(GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX(posX), Map.MapYtoDrawY(posY-20-((iMenuStep*70)/2)),
				0, (GSPlay.binBattle.imgImageTemp.getHeight() * 0 / CHero.iImgAA_PIC_BATTLE_WORD2_PNG_NUM),
				GSPlay.binBattle.imgImageTemp.getWidth(),
				(GSPlay.binBattle.imgImageTemp.getHeight() / CHero.iImgAA_PIC_BATTLE_WORD2_PNG_NUM),
				Graphics.HCENTER | Graphics.VCENTER);
		

		// Buttons are registered only with no dialog, no fee screen and CLoading.iInMode at -1.
		// Each is 66 by 66 pixels, centred on its icon by subtracting 33.
		if(!Info.isShown()&&!ingame.showFee){
			if(CLoading.iInMode==-1){
				GCanvas.AddBtnAndRemoveOld(ikMenu+0, Map.MapXtoDrawX(posX-(iMenuStep*55)/2-33), Map.MapYtoDrawY(posY-20-33), iMenuBtnW ,iMenuBtnH);
				GCanvas.AddBtnAndRemoveOld(ikMenu+1, Map.MapXtoDrawX(posX+(iMenuStep*55)/2-33), Map.MapYtoDrawY(posY-20-33), iMenuBtnW ,iMenuBtnH);
				GCanvas.AddBtnAndRemoveOld(ikMenu+2, Map.MapXtoDrawX(posX-33), Map.MapYtoDrawY(posY-20-(iMenuStep*70)/2-33), iMenuBtnW ,iMenuBtnH);
			}
		}


		// The step rises after drawing, so the first frame draws all icons stacked at the centre.
		if (iMenuStep < iMenuStepMax) {
			iMenuStep++;
		}
	}

	public void keyPressMenu(){
		// Input is ignored while a non-fee dialog is shown or the menu is closed.
		if ((Info.isShown()&&!ingame.showFee)||!bMenu) {
			return;
		}
		//触屏点击
		if (GCanvas.iKeyUp<ikMenu+3&&GCanvas.iKeyUp>=ikMenu+0) {
			switch (GCanvas.iKeyUp) {
				case ikMenu+0 :
					System.out.println(" 响应触点  0");
					iMenuSel = 0;
					GCanvas.iKeyUp=UI.KEY_NUM5;
					break;
				case ikMenu+1 :
					iMenuSel = 1;
					GCanvas.iKeyUp=UI.KEY_NUM5;
					break;
				case ikMenu+2 :
					iMenuSel = 2;
					GCanvas.iKeyUp=UI.KEY_NUM5;
					break;
			}
		}
		//触屏点击或按键
		switch (GCanvas.iKeyUp) {
			case UI.KEY_SOFTKEY3://确认事件
			case UI.KEY_NUM5:
				if (iMenuSel == 0) {
					CLoading.setLoading_In(C.MODE_EXCHANGE);
					leavemenu();
				} else if (iMenuSel == 1) {
					if (GSPlay.custom.iCampHp == GSPlay.custom.iCampHpMax) {
						Info.setInfo("大本营无需修复", -1);
					} else {
						// The repair cost is iCampHpMax * 50; for example, a maximum of 20 HP
						// costs 1000 gold. The same formula is charged in campRepair.
						Info.setInfo(1,
								"修复大本营需要花费" + (GSPlay.custom.iCampHpMax * 50) + "金钱 ，是否确定修复", "是", "否");
					}
					leavemenu();
				} else if (iMenuSel == 2) {
					System.out.println("点击 上圆 升级");
					if (GameMain.iCampLv == 1) {
						Info.setInfo(2,"升级大本营需要花费400元宝 ，是否确定升级", "是", "否");
					} else if (GameMain.iCampLv == 2) {
						Info.setInfo(2,"升级大本营需要花费600元宝 ，是否确定升级", "是", "否");
					} else {
						Info.setInfo("大本营已升至最高级", -1);
					}
					leavemenu();
				}
				break;
		}
	}


	/** 升级大本营，花费元宝 */
	public void campUpLevel() {
		// Ingot prices match the upgrade dialogs: 400 at level 1 and 600 at level 2. Too few
		// ingots calls GSPlay.startFee(2) and leaves the level unchanged.
		if (GameMain.iCampLv == 1) {
			if (GameMain.iIngot < 400) {
				GSPlay.startFee(2);
			} else {
				GameMain.iIngot -= 400;
				GameMain.iCampLv++;

				//前面有判断花钱，会这里就成功了
				GSPlay.custom.loadCampInfo(GameMain.iCampLv);
				// Saved right after the level and ingot changes, then iState starts the repair
				// animation.
				GSPlay.gmain.RmsSave();
				iState = iStateLevelUp;
			}
		} else if (GameMain.iCampLv == 2) {
			if (GameMain.iIngot < 600) {
				GSPlay.startFee(2);
			} else {
				GameMain.iIngot -= 600;
				GameMain.iCampLv++;

				//前面有判断花钱，会这里就成功了
				GSPlay.custom.loadCampInfo(GameMain.iCampLv);
				GSPlay.gmain.RmsSave();
				iState = iStateLevelUp;
			}
		} else {
			System.out.println("大本营不能升级");
		}
	}

	public void campRepair() {
		if (GSPlay.custom.iGold < GSPlay.custom.iCampHpMax * 50) {
			// With too little gold, the game moves to the exchange mode instead of repairing.
			CLoading.setLoading_In(C.MODE_EXCHANGE);
		} else {
			GSPlay.custom.iGold -= GSPlay.custom.iCampHpMax * 50;//本营回升满
			// HP is refilled fully, and the price is the same however much HP was lost.
			GSPlay.custom.iCampHp = GSPlay.custom.iCampHpMax;
			GSPlay.gmain.RmsSave();
			iState = iStateRepair;
		}
	}

}
