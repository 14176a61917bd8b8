/*
 * Exercises, under Robolectric with native graphics, the lower layers the game boots on: packed
 * resource files read through an asset manager, the key-value save store, image drawing, scaling
 * and palette changes, the draw-order list, random numbers, text tables, line splitting, picture
 * fonts and coloured text. Packs are built in memory in the layout the reader expects and served
 * from a temporary zip through a context placed in STA.myContext. Other tests draw into small
 * images and check single pixels. Tests that need the activity or its statics create a Host first.
 */
package st;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.dorlarix.image.sources.SmartImage;
import com.dralatec.bin.Bin;
import com.dralatec.effect.Digital_Snow;
import com.dralatec.functions.PalettedImage;
import com.dralatec.group.base.ISort;
import com.dralatec.group.base.ISortMap;
import com.dralatec.picfont.PicFont;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;
import com.dralatec.pub.STA;
import com.dralatec.pub.Text;
import com.dralatec.text.TextContainer;
import com.dralatec.text.TextUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The framework rules the boot rests on: packs, the save store, images and palettes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest {
	/** A 2x1 indexed PNG, palette red then blue. */
	private static final byte[] RED_BLUE = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAMAAADD/I+4AAAABlBMVEX/AAAAAP9sof2OAAAAC0lEQVR4nGNgYAQAAAQAAr96P0oAAAAASUVORK5CYII=");

	/**
	 * Encodes a 2x2 bitmap filled with one colour as PNG, which gives pack entries whose decoded
	 * pixels are easy to check.
	 */
	private static byte[] png(int color) {
		Bitmap b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/**
	 * Makes a pack as Bin stores it (randNum, count, offsets and entries, each shifted by randNum;
	 * the last offset marks the end) and hands Bin an asset manager that holds it under name.
	 */
	private static void writePack(String name, int rand, byte[]... entries) throws Exception {
		// The layout written is one byte rand, a short of count + 1 + rand, count + 1 int offsets
		// each raised by rand times its index, and then every entry byte raised by rand, wrapping
		// within the byte. With rand 3 and entries of 70 and 80 bytes, the offsets are 0, 73 and
		// 156.
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(buf);
		out.writeByte(rand);
		out.writeShort(entries.length + 1 + rand);
		int off = 0;
		for (int i = 0; i <= entries.length; i++) {
			out.writeInt(off + rand * i);
			if (i < entries.length)
				off += entries[i].length;
		}
		for (byte[] e : entries)
			for (byte b : e)
				out.writeByte(b + rand);
		// The pack goes into a zip under assets/ so that ApkAssets can load it as an app's assets.
		File apk = File.createTempFile("pack", ".apk");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			zip.putNextEntry(new ZipEntry("assets/" + name));
			zip.write(buf.toByteArray());
		}
		AssetManager am = new AssetManager();
		am.setApkAssets(new ApkAssets[] { ApkAssets.loadFromPath(apk.getPath()) }, false);
		// Only getAssets is overridden, and every other call goes to the test application.
		STA.myContext = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() {
				return am;
			}
		};
	}

	@Test
	public void binReadsHeaderOffsetsAndEntriesOfAShiftedPack() throws Exception {
		writePack("test/pics", 3, png(0xffff0000), png(0xff0000ff));
		Bin bin = new Bin("test/pics", 2, 0);
		assertEquals(3, bin.randNum);
		assertEquals(2, bin.getResCount());
		assertEquals(bin.loadBinaryData(1), png(0xffff0000).length);
		// Both pictures decode to their own colours, which shows that the rand shift was undone on
		// every byte and every offset.
		assertEquals(0xffff0000, bin.loadRawTemp(0).getBitMap().getPixel(1, 1));
		assertEquals(0xff0000ff, bin.loadRawTemp(1).getBitMap().getPixel(1, 1));

		Bin stream = new Bin("test/pics", 0, 0);
		// Each stream read takes the next entry: red first, then blue.
		assertEquals(0xffff0000, stream.loadImageFromStream().getBitMap().getPixel(0, 0));
		assertEquals(0xff0000ff, stream.loadImageFromStream().getBitMap().getPixel(0, 0));
	}

	/**
	 * An asset stream that hands over at most 1000 bytes a read, as a device's does with a large
	 * compressed asset.
	 */
	@Implements(AssetManager.AssetInputStream.class)
	public static class ShadowShortReads {
		@RealObject
		AssetManager.AssetInputStream real;

		@Implementation
		protected int read(byte[] b, int off, int len) {
			// The @Direct reflector calls the real read with len capped at 1000, so the shadow
			// does not call itself.
			return reflector(Reader.class, real).read(b, off, Math.min(len, 1000));
		}

		@ForType(AssetManager.AssetInputStream.class)
		interface Reader {
			@Direct
			int read(byte[] b, int off, int len);
		}
	}

	@Test
	@Config(shadows = ShadowShortReads.class)
	public void binReadsWholeEntriesFromAStreamThatReadsShort() throws Exception {
		// noise keeps the first picture larger than a read
		int[] noise = new int[40 * 40];
		// The fixed seed gives the same noise on every run, so the picture's last pixel can be
		// checked after it is read back.
		java.util.Random random = new java.util.Random(1);
		for (int i = 0; i < noise.length; i++)
			noise[i] = random.nextInt() | 0xff000000;
		ByteArrayOutputStream big = new ByteArrayOutputStream();
		Bitmap.createBitmap(noise, 40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, big);
		byte[] blue = png(0xff0000ff);
		writePack("test/big", 0, big.toByteArray(), blue);
		// Reading by index must land on entry 1 past the big entry, and reading in sequence must
		// first get the whole big entry, down to its last pixel, and then the next one.
		assertEquals(0xff0000ff, new Bin("test/big", 2, 0).loadRawTemp(1).getBitMap().getPixel(1, 1));
		Bin stream = new Bin("test/big", 0, 0);
		assertEquals(noise[noise.length - 1], stream.loadImageFromStream().getBitMap().getPixel(39, 39));
		assertEquals(0xff0000ff, stream.loadImageFromStream().getBitMap().getPixel(1, 1));
		// With rand 0 the bytes are stored unshifted, so the whole pack read as one array must end
		// with the blue picture's last byte.
		byte[] data = new Bin("test/big").getBinaryArray();
		assertEquals(blue[blue.length - 1], data[data.length - 1]);
	}

	@Test
	public void binOpensOneDataEntry() throws Exception {
		writePack("test/data", 0, new byte[] { 1, 2 }, new byte[] { 0, 0, 1, 44 });
		Bin bin = new Bin("test/data", 0, 0);
		// Entry 1 holds 0, 0, 1, 44, which readInt reads big-endian as 1 * 256 + 44 = 300.
		assertEquals(300, bin.open(1).readInt());
		assertEquals(1, bin.open(0).readByte());
		bin.close();
	}

	@Test
	public void theDrawListTakesMoreItemsThanItsFirstSizeAndSortsThemByDepth() {
		// Adding one item past iSortableArrayMax makes the list grow beyond its first size.
		ISortMap.initSort();
		for (int i = 0; i <= ISortMap.iSortableArrayMax; i++) {
			// Depths fall as i rises, so a sort by ascending depth reverses the order of adding:
			// the last item added, at -max, comes first.
			int y = -i;
			ISortMap.addSort(new ISort() {
				public int getY() {
					return y;
				}

				public void draw() {
				}
			});
		}
		ISortMap.sort();
		assertEquals(ISortMap.iSortableArrayMax + 1, ISortMap.iSortCount);
		assertEquals(-ISortMap.iSortableArrayMax, ISortMap.SortableArray[0].getY());
		assertEquals(0, ISortMap.SortableArray[ISortMap.iSortableArrayMax].getY());
	}

	@Test
	public void rmsValuesAreWrittenAndReadBack() {
		new Host();
		GCanvas.LoadRMS();
		assertFalse(GCanvas.haveRMS);
		// Each key is an index shifted left by four over a low nibble, and the nibble limits how
		// much a value keeps: under (30 << 4) | 1, 0x1234 reads back as 0x34.
		int key3 = (10 << 4) | 3, key4 = (20 << 4) | 4;
		GCanvas.writeRMSValue(0x12345, key3, 1);
		GCanvas.writeRMSValue(-7, key4, 0);
		GCanvas.writeRMSValue(0x1234, (30 << 4) | 1, 0);
		GCanvas.writeRMSByte((byte) -2, 255 << 4);
		assertEquals(0x12345, GCanvas.readRMSValue(key3, 1));
		assertEquals(0, GCanvas.readRMSValue(key3, 0));
		assertEquals(0x34, GCanvas.readRMSValue((30 << 4) | 1, 0));
		// An index that was never written reads as 0.
		assertEquals(0, GCanvas.readRMSValue((250 << 4) | 4, 2));
		// haveRMS turns true only once a saved store is loaded, and the values written survive the
		// save and load.
		GCanvas.SaveRMS();
		GCanvas.LoadRMS();
		assertTrue(GCanvas.haveRMS);
		assertEquals(-7, GCanvas.readRMSValue(key4, 0));
		assertEquals(-2, GCanvas.readRMSByte(255 << 4));
		// Index 256 lies past the 256 bytes, and the test expects 0 from it rather than an
		// exception.
		assertEquals(0, GCanvas.readRMSByte(256 << 4));
	}

	@Test
	public void loadRmsTakesOnly256ParsableBytes() {
		Activity a = new Host().activity();
		// The expected reads show the three forms: a list shorter than 256 fields is ignored
		// whole, so even index 0 reads 0; a bad field at index 1 leaves it and every later byte at
		// 0; a full 256-field list fills index 255.
		String[] forms = { "1,2", "1,x" + ",5".repeat(254), "9" + ",-3".repeat(255) };
		int[][] expect = { { 0, 0 }, { 1, 0 }, { 9, -3 } };
		for (int i = 0; i < forms.length; i++) {
			// The store is kept as one comma-separated string under key "v" in this preferences
			// file.
			a.getSharedPreferences("SanGuoTD_v5_v10_v10_v10", 0).edit().putString("v", forms[i]).commit();
			GCanvas.LoadRMS();
			assertTrue(GCanvas.haveRMS);
			assertEquals(expect[i][0], GCanvas.readRMSByte(0));
			assertEquals(expect[i][1], GCanvas.readRMSByte(255 << 4));
		}
	}

	@Test
	public void graphicsAnchorsClipsAndTransformsIntoTheImage() {
		Image screen = Image.createImage(40, 20);
		Graphics g = screen.getGraphics();
		Image rb = Image.createImage(RED_BLUE, 0, RED_BLUE.length);
		// HCENTER | VCENTER centres the 2x1 image on (10, 10), which puts red at x 9 and blue at x
		// 10 of row 10.
		g.drawImage(rb, 10, 10, Graphics.HCENTER | Graphics.VCENTER);
		// drawRegion draws with the paint's alpha, which the first colour sets
		g.setColor(0);
		// The region arguments are source x, y, width and height, then the transform, then the
		// target x and y and the anchor, so transform 2 lands at (20, 0) and transform 5 at (30,
		// 0).
		g.drawRegion(rb, 0, 0, 2, 1, 2, 20, 0, Graphics.TOP | Graphics.LEFT);
		g.drawRegion(rb, 0, 0, 2, 1, 5, 30, 0, Graphics.TOP | Graphics.LEFT);
		int[] px = new int[40 * 20];
		screen.getRGB(px, 0, 40, 0, 0, 40, 20);
		// Indexes into px are row * 40 + column.
		assertEquals(0xffff0000, px[10 * 40 + 9]);
		assertEquals(0xff0000ff, px[10 * 40 + 10]);
		// mirrored: blue left of red
		assertEquals(0xff0000ff, px[20]);
		assertEquals(0xffff0000, px[21]);
		// turned by 90 degrees: red above blue
		assertEquals(0xffff0000, px[30]);
		assertEquals(0xff0000ff, px[40 + 30]);
		// red, blue over green, white: transform 4 transposes it, 7 turns it over the other diagonal
		Image rbgw = Image.createRGBImage(new int[] { 0xffff0000, 0xff0000ff, 0xff00ff00, -1 }, 2, 2, true);
		// The source is red and blue over green and white, so the transposed copy's top row reads
		// red then green, and the copy at x 4 reads white then blue.
		g.drawRoteFlip(rbgw, 0, 0, 20, 4);
		g.drawRoteFlip(rbgw, 4, 0, 20, 7);
		assertEquals(0xffff0000, screen.getBitMap().getPixel(0, 0));
		assertEquals(0xff00ff00, screen.getBitMap().getPixel(1, 0));
		assertEquals(-1, screen.getBitMap().getPixel(4, 0));
		assertEquals(0xff0000ff, screen.getBitMap().getPixel(5, 0));

		// The second clip replaces the first rather than intersecting it, so the fill covers only
		// the bottom-right 5x5 box.
		g.setClip(0, 15, 5, 5);
		g.setClip(35, 15, 5, 5);
		g.setColor(0x00ff00);
		g.fillRect(0, 0, 40, 20);
		assertEquals(0xff00ff00, screen.getBitMap().getPixel(39, 19));
		assertEquals(0, screen.getBitMap().getPixel(0, 19));
	}

	@Test
	public void anImageThatCannotBeLoadedSaysWhy() {
		new Host();
		// Bytes that are not an image give a plain message, while a missing path keeps the
		// IOException as the cause.
		IllegalArgumentException bad = assertThrows(IllegalArgumentException.class,
				() -> new SmartImage(new ByteArrayInputStream(new byte[] { 1, 2, 3 })));
		assertEquals("not an image", bad.getMessage());
		IllegalArgumentException missing = assertThrows(IllegalArgumentException.class, () -> new SmartImage("no/such.png"));
		assertTrue(missing.getCause() instanceof java.io.IOException);
	}

	@Test
	public void palettedImagesChangeTheirPaletteColours() {
		byte[] png = RED_BLUE.clone();
		// The palette is changed in the byte array itself: the array is decoded afterwards, its
		// first pixel, red in the palette, now reads green, and blue stays as it was.
		PalettedImage.getPalettedImage(png, 0xff0000, 0x00ff00);
		Image swapped = Image.createImage(png, 0, png.length);
		assertNotNull(swapped);
		assertEquals(0xff00ff00, swapped.getBitMap().getPixel(0, 0));
		assertEquals(0xff0000ff, swapped.getBitMap().getPixel(1, 0));

		// With lists, each colour in the first list maps to the colour at the same place in the
		// second: blue to white and red to black.
		Image list = PalettedImage.getPalettedImage(RED_BLUE.clone(), new int[] { 0x0000ff, 0xff0000 },
				new int[] { 0xffffff, 0x000000 });
		assertEquals(0xff000000, list.getBitMap().getPixel(0, 0));
		assertEquals(0xffffffff, list.getBitMap().getPixel(1, 0));

		Image gray = PalettedImage.getGrayImage(RED_BLUE.clone());
		// The test expects red to become gray 0x4c and blue gray 0x1c.
		assertEquals(0xff4c4c4c, gray.getBitMap().getPixel(0, 0));
		assertEquals(0xff1c1c1c, gray.getBitMap().getPixel(1, 0));

		// Bytes that are not a PNG give null rather than an exception.
		assertNull(PalettedImage.getGrayImage(new byte[] { 1, 2, 3 }));
	}

	@Test
	public void imgScaleScalesByItsOwnFactorsOnly() {
		Image img = Image.createImage(2, 2);
		// The first call's factors must not carry into the second, so 2x2 scaled by 3 and 1 gives
		// 6x2.
		GCanvas.imgScale(img, 2, 2, 0, 0);
		Image scaled = GCanvas.imgScale(img, 3, 1, 0, 0);
		assertEquals(6, scaled.getWidth());
		assertEquals(2, scaled.getHeight());
	}

	@Test
	public void nextIntSpreadsOverZeroToCnt() {
		new Host();
		boolean[] seen = new boolean[6];
		// The test expects NextInt(5) to reach all six values from 0 to 5, with 5 included, over
		// 600 draws.
		for (int i = 0; i < 600; i++)
			seen[GCanvas.NextInt(5)] = true;
		for (boolean b : seen)
			assertTrue(b);
	}

	@Test
	public void aSnowPaintsOnWhenAnotherIsCleared() {
		// There are no asserts: the test passes if b still paints without throwing after a is
		// cleared.
		Digital_Snow a = new Digital_Snow(), b = new Digital_Snow();
		a.Init(40, 20);
		b.Init(40, 20);
		a.Clear();
		b.paint(Image.createImage(40, 20).getGraphics(), 0, 0);
	}

	/** A stream of the bytes that gives at most one a read call. */
	private static InputStream slow(byte[] bytes) {
		return new FilterInputStream(new ByteArrayInputStream(bytes)) {
			@Override
			public int read(byte[] b, int off, int len) throws java.io.IOException {
				// Capping len at 1 makes each read return at most one byte, so a reader must loop
				// to fill its buffer.
				return super.read(b, off, Math.min(len, 1));
			}
		};
	}

	/** A text table of the given lines as Text and TextContainer read it, one byte a read call. */
	private static DataInputStream table(String... lines) throws Exception {
		// The table bytes come from DataToolTest.table and are passed through the one-byte stream.
		return new DataInputStream(slow(DataToolTest.table(lines).readAllBytes()));
	}

	@Test
	public void textTablesAreReadWholeFromAStreamThatGivesLittleAtATime() throws Exception {
		Text t = new Text();
		t.setText(table("一二", "三"));
		// Entry 1 comes out whole only if the reader kept reading through the one-byte reads for
		// every entry before it.
		assertEquals("三", t.getString(1));
		TextContainer tc = new TextContainer();
		tc.setText(table("一二", "三"));
		assertEquals("三", tc.getString(1));
	}

	@Test
	public void linesSplitNarrowerThanACharacterHoldOneEach() throws Exception {
		TextContainer tc = new TextContainer();
		// Split with no text set, the container still counts one line.
		tc.splitByRect(100, 50);
		assertEquals(1, tc.getLines());
		// on a thread of its own, as a split that makes no headway never ends
		String[][] lines = new String[2][];
		// A width of 5 is narrower than one character, and each line is still expected to take one
		// character.
		Thread split = new Thread(() -> {
			lines[0] = TextUtil.splitString("国国", "\n", 5);
			tc.setText("国国");
			tc.splitByRect(5, 50, "\n", "#", true);
			lines[1] = new String[] { tc.getString(0), tc.getString(1) };
		});
		split.setDaemon(true);
		split.start();
		// If the split never ends, join gives up after five seconds and the asserts fail on null
		// lines, and the daemon flag keeps the stuck thread from holding the JVM open.
		split.join(5000);
		assertArrayEquals(new String[] { "国", "国" }, lines[0]);
		assertArrayEquals(new String[] { "国", "国" }, lines[1]);
	}

	/** A fixed-width picture font of one glyph, 'a', all of whose size x size pixels are set. */
	private static byte[] picFont(int size) {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(buf);
		try {
			// The layout written is two bytes 1 and 1, the size as an int and again as a byte, a
			// glyph count of 1, the char, and then size rows of (size + 7) / 8 bytes, all 0xff.
			// For size 4 that is one byte a row.
			out.write(new byte[] { 1, 1 });
			out.writeInt(size);
			out.write(size);
			out.writeInt(1);
			out.writeChar('a');
			for (int i = 0; i < size * ((size + 7) / 8); i++)
				out.write(0xff);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		return buf.toByteArray();
	}

	@Test
	public void aPictureFontIsLoadedByInitAndDrawsShadowedAtEachSize() throws Exception {
		// init reads the font through the one-byte stream, and the test expects 'a' to be 4 wide
		// and lineHeight(true, 5) to be 9.
		TextUtil.init(slow(picFont(4)));
		assertEquals(4, TextUtil.charWidth('a', true));
		assertEquals(9, TextUtil.lineHeight(true, 5));

		Image img = Image.createImage(20, 10);
		Graphics g = img.getGraphics();
		g.setColor(0xff0000);
		PicFont small = new PicFont(), big = new PicFont();
		small.load(picFont(2));
		big.load(picFont(4));
		small.drawChar(g, 'a', 0, 0, 0, 4);
		big.drawChar(g, 'a', 10, 0, 0, 4);
		// the glyph one pixel in from its shadow's edge, the shadow around it
		assertEquals(0xffff0000, img.getBitMap().getPixel(14, 4));
		assertEquals(0xff000000, img.getBitMap().getPixel(15, 4));
	}

	/** Whether the image holds, in the box, a pixel mostly of the given colour (0xff0000 or 0xff00). */
	private static boolean has(Image img, int x0, int y0, int x1, int y1, int color) {
		for (int y = y0; y < y1; y++)
			for (int x = x0; x < x1; x++) {
				// A pixel counts as red when its red channel is over 100 and its green under 50,
				// and as green the other way round; blue is never looked at.
				int p = img.getBitMap().getPixel(x, y), r = p >> 16 & 0xff, gr = p >> 8 & 0xff;
				if (color == 0xff0000 ? r > 100 && gr < 50 : gr > 100 && r < 50)
					return true;
			}
		return false;
	}

	@Test
	public void colouredTextDrawsEachRunAfterTheLastInItsColour() {
		Image img = Image.createImage(200, 48);
		GCanvas.g = img.getGraphics();
		Text t = new Text();
		t.setColorChar('#');
		// Text before any marker draws in the first colour, and a marker switches to the second.
		t.setColor(0xff0000, 0x00ff00);
		// a run starts where the one before it ends
		t.setText("国国#国#");
		t.splitByRect(200, 48);
		t.drawText(0, 0, null);
		// The box from x 0 to 38 holds the two red characters, and the box from 40 to 60 holds the
		// green one.
		assertTrue(has(img, 0, 0, 38, 24, 0xff0000));
		assertFalse(has(img, 0, 0, 38, 24, 0x00ff00));
		assertTrue(has(img, 40, 0, 60, 24, 0x00ff00));

		// markers after a line break, also once the box is set again
		t.setText("国\n#国#");
		t.splitByRect(200, 48);
		// Each pass clears the image, draws and checks that the second line is green; setRect then
		// resets the box, so the second pass checks that the markers still work after it.
		for (int i = 0; i < 2; i++) {
			img.getBitMap().eraseColor(0);
			t.drawText(0, 0, null);
			assertTrue(has(img, 0, 24, 20, 48, 0x00ff00));
			assertFalse(has(img, 0, 24, 20, 48, 0xff0000));
			t.setRect(200, 48);
		}

		// a dialog whose last marker ends a line that is not the last
		t.setText("国#国#\n国");
		t.splitByRect(200, 48);
		// With two lines a page and four calls to drawDialog1, the last line, which follows the
		// closed marker pair, must draw in the first colour, red.
		t.setLinesPerPageDlg(2);
		img.getBitMap().eraseColor(0);
		for (int i = 0; i < 4; i++)
			t.drawDialog1(0, 0);
		assertTrue(has(img, 0, 24, 20, 48, 0xff0000));
	}
}
