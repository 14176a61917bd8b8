/*
 * Loads one map record into parallel arrays of elements and a grid of background cells, then draws
 * them. loadMap must run first: it reads the element list, the cell grid and the layer bounds in
 * ZheDang, and builds the Buffer that caches background cells. loadAttr and loadEvent then read
 * per-cell tables sized by CellNums, and loadEvent also collects start points from marker
 * elements. draw clips to the group, lets the buffer paint cells, then hands each element to the
 * GroupMap layer by layer; the GroupMap also converts coordinates and decides what is visible.
 */
package com.dralatec.group.map;

import com.dralatec.bin.Bin;
import com.dralatec.group.base.GroupBin;
import com.dralatec.group.base.GroupBuffer;
import com.dralatec.group.base.GroupMap;
import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.UI;

import java.io.DataInputStream;

public class Group  implements GroupBuffer{

    /**
     * Source of every Bin here, requested by kind: 0 for map records, 2 for images, 4 for cell
     * attributes, 5 for cell events.
     */
    private GroupBin gb = null;
    private GroupMap map = null;

    /**
     * Low 10 bits of each entry are the element's image index inside the bin picked by picBin.
     */
    public int[] pic;
    /**
     * Bin number of each element's image, kept to the low 5 bits read from the record.
     */
    public byte[] picBin;

    /**
     * A value of -1 means the record held no attribute value byte for that element; picAttrValue
     * then stays -1.
     */
    public int[] picAttr;
    public int[] picAttrValue;
    public boolean[] picVisible;

    public int[] startLocationMapID;
    public int[] startLocationX;
    public int[] startLocationY;
    public int[] picStatus;
    public int[] dhCount;
    public int[] dhType;

    /**
     * Per cell, the image bin number and the flip code taken from the top 4 bits of the stored
     * word.
     */
    public int[] CellBin;
    public int[] CellFlip;

    /**
     * Element offsets relative to the group origin; draw adds the group position to them.
     */
    public int[] X;
    public int[] Y;

    /**
     * Four bounds into the element list: [0] is 0, [3] is length, and each pair of neighbours
     * marks one layer of elements.
     */
    public int[] ZheDang;

    public int[] CellAttr;
    /**
     * Image index per cell, or -1 for an empty cell that every drawing loop skips.
     */
    public int[] CellPic;
    /**
     * Event per cell, -1 for none; marker elements add values offset by 1100.
     */
    public int[] CellEvent;
    public boolean[] cellEventUsable;

    /**
     * Number of elements, and the length of every per-element array.
     */
    public int length ;
    public int width;
    public int height;

    public int bgColor;

    /**
     * Cell size in pixels; divisions in the drawing and lookup code need it nonzero, which loadMap
     * ensures.
     */
    public int CellH;
    public int CellW;

    public int CellRows;
    public int CellCols;
    /**
     * Cell index is row * CellCols + col, so CellNums = CellCols * CellRows.
     */
    public int CellNums;
    private Buffer buffer;

    private Bin bin;
    public Group(GroupBin gb, GroupMap map) {
        this.gb = gb;
        this.map = map;
    }

    /**
     * map and gb are set to null, so this instance cannot draw or load afterwards; the buffer is
     * disposed only if loadMap built one.
     */
    public void Dispose() {
        length = 0;
        width = 0;
        height = 0;

        bgColor = 0x0;

        CellRows = 0;
        CellCols = 0;
        CellNums = 0;
        pic = null;
        picBin = null;
        X = null;
        Y = null;
        CellPic = null;
        CellFlip = null;
        CellBin = null;

        gb = null;
        map = null;
        if (buffer != null) {
            buffer.DisposeBuffer();
        }
    }

    /**
     * Redraws the cells under the rectangle X,Y,W,H for a group placed at x,y: mapX and mapY turn
     * that rectangle into group-local pixels, and the end row and column round up to cover a
     * partly covered cell. Example with CellH 24: mapY 30 and H 40 give row_s 1, and 70/24 = 2
     * rounds up to 3, so rows 1 and 2 are drawn. Ranges are clamped to the grid.
     */
    public void refreshBG(int x, int y, int X, int Y, int W, int H) {
        if (! map.needDraw(x, y, width, height)) {
            return;
        }
        int mapX = map.getScreenX() + X - x;
        int mapY = map.getScreenY() + Y - y;
        int row_s = mapY / CellH;
        int row_e = (mapY + H) / CellH;
        if ( (mapY + H) % CellH != 0) {
            row_e++;
        }
        int col_s = mapX / CellW;
        int col_e = (mapX + W) / CellW;
        if ( (mapX + W) % CellW != 0) {
            col_e++;
        }
        if (row_s < 0) {
            row_s = 0;
        }
        if (row_e > CellRows) {
            row_e = CellRows;
        }
        if (col_s < 0) {
            col_s = 0;
        }
        if (col_e > CellCols) {
            col_e = CellCols;
        }
        for (int row = row_s; row < row_e; row++) {
            for (int col = col_s; col < col_e; col++) {
                int index = CellCols * row + col;
                if (CellPic[index] == -1) {
                    continue;
                }
                bin = gb.getBin(2, CellBin[index]);
                GCanvas.drawRoteFlip(bin.loadRawTemp(CellPic[index]),
                                     map.mapXtoDrawX(CellW * col + x),
                                     map.mapYtoDrawY(CellH * row + y),
                                     CellFlip[index]);
            }
        }
    }

    /**
     * Finds the cells seen through the view for a group drawn from x,y. Example: view at 0 with
     * width 240, group draw X -50, CellW 24 give col_s 50/24 = 2 and col_e 290/24 + 1 = 13; the +1
     * covers a partly visible last cell. Each bound is clamped to 0..CellCols or 0..CellRows, so a
     * group outside the view leaves an empty loop.
     */
    public void drawBg(int x, int y) {
        if (CellNums == 0) {
            return;
        }
        int col_s = (map.getViewX() - map.mapXtoDrawX(x)) / CellW;
        int row_s = (map.getViewY() - map.mapYtoDrawY(y)) / CellH;
        int col_e = (map.getViewX() +map.getViewW() - map.mapXtoDrawX(x)) /
                    CellW + 1;
        int row_e = (map.getViewY() + map.getViewH() - map.mapYtoDrawY(y)) /
                    CellH + 1;
        if (col_s < 0) {
            col_s = 0;
        } else if (col_s > CellCols) {
            col_s = CellCols;
        }
        if (col_e < 0) {
            col_e = 0;
        } else if (col_e > CellCols) {
            col_e = CellCols;
        }
        if (row_s < 0) {
            row_s = 0;
        } else if (row_s > CellRows) {
            row_s = CellRows;
        }
        if (row_e < 0) {
            row_e = 0;
        } else if (row_e > CellRows) {
            row_e = CellRows;
        }
        for (int i = row_s; i < row_e; i++) {
            for (int j = col_s; j < col_e; j++) {
                int index = CellCols * i + j;
                if (CellPic[index] == -1) {
                    continue;
                }
                bin = gb.getBin(2, CellBin[index]);
                GCanvas.drawRoteFlip(bin.loadRawTemp(CellPic[index]),
                                     map.mapXtoDrawX(CellW * j + x),
                                     map.mapYtoDrawY(CellH * i + y),
                                     CellFlip[index]);
            }
        }
    }

    /**
     * Holds GCanvas.g while drawCell points it at the caller's Graphics, so the shared canvas is
     * restored afterwards.
     */
    Graphics gTmp;
    /**
     * Out-of-range indexes and empty cells draw nothing; flip code 0 draws the image directly at
     * the top-left anchor, any other code goes through drawRoteFlip.
     */
    public void drawCell(Graphics g, int offsetX, int offsetY, int index) {

        if (index >= 0 && index < CellNums && CellPic[index] >= 0) {
            gTmp = GCanvas.g;
            GCanvas.g = g;
            bin = gb.getBin(2, CellBin[index]);
            bin.loadRawTemp(CellPic[index]);

            if (CellFlip[index]== 0) {
                GCanvas.g.drawImage(bin.imgImageTemp, offsetX, offsetY, Graphics.TOP | Graphics.LEFT);
            } else {
                GCanvas.drawRoteFlip(bin.imgImageTemp, offsetX, offsetY, CellFlip[index]);
            }
            GCanvas.g = gTmp;

        }
    }

    /**
     * The clip is cut at the screen's right and bottom edges: draw X 200, width 100 and UI.cw 240
     * give a clip width of 40. Cells from the buffer come first, then elements from the last range
     * to the first, each range in reverse index order, so layer numbers 0, 1, 2 go to the
     * GroupMap.
     */
    public void draw(int offsetX, int offsetY) {
        if (! map.needDraw(offsetX, offsetY, width, height)) {
            return;
        }
        int x = map.mapXtoDrawX(offsetX);
        int y = map.mapYtoDrawY(offsetY);

        GCanvas.g.setClip(x, y, x + width > UI.cw?UI.cw - x  : width,
                          y + height >UI.ch? UI.ch - y : height);

        buffer.Buffer_Draw(GCanvas.g, offsetX, offsetY);
        for (int j = 3; j >= 1; j--) {
            for (int i = ZheDang[j] - 1; i >= ZheDang[j - 1]; i--) {
                map.drawElements(X[i] + offsetX, Y[i] + offsetY, i, 3 - j);
            }
        }
    }

    /**
     * Loads each element image and each non-empty cell image once, without drawing, so the bins
     * have read them before drawing starts.
     */
    public void loadForePic() {
        int i;
        for (i = length - 1; i >= 0; i--) {
            int picIndex = pic[i] & 0x03ff;
            bin = gb.getBin(2, picBin[i]);
            bin.loadRawTemp(picIndex);

        }
        for (i = 0; i < CellRows; i++) {
            for (int j = 0; j < CellCols; j++) {
                int index = CellCols * i + j;
                if (CellPic[index] == -1) {
                    continue;
                }
                bin =  gb.getBin(2, CellBin[index]);
                bin.loadRawTemp(CellPic[index]);
            }
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Record layout: a flag byte; when positive, two skipped shorts, a count, then pairs of cell
     * index and signed attribute byte. Unlisted cells stay -1. A flag of zero or less leaves
     * CellAttr as it was. CellNums from loadMap sizes the table.
     */
    public void loadAttr(int attrIndex) throws Exception {
        Bin attrBin = gb.getBin(4, 0);
        DataInputStream dis = attrBin.open(attrIndex, false);
        int flag = dis.readByte();
        if (flag > 0) {
            dis.readUnsignedShort();
            dis.readUnsignedShort();
            CellAttr = new int[CellNums];
            for (int i = 0; i < CellAttr.length; i++) {
                CellAttr[i] = -1;
            }
            int len = dis.readUnsignedShort();
            for (int i = 0; i < len; i++) {
                int cell = dis.readUnsignedShort();
                CellAttr[cell] = dis.readByte();
            }
        }
        dis.close();
        attrBin.close();
    }

    /**
     * Reads pairs of cell and event after the same header as loadAttr, skipping a trailing byte
     * per entry. If the record has no table and none exists yet, a table of all -1 with every flag
     * true is made; a table from an earlier load is kept.
     */
    public void loadEvent(int index) throws Exception {
        Bin eventBin = gb.getBin(5, 0);
        DataInputStream dis = eventBin.open(index, false);
        int flag = dis.readByte();
        if (flag > 0) {
            dis.readUnsignedShort();
            dis.readUnsignedShort();
            CellEvent = new int[CellNums];
            cellEventUsable = new boolean[CellNums];
            for (int i = 0; i < CellEvent.length; i++) {
                CellEvent[i] = -1;
                cellEventUsable[i] = true;
            }
            int len = dis.readUnsignedShort();
            for (int i = 0; i < len; i++) {
                int cell = dis.readUnsignedShort();
                CellEvent[cell] = dis.readUnsignedShort();
                dis.readUnsignedByte();
            }
        }
        if (CellEvent == null) {
            CellEvent = new int[CellNums];
            cellEventUsable = new boolean[CellNums];
            for (int i = 0; i < CellEvent.length; i++) {
                CellEvent[i] = -1;
                cellEventUsable[i] = true;
            }
        }

        // Only elements in the first ZheDang range from bin 12 are markers. Image 0 writes
        // picAttrValue + 1100 into the cell under point X+7, Y+7; with 24-pixel cells, X 50 and Y
        // 30 give row 37/24 = 1 and column 57/24 = 2. Image 1 markers are counted here so the
        // start arrays can be sized.
        int Count = 0;
        for (int i = ZheDang[0]; i < ZheDang[1]; i++) {
            if (picBin[i] != 12) {
                continue;
            }
            if ( (pic[i] & 0x03ff) == 0) {
                CellEvent[ (Y[i] + 7) / CellH * CellCols + (X[i] + 7) / CellW] =
                        picAttrValue[i] + 1100;
            }
            if ( (pic[i] & 0x03ff) == 1) {
                Count++;
            }
        }
        startLocationX = new int[Count];
        startLocationY = new int[Count];
        startLocationMapID = new int[Count];
        Count = 0;

        // Second pass over the same markers fills start point X+7, Y+7 and the map id taken from
        // picAttrValue.
        for (int i = ZheDang[0]; i < ZheDang[1]; i++) {
            if (picBin[i] != 12) {
                continue;
            }
            if ( (pic[i] & 0x03ff) == 1) {
                startLocationX[Count] = X[i] + 7;
                startLocationY[Count] = Y[i] + 7;
                startLocationMapID[Count] = picAttrValue[i];
                Count++;
            }
        }
        dis.close();
        eventBin.close();
    }




    /**
     * Errors are logged and thrown on, so a failed load is not taken for a loaded map.
     */
    public void loadMap(int index) throws Exception {
        try {
            Bin mapBin = gb.getBin(0, 0);
            DataInputStream dis = mapBin.open(index, false);

            // Element count and the group's pixel size lead the record; bgColor keeps only the low
            // 24 bits of its int.
            length = dis.readUnsignedShort();
            width = dis.readUnsignedShort();
            height = dis.readUnsignedShort();

            bgColor = dis.readInt() & 0x00ffffff;
            pic = new int[length];
            picBin = new byte[length];
            picAttr = new int[length];
            picVisible = new boolean[length];
            picStatus = new int[length];
            picAttrValue = new int[length];
            dhCount = new int[length];
            dhType = new int[length];

            X = new int[length];
            Y = new int[length];

            // setElementsAttrs runs after pic, picBin, picAttr and picAttrValue of element i are
            // set but before its visibility and position, so the callback can use only the former.
            for (int i = 0; i < length; i++) {
                pic[i] = dis.readUnsignedShort();
                picBin[i] = (byte)(dis.readUnsignedByte() & 0x1f);
                picAttr[i] = dis.readByte();
                picAttrValue[i] = -1;
                picStatus[i] = 0;
                if (picAttr[i] != -1) {
                    picAttrValue[i] = dis.readByte();
                }
                dhCount[i] = 0;
                dhType[i] = -1;
                map.setElementsAttrs(i);
                picVisible[i] = true;
                X[i] = dis.readShort();
                Y[i] = dis.readShort();
            }

            // A positive cell count brings a type byte and the cell size; with no cells the grid
            // falls back to 24 by 24 and stays empty. Columns round up: width 100 with CellW 24
            // gives 4 and a remainder, so 5 columns.
            int count = dis.readUnsignedShort();
            CellW = 0;
            CellH = 0;
            CellCols = 0;
            CellRows = 0;
            int type = 0;
            if (count > 0) {
                type = dis.readByte();
                CellW = dis.readUnsignedByte();
                CellH = dis.readUnsignedByte();

                CellCols = width / CellW;
                if (width % CellW != 0) {
                    CellCols = CellCols + 1;
                }
                CellRows = height / CellH;
                if (height % CellH != 0) {
                    CellRows = CellRows + 1;
                }
            } else {
                CellW = 24;
                CellH = 24;
                CellCols = width / CellW;
                if (width % CellW != 0) {
                    CellCols = CellCols + 1;
                }
                CellRows = height / CellH;
                if (height % CellH != 0) {
                    CellRows = CellRows + 1;
                }

            }

            CellNums = CellCols * CellRows;

            CellPic = new int[CellNums];
            CellBin = new int[CellNums];

            CellFlip = new int[CellNums];

            for (int i = 0; i < CellNums; i++) {
                CellPic[i] = -1;
            }

            // Type 0 is sparse: cell index, word, bin byte per entry. Other types list every cell,
            // where 65535 marks an empty cell with no bin byte after it. In each word the top 4
            // bits are the flip code and the low 12 the image index.
            if (type == 0) {
                for (int i = 0; i < count; i++) {
                    int temp_index = dis.readUnsignedShort();
                    CellPic[temp_index] = dis.readUnsignedShort();
                    CellFlip[temp_index] = (CellPic[temp_index] >> 12) & 0x000f;
                    CellPic[temp_index] = CellPic[temp_index] & 0x0fff;
                    CellBin[temp_index] = 0x00ff &
                                          dis.readUnsignedByte();
                }
            } else {
                for (int i = 0; i < CellNums; i++) {
                    CellPic[i] = dis.readUnsignedShort();
                    if (CellPic[i] == 65535) {
                        CellPic[i] = -1;
                    } else {
                        CellFlip[i] = (CellPic[i] >> 12) & 0x000f;
                        CellPic[i] = CellPic[i] & 0x0fff;
                        CellBin[i] = 0x00ff &
                                     dis.readUnsignedByte();
                    }
                }
            }
            count = dis.readUnsignedByte();
            ZheDang = new int[4];
            for (int i = 0; i < ZheDang.length; i++) {
                ZheDang[i] = -1;
            }
            ZheDang[3] = length;
            ZheDang[0] = 0;
            // Each tag's low 3 bits pick slot 2 minus that value, and the upper bits give the
            // bound: tag 81 has low bits 1 and 81 >> 3 = 10, so ZheDang[1] = 10.
            for (int i = 0; i < count; i++) {
                int tag = dis.readUnsignedShort();
                ZheDang[2 - (tag & 0x0007)] = tag >> 3;
            }
            // Missing bounds copy the one above, going from slot 2 down, so a missing bound makes
            // its layer empty.
            for (int i = 2; i >= 1; i--) {
                if (ZheDang[i] == -1) {
                    ZheDang[i] = ZheDang[i + 1];
                }
            }
            dis.close();
            mapBin.close();

            // The buffer is built last, holding view rows and columns plus two, so it reads the
            // final cell data when it refreshes.
            buffer = new Buffer(this);
            buffer.Buffer_Init(map.getViewH() / CellH + 2, map.getViewW() / CellW + 2);
            buffer.Buffer_Refresh();
        } catch (Exception err) {
            err.printStackTrace();
            Debug.print(err.getMessage() + " index:" + index);
            throw err;
        }
    }

    /**
     * Turns group-local pixels into a cell index, or -1 off the grid; with 24-pixel cells and 10
     * columns, (50,30) gives row 1, column 2, index 12.
     */
    public int getCell(int x, int y) {
        int r = y / CellH;
        int c = x / CellW;
        if (r >= 0 && r < CellRows && c >= 0 && c < CellCols) {
            return CellCols * r + c;
        }
        return -1;

    }

    /**
     * Returns the first start point whose map id matches, else the first with id -1, else -1;
     * loadEvent must have filled the arrays.
     */
    public int getStartLocationWhenLoadMap(int mapFromID) {
        for (int j = 0; j < startLocationMapID.length; j++) {
            if (startLocationMapID[j] == mapFromID) {
                return j;
            }
        }
        for (int j = 0; j < startLocationMapID.length; j++) {
            if (startLocationMapID[j] == -1) {
                return j;
            }
        }
        return -1;
    }

    public void drawCell(Graphics g, int offsetX, int offsetY, int x, int y) {
        drawCell(g, offsetX, offsetY, getCell(x, y));
    }

    /**
     * Both getters return new arrays, in the order their values are listed.
     */
    public int[] getViewParams() {
        return new int[] {
               map.getViewX(), map.getViewY(), map.getViewW(),
               map.getViewH()
        };
    }

    public int[] getGroupParams() {
        return new int[] {
               bgColor, CellW, CellH, CellRows, CellCols
        };
    }

    public int getScreenX() {
        return map.getScreenX();
    }

    public int getScreenY() {
        return map.getScreenY();
    }

    /**
     * The three buffer forwards need the Buffer that loadMap creates.
     */
    public void refreshBuffer() {
        buffer.Buffer_Refresh();
    }

    public void Buffer_RefreshX(int p) {
        buffer.Buffer_RefreshX(p);
    }

    public void Buffer_RefreshY(int p) {
        buffer.Buffer_RefreshY(p);
    }
}
