/*
 * Builds byte tables in memory, feeds them to Data's loaders and checks what DataTool reads from
 * them onto roles, heroes and items. It runs as a plain JUnit test without the Robolectric runner,
 * since only streams and static tables are used.
 */
package st;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import st.data.Data;
import st.data.DataTool;

/**
 * DataTool's lookups and Data's loaders, on rows the tests make.
 */
public class DataToolTest {
	/** A text table as the packs hold it: line count, line lengths, UTF-8 bytes. */
	static DataInputStream table(String... rows) throws Exception {
		// The layout is a short row count, one short length for each row, an int byte count, then
		// all rows' UTF-8 bytes joined; row lengths count chars while the int counts bytes, so a
		// two-character Chinese name is 2 in its row length and 6 bytes.
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(buf);
		out.writeShort(rows.length);
		for (String r : rows)
			out.writeShort(r.length());
		byte[] text = String.join("", rows).getBytes(StandardCharsets.UTF_8);
		out.writeInt(text.length);
		out.write(text);
		return new DataInputStream(new ByteArrayInputStream(buf.toByteArray()));
	}

	@Test
	public void seqIndexTakesTheFigureRowAndCountsTheSequencesBeforeIt() throws Exception {
		Data.loadsequence(table("1|a|7|1|60|0|5|2|0|0|1|2|3|4|5|1|2|3|4|5|1|2|3|4|5|0",
				"2|b|9|3|50|2|6|3|1|2|0|1|2|3|0|0|1|2|3|0|6|5|4|3|2|1"));
		CRole r = new CRole();
		// iReuseSeq 9 matches the second row's third field; the first row's 5 sequences come
		// before it, so iSeqFirst is 5 and the row's own count is 6.
		r.iReuseSeq = 9;
		DataTool.setSeqIndex(r);
		assertEquals(3, r.iProfession);
		assertEquals(50, r.iTall);
		assertEquals(5, r.iSeqFirst);
		assertEquals(6, r.iSeqCount);
		assertEquals(1, r.iArrowU);
		assertEquals(2, r.ibeixingzou);
		assertEquals(6, r.izhenggaohu);
		assertEquals(1, r.izhengtiaowu);
		assertEquals(2, DataTool.iIdToSeqFirst(9));
		// 7 matches the first row, which has no row before it, so iSeqFirst2 is 0 and iProfession2
		// takes that row's 1.
		r.iReuseSeq2 = 7;
		DataTool.setSeqIndex(r);
		assertEquals(0, r.iSeqFirst2);
		assertEquals(1, r.iProfession2);
	}

	@Test
	public void generalsGetTheirSkillsByTurn() throws Exception {
		Data.loadGenerals(table("关羽|15|1|{60,40}|{30,70}|40|1|10|700|1|1|2|4|0|15|10|0|1|4|{8,3}|9|0"));
		Data.loadSkill_G(table("3|3|歌舞|d|1|0|0|0", "8|8|劈斩|d|2|1|1|0", "9|9|掠劫|d|3|0|1|1"));
		CHero h = new CHero(15, null);
		// The hero is filled from the row whose second field is its id 15, and the braced field
		// {8,3} becomes iSkill1.
		DataTool.setGenerals(h);
		assertArrayEquals(new int[] { 8, 3 }, h.iSkill1);
		assertEquals(40, h.iAttackInitial);
		assertEquals(10, h.iShape_type);
		// With appearance 2, the first skill gets id 3 and the second is the row with range 3,
		// while the third slot stays empty.
		h.iAppearanceId = 2;
		DataTool.setSkillG(h);
		assertEquals(3, h.skill[0].id);
		assertEquals("掠劫", h.skill[1].strName);
		assertEquals(3, h.skill[1].iRange);
		assertNull(h.skill[2]);
	}

	@Test
	public void itemsAreSortedById() throws Exception {
		Data.loadItem(table("2|弓|0|{50}|{10}|3|0|0|10|1|0|0|0|1|1|d|300|0",
				"1|剑|1|{5}|{30}|0|0|10|0|0|0|0|0|1|3|d|200|0"));
		// The rows came in as id 2 then id 1, yet the items come back in id order.
		CItem[] items = DataTool.setItem();
		assertEquals("剑", items[0].ItemName_Props);
		assertEquals(3, items[0].ItemPosID);
		assertEquals(1, items[0].iQuality);
		assertArrayEquals(new int[] { 50 }, items[1].iCommonProbability);
	}

	@Test
	public void aBadRowEndsTheTable() throws Exception {
		// The x in the second row's id ends the load there: the arrays keep the length of the row
		// count, and the rows from there on stay 0 and null.
		Data.loadFigure(table("1|短兵|1|0|null", "x|弓兵|3|0|null", "3|投石车|4|0|null"));
		assertArrayEquals(new byte[] { 1, 0, 0 }, Data.FigureID_Role);
		assertArrayEquals(new String[] { "短兵", null, null }, Data.FigureName_Role);
		// A row with only four fields still loads, leaving its boss-skills entry null.
		Data.loadFigure(table("1|短兵|1|0"));
		assertEquals(1, Data.FigureID_Role.length);
		assertNull(Data.FigureBossSkills_Configuration[0]);
	}
}
