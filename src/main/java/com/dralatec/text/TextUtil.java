/*
 * Static text helpers that draw through the shared GCanvas.g, using either its font or a picture
 * font, read a packed string table, split text into lines by separator and pixel width, measure
 * text, draw a scroll bar and save and restore one clip rectangle. The picture font lives in a
 * static field set by init, which must run before any call made with graphicalFont true. The line
 * splitters sum per-character widths from charWidth, and the colour-aware splitter steps over
 * colour markers while keeping them in its output. The clip helpers share one saved rectangle, so
 * setClip or recordClip has to run before resumeClip.
 */
package com.dralatec.text;

import com.dralatec.picfont.PicFont;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.UI;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import st.ConfigText;

/**
 * 文本工具类
 */
public class TextUtil {

    /** 不滚动 */
    public static final byte SCROLL_DISABLE = 0;
    /** 像素滚动 */
    public static final byte SCROLL_BY_PIXEL = 1;
    /** 按行滚动 */
    public static final byte SCROLL_BY_LINE = 2;
    /** 按页滚动 */
    public static final byte SCROLL_BY_PAGE = 3;
    /** 动态打字机效果 */
    public static final byte DYNAMIC_TYPEWRITE = 1;

    /** 记录原clip参数 */
    private static int[] oldClip;
    /** 图片字体 */
    private static PicFont picFont;

    /**
     * Loads the picture font from the stream; strings come only from load.
     */
    public static void init(final InputStream inputStream) throws IOException {
        // Before this runs picFont is null, so drawString, charWidth, stringWidth and lineHeight
        // with graphicalFont true fail.
        picFont = new PicFont();
        picFont.load(inputStream);
    }

    /**
     * Reads an unsigned short count N, N unsigned short lengths, an int byte count and that many
     * bytes decoded as UTF-8; the lengths index the decoded String, so they count chars, not
     * bytes.
     */
    protected static String[] load(final DataInputStream dataInputStream) throws Exception {
        // 读取字符串数量Number
        final int strNum = dataInputStream.readUnsignedShort();
        // 读取每个字符串的长度，累加为起始位置
        int[] startindex = new int[strNum + 1];
        for (int i = 1; i <= strNum; i++) {
            // Running sums turn lengths into start offsets: lengths 3 and 5 give [0, 3, 8], so
            // string 0 is text[0,3) and string 1 is text[3,8).
            startindex[i] = dataInputStream.readUnsignedShort() + startindex[i - 1];
        }

        // 读取字符串内容数据
        final int stringLength = dataInputStream.readInt();
        byte[] buffer = new byte[stringLength];
        // readFully blocks until every byte has arrived and throws EOFException if the stream ends
        // first.
        dataInputStream.readFully(buffer, 0, stringLength);

        String text = new String(buffer, 0, stringLength, "UTF-8");
        final String[] strs = new String[strNum];
        for (int i = 0; i < strs.length; i++) {
            strs[i] = text.substring(startindex[i], startindex[i + 1]);
        }

        startindex = null;
        buffer = null;

        System.gc();

        return strs;
    }

    /**
     * 绘制字符串（横向）
     *
     * @param text 字符串
     * @param x x坐标
     * @param y y坐标
     * @param position 方位
     */
    public static void drawString(final String text, final int x, final int y,
            final int position) {
        drawString(text, x, y, position, false);
    }

    public static void drawString(final String text, final int x, final int y,
            final int position, final boolean graphicalFont) {
        if (graphicalFont) {
            picFont.drawString(GCanvas.g, text, x, y, position);
        } else {
            GCanvas.g.drawString(text, x, y, position);
        }
    }

    public static void drawStringVertical(final String text, final int x, final int y,
            final int position, final boolean graphicalFont) {
        if (!graphicalFont) {
            // With graphicalFont true this draws nothing.
            drawStringUnuseFont(GCanvas.g, text, x, y);
        }
    }

    public static void drawStringUnuseFont(final Graphics g, final String string, final int x,
            final int y) {
        final int textLength = string.length();
        for (int i = 0; i < textLength; i++) {
            // Each char sits 18 pixels below the previous one, right edge on x: "ab" at y = 10
            // puts 'a' at 10 and 'b' at 28.
            g.drawChar(string.charAt(i), x, (i * 18) + y, Graphics.TOP | Graphics.RIGHT);
        }
    }

    /**
     * 取得改变颜色的字符串长度
     *
     * @param colorSepar 颜色分隔符
     * @param usePalette 是否使用调色板
     * @return 字符串长度
     */
    protected static int getColorSeparLength(final String colorSepar,
            final boolean usePalette) {
        // 提前计算颜色的长度
        return (usePalette ? 2 : 6) + colorSepar.length();
    }

    /**
     * 取得某位置的颜色数字
     *
     * @param data 从颜色分隔符开始的字符串
     * @param colorSepar 颜色分隔符
     * @param usePalette 是否使用调色板
     * @return 颜色数字
     */
    protected static int getColor(final String data, final String colorSepar,
            final boolean usePalette) {
        // Everything after the separator is parsed, so data must end right after the digits;
        // trailing text makes parseInt throw NumberFormatException.
        final String colorStr = data
                .substring(colorSepar.length());

        int color;
        if (!usePalette) {
            // 实际的颜色值（十六进制）
            color = Integer.parseInt(colorStr, 16);
        } else {
            // 颜色索引
            final int colorIndex = Integer.parseInt(colorStr);

            // Example: "#ff8000" without the palette gives 0xff8000; a palette index outside the
            // table gives -1.
            color = ((colorIndex >= 0)
                    && (colorIndex < ConfigText.TEXT_COLOR_PALETTE.length))
                    ? ConfigText.TEXT_COLOR_PALETTE[colorIndex]
                    : -1;
        }

        return color;
    }

    /**
     * 字符串按换行和宽度分割（包括颜色信息）
     *
     * @param str 字符串
     * @param separ 分隔符
     * @param colorSepar 颜色分隔符
     * @param usePalette 是否使用调色板
     * @param width 宽度
     * @param graphicalFont 是否使用图片字体
     * @return 字符串数组
     */
    protected static String[] splitStringIncludeColorInfo(final String str,
            final String separ, final String colorSepar, final boolean usePalette,
            final int width, final boolean graphicalFont) {
        // Splits into paragraphs at separ, then wraps each paragraph by pixel width; colour
        // markers stay in the returned lines but add no width.
        final Vector v = new Vector();

        // 需要处理的字符串的长度，提前计算以免多次调用String.length
        final int totalLength = str.length();
        final int separLength = separ.length();

        // 提前计算颜色的长度
        final int colorSeparLength = TextUtil.getColorSeparLength(colorSepar, usePalette);

        int separIndex = 0, subStrStart = 0;

        // 空字符串，返回该字符串
        if (totalLength == 0) {
            // An empty input yields one empty line; the loop below never runs, since 0 < 0 is
            // false.
            v.addElement(str);
        }

        while (separIndex < totalLength) {
            separIndex = str.indexOf(separ, subStrStart);
            if (separIndex == -1) {
                separIndex = totalLength;
            }

            // 记录颜色位置
            int colorSeparIndex = str.indexOf(colorSepar, subStrStart);
            // colorSeparIndex holds the next marker at or after the line start; it carries over
            // between lines of a paragraph and moves ahead as markers are skipped.
            if (colorSeparIndex == -1) {
                colorSeparIndex = totalLength;
            }

            boolean isFinish = false;
            while (!isFinish) {
                int startCharIndex = subStrStart;

                int linewidth = 0;
                // 根据宽度换行
                while (linewidth < width && startCharIndex < separIndex) {

                    // With separator "#" and no palette a marker spans 1 + 6 = 7 chars, so in
                    // "ab#ff0000cd" the seven chars after "ab" are stepped over at zero width.
                    if (startCharIndex >= colorSeparIndex) {
                        // 跳过颜色信息
                        startCharIndex += colorSeparLength;

                        // 找到下一个颜色分隔符
                        colorSeparIndex = str.indexOf(colorSepar, startCharIndex);
                        if (colorSeparIndex == -1) {
                            colorSeparIndex = totalLength;
                        }

                        continue;
                    }

                    final char curChar = str.charAt(startCharIndex);
                    // 累加字符宽度
                    linewidth += TextUtil.charWidth(curChar, graphicalFont);

                    startCharIndex++;
                }

                // The paragraph is done only when its end is reached without going over width, or
                // by a lone character wider than width.
                if (startCharIndex == separIndex && (linewidth <= width || startCharIndex == subStrStart + 1)) {
                    isFinish = true;
                } else if (linewidth > width && startCharIndex > subStrStart + 1) {
                    // The character that overflowed is moved back so it starts the next line,
                    // unless it is alone on this one.
                    startCharIndex--;
                }
                // Example: width 10 and 4-pixel chars, the loop stops after 3 chars at 12 pixels
                // and backs up, so the line holds 2 chars (8 pixels); with width 12 it stops at
                // exactly 12 and keeps all 3.
                v.addElement(str.substring(subStrStart, startCharIndex));

                if (isFinish && (startCharIndex < totalLength)) {
                    // The separator is stepped over so it starts neither the next line nor its
                    // text.
                    startCharIndex += separLength;
                }

                // A trailing separator yields a final empty line: after "a\n" the outer loop runs
                // once more over an empty paragraph.
                subStrStart = startCharIndex;
            }
        }

        final String[] result = new String[v.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (String) v.elementAt(i);
        }
        return result;
    }

    /**
     * 字符串按换行分割
     *
     * @param str 字符串
     * @param separ 分隔符
     *
     * @return 字符串数组
     */
    public static String[] splitString(final String str, String separ) {
        // Splits only at separ, with no width wrapping; a null separator means "\n".
        final Vector v = new Vector();
        if (separ == null) {
            separ = "\n";
        }
        // 需要处理的字符串的长度，提前计算以免多次调用String.length
        final int totalLength = str.length();
        final int separLength = separ.length();
        int separIndex = 0, subStrStart = 0;

        // 空字符串，返回该字符串
        if (totalLength == 0) {
            v.addElement(str);
        }
        while (separIndex < totalLength) {
            separIndex = str.indexOf(separ, subStrStart);
            if (separIndex == -1) {
                separIndex = totalLength;
            }
            v.addElement(str.substring(subStrStart, separIndex));
            // Example: "a\nb" gives ["a", "b"] and "a\n" gives ["a", ""], since the last pass
            // finds no separator and takes the empty tail.
            subStrStart = separIndex + separLength;
        }
        final String[] result = new String[v.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (String) v.elementAt(i);
        }
        return result;
    }

    public static String[] splitString(final String str, String separ, final int width) {
        // Widths come from the system font.
        return splitString(str, separ, width, false);
    }

    public static String[] splitString(final String str, String separ, final int width,
            final boolean graphicalFont) {
        // Same wrapping as splitStringIncludeColorInfo without colour markers.
        final Vector v = new Vector();
        if (separ == null) {
            separ = "\n";
        }
        // 需要处理的字符串的长度，提前计算以免多次调用String.length
        final int totalLength = str.length();
        final int separLength = separ.length();
        int separIndex = 0, subStrStart = 0;

        // 空字符串，返回该字符串
        if (totalLength == 0) {
            v.addElement(str);
        }

        while (separIndex < totalLength) {
            separIndex = str.indexOf(separ, subStrStart);
            if (separIndex == -1) {
                separIndex = totalLength;
            }

            boolean isFinish = false;
            while (!isFinish) {
                int startCharIndex = subStrStart;

                int linewidth = 0;
                // 根据宽度换行
                while (linewidth < width && startCharIndex < separIndex) {
                    final char curChar = str.charAt(startCharIndex);
                    // 累加字符宽度
                    linewidth += TextUtil.charWidth(curChar, graphicalFont);

                    startCharIndex++;
                }

                if (startCharIndex == separIndex && (linewidth <= width || startCharIndex == subStrStart + 1)) {
                    isFinish = true;
                } else if (linewidth > width && startCharIndex > subStrStart + 1) {
                    // The character that went over width is dropped from this line and starts the
                    // next, unless it is alone on this one.
                    startCharIndex--;
                }
                // A single char wider than width still makes a line of its own, and width must be
                // positive: at 0 the inner loop takes no char, and the line start never moves on.
                v.addElement(str.substring(subStrStart, startCharIndex));

                if (isFinish && (startCharIndex < totalLength)) {
                    startCharIndex += separLength;
                }

                subStrStart = startCharIndex;
            }
        }

        final String[] result = new String[v.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (String) v.elementAt(i);
        }
        return result;
    }

    /**
     * 取得字符串的绘制宽度（颜色相关参数未使用）
     *
     * @param str 字符串
     * @param colorSepar 颜色分隔符
     * @param usePalette 是否使用调色板
     * @param graphicalFont 是否使用图片字体
     * @param changeContent 是否允许改变颜色
     * @return 字符串宽度
     */
    public static int getRealStringWidth(final String str, final String colorSepar,
            final boolean usePalette, final boolean graphicalFont, final boolean changeContent) {
        // graphicalFont and changeContent are ignored too; the width comes from
        // GCanvas.g.getTextWidth, not GCanvas.font as in stringWidth.
        return GCanvas.g.getTextWidth(str);
    }

    public static int charWidth(final char ch) {
        return TextUtil.charWidth(ch, false);
    }

    public static int charWidth(final char ch, final boolean graphicalFont) {
        // The picture-font branch reads picFont, which init must have set.
        return graphicalFont ? picFont.charWidth(ch) : GCanvas.font.charWidth(ch);
    }

    public static int stringWidth(final String str) {
        return TextUtil.stringWidth(str, false);
    }

    public static int stringWidth(final String str, final boolean graphicalFont) {
        if (graphicalFont) {
            int width = 0;

            // The picture font has no whole-string measure here, so per-char widths are summed;
            // the system font measures the whole string at once.
            for (int i = 0; i < str.length(); i++) {
                width += TextUtil.charWidth(str.charAt(i), graphicalFont);
            }

            return width;
        } else {
            return GCanvas.font.stringWidth(str);
        }
    }

    public static int lineHeight() {
        return TextUtil.lineHeight(false, 5);
    }

    public static int lineHeight(final boolean graphicalFont, final int lineMargin) {
        // Without the picture font the height is a fixed 24 pixels, so lineHeight() gives 24 + 5 =
        // 29.
        return (graphicalFont ? picFont.fontSize() : 24)
                + lineMargin;
    }

    /**
     * 画出滚动条，并注册上下箭头按钮区域
     *
     * @param x x坐标
     * @param y y坐标
     * @param scrollW 滚动条宽
     * @param scrollH 滚动条长
     * @param textPageOffset 文字偏移量
     * @param pageH 页高
     * @param tH 总高
     * @param theme 颜色
     */
    public static void drawScrollBar(final int x, final int y, final int scrollW, final int scrollH,
            final int textPageOffset, final int pageH, final int tH, final int theme) {
        final int offset_y = 15;
        final int y1_scrollbar = y + offset_y;

        // Half of scrollW rounded up: 9 gives 5.
        final int arrowHeight = ((scrollW / 2) + (scrollW % 2));

        final int barBigPaddingYWidth = 20;

        // Track length is scrollH minus both arrows and 20 pixels of padding.
        int backWidth = scrollH - (arrowHeight * 2);
        backWidth -= barBigPaddingYWidth;

        int barY = backWidth - 4;
        // Multiplying before dividing keeps integer precision. Example: scrollH 130 and scrollW 10
        // give arrows of 5 and a track of 100, so pageH 200 of tH 800 gives a thumb of 96 * 200 /
        // 800 = 24.
        barY *= pageH;
        barY /= tH;

        int barOffsetY = ((backWidth - 4) - barY);
        barOffsetY *= textPageOffset;
        // Continuing the example, offset 400 of the 600 scrollable pixels gives (96 - 24) * 400 /
        // 600 = 48; tH must exceed pageH, or the integer division by zero throws
        // ArithmeticException.
        barOffsetY /= (tH - pageH);

        final int y1 = y1_scrollbar + barBigPaddingYWidth;
        final int y2 = y1_scrollbar + barBigPaddingYWidth;

        final int pYup = y1 - 5;
        final int pYdown = y1_scrollbar + 5;

        GCanvas.g.setColor(theme);

        // Row i of each arrow is 1 pixel shorter at each end than row i-1 and 1 pixel further from
        // the track, so the up arrow narrows upward and the down arrow narrows downward.
        for (int i = 0; i < arrowHeight; i++) {
            GCanvas.g.drawLine(x + i, pYup + arrowHeight - 1 - i, (x + scrollW) - 1 - i,
                    pYup + arrowHeight - 1 - i);

            GCanvas.g.drawLine(x + i, (pYdown + scrollH) - arrowHeight + i,
                    (x + scrollW) - 1 - i, (pYdown + scrollH) - arrowHeight + i);
        }

        // Each arrow's box, widened by 50 pixels on every side, is passed with KEY_NUM2 for up and
        // KEY_NUM8 for down.
        GCanvas.AddBtnAndRemoveOld(UI.KEY_NUM2, x - 50, pYup - 50, scrollW + 100, arrowHeight + 100);
        GCanvas.AddBtnAndRemoveOld(UI.KEY_NUM8, x - 50, ((pYdown + scrollH) - arrowHeight) - 50,
                scrollW + 100, arrowHeight + 100);

        GCanvas.g.drawRect(x, y1 + arrowHeight + 1, scrollW - 1, backWidth - 1);
        GCanvas.g
                .fillRect(x + 2, y2 + arrowHeight + 1 + 2 + barOffsetY, scrollW - 4, barY);
    }

    /**
     * 设置一个新的clip
     *
     * @param g 画笔
     * @param x x起点
     * @param y y起点
     * @param width 宽
     * @param height 高
     */
    public static void setClip(final Graphics g, final int x, final int y, final int width,
            final int height) {
        // The current clip is saved first so resumeClip can restore it; there is one slot, so a
        // nested setClip replaces the saved rectangle.
        TextUtil.recordClip(g);
        g.setClip(x, y, width, height);
    }

    /**
     * 记录原来clip的参数值
     *
     * @param g 画笔
     */
    public static void recordClip(final Graphics g) {
        // 记录原clip区域
        if (TextUtil.oldClip == null) {
            // The array is allocated once and reused on every later call.
            TextUtil.oldClip = new int[4];
        }

        int index = 0;
        TextUtil.oldClip[index++] = g.getClipX();
        TextUtil.oldClip[index++] = g.getClipY();
        TextUtil.oldClip[index++] = g.getClipWidth();
        TextUtil.oldClip[index++] = g.getClipHeight();
    }

    /**
     * 恢复clip
     *
     * @param g 画笔
     */
    public static void resumeClip(final Graphics g) {
        // Restores the last saved clip; if neither recordClip nor setClip has run, oldClip is null
        // and this throws NullPointerException.
        g.setClip(TextUtil.oldClip[0], TextUtil.oldClip[1], TextUtil.oldClip[2], TextUtil.oldClip[3]);
    }
}
