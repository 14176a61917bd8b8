/*
 * Supplies the UI animation sequences for the main menu, big map, win screen and battle start. It
 * shares a single lazily built instance and a set of static picture slots. getSeq creates the
 * instance on first use, which loads group and sequence data chosen by screen size, and it counts
 * each sequence it hands out. The matching clear methods free one screen's picture and decrement
 * the count. When the count reaches zero, all shared resources are torn down and the instance is
 * dropped, so the next getSeq rebuilds everything. Every member is static apart from the instance
 * methods the sequences reach through GroupBin.
 */
package st.ui;

import com.dralatec.bin.Bin;
import com.dralatec.group.base.GroupBin;
import com.dralatec.group.role.SimpleGroups;
import com.dralatec.group.role.SimpleSequence;
import com.dralatec.pub.Debug;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.UI;

import st.GSPlay;

/**
 * Serves as the GroupBin behind the shared SimpleGroups, so the groups call back into getBin for
 * their pictures.
 */
public class CUIAnimation implements GroupBin {

    public static SimpleGroups simple;
    public static CUIAnimation aniUI;
    public int id;
    public int posX;
    public int posY;
    public static Bin binUIPic[];
    public static Bin binSeqData = null;
    public static final int idMainMenu = 0;
    public static final int idBigMap = 1;
    public static final int idWin = 2;
    public static final int idBattleStart = 3;
    // number of sequences handed out; resources are released when it drops to zero
    public static int iNumCount = 0;
    public static SimpleSequence seqBattleStart = null;
    public static boolean bShowBattleStart = false;

    /**
     * Each resource is loaded only if it is still null. For a screen size other than 0 or 1,
     * simple and binSeqData stay null and the sequence getters cannot load anything. A failure to
     * open the sequence data is printed and leaves binSeqData null.
     */
    private CUIAnimation() {
        if (GSPlay.getScreenSize() == 1) {
            if (simple == null) {
                simple = new SimpleGroups(this, "aa_ui_data", 15);
            }
            if (binUIPic == null) {
                binUIPic = new Bin[4];
            }
            if (binSeqData == null) {
                try {
                    binSeqData = new Bin("aa_ui_seq");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (GSPlay.getScreenSize() == 0) {
            if (simple == null) {
                simple = new SimpleGroups(this, "aa_ui_data_m", 15);
            }
            if (binUIPic == null) {
                binUIPic = new Bin[4];
            }
            if (binSeqData == null) {
                try {
                    binSeqData = new Bin("aa_ui_seq_m");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Clears cached data but keeps the Bin objects and their slots, so they can be reused.
     */
    private static void clearCUIPic() {
        for (int i = 0; i < binUIPic.length; i++) {
            if (binUIPic[i] != null) {
                binUIPic[i].clearCache();
            }
        }
    }

    /**
     * Caches are cleared before the pictures are disposed and the array is dropped. binSeqData
     * must be non-null when this runs.
     */
    private static void clearCUIAnimation() {
        if (simple != null) {
            simple.clearCache();
        }
        simple = null;
        clearCUIPic();
        for (int i = 0; i < binUIPic.length; i++) {
            if (binUIPic[i] != null) {
                binUIPic[i].dispose();
            }
        }
        binUIPic = null;
        binSeqData.clearCache();
        binSeqData = null;
    }

    /**
     * Each getter builds a new sequence over the shared groups. It loads the given index from
     * binSeqData, and the third argument differs per screen.
     */
    protected SimpleSequence getSeqMainMenu(int index) {
        SimpleSequence tmp = new SimpleSequence(simple, index, 41);
        tmp.load(binSeqData.getBinaryArray(), binSeqData.loadBinaryData(index));
        return tmp;
    }

    protected SimpleSequence getSeqWin(int index) {
        SimpleSequence tmp = new SimpleSequence(simple, index, 0);
        tmp.load(binSeqData.getBinaryArray(), binSeqData.loadBinaryData(index));
        return tmp;
    }

    protected SimpleSequence getSeqBattleStart(int index) {
        SimpleSequence tmp = new SimpleSequence(simple, index, 10);
        tmp.load(binSeqData.getBinaryArray(), binSeqData.loadBinaryData(index));
        return tmp;
    }

    protected SimpleSequence getSeqBigMap(int index) {
        SimpleSequence tmp = new SimpleSequence(simple, index, 34);
        tmp.load(binSeqData.getBinaryArray(), binSeqData.loadBinaryData(index));
        return tmp;
    }

    /**
     * Only type 3 is served. The picture is loaded lazily once per slot and then kept until its
     * screen is cleared or teardown.
     */
    @Override
    public Bin getBin(int type, int binIndex) {
        switch (type) {
            case 3:
                if (binUIPic[binIndex] == null) {
                    try {
                        Debug.print("@@@@@@@@@@@@@@@@@@@@@@@ 载入   主菜单的 bin  binIndex ==" + binIndex);
                        binUIPic[binIndex] = new Bin(GSPlay.getBinNameUI(binIndex), true);
                        binUIPic[binIndex].close();


                    } catch (Exception err) {
                        System.out.println("create bin npc pic : " + binIndex);
                        err.printStackTrace();
                    }

                }


                return binUIPic[binIndex];
        }
        return null;
    }

    /**
     * The sequence index is the reverse of the id, so idMainMenu loads sequence 3 and
     * idBattleStart loads sequence 0. The count rises even for an unknown id, which returns null.
     */
    public static SimpleSequence getSeq(int index) {

        if (aniUI == null) {
            aniUI = new CUIAnimation();

        }
        if (binUIPic == null) {
            binUIPic = new Bin[4];

        }


        // Example: after a main menu and a battle start the count is 2. The battle start ending
        // brings it to 1 without teardown, and clearMMenu then brings it to 0, which tears
        // everything down.
        iNumCount++;
        SimpleSequence tmp = null;
        switch (index) {
            case idMainMenu:
                tmp = aniUI.getSeqMainMenu(3);
                break;

            case idBigMap:
                tmp = aniUI.getSeqBigMap(2);
                break;

            case idWin:
                tmp = aniUI.getSeqWin(1);
                break;

            case idBattleStart:
                tmp = aniUI.getSeqBattleStart(0);
                break;

            default:
                break;
        }
        return tmp;
    }

    /**
     * binUIPic must still exist here; clearMMenu has the same requirement, while clearBigMap
     * checks for it.
     */
    public static void clearWin() {
        iNumCount--;

        if (binUIPic[2] != null) {
            binUIPic[2].dispose();
            binUIPic[2] = null;
        }
        if (iNumCount <= 0) {
            clearCUIAnimation();
            aniUI = null;
        }
    }

    public static void clearMMenu() {
        iNumCount--;

        if (binUIPic[0] != null) {
            binUIPic[0].dispose();
            binUIPic[0] = null;
        }
        if (iNumCount <= 0) {
            clearCUIAnimation();
            aniUI = null;
        }
    }

    public static void clearBigMap() {
        iNumCount--;
        if (binUIPic != null) {

            if (binUIPic[1] != null) {
                binUIPic[1].dispose();
                binUIPic[1] = null;
            }
        }
        // The aniUI check prevents a second teardown when the count is already at or below zero.
        if (iNumCount <= 0 && aniUI != null) {
            clearCUIAnimation();
            aniUI = null;
        }
    }

    /**
     * Call this once per frame. It fetches the battle start sequence on first draw and anchors it
     * at the screen centre.
     */
    public static void drawBattleStart() {
        if (bShowBattleStart) {
            if (seqBattleStart == null) {
                seqBattleStart = CUIAnimation.getSeq(CUIAnimation.idBattleStart);
            }
            seqBattleStart.draw(UI.cw >> 1, UI.ch >> 1, Graphics.TOP | Graphics.LEFT, 0, -1, 100);
            // On the last frame, the state is reset so the next battle can show the animation
            // again. Slot 3 only has its cache cleared, not disposed.
            if (seqBattleStart.isEnd()) {
                seqBattleStart = null;
                bShowBattleStart = false;

                iNumCount--;
                if (CUIAnimation.binUIPic[CUIAnimation.idBattleStart] != null) {
                    CUIAnimation.binUIPic[CUIAnimation.idBattleStart].clearCache();
                }
                if (iNumCount <= 0 && aniUI != null) {
                    clearCUIAnimation();
                    aniUI = null;
                }

            }
        }
    }

}
