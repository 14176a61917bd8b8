/*
 * Holds the item catalogue as a static array loaded from data, together with each item's ownership
 * state, and answers lookups over it. iState is 0 when the item is owned but not equipped, 200
 * when it is sold in the shop and 201 when it is hidden; any other positive value is the role ID
 * of the hero wearing it. initalItem fills items, RmsLoad overwrites every state from saved
 * storage and re-equips heroes, and RmsSave writes the states back. Items must be loaded before
 * any save or load call. The filtering methods build each result array with a count pass followed
 * by a fill pass.
 */
package st;

import com.dralatec.functions.Functions;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;

import st.data.DataTool;

public class CItem
{
    public static final int iStateGet = 0; //可以直接装备
    public static final int iStateShop = 200; // 商店有，未购买
    public static final int iStateLock = 201; //不出现
    /**
     * Either one of the three constants above or, when equipped, the owning hero's role ID;
     * getStateName treats every unrecognised value as equipped.
     */
    public int iState;


    public int ItemID_Props;                            //宝物类型ID  与pub_props ID对应
    public String ItemName_Props;
    public int ItemGetType;					    //购买还是副本得到
    public int ItemPosID;
    public int ItemBall;							    //魔法属性
    public int ItemPicID;                               //图片ID  图片索引
    public int ItemEffectRange;                         //效果范围（自身单体、己方全体、对方全体）
    public int ItemAttackRatio;                         //附加攻击速度
    public int ItemattackSpeed;                         //攻击速度
    public int ItemMorale;                              //附加士气
    public int ItemViewRange;                           //可视范围
    public int ItemProfessionID;                        //可带职业
    public int ItemHeroID;                              //可带武将
    public int ItemPrice_Props;                         //价格
    public String ItemDescription_Props;                //说明

    public static final int iItemIconW = 30;
    public static final int iQualityColor = 0xee1eee;
    public static final int iQualityCommon = 0; //初级道具
    public static final int iQualityHigh = 1; //高级道具
    public int iQuality = iQualityCommon;
    public int[] iCommonProbability = null;
    public int[] iAdvanceProbability = null;
    public static int[] iCommonProbabilityAll;
    public static int[] iAdvanceProbabilityAll;

    public static CItem[] items = null;
    public static CItem[] itemsUnlock;   //解锁为 != 201

    public static final int ItemEffectRangeSelf = 0;
    public static final int ItemEffectRangeView = 1;
    public static final int ItemEffectRangeAll = 2;

    public static final int iProfessionPub = 0; //通用物
    public static final int iProfessionHero = 20; //武将通用物

    public CItem()
    {
    }

    public void drawIcon(Graphics g, int x, int y, int anchor)
    {
        // The picture sheet is split into four equal columns and ItemPosID picks one: for a
        // 120-pixel-wide sheet each icon is 30 wide and ItemPosID 2 starts at x = 60.
        GSPlay.binItem.loadRawTemp(ingame.getItemBinIndexByPicId(ItemPicID));
        Functions.drawPartImage_getCurClip(GSPlay.binItem.imgImageTemp, x, y, (ItemPosID) * (GSPlay.binItem.imgImageTemp.getWidth() >> 2),
                0, GSPlay.binItem.imgImageTemp.getWidth() >> 2, GSPlay.binItem.imgImageTemp.getHeight(), anchor);
    }

    public void drawName(int x, int y)
    {
        // A quality value other than the two constants draws nothing.
        if (iQuality == iQualityCommon)
        { //通用的底
            Functions.drawSpecialText(ItemName_Props, x, y, 0xffffff, 0xffef99, 16769337, 16766976, 0x612200, Graphics.TOP | Graphics.HCENTER);
        }
        else if (iQuality == iQualityHigh)
        {
            Functions.drawSpecialText(ItemName_Props, x, y, 0xffffff, 0xe9a4e9, 0xec5bec, iQualityColor, 0x1d2088, Graphics.TOP | Graphics.HCENTER);
        }
    }

    public static CItem[] setUnlockArray()
    {
        // Clears the old array's slots before replacing it, then counts the non-hidden items and
        // copies them in catalogue order into a new array of exactly that size.
        int k = 0;
        if (itemsUnlock != null)
        {
            for (int i = 0; i < itemsUnlock.length; i++)
            {
                itemsUnlock[i] = null;
            }
        }
        for (int i = 0; i < items.length; i++)
        {
            if (items[i].iState != iStateLock)
            {
                k++;
            }
        }
        itemsUnlock = new CItem[k];
        k = 0;
        for (int i = 0; i < items.length; i++)
        {
            if (items[i].iState != iStateLock)
            {
                itemsUnlock[k] = items[i];
                k++;
            }
        }
        return itemsUnlock;
    }

    /**
     * Keeps non-hidden items that are general-purpose, reserved for this hero's role ID, or tied
     * to the hero's current profession. Both loops must use the same tests, or the fill pass would
     * write past the array sized by the count pass.
     */
    public static CItem[] getItemByHero(CHero hero)
    {
        int k = 0;
        for (int i = 0; i < items.length; i++)
        {
            if (items[i].iState != iStateLock)
            {// 已解锁的道具
                if (items[i].ItemProfessionID == iProfessionPub)
                { //通用物
                    k++;
                }
                else if (items[i].ItemProfessionID == iProfessionHero && hero.iRoleID == items[i].ItemHeroID)
                {//专属于单独hero
                    k++;
                }
                else if (items[i].ItemProfessionID == hero.iProfessionCur)
                { //专属于单独职业的
                    k++;
                }
            }
        }
        CItem[] item = new CItem[k];
        k = 0;
        for (int i = 0; i < items.length; i++)
        {
            if (items[i].iState != iStateLock)
            {// 已解锁的道具
                if (items[i].ItemProfessionID == iProfessionPub)
                { //通用物
                    item[k] = items[i];
                    k++;
                }
                else if (items[i].ItemProfessionID == iProfessionHero && hero.iRoleID == items[i].ItemHeroID)
                {//专属于单独hero
                    item[k] = items[i];
                    k++;
                }
                else if (items[i].ItemProfessionID == hero.iProfessionCur)
                { //专属于单独职业的
                    item[k] = items[i];
                    k++;
                }
            }
        }
        return item;
    }

    public void setUnlock()
    {
        iState = iStateShop;
    }

    public static CItem getItemById(int id)
    {
        CItem item;
        // IDs are 1-based, so ID 1 maps to items[0]; an out-of-range ID logs a message and returns
        // null.
        if (((id - 1) >= 0) && ((id - 1) < items.length))
        {
            item = items[id - 1];
        }
        else
        {
            System.out.println("error  没有 该id 对应的宝物" + id);
            item = null;
        }
        return item;
    }

    public static void initalItem()
    {

        // Opens the data source, builds the catalogue, releases the temporary item data and closes
        // the source, in that order.
        DataTool.openData();

        DataTool.loadItemArray();

        items = DataTool.setItem();

        DataTool.clearItem();

        DataTool.closeData();


    }

    public static void RmsSave()
    {
        for (int r = 0; r < items.length; r++)
        {
            // Each item's state goes into storage block 1217 at the item's own index, so the slot
            // order must match the catalogue order that RmsLoad reads back.
            GCanvas.writeRMSValue(items[r].iState, 1217, r);
        }
        GCanvas.SaveRMS();
    }

    public static void RmsInital()
    {
        for (int r = 0; r < items.length; r++)
        {
            // Marks every item hidden before saving and reloading, so after the reload every item
            // is hidden.
            GCanvas.writeRMSValue(iStateLock, 1217, r);
        }
        GCanvas.SaveRMS();
        RmsLoad();
    }

    public static void RmsLoad()
    {
        GCanvas.LoadRMS();

        int k = 0, itmp;
        CHero hero;

        for (int r = 0; r < items.length; r++)
        {
            itmp = GCanvas.readRMSValue(1217, r);

            // Values from 1 to 199 are read as a hero role ID; 0, 200 and 201 are copied straight
            // into iState.
            if ((itmp > 0) && (itmp < iStateShop))
            { //已装备，值为武将ID
                k = 0;
                hero = CHero.findHero(itmp);

                if (hero != null)
                {
                    // Puts the item in the hero's first empty slot of three. k = -1 marks success;
                    // a missing hero leaves k at 0, and three full slots leave it at 3.
                    for (k = 0; k < 3; k++)
                    {
                        if (hero.items[k] == null)
                        {
                            hero.items[k] = items[r];
                            k = -1;
                            break;
                        }
                    }
                }

                if (k != -1)
                {
                    System.out.println("error : 该宝物未能装备给武将");
                    // An item that could not be equipped falls back to owned but unequipped.
                    items[r].iState = iStateGet;
                }
                else
                {
                    System.out.println(" RmsLoad宝物" + items[r].ItemName_Props + "装备给 " + hero.iRoleID);
                    items[r].iState = hero.iRoleID;
                }
            }
            else
            {
                items[r].iState = itmp;
            }
        }
    }

    public static void RmsReset()
    {
    }

    public static String getStateName(CItem item)
    {
        String str;
        if (item.iState == iStateShop)
        {
            str = "未购买";
        }
        else if (item.iState == iStateLock)
        {
            str = "尚未出现";
        }
        else if (item.iState == iStateGet)
        {
            str = "已购买";
        }
        else
        {
            str = "已装备";
        }
        return str;
    }

    public static String getHeroName(CItem item)
    {
        String str = null;
        // Any positive state, including 200 and 201, is looked up as a role ID; if no hero
        // matches, the result stays null.
        if (item.iState > 0)
        {
            for (int i = 0; i < GameMain.heroAll.length; i++)
            {
                if (GameMain.heroAll != null && GameMain.heroAll[i].iRoleID == item.iState)
                {
                    str = GameMain.heroAll[i].strName;
                    break;
                }
            }
        }
        else
        {
            str = "未装备";
        }
        return str;
    }
}
