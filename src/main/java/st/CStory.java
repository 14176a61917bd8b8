/*
 * Runs the story dialogue for the level given by custom.ID. loadStory fills the entry arrays, and
 * haveStory or setStory selects the first unused entry for an enemy id. setDialog then lays out
 * the box and speaker for that entry, drawDialog paints it each frame, and keyPressDlg moves
 * forward. An enemy's entries must sit in consecutive slots: playback advances index until the
 * slot belongs to another enemy, then passes the enemy id to ingame.endStory. The text container,
 * painter and box geometry are static, so all instances share them.
 */
package st;

import com.dralatec.functions.Functions;
import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.UI;
import com.dralatec.text.TextContainer;
import com.dralatec.text.TextPainter;
import com.dralatec.text.TextUtil;

import st.data.DataTool;

public class CStory
{
	public static final int enemyIDStart=1001;
	public static final int enemyIDEnd  =1002;
	/**
	 * Speaker kinds stored in iType; they decide which side the portrait is on, where the text
	 * starts and which colour the name gets.
	 */
	public static final int iTypeAside					= 0;
	public static final int iTypeHero					= 1;
	public static final int iTypeEnemy					= 2;
	public int[]     Storyid;
	public int[]     StoryenemyId;
	public int[]     StoryheroId;
	public String[]   Storyintro;
	/**
	 * bUse[i] is set once setDialog has shown entry i, so haveStory and setStory skip that entry
	 * afterwards; loadStory sizes the array to match Storyid.
	 */
	public boolean[] bUse;	
	/**
	 * Slot of the entry now shown; keyPressDlg advances it and isEnd checks it against iEnemyID.
	 */
	private int index;
	/**
	 * Shared by every instance: initialDialog builds it once and clear sets it back to null.
	 */
	public static TextContainer tcStory;
	public static TextPainter tpStory;
	public static int iDlgW, iDlgH;
	public static int iDlgX, iDlgY;
	public int iTextX, iTextY;
	public int iTextW ;	
	public int iType;	
	private String strName;
	public int iEnemyID;
	
    Custom custom;
	
	
    public CStory(Custom cus){
    	custom=cus;
		initialDialog();
	}
    public void loadStory()
    { 	
        DataTool.openDataStory();
        DataTool.loadStoryArray(custom.ID-1);
        DataTool.setStory(custom.ID-1,this);
   	    DataTool.clearStory(custom.ID-1);
        DataTool.closeDataStory();
    	// Storyid must be filled by the DataTool calls above, because its length is read here;
    	// every flag starts false, so every entry is available.
    	bUse=new boolean[Storyid.length]; 
		for(int i=0;i<Storyid.length;i++)
			bUse[i]=false; 
	}
	public void clear()
	{
		tpStory = null;
		tcStory = null;
		clearDialog();
	}
	
	/**
	 * The result comes only from the shared Custom.bNeedStory flag; id is not read.
	 */
	public static boolean bNeedStory(int id)
	{
		return  Custom.bNeedStory ;
	}
	
	/**
	 * Picks the first unused entry whose enemy id matches and saves it as the current index.
	 */
	public boolean haveStory(int id){
		// With no entries loaded it returns false, so no story is started.
		if(Storyid==null){
			System.out.println("无剧情对话");
			return false;
		}
		else
		{
			for(int i=0;i<Storyid.length;i++)
			{ 
				if(id==StoryenemyId[i] && bUse[i]==false)
				{
					this.index=i;
					this.iEnemyID = id;
					return true;
				}
			}
		} 
		return false;
	}	
	/**
	 * Does the same search as haveStory, without the null check and without a result; if no unused
	 * entry matches, index and iEnemyID keep their earlier values.
	 */
	public void setStory(int id)
	{
		for(int i=0;i<Storyid.length;i++)
		{ 
			if(id==StoryenemyId[i] && bUse[i]==false)
			{
				   this.index=i;
				   this.iEnemyID = id;
				   break;
			} 
		}		
	}
	
	/**
	 * The story goes on while index is in range and its slot still belongs to iEnemyID. Example:
	 * StoryenemyId {5,5,7}, starting at 0 for enemy 5, shows two entries; at index 2 the id is 7,
	 * so the story ends. A null Storyid counts as ended.
	 */
	public boolean isEnd()
	{
		if(Storyid==null){
			System.out.println("无剧情对话");
			return true;
		}
		
		if( Storyid.length > index && iEnemyID==StoryenemyId[index])
			return false;
		
            return true;  					
	}
	
	/**
	 * Reads the selected slot with no bounds check, so call it only after haveStory or setStory
	 * has matched.
	 */
	public String getText()
	{
	     return Storyintro[index];
	}
	public int getHeroId()
	{    
		return StoryheroId[index];
	}
	
	
	/**
	 * Builds the shared text objects only when they are absent, so a second CStory reuses the
	 * container of the first; after clear, the next call builds them again.
	 */
	public void initialDialog()
	{
		if (tcStory == null) {
			tcStory = new TextContainer();
			tpStory = new TextPainter();
			tcStory.setColor(Config.iBlue0);
		}
		GSPlay.imgPressDiaInital();
	}	

	public void setDialog()
	{
		// The box is 564/640 of the canvas width, centred and resting on the bottom edge. For
		// example, cw 240 gives width 211 (integer division) and x (240-211)>>1 = 14.
		iDlgW = UI.cw * 564 / 640;
		iDlgH = 110;
		iDlgX = (UI.cw - iDlgW) >> 1;
		iDlgY = UI.ch - iDlgH;
		// The entry is marked used before it is shown, so a later haveStory will not pick it
		// again.
		bUse[index]=true;
		iType 		= iTypeAside;
		
		// Id 0 means narration. A hero found by lookup, or id 999, makes a hero speaker; an enemy
		// found by lookup, or ids 29-32, makes an enemy speaker. Any other id stays narration but
		// still loads a portrait.
		if( StoryheroId[index] == 0){	
    		iType = iTypeAside;
    	} else{
    		
    		if ( CHero.findHero(StoryheroId[index])!=null || StoryheroId[index] == 999 ){
    			iType = iTypeHero;	
    		} else if ( CEnemy.findEnemy(StoryheroId[index])!=null || StoryheroId[index] == 29 || StoryheroId[index] == 30 || StoryheroId[index] == 31 || StoryheroId[index] == 32){
    			iType = iTypeEnemy;
    		}
    		GSPlay.binBust.loadRawTemp(getHeroPicIndex(StoryheroId[index]));
    	}
		
		Debug.print("说话人类型 type ==" + iType );
		
		
			
    	if ( iType == iTypeHero )
    	{    		
    		// The hero portrait sits at the left, so the text starts 30 px past its width and is
    		// narrowed by that width.
    		iTextX = GSPlay.binBust.imgImageTemp.getWidth()+30;
    		iTextY = 39;
    		iTextW = (iDlgW - 60) - (GSPlay.binBust.imgImageTemp.getWidth());
    		// Id 999 here, and ids 29-32 in the enemy branch, get fixed names instead of a lookup.
    		if (StoryheroId[index] == 999)
    		{
    		   strName = "刘备";
    		}else
    		{
        		strName = CHero.findHero(StoryheroId[index]).strName;    			
    		}
		} else if( iType == iTypeEnemy )
    	{
    		// The enemy portrait sits at the right, so the text starts at 30 and only its width
    		// shrinks.
    		iTextX = 30;
    		iTextY = 39;
    		iTextW = (iDlgW - 60) - (GSPlay.binBust.imgImageTemp.getWidth());
    		if (StoryheroId[index] == 31)
    		{
    		   strName = "曹操";
    		}else if (StoryheroId[index] == 29)
    		{
    		   strName = "陆逊";
    		}else if (StoryheroId[index] == 30)
    		{
    		   strName = "夏侯惇";
    		}else if (StoryheroId[index] == 32)
    		{
    		   strName = "司马懿";
    		}else
    		{
    		   strName = CEnemy.findEnemy(StoryheroId[index]).strName;    			
    		}
    	}else
    	{
    		// Narration keeps the previous strName; drawDialog shows a name only for hero or enemy
    		// speakers, so the old name stays hidden.
    		iTextW = iDlgW - 60;
    		iTextX = 30;
    		iTextY = 39;
    	}
		Debug.print("说话人姓名 ==" + strName);
	    	
		tcStory.setText(Storyintro[index]);
		// Wraps the text to iTextW on ConfigText's separator, then pages it two lines at a time.
		tcStory.splitByRect(iTextW, 45, ConfigText.DEFAULT_SEPAR, "#", true);	
		tcStory.setLinesPerPage(ConfigText.DEFAULT_DIALOG_LINES);		
	}

	/**
	 * Uses the same layout as setDialog() but with a given speaker and text. It leaves index and
	 * bUse alone, so it can show a line that is not part of the loaded story.
	 */
	public void setDialog( int HeroID, String text )
	{
		iDlgW = UI.cw * 564 / 640;
		iDlgH = 110;
		iDlgX = (UI.cw - iDlgW) >> 1;
		iDlgY = UI.ch - iDlgH;
		
		iType 		= iTypeAside;
		
		Debug.print("载入 人物头像  id ==" + getHeroPicIndex(HeroID));
		
    	if( HeroID == 0){	
    		iType = iTypeAside;
    	}else{    		
    		if ( CHero.findHero(HeroID)!=null || HeroID == 999 ){
    			iType = iTypeHero;	
    		}else if ( CEnemy.findEnemy(HeroID)!=null || HeroID == 29 || HeroID == 30 || HeroID == 31 || HeroID == 32 ){
    			iType = iTypeEnemy;
    		}
    		 GSPlay.binBust.loadRawTemp(getHeroPicIndex(HeroID));		
    	}
		
		Debug.print("人物头像 类型 iType==" + iType);
		
			
    	if( iType == iTypeHero ){
    		
    		iTextX = GSPlay.binBust.imgImageTemp.getWidth()+30;
    		iTextY = 39;
    		iTextW = (iDlgW - 60) - (GSPlay.binBust.imgImageTemp.getWidth());
    		if (HeroID == 999)
    		{
    		   strName = "刘备";
    		}else
    		{
        		strName = CHero.findHero(HeroID).strName;    			
    		}
		} else if( iType == iTypeEnemy  ){
    		iTextX = 30;
    		iTextY = 39;
    		iTextW = (iDlgW - 60) - (GSPlay.binBust.imgImageTemp.getWidth());
    		if (HeroID == 31)
    		{
    		   strName = "曹操";
    		}else if (HeroID == 29)
    		{
    		   strName = "陆逊";
    		}else if (HeroID == 30)
    		{
    		   strName = "夏侯惇";
    		}else if (HeroID == 32)
    		{
    		   strName = "司马懿";
    		}else
    		{
    		   strName = CEnemy.findEnemy(HeroID).strName;    			
    		}
    	}else{
    		iTextW = iDlgW - 60;
    		iTextX = 30;
    		iTextY = 39;
    	}
	    	
		tcStory.setText(text);
		tcStory.splitByRect(iTextW, 45, ConfigText.DEFAULT_SEPAR, "#", true);	
		tcStory.setLinesPerPage(ConfigText.DEFAULT_DIALOG_LINES);		
	}
	
	public void clearDialog()
	{ 
		GSPlay.imgPressDiaClear();
	}
	
	public void drawDialog()
	{		
		GSPlay.drawTipBox(iDlgX, iDlgY, iDlgW, iDlgH);
		
		// Registers the whole box as a touch area mapped to KEY_NUM5, so a tap confirms like the
		// key.
		GCanvas.AddBtnAndRemoveOld(UI.KEY_NUM5,iDlgX, iDlgY, iDlgW, iDlgH);
		tpStory.drawDynamicText(tcStory, iDlgX + iTextX, iDlgY + iTextY, 0, true, true);
		
		if( strName != null )
		{
			if ( iType == iTypeHero  ){
				GCanvas.g.setColor(0x00fdff02);
				TextUtil.drawString(strName, iDlgX + iTextX, iDlgY + iTextY - 9, Graphics.BOTTOM | Graphics.LEFT);
				// The hero portrait is anchored bottom-left, 9 px inside the box.
				GCanvas.g.drawImage( GSPlay.binBust.imgImageTemp, iDlgX + 9, iDlgY + iDlgH - 9, Graphics.BOTTOM | Graphics.LEFT );
			}else if ( iType == iTypeEnemy   ){
				// The enemy portrait's top-left corner is its size back from the point 9 px inside
				// the bottom-right corner.
				GCanvas.g.setColor(0x00fe50fe);
				TextUtil.drawString(strName, iDlgX + iTextX, iDlgY + iTextY - 9, Graphics.BOTTOM | Graphics.LEFT);
				// portrait mirrored to face the speaker on the left
				Functions.drawRotateImage( GSPlay.binBust.imgImageTemp, iDlgX + iDlgW - 9 - GSPlay.binBust.imgImageTemp.getWidth(), iDlgY + iDlgH - 9 - GSPlay.binBust.imgImageTemp.getHeight(), 2 );
			}
		}	
		// The prompt blinks: it is visible for 5 of every 10 ticks.
		if( GSPlay.iTimeTick % 10 < 5 )
			GCanvas.g.drawImage(GSPlay.imgPressDia, iDlgX + (iDlgW >> 1) + 20, iDlgY , Graphics.BOTTOM | Graphics.HCENTER);
	}
	
	public void keyPressDlg()
	{
		switch(GCanvas.iKeyUp)
		{
			// KEY_SOFTKEY3 and KEY_NUM5 both act as confirm. The first press finishes the typing
			// effect; a press after that moves to the next entry or ends the story.
			case UI.KEY_SOFTKEY3:
			case UI.KEY_NUM5:
				if ( tcStory.isDynamicTextOver() )
				{
					// Advance first; isEnd then decides whether the new slot still belongs to this
					// enemy.
					index++;
					if(isEnd()==false)
						setDialog(); 
					else
						ingame.endStory(iEnemyID);
					break;
				}
				else
				{
					tcStory.keyPressDynamicText(true, 1);
				}
				break;
		}		
	}
	
	
 /**
  * Maps a speaker id to a portrait index for binBust.loadRawTemp; unlisted ids share index 0 with
  * id 31.
  */
 private int getHeroPicIndex(int HeroID)
	{
		int heroPicIndex=0;
		switch (HeroID)
		{
			case 999:
				heroPicIndex=2;
				break;
			case 16:
				heroPicIndex=6;
				break;
			case 15:
				heroPicIndex=1;
				break;
			case 17:
				heroPicIndex=7;
				break;
			case 20:
				heroPicIndex=8;
				break;
			case 18:
				heroPicIndex=9;
				break;
			case 27:
				heroPicIndex=4;
				break;
			case 31:
				heroPicIndex=0;
				break;
			case 29:
				heroPicIndex=3;
				break;
			case 32:
				heroPicIndex=5;
				break;
			default:
				heroPicIndex=0;
				break;
		}
		return heroPicIndex;
	}
}
