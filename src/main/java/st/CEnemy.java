/*
 * Enemy units walk a tile road toward the camp. Each frame, enemyRun first checks boss skills,
 * then judgeSkill recomputes the step delay and applies damage-over-time, then move steps along
 * the road and turns at blocked tiles, and timer ticks state counters. The static setRoadLong
 * replays the same walking rules with a fixed 5-pixel step to measure the length of a road. Boss
 * skill data lives in static tables indexed by skill id minus 101. Each boss copies its iSkill
 * list into iEnemySkill and zeroes entries as they fire.
 */
package st;

import com.dralatec.functions.Functions;
import com.dralatec.functions.flyText;
import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;

import st.data.DataTool;

public class CEnemy extends CRole {

    public byte color;

    /**
     * Current health. It is compared with hpMax as a percentage in checkBossSkill, scaled to a
     * 40-pixel bar in drawHp, and set to 0 by hitCamp.
     */
    public int hp;

    public int hpMax;

    private int att1;

    private int att2;

    /**
     * Set in setRoleInfo for role ids strictly above iBossMinId. It decides camp damage (20
     * instead of 5) and whether drawName draws anything.
     */
    public boolean bBoss = false;

    /**
     * Stays HeroDie unless hitCamp switches it to CampDie, which records that this enemy ended by
     * reaching the camp.
     */
    public int iDeadType = HeroDie;

    /**
     * Pixels moved per step in move; the same amount is taken off iRoadLong on each step.
     */
    public int iSpeed = 2;

    /**
     * When true, the next move call only picks a new direction and does not step or advance
     * tmpTime.
     */
    public boolean changeWay = false;

    public static final int HeroDie = 0;

    public static final int CampDie = 1;

    /**
     * tmpTime counts move calls since the last step; a step happens once it reaches speedTime.
     */
    public int tmpTime = 0, tmpTime1 = 0;

    /**
     * Map cell under the enemy, recomputed in setXY and after every unpaused move.
     */
    public int iCellX, iCellY;

    /**
     * Palette passed to the sprite draw; -1 when no recolour applies or the level's iEnemyColorID
     * is 1.
     */
    private int iPaletteIndex = -1;

    /**
     * Directions 2 and 3 share the cexingzou sequence; this value (0 or 2) is the only difference,
     * passed as the draw transform argument.
     */
    private int drawRf = 0;

    /**
     * Number of move calls between steps, so larger means slower. It starts from E.enemySpeedTime
     * for the profession and judgeSkill rebuilds it every frame.
     */
    public int speedTime;

    public int iDifficulty;

    public CEnemy() {
    }

    public CEnemy(int i, GameMain gamemain) {
        super(i, gamemain);
        // Gives the step delay a base value before the first judgeSkill call overwrites it.
        speedTime = E.enemySpeedTime[iProfession];
    }

    public void timer() {
        stateTimeTick();
    }

    /**
     * Professions 0–2 take iRoadSpecial1 and 3–7 take iRoadSpecial2; any other profession keeps
     * the iRoad left by CRole.setRoleInfo.
     */
    public void setRoleInfo() {
        super.setRoleInfo();
        DataTool.setRange(this);

        switch (iProfession) {
        case 0:
            iRoad = iRoadSpecial1;
            break;
        case 1:
            iRoad = iRoadSpecial1;
            break;
        case 2:
            iRoad = iRoadSpecial1;
            break;
        case 3:
            iRoad = iRoadSpecial2;
            break;
        case 4:
            iRoad = iRoadSpecial2;
            break;
        case 5:
            iRoad = iRoadSpecial2;
            break;
        case 6:
            iRoad = iRoadSpecial2;
            break;
        case 7:
            iRoad = iRoadSpecial2;
            break;
        }

        // Ids 16 and above become bosses. iSkill is copied so that checkBossSkill can zero used
        // entries without touching iSkill.
        if (iRoleID > iBossMinId) {
            bBoss = true;

            if (iSkill != null) {
                iEnemySkill = new int[iSkill.length];
                System.arraycopy(iSkill, 0, iEnemySkill, 0, iSkill.length);
            }

            iGuanHuan = 1;
        }

        // The palette lookup is skipped entirely when the level's iEnemyColorID is 1.
        if (GSPlay.custom.iEnemyColorID != 1) {
            iPaletteIndex = getPaletteIndex();
        }
    }

    /**
     * Cell indices use integer division, e.g. x = 75 with CellW 30 gives iCellX 2.
     */
    public void setXY(int x, int y) {
        super.setXY(x, y);

        iCellX = x / GameMain.map.group.CellW;
        iCellY = y / GameMain.map.group.CellH;
    }

    public int iRoadLong;

    /**
     * Picks a precomputed road length from the level for start point 1 or 2 and road 1 or 2. Other
     * combinations leave iRoadLong as it was. move then subtracts each step, so the value tracks
     * the distance still to walk.
     */
    public int setRoadLong(int startPoint, int road) {
        if (startPoint == 1 && road == 1) {
            iRoadLong = GSPlay.custom.iRoad1Start1;
        }
        if (startPoint == 1 && road == 2) {
            iRoadLong = GSPlay.custom.iRoad2Start1;
        }

        if (startPoint == 2 && road == 1) {
            iRoadLong = GSPlay.custom.iRoad1Start2;
        }
        if (startPoint == 2 && road == 2) {
            iRoadLong = GSPlay.custom.iRoad2Start2;
        }
        return iRoadLong;
    }

    /**
     * Global switch: while true, enemyRun does nothing for every enemy.
     */
    public static boolean bPause = false;

    public static boolean bDebugSetRoadLong = true;

    // Walks the road from the given point until the camp tile (20) is reached and returns the distance, or -1.
    public static int setRoadLong(int posX, int posY, int dir, int roadIndex) {
        // Local copies of changeWay and iSpeed let this static simulation reuse move's rules
        // without an enemy instance.
        boolean changeWay = false;

        int iSpeed = 5;
        int totalS = 0;

        // The 5000-pixel cap ends the walk when the camp is never reached, and the method then
        // returns -1. Turning iterations add no distance.
        while (totalS < 5000) {
            int att1;
            if (changeWay) {
                int att2;
                // Moving vertically, it tries left before right. Moving horizontally, it tries up
                // before down. If neither side is passable, dir is left unchanged.
                switch (dir) {
                case 1:
                case 0:
                    att1 = GameMain.checkAttByPos(posX - GameMain.map.group.CellW, posY);
                    att2 = GameMain.checkAttByPos(posX + GameMain.map.group.CellW, posY);
                    if (canPass(att1, roadIndex)) {
                        dir = 2;
                    } else if (canPass(att2, roadIndex)) {
                        dir = 3;
                    }
                    break;

                case 2:
                case 3:
                    att1 = GameMain.checkAttByPos(posX, posY - GameMain.map.group.CellH);
                    att2 = GameMain.checkAttByPos(posX, posY + GameMain.map.group.CellH);
                    if (canPass(att1, roadIndex)) {
                        dir = 0;
                    } else if (canPass(att2, roadIndex)) {
                        dir = 1;
                    }
                    break;
                default:
                    break;
                }

                changeWay = false;
            } else {
                switch (dir) {
                case 0:
                    posY -= iSpeed;
                    totalS += iSpeed;
                    att1 = GameMain.checkAttByPos(posX, posY - GameMain.map.group.CellH);
                    if (!canPass(att1, roadIndex)) {
                        if (att1 == E.MapCamp) {
                            return totalS;
                        }
                        // Moving up into a blocked cell snaps posY to the bottom pixel of the
                        // current cell, e.g. posY 47 with CellH 30 gives 30 + 30 - 1 = 59.
                        posY = (posY / GameMain.map.group.CellH) * GameMain.map.group.CellH +
                               GameMain.map.group.CellH - 1;
                        changeWay = true;
                    }
                    break;

                case 1:
                    posY += iSpeed;
                    totalS += iSpeed;
                    // Moving down tests the cell at posY itself rather than one cell ahead.
                    att1 = GameMain.checkAttByPos(posX, posY);
                    if (!canPass(att1, roadIndex)) {
                        if (att1 == E.MapCamp) {
                            return totalS;
                        }
                        // It then snaps to the last pixel of the previous cell, e.g. posY 65 with
                        // CellH 30 gives 60 - 1 = 59.
                        posY = (posY / GameMain.map.group.CellH) * GameMain.map.group.CellH - 1;
                        changeWay = true;
                    }
                    break;

                case 2:
                    posX -= iSpeed;
                    totalS += iSpeed;
                    att1 = GameMain.checkAttByPos(posX - GameMain.map.group.CellW, posY);
                    if (!canPass(att1, roadIndex)) {
                        // Horizontal moves turn, or detect the camp, only once the enemy is at or
                        // past the middle of its cell. For example, with CellW 30, posX 44 gives
                        // 44 % 30 = 14 ≤ 15, so posX snaps to 45.
                        if ((posX % GameMain.map.group.CellW) <= (GameMain.map.group.CellW / 2)) {
                            if (att1 == E.MapCamp) {
                                return totalS;
                            }
                            posX = (posX / GameMain.map.group.CellW) * GameMain.map.group.CellW +
                                   GameMain.map.group.CellW / 2;
                            changeWay = true;
                        }
                    }
                    break;

                case 3:
                    posX += iSpeed;
                    totalS += iSpeed;
                    att1 = GameMain.checkAttByPos(posX + GameMain.map.group.CellW, posY);
                    if (!canPass(att1, roadIndex)) {
                        // Mirrors the left case. For example, posX 46 gives 16 ≥ 15, which snaps
                        // to 30 + 15 = 45.
                        if ((posX % GameMain.map.group.CellW) >= (GameMain.map.group.CellW / 2)) {
                            if (att1 == E.MapCamp) {
                                return totalS;
                            }
                            posX = (posX / GameMain.map.group.CellW) * GameMain.map.group.CellW +
                                   GameMain.map.group.CellW / 2;
                            changeWay = true;
                        }
                    }
                    break;
                }
            }
        }

        System.out.println("错误值 ，while 循环 不能计算出正确的 总路程值 totalS==" + totalS);
        return -1;
    }

    /**
     * Maps ten role ids to recolour slots 0–9, then offsets them past the GSPlay.palettedInitial
     * entries. For example, role 31 becomes 9 + palettedInitial.length, and unlisted ids return
     * -1.
     */
    private int getPaletteIndex() {
        int i = -1;

        switch (iRoleID) {
        case 1:
            i = 0;
            break;

        case 2:
            i = 1;
            break;

        case 3:
            i = 2;
            break;

        case 5:
            i = 3;
            break;

        case 7:
            i = 4;
            break;

        case 8:
            i = 5;
            break;

        case 9:
            i = 6;
            break;

        case 10:
            i = 7;
            break;

        case 12:
            i = 8;
            break;

        case 31:
            i = 9;
            break;

        default:
            Debug.print("CEnemy::getPaletteIndex() 无变色表");
            break;
        }

        if (i != -1) {
            i += GSPlay.palettedInitial.length;
        }

        return i;
    }

    /**
     * Picks the walk sequence from dir, then draws in order: state background, body, health bar,
     * boss name, state foreground.
     */
    public void draw() {
        switch (dir) {
        case 0:
            seqCurSequence = beixingzou;
            drawRf = 0;
            break;

        case 1:
            seqCurSequence = zhengxingzou;
            drawRf = 0;
            break;

        case 2:
            seqCurSequence = cexingzou;
            drawRf = 0;
            break;

        case 3:
            seqCurSequence = cexingzou;
            drawRf = 2;
            break;
        }

        int ox = 0, oy = 0;

        // While iShake is positive, the body is nudged 5 pixels away from the direction of travel;
        // the overlays drawn afterwards are not shifted.
        if (iShake > 0) {
            switch (dir) {
            case 0:
                ox = 0;
                oy = 5;
                break;

            case 1:
                ox = 0;
                oy = -5;
                break;

            case 2:
                ox = 5;
                oy = 5;
                break;

            case 3:
                ox = -5;
                oy = 5;
                break;

            default:
                break;
            }
        }

        drawStateBG();

        seqCurSequence.draw(GameMain.map.mapXtoDrawX(posX) + ox, GameMain.map.mapYtoDrawY(posY) + oy, 0,
                            drawRf, iPaletteIndex, 100);

        drawHp();
        drawName();
        drawStateFG();
    }

    /**
     * Forwards to CRole's longer overload, inserting 1 before the anchor and passing 100 as the
     * final argument.
     */
    public void drawRoleFace(int x, int y, int anchor, int rf, int gry) {
        super.drawRoleFace(x, y, 1, anchor, rf, gry, 100);
    }

    /**
     * A 42×5 black frame holds a red bar up to 40 pixels wide, scaled as hp*40/hpMax. For example,
     * hp 30 of 120 gives 10 pixels, placed iTall + 4 above the feet.
     */
    private void drawHp() {
        GCanvas.g.setColor(0x000000);
        GCanvas.g.fillRect(Map.MapXtoDrawX(posX) - 20 - 1, Map.MapYtoDrawY(posY) - iTall - 5, 42, 5);

        GCanvas.g.setColor(0xff0000);
        GCanvas.g.fillRect(Map.MapXtoDrawX(posX) - 20, Map.MapYtoDrawY(posY) - iTall - 4,
                           hp * 40 / hpMax, 3);
    }

    /**
     * Only bosses show a name: white text with a black border, bottom-centred 15 pixels above
     * iTall.
     */
    private void drawName() {
        if (bBoss) {
            Functions.drawStringWithColorfulBorder(GCanvas.g, strName,
                                                   Map.MapXtoDrawX(posX),
                                                   Map.MapYtoDrawY(posY) - iTall - 15,
                                                   Graphics.BOTTOM | Graphics.HCENTER, 0xffffff, 0x000000);
        }
    }

    /**
     * Rebuilds speedTime from the base every frame so slowdowns don't pile up across frames. Each
     * active effect removes hpMax/100, which is 0 when hpMax is under 100. While iLiuXie is
     * positive, hp drops once every frame and once more on frames where iLiuXie is a multiple of
     * 10.
     */
    private void judgeSkill() {
        speedTime = E.enemySpeedTime[iProfession];
        if (iLiuXie > 0) {
            if (iLiuXie % 10 == 0) {
                hp -= hpMax / 100;
            }
        }
        if (iShaoShang > 0) {
            hp -= hpMax / 100;
        }
        // The slowdowns compound in order. For example, a base of 10 becomes 12 with iZhongDu, 24
        // with iJianSu and 36 with iPanLongCount.
        if (iZhongDu > 0) {
            hp -= hpMax / 100;
            speedTime += speedTime / 5;
        }

        if (iLiuXie > 0) {
            hp -= hpMax / 100;
        }

        if (iJianSu > 0) {
            speedTime += speedTime;
        }

        if (iPanLongCount > 0) {
            speedTime += (speedTime >> 1);
        }
    }

    /**
     * A stun (iXuanYun or iDuYunCount positive) freezes the enemy and its cell update. gm.bPause
     * is a separate pause from the static bPause.
     */
    public void move() {
        if (iXuanYun > 0 || iDuYunCount > 0) {
            return;
        }

        if (!gm.bPause) {
            // A turn costs one whole call, so a bend never combines a turn and a step in the same
            // frame.
            if (changeWay) {
                switch (dir) {
                case 1:
                case 0:
                    att1 = gm.checkAttByPos(posX - GameMain.map.group.CellW, posY);
                    att2 = gm.checkAttByPos(posX + GameMain.map.group.CellW, posY);
                    if (canPass(att1)) {
                        dir = 2;
                    } else if (canPass(att2)) {
                        dir = 3;
                    }
                    break;

                case 2:
                case 3:
                    att1 = gm.checkAttByPos(posX, posY - GameMain.map.group.CellH);
                    att2 = gm.checkAttByPos(posX, posY + GameMain.map.group.CellH);
                    if (canPass(att1)) {
                        dir = 0;
                    } else if (canPass(att2)) {
                        dir = 1;
                    }
                    break;
                default:
                    break;
                }

                changeWay = false;
            } else {
                switch (dir) {
                case 0:
                    // After a step, tmpTime resets to 0 and the trailing increment makes it 1.
                    // With speedTime 3, steps therefore land every third call.
                    if (tmpTime >= speedTime) {
                        posY -= iSpeed;
                        tmpTime = 0;

                        iRoadLong -= iSpeed;
                    }

                    // Blocking is checked on every call, even on calls that don't step, so a
                    // stationary enemy still notices the camp or a wall.
                    att1 = gm.checkAttByPos(posX, posY - GameMain.map.group.CellH);
                    if (!canPass(att1)) {
                        if (att1 == E.MapCamp) {
                            // Returning here skips the tmpTime increment and the cell update;
                            // hitCamp has already set hp to 0.
                            hitCamp();
                            return;
                        }
                        posY = (posY / GameMain.map.group.CellH) * GameMain.map.group.CellH +
                               GameMain.map.group.CellH - 1;
                        changeWay = true;
                    }
                    break;

                case 1:
                    if (tmpTime >= speedTime) {
                        posY += iSpeed;
                        tmpTime = 0;

                        iRoadLong -= iSpeed;
                    }

                    att1 = gm.checkAttByPos(posX, posY);
                    if (!canPass(att1)) {
                        if (att1 == E.MapCamp) {
                            hitCamp();
                            return;
                        }
                        posY = (posY / GameMain.map.group.CellH) * GameMain.map.group.CellH - 1;
                        changeWay = true;
                    }
                    break;

                case 2:
                    if (tmpTime >= speedTime) {
                        posX -= iSpeed;
                        tmpTime = 0;

                        iRoadLong -= iSpeed;
                    }

                    att1 = gm.checkAttByPos(posX - GameMain.map.group.CellW, posY);
                    if (!canPass(att1)) {
                        if ((posX % GameMain.map.group.CellW) <= (GameMain.map.group.CellW / 2)) {
                            if (att1 == E.MapCamp) {
                                hitCamp();
                                return;
                            }
                            posX = (posX / GameMain.map.group.CellW) * GameMain.map.group.CellW +
                                   GameMain.map.group.CellW / 2;
                            changeWay = true;
                        }
                    }
                    break;

                case 3:
                    if (tmpTime >= speedTime) {
                        posX += iSpeed;
                        tmpTime = 0;
                        iRoadLong -= iSpeed;
                    }

                    att1 = gm.checkAttByPos(posX + GameMain.map.group.CellW, posY);
                    if (!canPass(att1)) {
                        if ((posX % GameMain.map.group.CellW) >= (GameMain.map.group.CellW / 2)) {
                            if (att1 == E.MapCamp) {
                                hitCamp();
                                return;
                            }
                            posX = (posX / GameMain.map.group.CellW) * GameMain.map.group.CellW +GameMain.map.group.CellW / 2;
                            changeWay = true;
                        }
                    }
                    break;
                }
                tmpTime++;
            }

            iCellX = posX / GameMain.map.group.CellW;
            iCellY = posY / GameMain.map.group.CellH;
        }
    }

    // The enemy reached the camp: damage it and mark this enemy as dead.
    public void hitCamp() {
        // Two floating texts appear: one 105 pixels above the camp and one at fixed coordinates
        // 37, 23.
        if (bBoss) {
            GSPlay.custom.iCampHp -= 20;
            gm.inFT(new flyText("- 20", GSPlay.custom.camp.posX, GSPlay.custom.camp.posY - 105, 3,
                                0xff0000));
            gm.inFT(new flyText("- 20", 37, 23, 5, 0xff0000, 1, false));
        } else {
            GSPlay.custom.iCampHp -= 5;
            gm.inFT(new flyText("- 5", GSPlay.custom.camp.posX, GSPlay.custom.camp.posY - 105, 3,
                                0xff0000));
            gm.inFT(new flyText("- 5", 37, 23, 5, 0xff0000, 1, false));
        }

        // Sets the camp flicker counters, shakes the map and flags danger. Only then does hp
        // become 0, which is the last step.
        GameMain.iCampHpFlicker = 20;
        GSPlay.custom.camp.iFlickBlood += 4;

        gm.setMapShake();

        GSPlay.custom.setCampDangerous();

        iDeadType = CampDie;

        gm.bRedBase = true;

        hp = 0;
    }

    /**
     * Boss thresholds are checked against hp before this frame's damage. judgeSkill runs before
     * move so the fresh speedTime governs this frame's step.
     */
    public void enemyRun() {
        if (!bPause) {
            checkBossSkill();
            judgeSkill();
            move();
            timer();
        }
    }

    /**
     * Linear scan of GameMain.es that returns the first live enemy with the id, or null when none
     * match.
     */
    public static CEnemy findEnemy(int iRoleID) {
        for (int i = 0; i < GameMain.es.length; i++) {
            if (GameMain.es[i] != null && GameMain.es[i].iRoleID == iRoleID) {
                return GameMain.es[i];
            }
        }
        return null;
    }

    /**
     * Opens the data source, loads the boss skill tables, applies them, clears loader state and
     * closes, in that order.
     */
    public static void initalSkillB() {
        DataTool.openData();
        DataTool.loadSkillBArray();
        DataTool.setSkillB();
        DataTool.clearSkillB();
        DataTool.closeData();
    }

    /**
     * Drops the references to all eleven static boss-skill tables.
     */
    public static void clearSkillB() {
        Skill_BID_Boss_Skills = null;
        Skill_BName_Boss_Skills = null;
        Skill_BDescription_Boss_Skills = null;
        Skill_BBlood_Per = null;
        Skill_BProbability = null;
        Skill_BTimes = null;
        Skill_BAttackPower = null;
        Skill_BAttackSpee = null;
        Skill_BMoveSpeed = null;
        Skill_BView = null;
        Skill_BStop = null;
    }

    /**
     * Returns -1 for enemies with no skill list and 0 otherwise. It scans from the end and stops
     * at the first zero (already used) entry. At most one skill fires per call, and it is zeroed
     * so it never fires again. For example, hp 45 of 100 is 45%, which fires a skill whose
     * threshold is 50.
     */
    public int checkBossSkill() {
        if (iEnemySkill == null) {
            return -1;
        }

        for (int i = iEnemySkill.length - 1; i > -1; i--) {
            if (iEnemySkill[i] == 0) {
                break;
            }

            if ((hp * 100 / hpMax) <= Skill_BBlood_Per[iEnemySkill[i] - 101]) {
                runSkillB(iEnemySkill[i]);
                iEnemySkill[i] = 0;
                break;
            }
        }
        return 0;
    }

    /**
     * Shows the skill name at the boss and sets the boss's own iXuanYunOne. Ids in groups of three
     * (101–103, 104–106, 107–109, 110–112) each set one timed field on every hero, with a duration
     * of Skill_BTimes × 10, e.g. 3 gives 30.
     */
    private void runSkillB(int id) {
        gm.inFT(new flyText(Skill_BName_Boss_Skills[id - 101], posX, posY, 3, 0xffffff));
        iXuanYunOne = 1;

        switch (id) {
        case 101:
        case 102:
        case 103:
            for (int i = 0; i < GameMain.hs.length; i++) {
                if (GameMain.hs[i] != null) {
                    GameMain.hs[i].iSkillBXueRuo = Skill_BTimes[id - 101] * 10;
                    gm.inFT(new flyText("削弱", GameMain.hs[i].posX, GameMain.hs[i].posY - 50, 5,
                                        0xff0000, 0, true));
                    GameMain.hs[i].iJiangDiOne = 1;
                }
            }
            break;

        case 104:
        case 105:
        case 106:
            for (int i = 0; i < GameMain.hs.length; i++) {
                if (GameMain.hs[i] != null) {
                    GameMain.hs[i].iSkillBXuanYun = Skill_BTimes[id - 101] * 10;
                    gm.inFT(new flyText("眩晕", GameMain.hs[i].posX, GameMain.hs[i].posY - 50, 5,
                                        0xff0000, 0, true));
                    GameMain.hs[i].iXuanYunOne = 1;
                }
            }
            break;

        case 107:
        case 108:
        case 109:
            for (int i = 0; i < GameMain.hs.length; i++) {
                if (GameMain.hs[i] != null) {
                    GameMain.hs[i].iSkillBRaoLuan = Skill_BTimes[id - 101] * 10;
                    gm.inFT(new flyText("扰乱", GameMain.hs[i].posX, GameMain.hs[i].posY - 50, 5,
                                        0xff0000, 0, true));
                    GameMain.hs[i].iZhongDuOne = 1;
                }
            }
            break;

        case 110:
        case 111:
        case 112:
            for (int i = 0; i < GameMain.hs.length; i++) {
                if (GameMain.hs[i] != null) {
                    GameMain.hs[i].iSkillBSuiXin = Skill_BTimes[id - 101] * 10;
                    gm.inFT(new flyText("随心", GameMain.hs[i].posX, GameMain.hs[i].posY - 50, 5,
                                        0xff0000, 0, true));
                    GameMain.hs[i].iShaoShangOne = 1;
                }
            }
            break;
        }
    }

    /**
     * Every Skill_B table is indexed by skill id minus 101, so id 101 reads element 0.
     */
    public static byte[] Skill_BID_Boss_Skills;

    public static String[] Skill_BName_Boss_Skills;

    public static String[] Skill_BDescription_Boss_Skills;

    /**
     * Health percentage at or below which the skill triggers.
     */
    public static byte[] Skill_BBlood_Per;

    public static byte[] Skill_BProbability;

    /**
     * Duration factor; runSkillB multiplies it by 10.
     */
    public static byte[] Skill_BTimes;

    public static byte[] Skill_BAttackPower;

    public static byte[] Skill_BAttackSpee;

    public static byte[] Skill_BMoveSpeed;

    public static byte[] Skill_BView;

    public static byte[] Skill_BStop;

    /**
     * The boss's private copy of its skill ids. A 0 marks a skill already used.
     */
    public int iEnemySkill[];

    /**
     * Comparison is strict, so role id 15 itself is not a boss.
     */
    public static final int iBossMinId = 15;
}
