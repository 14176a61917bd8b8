/*
 * Plays a frame sequence of SimpleGroup images. load reads per-frame group id, tick interval, rf
 * and x/y offset, and each draw looks up the frame's group through the shared SimpleGroups, adding
 * groupIDOffset, before drawing it. The six-argument draw and drawOnce draw the current frame and
 * then advance the tick counter, looping or holding on the last frame. Because loading a frame's
 * group changes the SimpleGroups' current group, getRealWidth and getRealHeight also affect what
 * that SimpleGroups draws next.
 */
package com.dralatec.group.role;

import com.dralatec.pub.Debug;

public class SimpleSequence {
    private SimpleGroups simple;
    public int offsetX, offsetY;
    protected int height, width;
    protected int GroupIndex = 0, groupIDOffset = 0;
    protected int[] groupIDs, x, y, interval, rf;
    /**
     * count ticks within the current frame and countMax is its limit; countMax starts at 0, so the
     * first advance happens on the first tick.
     */
    private int count = 0, countMax = 0, seqindex = 0;

    public SimpleSequence(SimpleGroups simpleGroups, int GroupIndex, int groupIDOffset) {
        if (simple == null)
            this.simple = simpleGroups;
        this.GroupIndex = GroupIndex;
        this.groupIDOffset = groupIDOffset;
    }

    /**
     * Layout, big-endian: offsetX s16, offsetY s16, width u16, height u16, frame count u16, then
     * per frame group id u16, interval s8, rf s8, x s16, y s16; three frames take 10 + 24 = 34
     * bytes. The local count is the frame count, separate from the tick counter field.
     */
    public void load(byte[] bytes, int offset) {
        try {
            // Offsets are signed, as in SimpleGroup.
            offsetX = SimpleGroup.readShort(bytes, offset);
            offset += 2;
            offsetY = SimpleGroup.readShort(bytes, offset);
            offset += 2;
            width = SimpleGroup.readUnsignedShort(bytes, offset);
            offset += 2;
            height = SimpleGroup.readUnsignedShort(bytes, offset);
            offset += 2;
            int count = SimpleGroup.readUnsignedShort(bytes, offset);
            offset += 2;
            groupIDs = new int[count];
            interval = new int[count];
            x = new int[count];
            y = new int[count];
            rf = new int[count];
            for (int i = 0; i < count; i++) {
                groupIDs[i] = SimpleGroup.readUnsignedShort(bytes, offset);
                offset += 2;
                interval[i] = SimpleGroup.readByte(bytes, offset);
                offset++;
                rf[i] = SimpleGroup.readByte(bytes, offset);
                offset++;
                x[i] = SimpleGroup.readShort(bytes, offset);
                offset += 2;
                y[i] = SimpleGroup.readShort(bytes, offset);
                offset += 2;
            }
        }catch (Exception err) {
            Debug.print("load simpleSequence error");
            err.printStackTrace();
        }
    }

    public void nextSequence() {
        // An interval of -1 stops advancing for good once it becomes countMax. Example with
        // intervals {2, 3}: frame 0 is drawn once, then frame 1 three times, then frame 0 twice,
        // and so on.
        if (countMax != -1) {
            count++;
            if (count >= countMax) {
                count = 0;
                seqindex++;
                if (seqindex >= interval.length)
                    seqindex = 0;
                countMax = interval[seqindex];
            }
        }
    }

    public void nextSequenceOnce() {
        if (countMax != -1) {
            count++;
            if (count >= countMax) {
                count = 0;
                seqindex++;
                // Holds on the last frame instead of wrapping.
                if (seqindex >= interval.length)
                    seqindex = interval.length - 1;
                countMax = interval[seqindex];
            }
        }
    }

    /**
     * True once the last frame is current and its counter has just reset.
     */
    public boolean isEnd() {
        return count==0 && seqindex >= interval.length - 1;
    }

    /**
     * Changes only the frame index; count and countMax keep their values from the previous frame.
     */
    public void setFrams(int k){
        seqindex = k;
    }



    public int getFrams(){
      return seqindex;
    }

    public int getSeqindex() {
        return seqindex;
    }

    public int getTotalSeq(){
      return interval.length;
    }

    public void draw(int x, int y, int anchor, int rf, int grayIndex,
                     int pltStep) {
        // Draws before advancing, so the frame shown is the one current on entry.
        draw(x, y, seqindex, anchor, rf, grayIndex, pltStep);
        nextSequence();
    }
    public void drawOnce(int x, int y, int anchor, int rf, int grayIndex,
                     int pltStep) {
        draw(x, y, seqindex, anchor, rf, grayIndex, pltStep);
        nextSequenceOnce();
    }
    /**
     * Loads the group for frame i and places it by that frame's this.x and this.y. An rf of 2
     * mirrors x, and 1 or 3 flip the y offset.
     */
    public void draw(int x, int y, int i, int anchor, int rf, int grayIndex,
                     int pltStep) {
        simple.loadRawGroup(groupIDs[i] + groupIDOffset);
        // The size seen by getHeight is that of the frame drawn last.
        this.width = simple.getWidth();
        this.height = simple.getHeight();
        // Example with group width 40, offsetX 10 and frame x 5, drawn at x 100: the normal x is
        // 95, the mirrored one 65.
        if (rf == 2) {
            simple.draw(x - (width - simple.getOffsetX()) - this.x[i],
                        y - simple.getOffsetY() + this.y[i], anchor,
                        rf, grayIndex, pltStep);
        }
        else if (rf == 3 || rf == 1) {
            simple.draw(x - simple.getOffsetX() + this.x[i],
                        y - simple.getOffsetY() - this.y[i], anchor,
                        rf, grayIndex, pltStep);
        }
        else {
            simple.draw(x - simple.getOffsetX() + this.x[i],
                        y - simple.getOffsetY() + this.y[i], anchor,
                        rf, grayIndex, pltStep);
        }
    }

    public int getHeight() {
        return height;
    }

    public int getRealWidth() {
        // Loads the current frame's group, making it the current group of the shared SimpleGroups.
        simple.loadRawGroup(groupIDs[seqindex] + groupIDOffset);
        return simple.getWidth();
    }

    public int getRealHeight() {
        simple.loadRawGroup(groupIDs[seqindex] + groupIDOffset);
        return simple.getHeight();
    }
}
