/*
 * Plays the item-box reward animation: a sequence loaded from data is drawn at screen centre while
 * the reward icons pop up, spread into a row and drop, each framed by a pulsing border. draw is
 * called once per frame and advances two counters, iFrames for the sequence and iTime for the
 * icons; endDraw reports completion once iTime passes 30. The icons come from
 * GSPlay.custom.itemBox, whose length is read at construction. The frame picture is a static Bin
 * shared with getBin. bSetItemUnlock is a separate static helper that trims the pending unlock
 * list to the items that are still hidden.
 */
package st;

import com.dralatec.bin.Bin;
import com.dralatec.functions.Functions;
import com.dralatec.group.base.GroupBin;
import com.dralatec.group.role.SimpleGroups;
import com.dralatec.group.role.SimpleSequence;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.UI;

public class CItemBox implements GroupBin
{
    public static Bin binItemBoxPic;
    public Bin binSeqData = null;
    public SimpleGroups simple;
    private static final int iFramesMax = 9;
    private static final int iTimeMax = 30;
    private final int iMoveX = 10;
    private int iFrames;
    SimpleSequence seq = null;
    private int iTime;
    private static final int iIconFramesStart = 4;
    private static final int iIconFramesEnd = 12;
    private int iItemY;
    private int[] iItemX;
    public int iStep = 0;
    public int iSmallFrames = 5;
    public boolean bCoverIcon = false;

    public CItemBox()
    {
        simple = new SimpleGroups(this, "aa_itembox_data", 15);
        try
        {
            binSeqData = new Bin("aa_itembox_seq");
            binSeqData.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        seq = getSeqItemBox(0);
        iFrames = 0;
        iTime = 0;
        iItemY = UI.ch >> 1;
        // One x per reward; all start at screen centre and move only once iTime reaches 4.
        iItemX = new int[GSPlay.custom.itemBox.length];
        for (int i = 0; i < iItemX.length; i++)
        {
            iItemX[i] = UI.cw >> 1;
        }
        GSPlay.binItemInitial();
        // Loaded only when absent, because the Bin is static and may already exist from getBin.
        if (binItemBoxPic == null)
        {
            try
            {
                binItemBoxPic = new Bin("aa_itembox_pic", 9, 9);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    public void clear()
    {
        System.out.println("item");
        GSPlay.binItemClear();
        binSeqData = null;

        binItemBoxPic.dispose();
        binItemBoxPic = null;

        simple.close();
    }

    public static boolean bSetItemUnlock(int id)
    { // 根据ID从装备池里解锁
        boolean z = false;
        int length = 0;
        int[] tmp;
        int k;

        if (GSPlay.custom.iItemId != null)
        {
            for (int i = 0; i < GSPlay.custom.iItemId.length; i++)
            {
                System.out.println("");
                // Item IDs are 1-based indexes into CItem.items.
                if (CItem.items[GSPlay.custom.iItemId[i] - 1].iState == CItem.iStateLock) //不出现
                {
                    length++;
                }
            }
            // Shrinks the list to the hidden IDs when some, but not all, are hidden; if none or
            // all are hidden, the list is left as it is.
            if ((length < GSPlay.custom.iItemId.length) && (length > 0))
            {
                tmp = GSPlay.custom.iItemId;
                GSPlay.custom.iItemId = new int[length];
                k = 0;
                for (int j = 0; j < tmp.length; j++)
                {
                    if (CItem.items[tmp[j] - 1].iState == CItem.iStateLock) //不出现
                    {
                        GSPlay.custom.iItemId[k] = tmp[j];
                        k++;
                    }
                }
            }
            // After any shrink, length equals the list size, so this is true exactly when at least
            // one listed item is still hidden.
            z = ((length <= GSPlay.custom.iItemId.length) && (length > 0));
        }
        else
        {
            System.out.println("GSPlay.custom.iItemId = null  没有要解锁的宝物");
        }
        return z;
    }

    public void draw(Graphics g)
    {
        seq.draw((UI.cw >> 1), UI.ch >> 1, iFrames, 0, 0, -1, 100);
        // Plays sequence frames 0 to 7 once, then loops 5, 6, 7 for the rest of the animation.
        if (iFrames < iFramesMax - 2)
        {
            iFrames++;
        }
        else
        {
            iFrames = iFramesMax - 4;
        }
        drawItemIcon(g);
        iTime++;
    }

    private void drawItemIcon(Graphics g)
    {
        int x;
        // From iTime 4 to 14 the gap between neighbours grows by 10 pixels per frame and the row
        // stays centred. With three items at iTime 6 the gap is 20 and x = (cw - 70)/2, so the
        // icons sit at cw/2 - 20, cw/2 and cw/2 + 20.
        if ((iTime > iIconFramesStart - 1) && (iTime < iIconFramesStart + 11))
        { //弹出和停住 坐标不变
            x = (UI.cw - ((iTime - iIconFramesStart) * (iItemX.length - 1) * iMoveX + 30)) >> 1;
            for (int i = 0; i < iItemX.length; i++)
            {
                iItemX[i] = x + 15 + (iTime - iIconFramesStart) * i * iMoveX;
            }
        }
        // Moves the row up 60 pixels over iTime 4 to 6, then down 120 over iTime 7 to 12, ending
        // 60 pixels below centre.
        switch (iTime)
        {
            case iIconFramesStart:
                iItemY -= 20;
                break;
            case iIconFramesStart + 1:
                iItemY -= 30;
                break;
            case iIconFramesStart + 2:
                iItemY -= 10;
                break;
            case iIconFramesStart + 3:
            case iIconFramesStart + 4:
            case iIconFramesStart + 5:
            case iIconFramesStart + 6:
            case iIconFramesStart + 7:
            case iIconFramesStart + 8:

                iItemY += 20;
                break;
            default:
                break;
        }

        if (iTime < iIconFramesStart)
        {
        }
        else
        {
            // Pulses the frame's alpha through 40, 70, 100 and 70 on the global tick.
            int alpha = 100;
            if (GSPlay.iTimeTick % 4 == 0)
            {
                alpha = 40;
            }
            else if (GSPlay.iTimeTick % 4 == 1)
            {
                alpha = 70;
            }
            else if (GSPlay.iTimeTick % 4 == 2)
            {
                alpha = 100;
            }
            else if (GSPlay.iTimeTick % 4 == 3)
            {
                alpha = 70;
            }
            binItemBoxPic.loadRawTemp(0, (byte) 0xff, (byte) 100, alpha);
            for (int i = 0; i < iItemX.length; i++)
            {
                // Draws the frame as four copies of one corner image meeting at the icon centre,
                // each with a different rotation code.
                Functions.drawRotateImage(binItemBoxPic.imgImageTemp, iItemX[i] - binItemBoxPic.imgImageTemp.getWidth(), iItemY - binItemBoxPic.imgImageTemp.getHeight(), 0);
                Functions.drawRotateImage(binItemBoxPic.imgImageTemp, iItemX[i], iItemY - binItemBoxPic.imgImageTemp.getHeight(), 2);
                Functions.drawRotateImage(binItemBoxPic.imgImageTemp, iItemX[i] - binItemBoxPic.imgImageTemp.getWidth(), iItemY, 1);
                Functions.drawRotateImage(binItemBoxPic.imgImageTemp, iItemX[i], iItemY, 3);
            }

            for (int i = 0; i < iItemX.length; i++)
            {
                if (bCoverIcon)
                {
                    // When bCoverIcon is set, a fixed image from the teaching bin replaces both
                    // the icon and the name.
                    CTeach.binTeach.loadRawTemp(16);
                    g.drawImage(CTeach.binTeach.imgImageTemp, iItemX[i], iItemY, Graphics.HCENTER | Graphics.VCENTER);
                }
                else
                {
                    // Resets the clip to the full screen before each icon.
                    GCanvas.g.setClip(0, 0, UI.cw, UI.ch);

                    GSPlay.custom.itemBox[i].drawIcon(g, iItemX[i], iItemY, Graphics.HCENTER | Graphics.VCENTER);

                    if (GSPlay.custom.itemBox[i].iQuality == CItem.iQualityCommon)
                    { //通用的底
                        // Names are drawn 45 pixels above the icon centre; high-quality names pass
                        // CItem.iQualityColor in place of 0.
                        Functions.drawStringWithColorfulBorder(g, GSPlay.custom.itemBox[i].ItemName_Props, iItemX[i], iItemY - 45, Graphics.HCENTER | Graphics.TOP, 0, 0xffffff);
                    }
                    else
                    {
                        Functions.drawStringWithColorfulBorder(g, GSPlay.custom.itemBox[i].ItemName_Props, iItemX[i], iItemY - 45, Graphics.HCENTER | Graphics.TOP, CItem.iQualityColor, 0xffffff);
                    }
                }
            }
        }
    }

    public boolean endDraw()
    {
        return iTime > iTimeMax;
    }

    private SimpleSequence getSeqItemBox(int index)
    {
        SimpleSequence tmp = null;
        tmp = new SimpleSequence(this.simple, index, 0);
        tmp.load(binSeqData.getBinaryArray(), binSeqData.loadBinaryData(index));
        return tmp;
    }

    @Override
    public Bin getBin(int type, int binIndex)
    {
        // Creates the shared frame picture on demand if clear or a failed load has left it null.
        if (binItemBoxPic == null)
        {
            try
            {
                binItemBoxPic = new Bin("aa_itembox_pic", 9, 9);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        return binItemBoxPic;
    }
}
