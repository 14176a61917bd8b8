/*
 * Reads one composite image record from a byte array and draws its parts. load fills parallel
 * per-part arrays (packed picture word, bin index, attribute, attribute value, offsets X and Y)
 * along with the group's size and offsets; draw and preload then fetch each part's Bin of type 3
 * from the GroupBin face, load the picture into its temp image and pass it to Functions. Parts are
 * walked from last to first, so part 0 is drawn last. Attribute 255 marks a plain part, iAlpha and
 * iClip use the attribute value, and the iWin codes hand drawing to ingame.drawWinGold.
 */
package com.dralatec.group.role;

import com.dralatec.bin.Bin;
import com.dralatec.functions.Functions;
import com.dralatec.group.base.GroupBin;
import com.dralatec.pub.Debug;
import com.dralatec.pub.Graphics;

import st.ingame;

public class SimpleGroup {

  public final static boolean bSupportChange=true;
  /**
   * Attribute codes stored per part in picAttr; 255 is the plain case and carries no value byte.
   */
  public static final int iAlpha = 0;
  public final static int iClip=2;
  public final static int iWin1=3;
  public final static int iWin2=4;
  public final static int iWin3=5;
  public final static int iWin4=6;
  public final static int iWin5=7;
  public final static int iWin6=9;
  /**
   * Scratch reference, reassigned to each part's Bin while loading and drawing.
   */
  private Bin bin = null;
  protected int GroupIndex = 0;
  protected int width, height,offsetX,offsetY;

  private int[] pic, X, Y, picAttr, picBin,picAttrValue;

  private boolean[] picVisible;

  private int[] picStatus, dhCount, dhType;

  private int length;

  private GroupBin face = null;

  protected SimpleGroup(GroupBin face, int index) {
    GroupIndex = index;
    this.face = face;
  }

  /**
   * Setting length to 0 makes the draw and preload loops do nothing afterwards.
   */
  protected void close() {
    length = 0;
    width = 0;
    height = 0;
    pic = null;
    X = null;
    Y = null;
    bin = null;
    picBin=null;
    bin=null;
  }

  protected void draw(int x, int y, int rf) {
    int picIndex;
    for (int i = length - 1; i >= 0; --i) {
      // The low 12 bits are the picture index (0..4095) and bits 12..14 the transform given to
      // drawGroupRotate; e.g. 0x3005 gives index 5, transform 3.
      picIndex = pic[i] & 0xFFF;
      bin = face.getBin(3, picBin[i]);
      if(picAttr[i] == 255){
        bin.loadRawTemp(picIndex);
      }else{
        if(picAttr[i] == iAlpha){
          bin.loadRawTemp(picIndex, (byte)-1, (byte)-1, picAttrValue[i]);
        }
      }
      // A missing image is only reported; drawGroupRotate is still called with it.
      if(bin.imgImageTemp==null){
        System.out.println("error :: pic is null   binIndex =="+ picBin[i] +" pic Index =="+picIndex);
      }
      Functions.drawGroupRotate(bin.imgImageTemp, X[i], Y[i], x, y, width,
                                height, pic[i] >> 12 & 0x7, rf);
    }
  }

  /**
   * Runs the same loads as draw without drawing, so temp images are ready before the first frame.
   */
  protected void preload() {
    int picIndex;
    for (int i = length - 1; i >= 0; --i) {
      picIndex = pic[i] & 0xFFF;
      bin = face.getBin(3, picBin[i]);
      if(picAttr[i] == 255){
        bin.loadRawTemp(picIndex);
      }else{
        if(picAttr[i] == iAlpha){
          bin.loadRawTemp(picIndex, (byte)-1, (byte)-1, picAttrValue[i]);
        }
      }
    }
  }

  protected void draw(int x, int y, int anchor, int rf, int grayIndex, int pltStep) {
    // Anchor flags shift the origin by the group size; e.g. BOTTOM|HCENTER with 40 by 60 at (100,
    // 200) draws from (80, 140).
    if ( (anchor & Graphics.BOTTOM) == Graphics.BOTTOM)
      y -= height;
    if ( (anchor & Graphics.RIGHT) == Graphics.RIGHT)
      x -= width;
    if ( (anchor & Graphics.HCENTER) == Graphics.HCENTER)
      x -= width >> 1;
    if ( (anchor & Graphics.VCENTER) == Graphics.VCENTER)
      y -= height >> 1;

    for (int i = length - 1; i >= 0; --i) {
      // the palette step is always drawn as 100, pltStep is not used here
      drawElement(pic[i] & 0xFFF,grayIndex,(byte)100,i,x,y,rf);
    }
  }
  private void drawElement(int picIndex,int gray,byte pltStep,int i,int x,int y,int rf){
    if(picAttr[i]==255){
    bin = face.getBin(3, picBin[i]);
    bin.loadRawTemp(picIndex,(byte)gray,pltStep,100);
    if(picAttr[i] == 255){
      bin.loadRawTemp(picIndex, (byte)gray, pltStep, 100);
    }else{
      if(picAttr[i] == iAlpha){
        bin.loadRawTemp(picIndex, (byte) gray, pltStep, picAttrValue[i]);
      }
    }
    // An exception while drawing is printed and the loop goes on to the next part.
    try {
       Functions.drawGroupRotate(bin.imgImageTemp, X[i], Y[i], x, y, width,
                                 height, pic[i] >> 12 & 0x7, rf);
   }catch (Exception err) {
     err.printStackTrace();
     System.out.println("simpleGroup ::draw()  picIndex=="+picIndex+"picBin"+picBin[i]);
   }
    }else{
      switch (picAttr[i]){
        case iAlpha:
          bin = face.getBin(3, picBin[i]);
          bin.loadRawTemp(picIndex,(byte)gray,pltStep,picAttrValue[i]);
          try {
            Functions.drawGroupRotate(bin.imgImageTemp, X[i], Y[i], x, y, width,
                                      height, pic[i] >> 12 & 0x7, rf);
          }catch (Exception err) {
            err.printStackTrace();
            System.out.println("simpleGroup ::draw()  picIndex=="+picIndex+"picBin"+picBin[i]);
          }
          break;
        case iClip:
          // clipped image: draw only part of its width
          bin = face.getBin(3, picBin[i]);
          bin.loadRawTemp(picIndex,(byte)gray,pltStep,100);
          // picAttrValue is a percentage: with 50 and an image 80 wide, the position is computed
          // for half the group width and the left 40 pixels are drawn, unrotated, at that point.
          int [] rmp = Functions.getPosGroupRotate(bin.imgImageTemp, X[i], Y[i],x, y,width*picAttrValue[i]/100,height, pic[i] >> 12 & 0x7, rf);
          Functions.drawPartImage(bin.imgImageTemp,rmp[0],rmp[1],0,0,bin.imgImageTemp.getWidth()*picAttrValue[i]/100,bin.imgImageTemp.getHeight(),Graphics.TOP | Graphics.LEFT);
          break;
        case iWin1:
        case iWin2:
        case iWin3:
        case iWin4:
        case iWin5:
        case iWin6:
          bin = face.getBin(3, picBin[i]);
          bin.loadRawTemp(picIndex,(byte)gray,pltStep,100);
          // Only the computed position is used here; the attribute code selects what drawWinGold
          // draws, with the attribute value passed along.
          int[] rmp1= Functions.getPosGroupRotate(bin.imgImageTemp, X[i], Y[i],x, y,width*picAttrValue[i],height, pic[i] >> 12 & 0x7, rf);
          ingame.drawWinGold(picAttr[i],rmp1[0],rmp1[1],rmp1[2], picAttrValue[i]);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Record layout, big-endian: length u8, width u16, height u16, offsetX s16, offsetY s16, then
   * per part pic u16, bin u8, attr u8, a value u8 only when attr is not 255, X s16, Y s16. Two
   * parts, one plain and one alpha, take 9 + 8 + 9 = 26 bytes.
   */
  protected void load(byte[] bytes, int offset) {
    try {
      length = readUnsignedByte(bytes, offset);
      offset++;
      width = readUnsignedShort(bytes, offset);
      offset += 2;
      height = readUnsignedShort(bytes, offset);
      offset += 2;
      offsetX=readShort(bytes,offset);offset+=2;
      offsetY=readShort(bytes,offset);offset+=2;

      picAttr=new int[this.length];
      picAttrValue = new int[this.length];
      pic = new int[this.length];
      X = new int[this.length];
      Y = new int[this.length];
      picBin = new int[this.length];
      for (int i = 0; i < length; i++) {
        pic[i] = readUnsignedShort(bytes, offset);
        offset += 2;
        picBin[i]=readUnsignedByte(bytes,offset);offset++;
        picAttr[i]=readUnsignedByte(bytes,offset);offset++;
        if(picAttr[i] != 255){
          picAttrValue[i]=readUnsignedByte(bytes,offset);offset++;
        }
        X[i] = readShort(bytes, offset);
        offset += 2;

        Y[i] = readShort(bytes, offset);
        offset += 2;


      }
    }catch (Exception err) {
      // A short array stops the read part-way; arrays already allocated keep zeros for unread
      // parts and the error is only printed.
      Debug.print(err.getMessage());
    }
  }

  public static int readUnsignedByte(byte[] bytes, int offset) {
    return bytes[offset] & 0xff;
  }

  public static short readShort(byte[] bytes, int offset) {
    // The high byte keeps its sign; e.g. 0xFF 0xFE gives -2.
    return (short) ( ( (bytes[offset]) << 8) | (bytes[offset + 1] & 0xFF));
  }

  public static int readUnsignedShort(byte[] bytes, int offset) {
    short sh = readShort(bytes, offset);
    // Subtraction binds tighter than &, so this masks with 0xFFFF; -2 becomes 65534.
    return sh & 65536 - 1;
  }
  protected static int readByte(byte[] bytes, int offset) {
    // Signed: byte 0xFF yields -1.
    return bytes[offset];
  }

}
