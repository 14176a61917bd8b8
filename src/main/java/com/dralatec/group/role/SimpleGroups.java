/*
 * Keeps a small cache of SimpleGroup records read from one Bin file and tracks a current group
 * that the draw and size methods act on. loadRawGroup selects the current group by index, reusing
 * a cached one, filling a free slot, or evicting a slot in round-robin order once all are full;
 * the draw methods then forward to that group. Call loadRawGroup before drawing, since with no
 * current group drawing does nothing and sizes come back as -1.
 */
package com.dralatec.group.role;

import com.dralatec.bin.Bin;
import com.dralatec.group.base.GroupBin;
import com.dralatec.pub.Debug;

public class SimpleGroups {
    private Bin binData;
    private SimpleGroup group, groups[];
    private GroupBin face = null;
    private int CacheSize = 0;
    private int newestIndex = 0;

    public SimpleGroups(GroupBin face, String binName, int CacheSize) {
        try {
            this.face = face;
            // A failure opening the bin is printed and rethrown unchecked, so the constructor does
            // not complete without binData.
            binData = new Bin(binName);
            binData.close();
        } catch (Exception err) {
            Debug.print("error when new SimpleGroups's binData!" + err.getMessage());
            throw new RuntimeException(err);
        }
        this.CacheSize = CacheSize;
        groups = new SimpleGroup[this.CacheSize];
        group = null;
    }

    public void clearCache() {
        if (groups != null) {
            for (int i = 0; i < groups.length; ++i) {
                if (groups[i] != null) {
                    groups[i].close();
                    groups[i] = null;
                }
            }
        }
        if (group != null) {
            group.close();
            group = null;
        }
    }

    public void close() {
        clearCache();
        groups = null;
        binData.dispose();
        binData = null;
        face = null;
    }

    /**
     * These overloads fill in defaults: no anchor is 0, no gray index is -1.
     */
    public void draw(int x, int y, int anchor, int rf) {
        if (group != null)
            group.draw(x, y, anchor, rf, -1, 100);
    }

    public void draw(int x, int y, int rf) {
        draw(x, y, 0, rf, -1, -1);
    }

    public void preload() {
        if (group != null)
            group.preload();
    }

    public void draw(int x, int y, int anchor, int rf, int grayIndex) {
        draw(x, y, anchor, rf, grayIndex, 100);
    }

    public void draw(int x, int y, int anchor, int rf, int grayIndex,
                     int GrayStep) {
        if (group != null) {
            group.draw(x, y, anchor, rf, grayIndex, GrayStep);
        }
    }

    public int getWidth() {
        return group != null ? group.width : -1;
    }

    public int getHeight() {
        return group != null ? group.height : -1;
    }

    public int getOffsetX() {
        return group != null ? group.offsetX : 0;
    }

    public int getOffsetY() {
        return group != null ? group.offsetY : 0;
    }

    public SimpleGroup loadRawGroup(int index) {
        // Fast path: the current group is returned without searching the cache.
        if (group == null || group.GroupIndex != index) {
            int i;
            for (i = 0; i < CacheSize; ++i) {
                if (groups[i] != null && groups[i].GroupIndex == index) {
                    group = groups[i];
                    return group;
                }
            }
            for (i = 0; i < CacheSize; ++i) {
                if (groups[i] == null) {
                    groups[i] = new SimpleGroup(face, index);
                    // loadBinaryData(index) supplies the record's offset within getBinaryArray().
                    groups[i].load(binData.getBinaryArray(),
                                   binData.loadBinaryData(index));
                    group = groups[i];
                    return group;
                }
            }
            // cache full: replace the oldest entry
            group = null;
            group = new SimpleGroup(face, index);
            group.load(binData.getBinaryArray(), binData.loadBinaryData(index));
            groups[newestIndex].close();
            groups[newestIndex] = null;
            groups[newestIndex] = group;
            // newestIndex moves only on eviction, so with CacheSize 3 holding A, B, C, loading D
            // replaces slot 0 and E then slot 1. CacheSize must be at least 1 for this path.
            newestIndex++;
            newestIndex %= CacheSize;
            return group;
        } else {
            return group;
        }
    }
}
