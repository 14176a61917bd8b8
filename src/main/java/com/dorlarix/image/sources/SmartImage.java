/*
 * Keeps an image as a row-major array of ARGB ints with its width and height, so pixels can be
 * read and changed directly. Constructors fill the array from a native image, a stream, a resource
 * name, a blank size or a given array, and every pixel method indexes it as y * width + x. Drawing
 * either hands the array to a native Graphics or copies opaque pixels into another AbstractImage's
 * array. Arrays passed in or taken from another AbstractImage are kept by reference, so both
 * objects see each other's writes; clone and getClip are the paths that build fresh arrays.
 */
package com.dorlarix.image.sources;

import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;
import com.dorlarix.interfaces.AbstractImage;
import com.dorlarix.utils.ColorSubstitution;
import com.dorlarix.utils.ColorSubstitutionList;

import java.io.InputStream;

/**
 * 基于RGB数据的图片类
 * 
 */
public class SmartImage implements AbstractImage {
    // 图片数据、图片宽度、图片高度
    private int[] rgbData = null;
    /**
     * -1 marks the size as unset; only the no-argument constructor leaves it so, with rgbData
     * still null.
     */
    private int width = -1;
    private int height = -1;
    /**
     * Set only when copying from another AbstractImage, in the copy constructor or
     * bindToAbstractImage; every other constructor, and clone, leave it 0.
     */
    private int imageType = 0;

    /**
     * 空的构造函数<br>
     * 该构造可以无参数，由于未给宽度、高度，故无法加载图片数据
     */
    public SmartImage() {
    }

    /**
     * 由原生图片构造
     */
    public SmartImage(final Image image) {
        height = image.getHeight();
        width = image.getWidth();
        rgbData = new int[height * width];
        // A scan length equal to width packs the rows with no gaps, so row r of the native image
        // lands at offsets r*width to r*width+width-1.
        image.getRGB(rgbData, 0, width, 0, 0, width, height);
    }

    /**
     * 通过InputStream进行图片构造
     * 
     * @param is 图片数据流
     */
    public SmartImage(final InputStream is) {
        Image image = null;

        try {
            // A failed load is reported to the caller, as is data that decodes to no image.
            image = Image.createImage(is);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }
        if (image == null)
            throw new IllegalArgumentException("not an image");

        height = image.getHeight();
        width = image.getWidth();
        rgbData = new int[height * width];
        image.getRGB(rgbData, 0, width, 0, 0, width, height);
    }

    /**
     * 通过名称进行图片构造
     * 
     * @param ifile 图片名称
     */
    public SmartImage(final String ifile) {
        Image image = null;

        try {
            image = Image.createImage(ifile);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }

        height = image.getHeight();
        width = image.getWidth();
        rgbData = new int[height * width];
        image.getRGB(rgbData, 0, width, 0, 0, width, height);
    }

    /**
     * 创建一个仅仅带有width,height数据的图片<br>
     * <b>但rgbData部分是没有被初始化的</b>
     * 
     * @param width
     * @param height
     */
    public SmartImage(final int width, final int height) {
        this.width = width;
        this.height = height;
        // Java zero-fills new int arrays, so every pixel starts at alpha 0; drawOnAbstractImage
        // therefore copies none of them until they are written.
        rgbData = new int[width * height];
    }

    /**
     * 构造一个由rgb数据，宽度以及高度作为参数的图片
     */
    public SmartImage(final int[] rgbData, final int width, final int height) {
        // Only a too-short array is rejected (4x3 needs 12 ints, so 11 throws); a longer one is
        // accepted with its tail unused, and the array is kept rather than copied, so the caller's
        // later writes change this image.
        if (height * width > rgbData.length) {
            throw new ArrayIndexOutOfBoundsException(
                    "Height * Width greater than image data size");
        }

        this.rgbData = rgbData;
        this.width = width;
        this.height = height;
    }

    /**
     * 复制构造
     */
    public SmartImage(final AbstractImage abstractImage) {
        // Whatever array getRGBData returns is stored without copying, so the two objects can end
        // up sharing pixels.
        rgbData = abstractImage.getRGBData();
        width = abstractImage.getWidth();
        height = abstractImage.getHeight();
        imageType = abstractImage.getImageType();
    }

    /**
     * 将SmartImage同某个AbstractImage进行绑定,即直接将对方的rgbData 数据赋值给自己<br>
     * <b>值得注意的是这不是复制图像数据，而是采用的引用赋值 </b>
     * <p>
     *     <b>注意，若其它对象也引用了当前图片对象，将会导致不可预估的问题</b>
     * </p>
     * <p>
     *     <b>慎用：若当前图像对象不再需要时，不要用此方法来改动</b>
     * </p>
     * @param abstractImage
     */
    public void bindToAbstractImage(final AbstractImage abstractImage) {
        rgbData = abstractImage.getRGBData();
        width = abstractImage.getWidth();
        height = abstractImage.getHeight();
        imageType = abstractImage.getImageType();
    }

    /**
     * 取得图片高度
     */
    @Override
    public int getHeight() {
        return height;
    }

    /**
     * 取得图片宽度
     */
    @Override
    public int getWidth() {
        return width;
    }

    /**
     * 取得图片数据
     */
    @Override
    public int[] getRGBData() {
        // Returns the live array, not a copy; drawOnAbstractImage writes into a target image
        // through exactly this kind of reference.
        return rgbData;
    }

    /**
     * 取得原生图片对象
     */
    @Override
    public Image getNativeImageObject() {
        // A new native image is built on every call, with alpha processing turned on.
        return Image.createRGBImage(rgbData, width, height, true);
    }

    /**
     * 将此图片绘制在原生Canvas画布上
     * 
     * @param transparence
     *            是否处理透明
     * @return 是否可绘制
     */
    @Override
    public boolean drawOnGraphics(final Graphics g, int x, int y, final int anchor, final boolean transparence) {
        // 根据anchor的不同左边转换
        if ((anchor & Graphics.HCENTER) != 0) {
            // HCENTER moves x left by half the width (width 11 gives 5, integer division), RIGHT
            // by the whole width; VCENTER and BOTTOM do the same for y, and with none of these the
            // point is the top-left corner.
            x -= width / 2;
        }

        if ((anchor & Graphics.VCENTER) != 0) {
            y -= height / 2;
        }

        if ((anchor & Graphics.BOTTOM) != 0) {
            y -= height;
        }

        if ((anchor & Graphics.RIGHT) != 0) {
            x -= width;
        }

        // Offset 0 with scan length width draws the whole packed array; transparence is passed
        // through as the alpha-processing flag.
        g.drawRGB(rgbData, 0, width, x, y, width, height, transparence);
        return true;
    }
    
    @Override
	public boolean drawOnGraphics(Graphics g, int x, int y, int anchor) {
		// Without the flag, transparency is handled.
		return this.drawOnGraphics(g, x, y, anchor, true);
	}

    /**
     * 将此图片绘制在AbstractImage上，只复制完全不透明的像素
     * 
     * @return 是否可绘制
     */
    @Override
    public boolean drawOnAbstractImage(final AbstractImage abstractImage, int x, int y, final int anchor) {
        final int[] destImage = abstractImage.getRGBData();
        final int dWidth = abstractImage.getWidth();
        final int dHeight = abstractImage.getHeight();
        final int sWidth = width;
        final int sHeight = height;
        int startX = 0;
        // endX and endY are inclusive last source column and row; the clipping steps below narrow
        // them.
        int endX = width - 1;
        int startY = 0;
        int endY = height - 1;

        // 根据anchor函数确定最后绘制的起点
        if ((anchor & Graphics.HCENTER) != 0) {
            // Same anchor shifts as drawOnGraphics.
            x -= width / 2;
        }

        if ((anchor & Graphics.VCENTER) != 0) {
            y -= height / 2;
        }

        if ((anchor & Graphics.BOTTOM) != 0) {
            y -= height;
        }

        if ((anchor & Graphics.RIGHT) != 0) {
            x -= width;
        }

        // 图片完全在目标之外时不绘制
        if ((x > dWidth) || ((x + sWidth) < 0) || (y > dHeight) || ((y + sHeight) < 0)) {
            // True is returned whether or not anything was drawn.
            return true;
        }

        // 限制开始和结束
        if (x < 0) {
            // Example: a 10-pixel-wide source at x = -3 on a 20-pixel target gives startX = 3, so
            // source columns 3..9 land on target columns 0..6.
            startX = -x;
        }

        if ((x + sWidth) >= dWidth) {
            // Example: the same source at x = 15 gives 25 >= 20, so endX = 20 - 15 - 1 = 4 and
            // source columns 0..4 land on target columns 15..19.
            endX = dWidth - x - 1;
        }

        if (y < 0) {
            startY = -y;
        }

        if ((y + sHeight) >= dHeight) {
            endY = dHeight - y - 1;
        }

        for (int yDest = startY; yDest <= endY; yDest++) {
            final int ySrc = sWidth * yDest;
            // ydIndex is the target offset matching source column 0 on this row, so adding xDest
            // reaches target column x + xDest.
            final int ydIndex = (yDest + y) * dWidth + x;
            for (int xDest = startX; xDest <= endX; xDest++) {
                final int color = rgbData[ySrc + xDest];
                final int alpha = color & 0xff000000;

                // Only pixels with alpha byte 0xff are copied; any lower alpha, including half
                // transparency, leaves the target pixel as it was, with no blending.
                if (alpha != 0xff000000) {
                    continue;
                }

                destImage[ydIndex + xDest] = color;
            }
        }

        return true;
    }

    /**
     * 填充区域块
     * 
     * @param x
     *            起点x
     * @param y
     *            起点y
     * @param w
     *            块宽
     * @param h
     *            块高
     * @param color
     *            颜色
     */
    public void fillRect(final int x, final int y, final int w, final int h, final int color) {
        final int limitX = x + w - 1;
        final int limitY = y + h - 1;
        // Row y is filled first and then serves as the pattern copied into each later row, so it
        // has to be written before the copies; nothing is clipped, so the rectangle must lie
        // inside the image.
        int srcIndex = width * y;
        int destIndex = width * y;

        for (int i = x; i <= limitX; i++) {
            rgbData[srcIndex + i] = color;
        }

        destIndex += width;
        for (int i = y + 1; i <= limitY; i++) {
            // Example: width 10 and fillRect(2, 1, 3, 2, c) set offsets 12..14, then copy them to
            // 22..24.
            System.arraycopy(rgbData, srcIndex + x, rgbData, destIndex + x, w);
            destIndex += width;
        }
    }

    /**
     * 取得某个块
     * 
     * @param x
     *            块起点x坐标
     * @param y
     *            块起点y坐标
     * @param w
     *            块宽度
     * @param h
     *            块高度
     * @return 复制出该块的新图片
     */
    @Override
    public AbstractImage getClip(final int x, final int y, final int w, final int h) {
        // The rectangle must lie inside the image. Example: x=2, y=1, w=3, h=2 on width 10 reads
        // offsets 12..14 and 22..24 into newRgb 0..2 and 3..5.
        final int[] newRgb = new int[w * h];
        final int x2 = x + w - 1;
        final int y2 = y + h - 1;

        for (int i = y; i <= y2; i++) {
            final int dstIndex = w * (i - y);
            final int srcIndex = width * i;

            for (int j = x; j <= x2; j++) {
                newRgb[dstIndex + j - x] = rgbData[srcIndex + j];
            }
        }

        return new SmartImage(newRgb, w, h);
    }

    /**
     * 图片颜色替换
     * 
     * @param fromColor
     *            要替换的颜色
     * @param toColor
     *            替换后的颜色
     */
    public void colorReplace(final int fromColor, final int toColor) {
        // The match is on the full ARGB value, so the same colour with a different alpha byte is
        // left alone.
        for (int i = 0; i < rgbData.length; i++) {
            if (rgbData[i] == fromColor) {
                rgbData[i] = toColor;
            }
        }
    }

    /**
     * 按替换列表逐项替换颜色
     * 
     * @param colorSubstitutionList 颜色替换列表
     */
    public void colorReplace(final ColorSubstitutionList colorSubstitutionList) {
        int substitutionCount = colorSubstitutionList.getSubstitutionCount();

        // Substitutions run in list order over the whole image, so A to B followed by B to C turns
        // pixels that were A into C.
        for (int i = 0; i < substitutionCount; i++) {
            ColorSubstitution tempCS = colorSubstitutionList.getSubstitutionAt(i);
            colorReplace(tempCS.before, tempCS.after);
        }
    }

    /**
     * 克隆
     */
    @Override
    public AbstractImage clone() {
        int tempRGBData[] = new int[rgbData.length];
        // The copied array goes into a new SmartImage, whose imageType starts at 0.
        System.arraycopy(rgbData, 0, tempRGBData, 0, rgbData.length);

        return new SmartImage(tempRGBData, width, height);
    }

    @Override
    public boolean requestRefresh() {
        return true;
    }

    @Override
    public int getImageType() {
        return imageType;
    }

    @Override
    public void destroy() {
        // Width and height stay as they were; any later method that indexes rgbData throws
        // NullPointerException.
        rgbData = null;
    }
}
