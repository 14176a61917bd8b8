package st.data;

import com.dralatec.bin.Bin;
import com.dralatec.functions.Functions;

import java.lang.reflect.Array;
import java.util.Arrays;

import st.CEnemy;
import st.CHero;
import st.CItem;
import st.CRole;
import st.CSkillG;
import st.CStory;
import st.Config;
import st.Custom;
import st.skill.CSkillT;

/**
 * Reads the game's tables from the data packs into Data, and from Data into the units, items and
 * stories. The "gamedata" pack holds the tables in the order of BGamedata; "aa_data_story" holds
 * the 30 story tables sorted by name, so story 10 comes before story 2.
 */
public class DataTool {
	/**
	 * Entry numbers of the tables in the gamedata pack, as bin.open takes them.
	 */
	private static final int CUSTOMINTRO = 1, FIGURE = 2, GAMECONFIG = 3, GENERALS = 4, ITEM = 5, RANGE = 6,
			SCENE = 7, SEQUENCE = 8, SHAPE = 9, SKILL_B = 10, SKILL_G = 11, SKILL_T = 12, YUANBAO = 15;
	/**
	 * Set by openData and openDataStory and null again after the matching close; every load and
	 * set below reads through one of them, so it must run between those two calls.
	 */
	private static Bin bin, storyBin;

	/**
	 * A failure here is only printed; bin then keeps its earlier value, so the loads after it fail
	 * on that instead.
	 */
	public static void openData() {
		try {
			bin = new Bin("gamedata", 0, 0);
			bin.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only after openData: called twice, bin is already null and this throws.
	 */
	public static void closeData() {
		bin.close();
		bin.dispose();
		bin = null;
	}

	public static void openDataStory() {
		try {
			storyBin = new Bin("aa_data_story", 0, 0);
			storyBin.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void closeDataStory() {
		storyBin.close();
		storyBin.dispose();
		storyBin = null;
	}

	/**
	 * Loads the tables every unit reads when it is made: figures, sequences, generals and ranges;
	 * and the levels: scenes, their intros and shapes; and the exchange's rows. They stay loaded.
	 */
	public static void loadResident() throws Exception {
		// Any missing or unreadable table throws to the caller instead of being printed, so a
		// level never starts on half its tables.
		Data.loadScene(bin.open(SCENE));
		Data.loadCustomIntro(bin.open(CUSTOMINTRO));
		Data.loadYuanbao(bin.open(YUANBAO));
		Data.loadshape(bin.open(SHAPE));
		Data.loadFigure(bin.open(FIGURE));
		Data.loadsequence(bin.open(SEQUENCE));
		Data.loadGenerals(bin.open(GENERALS));
		Data.loadRange(bin.open(RANGE));
	}

	/**
	 * The fee numbers of Config, when it takes them from the data.
	 */
	public static void setGameConfig() throws Exception {
		// When the fees are not taken from the data, Config keeps its own numbers and the table is
		// not even read.
		if (!Config.isUseBinDataFee)
			return;
		Data.loadGameConfig(bin.open(GAMECONFIG));
		// Each column of GameConfig is read as one value: only row 0 counts.
		Config.ingotCommon = Data.GameConfigingotCommon[0];
		Config.ingotAdvance = Data.GameConfigIngotAdvance[0];
		Config.feeBaguaCount = Data.GameConfigfeeBaguaCount[0];
		Config.feeIngot = Data.GameConfigfeeIngot[0];
		Config.feeCustomIngot = Data.GameConfigfeeCustomIngot[0];
		Config.feeCustomBaguaNum = Data.GameConfigfeeCustomBaguaNum[0];
	}

	/**
	 * The formation skills, by their id 0..5.
	 */
	public static void setSkillT() throws Exception {
		Data.loadSkill_T(bin.open(SKILL_T));
		// The arrays are sized by the row count but indexed by the row's id, so the ids must be
		// 0..n-1, each once: an id of n or more throws, and a repeated id leaves another id with
		// no name and bLock false.
		int n = Data.Skill_TID_Circle.length;
		CSkillT.iMorale = new int[n];
		CSkillT.bLock = new boolean[n];
		CSkillT.iCustomId = new int[n];
		CSkillT.iHeroID = new int[n][];
		CSkillT.strName = new String[n];
		CSkillT.iTimes = new int[n];
		for (int i = 0; i < n; i++) {
			int id = Data.Skill_TID_Circle[i];
			CSkillT.iMorale[id] = Data.Skill_TMorale[i];
			// Every formation starts locked, whatever the table says.
			CSkillT.bLock[id] = true;
			CSkillT.iCustomId[id] = Data.Skill_TID_OpenCross[i];
			CSkillT.iHeroID[id] = Functions.StringToIntArray(Data.Skill_TID_OpenCircle[i]);
			CSkillT.strName[id] = Data.Skill_TName_Circle[i];
			CSkillT.iTimes[id] = Data.Skill_Ttimes[i];
		}
		// The columns are dropped once copied, the description one without being read, so a second
		// call must read the table again through an open bin.
		Data.Skill_TID_Circle = null;
		Data.Skill_TName_Circle = null;
		Data.Skill_TDescription_Circle = null;
		Data.Skill_Ttimes = null;
		Data.Skill_TMorale = null;
		Data.Skill_TID_OpenCircle = null;
		Data.Skill_TID_OpenCross = null;
	}

	public static void loadSkillG() {
		try {
			Data.loadSkill_G(bin.open(SKILL_G));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * skill[0] is the first skill of the hero's appearance, skill[1] and skill[2] the skills of
	 * the later turns; id 0 gives no skill.
	 */
	public static void setSkillG(CHero h) {
		// iSkill1 holds one first skill per appearance: appearance k takes entry k-1, and any
		// later appearance the last. With {7, 9}, appearance 1 gives 7 and appearance 3 gives 9.
		// The appearance must be at least 1 and the list not empty, or the index is -1.
		int first = 0;
		if (h.iSkill1 != null)
			first = h.iSkill1[Math.min(h.iAppearanceId, h.iSkill1.length) - 1];
		int[] ids = { first, h.iSkill2, h.iSkill3 };
		for (int k = 0; k < ids.length; k++) {
			// Cleared first, so a skill from an earlier call does not stay when the id is 0 or not
			// found.
			h.skill[k] = null;
			// The table's ids are bytes, so only ids from -128 to 127 can ever be found.
			int i = indexOf(Data.Skill_GID_OurGenerals_Skills, ids[k]);
			// After clearSkillG the id column is null, indexOf gives -1, and every slot ends null
			// until loadSkillG runs again.
			if (ids[k] == 0 || i < 0)
				continue;
			CSkillG s = new CSkillG();
			s.id = ids[k];
			s.strName = Data.Skill_GName_ID_OurGenerals_Skills[i];
			s.strIntro = Data.Skill_GDescription_OurGenerals_Skills[i];
			s.iRange = Data.Skill_GRange[i];
			s.iAlone = Data.Skill_Galone[i];
			s.iPicRow = Data.Skill_Grow[i];
			s.iPicCol = Data.Skill_Gcol[i];
			h.skill[k] = s;
		}
	}

	public static void clearSkillG() {
		Data.Skill_GID_OurGenerals_Skills = null;
		Data.Skill_GBZ = null;
		Data.Skill_GName_ID_OurGenerals_Skills = null;
		Data.Skill_GDescription_OurGenerals_Skills = null;
		Data.Skill_GRange = null;
		Data.Skill_Galone = null;
		Data.Skill_Grow = null;
		Data.Skill_Gcol = null;
	}

	/**
	 * Loads the boss skills (Skill_B) for setSkillB.
	 */
	public static void loadSkillBArray() {
		try {
			Data.loadSkill_B(bin.open(SKILL_B));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSkillB() {
		// CEnemy is given the same arrays, not copies; clearSkillB only nulls the Data fields, so
		// CEnemy keeps its skills.
		CEnemy.Skill_BID_Boss_Skills = Data.Skill_BID_Boss_Skills;
		CEnemy.Skill_BName_Boss_Skills = Data.Skill_BName_Boss_Skills;
		CEnemy.Skill_BDescription_Boss_Skills = Data.Skill_BDescription_Boss_Skills;
		CEnemy.Skill_BBlood_Per = Data.Skill_BBlood_Per;
		CEnemy.Skill_BProbability = Data.Skill_BProbability;
		CEnemy.Skill_BTimes = Data.Skill_BTimes;
		CEnemy.Skill_BAttackPower = Data.Skill_BAttackPower;
		CEnemy.Skill_BAttackSpee = Data.Skill_BAttackSpee;
		CEnemy.Skill_BMoveSpeed = Data.Skill_BMoveSpeed;
		CEnemy.Skill_BView = Data.Skill_BView;
		CEnemy.Skill_BStop = Data.Skill_BStop;
	}

	public static void clearSkillB() {
		Data.Skill_BID_Boss_Skills = null;
		Data.Skill_BName_Boss_Skills = null;
		Data.Skill_BDescription_Boss_Skills = null;
		Data.Skill_BBlood_Per = null;
		Data.Skill_BProbability = null;
		Data.Skill_BTimes = null;
		Data.Skill_BAttackPower = null;
		Data.Skill_BAttackSpee = null;
		Data.Skill_BMoveSpeed = null;
		Data.Skill_BView = null;
		Data.Skill_BStop = null;
	}

	public static void loadItemArray() {
		try {
			Data.loadItem(bin.open(ITEM));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The items ordered by id, so that items[id-1] is item id.
	 */
	public static CItem[] setItem() {
		// Rows go to items[id-1], so the ids must be 1..n, each once: a larger id throws, and a
		// repeated one leaves a null slot.
		int n = Data.ItemID_Props.length;
		CItem[] items = new CItem[n];
		for (int i = 0; i < n; i++) {
			CItem t = new CItem();
			t.ItemID_Props = Data.ItemID_Props[i];
			t.ItemName_Props = Data.ItemName_Props[i];
			t.iQuality = Data.ItemItem_Rare[i];
			// The probability strings become int arrays; the gamble weighs an item by their first
			// number.
			t.iCommonProbability = Functions.StringToIntArray(Data.ItemNor_Item[i]);
			t.iAdvanceProbability = Functions.StringToIntArray(Data.ItemRare_Item[i]);
			t.ItemProfessionID = Data.ItemProfessionID[i];
			t.ItemHeroID = Data.ItemHeroID[i];
			t.ItemAttackRatio = Data.ItemAttackRatio[i];
			t.ItemattackSpeed = Data.ItemattackSpeed[i];
			t.ItemViewRange = Data.ItemViewRange[i];
			t.ItemMorale = Data.ItemMorale[i];
			t.ItemBall = Data.ItemBall[i];
			t.ItemEffectRange = Data.ItemEffectRange[i];
			t.ItemPicID = Data.ItemPicID[i];
			t.ItemPosID = Data.ItemposID[i];
			t.ItemDescription_Props = Data.ItemDescription_Props[i];
			t.ItemPrice_Props = Data.ItemPrice_Props[i];
			t.ItemGetType = Data.ItemGetType[i];
			items[t.ItemID_Props - 1] = t;
		}
		return items;
	}

	public static void clearItem() {
		Data.ItemID_Props = null;
		Data.ItemName_Props = null;
		Data.ItemItem_Rare = null;
		Data.ItemNor_Item = null;
		Data.ItemRare_Item = null;
		Data.ItemProfessionID = null;
		Data.ItemHeroID = null;
		Data.ItemAttackRatio = null;
		Data.ItemattackSpeed = null;
		Data.ItemViewRange = null;
		Data.ItemMorale = null;
		Data.ItemBall = null;
		Data.ItemEffectRange = null;
		Data.ItemPicID = null;
		Data.ItemposID = null;
		Data.ItemDescription_Props = null;
		Data.ItemPrice_Props = null;
		Data.ItemGetType = null;
	}

	/**
	 * Entry of story n in the story pack, whose tables are sorted by name.
	 */
	public static int storyIndex(int n) {
		// The names "1".."30" sorted as strings: "1" is entry 0, "10" entry 1, "2" entry 11, "3"
		// entry 22, "30" entry 23, "9" entry 29. A story outside 1..30 gives -1.
		String[] names = new String[30];
		for (int k = 0; k < names.length; k++)
			names[k] = String.valueOf(k + 1);
		Arrays.sort(names);
		return Arrays.asList(names).indexOf(String.valueOf(n));
	}

	/**
	 * Loads the story of level i+1.
	 */
	public static void loadStoryArray(int i) {
		try {
			// Data must have a public static loadStoryN(DataInputStream) for story N; if it has
			// not, or the read fails, the error is printed and the story's columns stay as they
			// were.
			Data.class.getMethod("loadStory" + (i + 1), java.io.DataInputStream.class).invoke(null,
					storyBin.open(storyIndex(i + 1)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static Object storyColumn(int i, String column) throws Exception {
		// Story N's columns are the public static fields StoryNid, StoryNintro, StoryNheroId and
		// StoryNenemyId of Data.
		return Data.class.getField("Story" + (i + 1) + column).get(null);
	}

	private static int[] toInts(Object array) {
		int[] a = new int[Array.getLength(array)];
		// Takes any array of numbers, byte, short or int alike, and widens each to int; an array
		// of anything else throws ClassCastException.
		for (int k = 0; k < a.length; k++)
			a[k] = ((Number) Array.get(array, k)).intValue();
		return a;
	}

	public static void setStory(int i, CStory s) {
		try {
			// A failure midway is printed and leaves the fields before it set and the ones after
			// it as they were.
			s.Storyid = toInts(storyColumn(i, "id"));
			s.StoryheroId = toInts(storyColumn(i, "heroId"));
			s.StoryenemyId = toInts(storyColumn(i, "enemyId"));
			s.Storyintro = (String[]) storyColumn(i, "intro");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void clearStory(int i) {
		// Each column is cleared on its own, so one missing field does not keep the others loaded.
		for (String column : new String[] { "id", "intro", "heroId", "enemyId" }) {
			try {
				Data.class.getField("Story" + (i + 1) + column).set(null, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private static int indexOf(byte[] ids, int id) {
		// A table not loaded, or already cleared, gives -1; of repeated ids the first row wins.
		for (int i = 0; ids != null && i < ids.length; i++)
			if (ids[i] == id)
				return i;
		return -1;
	}

	public static void setFigure(CRole r) {
		// The role must be in the Figure table: a missing id gives -1 and the read throws.
		int i = indexOf(Data.FigureID_Role, r.iRoleID);
		r.strName = Data.FigureName_Role[i];
		r.iReuseSeq = Data.FigureReuse_ID[i];
		r.iReuseSeq2 = Data.FigureReuse_Se[i];
		r.iSkill = Functions.StringToIntArray(Data.FigureBossSkills_Configuration[i]);
	}

	/**
	 * Index of the first sequence of figure reuseId in the sequence pack: the sequences of the
	 * rows before it come first.
	 */
	private static int seqFirst(int row) {
		// The sum of the sequence counts of the rows before it: with counts {3, 5, 2}, row 2
		// starts at 3 + 5 = 8.
		int first = 0;
		for (int k = 0; k < row; k++)
			first += Data.sequenceAct_sequenceCount[k];
		return first;
	}

	/**
	 * The action columns: each is the 1-based offset of that sequence after the figure's first, 0
	 * for none.
	 */
	private static final String[] ACTIONS = { "beigaohu", "beigongji", "beixingzou", "beizhanli", "beilianci",
			"cegaohu", "cegongji", "cexingzou", "cezhanli", "celianci", "zhenggaohu", "zhenggongji", "zhengxingzou",
			"zhengzhanli", "zhenglianci", "zhengtiaowu" };

	private static void set(CRole r, String field, int value) throws Exception {
		CRole.class.getField(field).setInt(r, value);
	}

	/**
	 * The sequence row of figure reuseId into the role's fields that end in n ("" for the first
	 * appearance, "2" for the second).
	 */
	private static void setSeqColumns(CRole r, int reuseId, String n) throws Exception {
		// A reuseId not in the table gives -1 and the first read throws; setSeqIndex prints it,
		// keeping the fields set before it.
		int i = indexOf(Data.sequenceReuse_ID, reuseId);
		set(r, "iProfession" + n, Data.sequenceProfession[i]);
		set(r, "iOrderInBin" + n, Data.sequenceOrderInBin[i]);
		set(r, "iSeqCount" + n, Data.sequenceAct_sequenceCount[i]);
		set(r, "iSeqFirst" + n, seqFirst(i));
		set(r, "iHurtFram" + n, Data.sequenceHurtFram[i]);
		set(r, "iArrowU" + n, Data.sequenceArrowU[i]);
		set(r, "iArrowL" + n, Data.sequenceArrowL[i]);
		// Each of these Data fields must be a byte[], or the cast throws.
		for (String a : ACTIONS)
			set(r, "i" + a + n, ((byte[]) Data.class.getField("sequence" + a).get(null))[i]);
	}

	public static void setSeqIndex(CRole r) {
		try {
			setSeqColumns(r, r.iReuseSeq, "");
			// The height is taken only from the first appearance's row.
			r.iTall = Data.sequenceTall[indexOf(Data.sequenceReuse_ID, r.iReuseSeq)];
			// 0 means no second appearance; the fields ending in "2" then keep their old values.
			if (r.iReuseSeq2 != 0)
				setSeqColumns(r, r.iReuseSeq2, "2");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The group offset of a figure's sequences in its own group pack: its order in that pack.
	 */
	public static int iIdToSeqFirst(int reuseId) {
		int i = indexOf(Data.sequenceReuse_ID, reuseId);
		// A figure not in the table starts at 0.
		return i < 0 ? 0 : Data.sequenceOrderInBin[i];
	}

	public static void setGenerals(CHero h) {
		// The hero must be in the Generals table, or the index is -1 and the first read throws.
		int i = indexOf(Data.GeneralsID_OurGenerals, h.iRoleID);
		h.iQuality = Data.GeneralsChar_Rare[i];
		h.iCommonProbability = Functions.StringToIntArray(Data.GeneralsNor_char[i]);
		h.iAdvanceProbability = Functions.StringToIntArray(Data.GeneralsRare_Char[i]);
		h.iAttackInitial = Data.GeneralsInitial_Attack[i];
		h.iSpeed_Move = Data.GeneralsSpeed_Move[i];
		h.iAttackSpeedInital = Data.GeneralsSpeed_Attack[i];
		h.iAttackInterval = Data.GeneralsInterval_Attack[i];
		h.iRangeAttack1 = Data.GeneralsRange[i];
		h.iRangeAttack2 = Data.GeneralsRange_T[i];
		h.iRangeAttack3 = Data.GeneralsRange_S[i];
		h.iRangeAttackLimit = Data.GeneralsUpperlimit[i];
		h.iGroup_inju = Data.GeneralsGroup_injury[i];
		h.iShape_ID = Data.GeneralsShape_ID[i];
		h.iShape_type = Data.GeneralsShape_type[i];
		h.iIngot = Data.GeneralsPrice[i];
		h.iInitial_Level = Data.GeneralsInitial_Level[i];
		h.iGr_Attack = Data.GeneralsGr_Attack[i];
		// Only the ids are kept here; setSkillG turns them into skills, taking the first one by
		// the appearance.
		h.iSkill1 = Functions.StringToIntArray(Data.GeneralsID_Initial_Skill[i]);
		h.iSkill2 = Data.GeneralsID_Aturn_Skill[i];
		h.iSkill3 = Data.GeneralsID_Bturn_Skill[i];
	}

	/**
	 * The spacing of each enemy type from the Range table's interval column: [type - 1][base,
	 * random].
	 */
	public static void setEnemySpaceParam(Custom c) {
		// Sized by the row count but indexed by id-1, so the ids must be 1..n, each once; a row
		// with RangeID 3 fills entry 2.
		c.iEnemySpaceParam = new int[Data.RangeID.length][];
		for (int i = 0; i < Data.RangeID.length; i++)
			c.iEnemySpaceParam[Data.RangeID[i] - 1] = Functions.StringToIntArray(Data.RangeInterval[i]);
	}

	/**
	 * An enemy's difficulty: the initial value of its row in Range.
	 */
	public static void setRange(CEnemy e) {
		int i = indexOf(Data.RangeID, e.iRoleID);
		// An enemy with no row keeps the difficulty it had.
		if (i >= 0)
			e.iDifficulty = Data.RangeInitialRange[i];
	}
}
