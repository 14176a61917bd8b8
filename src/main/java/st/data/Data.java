/*
 * Holds the game's tables as public static parallel arrays and fills each table from a text stream
 * through its own loader method. Each loader follows the same path: it reads the stream into a
 * Text, closes the stream, sizes every array of that table to the Text's line count, then splits
 * each line with "|" as separator and stores column k of line i at index i of the array bound to
 * column k. Because the arrays are shared statics, a table stays null until its loader has run,
 * and calling the loader again replaces all of that table's arrays with new ones. Parse and index
 * errors are caught inside each loader and only printed, so callers get no return value or
 * exception that reports a failed load.
 */
package st.data;

import com.dralatec.pub.Text;

import java.io.DataInputStream;

public class Data {
  /**
   * CustomIntro table, filled by loadCustomIntro: the id comes from column 0 parsed as a byte and
   * the text from column 1, and both arrays share the same row index.
   */
  public static byte[] CustomIntroid;
  public static String[] CustomIntrointro;
  /**
   * Figure table, filled by loadFigure from columns 0 to 4 in the order declared here;
   * FigureName_Role[i] belongs to the same row as FigureID_Role[i], and
   * FigureBossSkills_Configuration keeps column 4 as raw text.
   */
  public static byte[] FigureID_Role;
  public static String[] FigureName_Role;
  public static byte[] FigureReuse_ID;
  public static byte[] FigureReuse_Se;
  public static String[] FigureBossSkills_Configuration;
  /**
   * GameConfig table, filled by loadGameConfig from columns 0 to 7 in declaration order; the short
   * arrays accept -32768 to 32767 and the byte arrays -128 to 127, and the last two columns stay
   * unparsed strings.
   */
  public static short[] GameConfigingotCommon;
  public static short[] GameConfigIngotAdvance;
  public static byte[] GameConfigfeeBaguaCount;
  public static short[] GameConfigfeeIngot;
  public static short[] GameConfigfeeCustomIngot;
  public static byte[] GameConfigfeeCustomBaguaNum;
  public static String[] GameConfigfeeCustomHeros;
  public static String[] GameConfigfeeCustomItems;
  /**
   * Generals table, filled by loadGenerals. The declaration order here is not the column order:
   * the name is column 0 and the id is column 1, so the loader, not this list, is the map to the
   * data file.
   */
  public static byte[] GeneralsID_OurGenerals;
  public static byte[] GeneralsChar_Rare;
  public static String[] GeneralsName_OurGenerals;
  public static String[] GeneralsNor_char;
  public static String[] GeneralsRare_Char;
  public static short[] GeneralsInitial_Attack;
  public static byte[] GeneralsSpeed_Move;
  public static byte[] GeneralsSpeed_Attack;
  public static short[] GeneralsInterval_Attack;
  public static byte[] GeneralsGroup_injury;
  public static byte[] GeneralsRange;
  public static byte[] GeneralsRange_T;
  public static byte[] GeneralsRange_S;
  public static byte[] GeneralsUpperlimit;
  public static byte[] GeneralsInitial_Level;
  public static byte[] GeneralsGr_Attack;
  public static byte[] GeneralsShape_ID;
  public static byte[] GeneralsShape_type;
  public static short[] GeneralsPrice;
  public static String[] GeneralsID_Initial_Skill;
  public static byte[] GeneralsID_Aturn_Skill;
  public static byte[] GeneralsID_Bturn_Skill;
  /**
   * Item table, filled by loadItem from columns 0 to 17 in the order declared here; only the name,
   * the two text columns and the description are strings, and only the price is a short.
   */
  public static byte[] ItemID_Props;
  public static String[] ItemName_Props;
  public static byte[] ItemItem_Rare;
  public static String[] ItemNor_Item;
  public static String[] ItemRare_Item;
  public static byte[] ItemProfessionID;
  public static byte[] ItemHeroID;
  public static byte[] ItemAttackRatio;
  public static byte[] ItemattackSpeed;
  public static byte[] ItemViewRange;
  public static byte[] ItemMorale;
  public static byte[] ItemBall;
  public static byte[] ItemEffectRange;
  public static byte[] ItemPicID;
  public static byte[] ItemposID;
  public static String[] ItemDescription_Props;
  public static short[] ItemPrice_Props;
  public static byte[] ItemGetType;
  /**
   * Range table, filled by loadRange from columns 0 to 5; RangeInterval keeps column 5 unparsed,
   * so any structure inside it is handled by whoever reads it.
   */
  public static byte[] RangeID;
  public static String[] RangeName;
  public static byte[] RangeInitialRange;
  public static byte[] RangeUpperlimit;
  public static byte[] RangeStep_s;
  public static String[] RangeInterval;
  /**
   * Scene table, the widest one, filled by loadScene from columns 0 to 23 in declaration order;
   * several columns are kept as raw strings and carry no per-element parsing here.
   */
  public static byte[] SceneID_Cross;
  public static String[] SceneName_Cross;
  public static short[] Scenex;
  public static short[] Sceney;
  public static byte[] SceneID_Scene;
  public static String[] SceneName_Scene;
  public static String[] SceneWeathers;
  public static byte[] SceneID_Weathers;
  public static byte[] SceneSkill_Open;
  public static byte[] SceneST_Color;
  public static String[] SceneSTDate;
  public static String[] SceneCoefficient;
  public static String[] SceneEmemy_start_point;
  public static String[] SceneName_Stfiles;
  public static byte[] SceneWaves;
  public static short[] Scenevalue_initial;
  public static short[] SceneIngot_Win;
  public static short[] SceneIngot_Perfect;
  public static String[] SceneID_RI;
  public static String[] SceneID_OP;
  public static String[] SceneID_Helper;
  public static String[] SceneLV_Helper;
  public static String[] SceneX_Coordinate_Helper;
  public static String[] SceneY_Coordinate_Helper;
  /**
   * sequence table, filled by loadsequence from columns 0 to 25 in declaration order; every array
   * except sequenceName_Role holds bytes, so each numeric cell of that file must fit -128 to 127.
   */
  public static byte[] sequenceID_Role;
  public static String[] sequenceName_Role;
  public static byte[] sequenceReuse_ID;
  public static byte[] sequenceProfession;
  public static byte[] sequenceTall;
  public static byte[] sequenceOrderInBin;
  public static byte[] sequenceAct_sequenceCount;
  public static byte[] sequenceHurtFram;
  public static byte[] sequenceArrowU;
  public static byte[] sequenceArrowL;
  public static byte[] sequencebeigaohu;
  public static byte[] sequencebeigongji;
  public static byte[] sequencebeixingzou;
  public static byte[] sequencebeizhanli;
  public static byte[] sequencebeilianci;
  public static byte[] sequencecegaohu;
  public static byte[] sequencecegongji;
  public static byte[] sequencecexingzou;
  public static byte[] sequencecezhanli;
  public static byte[] sequencecelianci;
  public static byte[] sequencezhenggaohu;
  public static byte[] sequencezhenggongji;
  public static byte[] sequencezhengxingzou;
  public static byte[] sequencezhengzhanli;
  public static byte[] sequencezhenglianci;
  public static byte[] sequencezhengtiaowu;
  /**
   * shape table, filled by loadshape from columns 0 to 3; only shapeid is parsed, the other three
   * columns are stored as text.
   */
  public static byte[] shapeid;
  public static String[] shapeautoShape;
  public static String[] shapebuyShape;
  public static String[] shapeitemID;
  /**
   * Skill_B table, filled by loadSkill_B from columns 0 to 10 in declaration order; name and
   * description are text, all other columns are bytes.
   */
  public static byte[] Skill_BID_Boss_Skills;
  public static String[] Skill_BName_Boss_Skills;
  public static String[] Skill_BDescription_Boss_Skills;
  public static byte[] Skill_BBlood_Per;
  public static byte[] Skill_BProbability;
  public static byte[] Skill_BTimes;
  public static byte[] Skill_BAttackPower;
  public static byte[] Skill_BAttackSpee;
  public static byte[] Skill_BMoveSpeed;
  public static byte[] Skill_BView;
  public static byte[] Skill_BStop;
  /**
   * Skill_G table, filled by loadSkill_G from columns 0 to 7; columns 1 to 3 are text and the
   * remaining ones bytes.
   */
  public static byte[] Skill_GID_OurGenerals_Skills;
  public static String[] Skill_GBZ;
  public static String[] Skill_GName_ID_OurGenerals_Skills;
  public static String[] Skill_GDescription_OurGenerals_Skills;
  public static byte[] Skill_GRange;
  public static byte[] Skill_Galone;
  public static byte[] Skill_Grow;
  public static byte[] Skill_Gcol;
  /**
   * Skill_T table, filled by loadSkill_T from columns 0 to 6; Skill_TMorale is the only short
   * array and Skill_TID_OpenCircle stays raw text.
   */
  public static byte[] Skill_TID_Circle;
  public static String[] Skill_TName_Circle;
  public static String[] Skill_TDescription_Circle;
  public static byte[] Skill_Ttimes;
  public static short[] Skill_TMorale;
  public static String[] Skill_TID_OpenCircle;
  public static byte[] Skill_TID_OpenCross;
  /**
   * Story tables: each StoryN group of four arrays is filled by loadStoryN from columns 0 to 3.
   * The heroId element type differs per story: short for stories 1, 4, 6, 8, 10, 11, 12, 14 and
   * 30, byte for all others, while enemyId is short in every story, so a hero id above 127 only
   * loads in the short ones.
   */
  public static byte[] Story10id;
  public static String[] Story10intro;
  public static short[] Story10heroId;
  public static short[] Story10enemyId;
  public static byte[] Story11id;
  public static String[] Story11intro;
  public static short[] Story11heroId;
  public static short[] Story11enemyId;
  public static byte[] Story12id;
  public static String[] Story12intro;
  public static short[] Story12heroId;
  public static short[] Story12enemyId;
  public static byte[] Story13id;
  public static String[] Story13intro;
  public static byte[] Story13heroId;
  public static short[] Story13enemyId;
  public static byte[] Story14id;
  public static String[] Story14intro;
  public static short[] Story14heroId;
  public static short[] Story14enemyId;
  public static byte[] Story15id;
  public static String[] Story15intro;
  public static byte[] Story15heroId;
  public static short[] Story15enemyId;
  public static byte[] Story16id;
  public static String[] Story16intro;
  public static byte[] Story16heroId;
  public static short[] Story16enemyId;
  public static byte[] Story17id;
  public static String[] Story17intro;
  public static byte[] Story17heroId;
  public static short[] Story17enemyId;
  public static byte[] Story18id;
  public static String[] Story18intro;
  public static byte[] Story18heroId;
  public static short[] Story18enemyId;
  public static byte[] Story19id;
  public static String[] Story19intro;
  public static byte[] Story19heroId;
  public static short[] Story19enemyId;
  public static byte[] Story1id;
  public static String[] Story1intro;
  public static short[] Story1heroId;
  public static short[] Story1enemyId;
  public static byte[] Story20id;
  public static String[] Story20intro;
  public static byte[] Story20heroId;
  public static short[] Story20enemyId;
  public static byte[] Story21id;
  public static String[] Story21intro;
  public static byte[] Story21heroId;
  public static short[] Story21enemyId;
  public static byte[] Story22id;
  public static String[] Story22intro;
  public static byte[] Story22heroId;
  public static short[] Story22enemyId;
  public static byte[] Story23id;
  public static String[] Story23intro;
  public static byte[] Story23heroId;
  public static short[] Story23enemyId;
  public static byte[] Story24id;
  public static String[] Story24intro;
  public static byte[] Story24heroId;
  public static short[] Story24enemyId;
  public static byte[] Story25id;
  public static String[] Story25intro;
  public static byte[] Story25heroId;
  public static short[] Story25enemyId;
  public static byte[] Story26id;
  public static String[] Story26intro;
  public static byte[] Story26heroId;
  public static short[] Story26enemyId;
  public static byte[] Story27id;
  public static String[] Story27intro;
  public static byte[] Story27heroId;
  public static short[] Story27enemyId;
  public static byte[] Story28id;
  public static String[] Story28intro;
  public static byte[] Story28heroId;
  public static short[] Story28enemyId;
  public static byte[] Story29id;
  public static String[] Story29intro;
  public static byte[] Story29heroId;
  public static short[] Story29enemyId;
  public static byte[] Story2id;
  public static String[] Story2intro;
  public static byte[] Story2heroId;
  public static short[] Story2enemyId;
  public static byte[] Story30id;
  public static String[] Story30intro;
  public static short[] Story30heroId;
  public static short[] Story30enemyId;
  public static byte[] Story3id;
  public static String[] Story3intro;
  public static byte[] Story3heroId;
  public static short[] Story3enemyId;
  public static byte[] Story4id;
  public static String[] Story4intro;
  public static short[] Story4heroId;
  public static short[] Story4enemyId;
  public static byte[] Story5id;
  public static String[] Story5intro;
  public static byte[] Story5heroId;
  public static short[] Story5enemyId;
  public static byte[] Story6id;
  public static String[] Story6intro;
  public static short[] Story6heroId;
  public static short[] Story6enemyId;
  public static byte[] Story7id;
  public static String[] Story7intro;
  public static byte[] Story7heroId;
  public static short[] Story7enemyId;
  public static byte[] Story8id;
  public static String[] Story8intro;
  public static short[] Story8heroId;
  public static short[] Story8enemyId;
  public static byte[] Story9id;
  public static String[] Story9intro;
  public static byte[] Story9heroId;
  public static short[] Story9enemyId;
  /**
   * tip table, filled by loadtip: byte id from column 0 and text from column 1 at the same index.
   */
  public static byte[] tipid;
  public static String[] tipintro;
  /**
   * tip2 table, filled by loadtip2 with the same two-column layout as the tip table.
   */
  public static byte[] tip2id;
  public static String[] tip2tips;
  /**
   * Yuanbao table, filled by loadYuanbao: byte id from column 0, short value from column 1 and
   * column 2 kept as an unparsed string.
   */
  public static byte[] Yuanbaoid;
  public static short[] Yuanbaoyb;
  public static String[] Yuanbaoprob;

  /**
   * Loads the two-column CustomIntro table; the other loaders repeat this same sequence with more
   * columns, so the notes inside this method apply to them as well.
   */
  public static void loadCustomIntro(DataInputStream dis) {
    try {
      // t holds every line read from the stream; the loop below reads them back by index through
      // getString, so nothing touches dis after the close.
      Text t = new Text();
      t.setText(dis);
      // The stream is closed right after setText and before any parsing, so the caller must not
      // read from dis again once this loader has been called.
      dis.close();
      // count sets the length of every array of this table; a stream with zero lines yields
      // zero-length arrays and skips the loop, leaving the fields empty rather than null.
      int count = t.lines;
      // The arrays are assigned to the statics before the loop, so if a later line fails to parse,
      // the fields already point at full-length arrays whose rows from the failing one onward hold
      // 0 or null.
      CustomIntroid = new byte[count];
      CustomIntrointro = new String[count];
      for (int i = 0; i < count; i++) {
        // For a line such as "5|Hello", column 0 "5" becomes byte 5 in CustomIntroid and column 1
        // "Hello" goes to CustomIntrointro at the same index; extra columns are ignored, and a
        // line without a second column throws ArrayIndexOutOfBoundsException.
        String[] tmp = Text.splitString(t.getString(i), "|");
        // Byte.parseByte accepts only decimal text in -128 to 127, so "128", "" or "5 " with a
        // trailing space throws NumberFormatException and ends the load at this row.
        CustomIntroid[i] = Byte.parseByte(tmp[0]);
        CustomIntrointro[i] = tmp[1];
      }
      // dispose is reached only when every line parsed; the catch path returns without it.
      t.dispose();
    } catch (Exception err) {
      // Catching Exception covers I/O, number-format and index errors alike; the method then
      // returns normally, so the caller sees a completed call and partly filled arrays.
      err.printStackTrace();
    }
  }

  /**
   * Loads the Figure table; each line needs at least five columns. A line "2|A|1|0|x" gives ID 2,
   * name "A", Reuse_ID 1, Reuse_Se 0 and configuration "x", all at the same index i.
   */
  public static void loadFigure(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      FigureID_Role = new byte[count];
      FigureName_Role = new String[count];
      FigureReuse_ID = new byte[count];
      FigureReuse_Se = new byte[count];
      FigureBossSkills_Configuration = new String[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        FigureID_Role[i] = Byte.parseByte(tmp[0]);
        FigureName_Role[i] = tmp[1];
        FigureReuse_ID[i] = Byte.parseByte(tmp[2]);
        FigureReuse_Se[i] = Byte.parseByte(tmp[3]);
        // Column 4 is stored exactly as read, with no check here, so malformed content only shows
        // up where the string is later used.
        FigureBossSkills_Configuration[i] = tmp[4];
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads GameConfig; every line needs eight columns. Columns 0, 1, 3 and 4 are parsed as shorts,
   * so a value such as 500 loads while 40000 overflows and throws; columns 2 and 5 are bytes,
   * limited to 127.
   */
  public static void loadGameConfig(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      GameConfigingotCommon = new short[count];
      GameConfigIngotAdvance = new short[count];
      GameConfigfeeBaguaCount = new byte[count];
      GameConfigfeeIngot = new short[count];
      GameConfigfeeCustomIngot = new short[count];
      GameConfigfeeCustomBaguaNum = new byte[count];
      GameConfigfeeCustomHeros = new String[count];
      GameConfigfeeCustomItems = new String[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        GameConfigingotCommon[i] = Short.parseShort(tmp[0]);
        GameConfigIngotAdvance[i] = Short.parseShort(tmp[1]);
        GameConfigfeeBaguaCount[i] = Byte.parseByte(tmp[2]);
        GameConfigfeeIngot[i] = Short.parseShort(tmp[3]);
        GameConfigfeeCustomIngot[i] = Short.parseShort(tmp[4]);
        GameConfigfeeCustomBaguaNum[i] = Byte.parseByte(tmp[5]);
        // Columns 6 and 7 keep their text as is; any list inside them is left for callers to
        // split.
        GameConfigfeeCustomHeros[i] = tmp[6];
        GameConfigfeeCustomItems[i] = tmp[7];
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Generals; each line needs 22 columns, 0 to 21. The arrays are allocated in a different
   * order from the parse below, which has no effect because all of them are sized before the first
   * line is read.
   */
  public static void loadGenerals(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      GeneralsName_OurGenerals = new String[count];
      GeneralsID_OurGenerals = new byte[count];
      GeneralsChar_Rare = new byte[count];
      GeneralsNor_char = new String[count];
      GeneralsRare_Char = new String[count];
      GeneralsInitial_Attack = new short[count];
      GeneralsSpeed_Move = new byte[count];
      GeneralsSpeed_Attack = new byte[count];
      GeneralsInterval_Attack = new short[count];
      GeneralsRange = new byte[count];
      GeneralsRange_T = new byte[count];
      GeneralsRange_S = new byte[count];
      GeneralsUpperlimit = new byte[count];
      GeneralsGroup_injury = new byte[count];
      GeneralsShape_ID = new byte[count];
      GeneralsShape_type = new byte[count];
      GeneralsPrice = new short[count];
      GeneralsInitial_Level = new byte[count];
      GeneralsGr_Attack = new byte[count];
      GeneralsID_Initial_Skill = new String[count];
      GeneralsID_Aturn_Skill = new byte[count];
      GeneralsID_Bturn_Skill = new byte[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        // Unlike the other tables, the name is column 0 and the id column 1, so editing the data
        // file with the usual id-first layout would put the name text into Byte.parseByte and
        // throw.
        GeneralsName_OurGenerals[i] = tmp[0];
        GeneralsID_OurGenerals[i] = Byte.parseByte(tmp[1]);
        GeneralsChar_Rare[i] = Byte.parseByte(tmp[2]);
        GeneralsNor_char[i] = tmp[3];
        GeneralsRare_Char[i] = tmp[4];
        // Columns 5, 8 and 16 are the only shorts in this table; every other numeric column is a
        // byte, so a value like 150 in column 6 throws while the same value loads in column 5.
        GeneralsInitial_Attack[i] = Short.parseShort(tmp[5]);
        GeneralsSpeed_Move[i] = Byte.parseByte(tmp[6]);
        GeneralsSpeed_Attack[i] = Byte.parseByte(tmp[7]);
        GeneralsInterval_Attack[i] = Short.parseShort(tmp[8]);
        GeneralsRange[i] = Byte.parseByte(tmp[9]);
        GeneralsRange_T[i] = Byte.parseByte(tmp[10]);
        GeneralsRange_S[i] = Byte.parseByte(tmp[11]);
        GeneralsUpperlimit[i] = Byte.parseByte(tmp[12]);
        GeneralsGroup_injury[i] = Byte.parseByte(tmp[13]);
        GeneralsShape_ID[i] = Byte.parseByte(tmp[14]);
        GeneralsShape_type[i] = Byte.parseByte(tmp[15]);
        GeneralsPrice[i] = Short.parseShort(tmp[16]);
        GeneralsInitial_Level[i] = Byte.parseByte(tmp[17]);
        GeneralsGr_Attack[i] = Byte.parseByte(tmp[18]);
        // Column 19 stays raw text while columns 20 and 21 are parsed as bytes.
        GeneralsID_Initial_Skill[i] = tmp[19];
        GeneralsID_Aturn_Skill[i] = Byte.parseByte(tmp[20]);
        GeneralsID_Bturn_Skill[i] = Byte.parseByte(tmp[21]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Item; each line needs 18 columns, 0 to 17. Columns 1, 3, 4 and 15 are text, column 16 a
   * short and all others bytes, so an out-of-range byte in, say, column 7 stops the load and
   * leaves later rows at 0 or null.
   */
  public static void loadItem(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      ItemID_Props = new byte[count];
      ItemName_Props = new String[count];
      ItemItem_Rare = new byte[count];
      ItemNor_Item = new String[count];
      ItemRare_Item = new String[count];
      ItemProfessionID = new byte[count];
      ItemHeroID = new byte[count];
      ItemAttackRatio = new byte[count];
      ItemattackSpeed = new byte[count];
      ItemViewRange = new byte[count];
      ItemMorale = new byte[count];
      ItemBall = new byte[count];
      ItemEffectRange = new byte[count];
      ItemPicID = new byte[count];
      ItemposID = new byte[count];
      ItemDescription_Props = new String[count];
      ItemPrice_Props = new short[count];
      ItemGetType = new byte[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        ItemID_Props[i] = Byte.parseByte(tmp[0]);
        ItemName_Props[i] = tmp[1];
        ItemItem_Rare[i] = Byte.parseByte(tmp[2]);
        ItemNor_Item[i] = tmp[3];
        ItemRare_Item[i] = tmp[4];
        ItemProfessionID[i] = Byte.parseByte(tmp[5]);
        ItemHeroID[i] = Byte.parseByte(tmp[6]);
        ItemAttackRatio[i] = Byte.parseByte(tmp[7]);
        ItemattackSpeed[i] = Byte.parseByte(tmp[8]);
        ItemViewRange[i] = Byte.parseByte(tmp[9]);
        ItemMorale[i] = Byte.parseByte(tmp[10]);
        ItemBall[i] = Byte.parseByte(tmp[11]);
        ItemEffectRange[i] = Byte.parseByte(tmp[12]);
        ItemPicID[i] = Byte.parseByte(tmp[13]);
        ItemposID[i] = Byte.parseByte(tmp[14]);
        ItemDescription_Props[i] = tmp[15];
        // The price is the only short column; a price of 300 loads here but would throw if moved
        // to a byte column.
        ItemPrice_Props[i] = Short.parseShort(tmp[16]);
        ItemGetType[i] = Byte.parseByte(tmp[17]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Range; each line needs six columns. Columns 2 to 4 are bytes, so a range value above 127
   * throws and leaves this and all later rows at their defaults.
   */
  public static void loadRange(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      RangeID = new byte[count];
      RangeName = new String[count];
      RangeInitialRange = new byte[count];
      RangeUpperlimit = new byte[count];
      RangeStep_s = new byte[count];
      RangeInterval = new String[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        RangeID[i] = Byte.parseByte(tmp[0]);
        RangeName[i] = tmp[1];
        RangeInitialRange[i] = Byte.parseByte(tmp[2]);
        RangeUpperlimit[i] = Byte.parseByte(tmp[3]);
        RangeStep_s[i] = Byte.parseByte(tmp[4]);
        // Column 5 is kept as a string; this loader does not split or validate it.
        RangeInterval[i] = tmp[5];
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Scene; each line needs 24 columns, 0 to 23. Shorts are columns 2, 3, 15, 16 and 17;
   * bytes are 0, 4, 7, 8, 9 and 14; every other column is stored as text.
   */
  public static void loadScene(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      SceneID_Cross = new byte[count];
      SceneName_Cross = new String[count];
      Scenex = new short[count];
      Sceney = new short[count];
      SceneID_Scene = new byte[count];
      SceneName_Scene = new String[count];
      SceneWeathers = new String[count];
      SceneID_Weathers = new byte[count];
      SceneSkill_Open = new byte[count];
      SceneST_Color = new byte[count];
      SceneSTDate = new String[count];
      SceneCoefficient = new String[count];
      SceneEmemy_start_point = new String[count];
      SceneName_Stfiles = new String[count];
      SceneWaves = new byte[count];
      Scenevalue_initial = new short[count];
      SceneIngot_Win = new short[count];
      SceneIngot_Perfect = new short[count];
      SceneID_RI = new String[count];
      SceneID_OP = new String[count];
      SceneID_Helper = new String[count];
      SceneLV_Helper = new String[count];
      SceneX_Coordinate_Helper = new String[count];
      SceneY_Coordinate_Helper = new String[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        SceneID_Cross[i] = Byte.parseByte(tmp[0]);
        SceneName_Cross[i] = tmp[1];
        // The two coordinate columns are shorts, so values such as 480 or -20 load, while anything
        // beyond -32768 to 32767 throws.
        Scenex[i] = Short.parseShort(tmp[2]);
        Sceney[i] = Short.parseShort(tmp[3]);
        SceneID_Scene[i] = Byte.parseByte(tmp[4]);
        SceneName_Scene[i] = tmp[5];
        SceneWeathers[i] = tmp[6];
        SceneID_Weathers[i] = Byte.parseByte(tmp[7]);
        SceneSkill_Open[i] = Byte.parseByte(tmp[8]);
        SceneST_Color[i] = Byte.parseByte(tmp[9]);
        SceneSTDate[i] = tmp[10];
        SceneCoefficient[i] = tmp[11];
        SceneEmemy_start_point[i] = tmp[12];
        SceneName_Stfiles[i] = tmp[13];
        SceneWaves[i] = Byte.parseByte(tmp[14]);
        Scenevalue_initial[i] = Short.parseShort(tmp[15]);
        SceneIngot_Win[i] = Short.parseShort(tmp[16]);
        SceneIngot_Perfect[i] = Short.parseShort(tmp[17]);
        // Columns 18 to 23 are stored unsplit; entry i of each of these six arrays belongs to the
        // same scene row as SceneID_Cross[i].
        SceneID_RI[i] = tmp[18];
        SceneID_OP[i] = tmp[19];
        SceneID_Helper[i] = tmp[20];
        SceneLV_Helper[i] = tmp[21];
        SceneX_Coordinate_Helper[i] = tmp[22];
        SceneY_Coordinate_Helper[i] = tmp[23];
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads sequence; each line needs 26 columns, 0 to 25. Column 1 is text and all 25 others are
   * parsed with Byte.parseByte, so the whole row must stay within -128 to 127.
   */
  public static void loadsequence(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      sequenceID_Role = new byte[count];
      sequenceName_Role = new String[count];
      sequenceReuse_ID = new byte[count];
      sequenceProfession = new byte[count];
      sequenceTall = new byte[count];
      sequenceOrderInBin = new byte[count];
      sequenceAct_sequenceCount = new byte[count];
      sequenceHurtFram = new byte[count];
      sequenceArrowU = new byte[count];
      sequenceArrowL = new byte[count];
      sequencebeigaohu = new byte[count];
      sequencebeigongji = new byte[count];
      sequencebeixingzou = new byte[count];
      sequencebeizhanli = new byte[count];
      sequencebeilianci = new byte[count];
      sequencecegaohu = new byte[count];
      sequencecegongji = new byte[count];
      sequencecexingzou = new byte[count];
      sequencecezhanli = new byte[count];
      sequencecelianci = new byte[count];
      sequencezhenggaohu = new byte[count];
      sequencezhenggongji = new byte[count];
      sequencezhengxingzou = new byte[count];
      sequencezhengzhanli = new byte[count];
      sequencezhenglianci = new byte[count];
      sequencezhengtiaowu = new byte[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        sequenceID_Role[i] = Byte.parseByte(tmp[0]);
        sequenceName_Role[i] = tmp[1];
        sequenceReuse_ID[i] = Byte.parseByte(tmp[2]);
        sequenceProfession[i] = Byte.parseByte(tmp[3]);
        sequenceTall[i] = Byte.parseByte(tmp[4]);
        sequenceOrderInBin[i] = Byte.parseByte(tmp[5]);
        sequenceAct_sequenceCount[i] = Byte.parseByte(tmp[6]);
        sequenceHurtFram[i] = Byte.parseByte(tmp[7]);
        sequenceArrowU[i] = Byte.parseByte(tmp[8]);
        sequenceArrowL[i] = Byte.parseByte(tmp[9]);
        // Columns 10 to 25 go to the sixteen sequence arrays in declaration order; inserting a
        // column in the data file shifts every later field by one.
        sequencebeigaohu[i] = Byte.parseByte(tmp[10]);
        sequencebeigongji[i] = Byte.parseByte(tmp[11]);
        sequencebeixingzou[i] = Byte.parseByte(tmp[12]);
        sequencebeizhanli[i] = Byte.parseByte(tmp[13]);
        sequencebeilianci[i] = Byte.parseByte(tmp[14]);
        sequencecegaohu[i] = Byte.parseByte(tmp[15]);
        sequencecegongji[i] = Byte.parseByte(tmp[16]);
        sequencecexingzou[i] = Byte.parseByte(tmp[17]);
        sequencecezhanli[i] = Byte.parseByte(tmp[18]);
        sequencecelianci[i] = Byte.parseByte(tmp[19]);
        sequencezhenggaohu[i] = Byte.parseByte(tmp[20]);
        sequencezhenggongji[i] = Byte.parseByte(tmp[21]);
        sequencezhengxingzou[i] = Byte.parseByte(tmp[22]);
        sequencezhengzhanli[i] = Byte.parseByte(tmp[23]);
        sequencezhenglianci[i] = Byte.parseByte(tmp[24]);
        sequencezhengtiaowu[i] = Byte.parseByte(tmp[25]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads shape; each line needs four columns. Only column 0 is parsed, so columns 1 to 3 can hold
   * any text, including text containing characters other than digits.
   */
  public static void loadshape(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      shapeid = new byte[count];
      shapeautoShape = new String[count];
      shapebuyShape = new String[count];
      shapeitemID = new String[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        shapeid[i] = Byte.parseByte(tmp[0]);
        shapeautoShape[i] = tmp[1];
        shapebuyShape[i] = tmp[2];
        shapeitemID[i] = tmp[3];
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Skill_B; each line needs 11 columns. Columns 1 and 2 are text and columns 0 and 3 to 10
   * bytes, so a line "1|N|D|50|20|3|10|5|5|2|1" fills index i of all eleven arrays.
   */
  public static void loadSkill_B(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Skill_BID_Boss_Skills = new byte[count];
      Skill_BName_Boss_Skills = new String[count];
      Skill_BDescription_Boss_Skills = new String[count];
      Skill_BBlood_Per = new byte[count];
      Skill_BProbability = new byte[count];
      Skill_BTimes = new byte[count];
      Skill_BAttackPower = new byte[count];
      Skill_BAttackSpee = new byte[count];
      Skill_BMoveSpeed = new byte[count];
      Skill_BView = new byte[count];
      Skill_BStop = new byte[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Skill_BID_Boss_Skills[i] = Byte.parseByte(tmp[0]);
        Skill_BName_Boss_Skills[i] = tmp[1];
        Skill_BDescription_Boss_Skills[i] = tmp[2];
        Skill_BBlood_Per[i] = Byte.parseByte(tmp[3]);
        Skill_BProbability[i] = Byte.parseByte(tmp[4]);
        Skill_BTimes[i] = Byte.parseByte(tmp[5]);
        Skill_BAttackPower[i] = Byte.parseByte(tmp[6]);
        Skill_BAttackSpee[i] = Byte.parseByte(tmp[7]);
        Skill_BMoveSpeed[i] = Byte.parseByte(tmp[8]);
        Skill_BView[i] = Byte.parseByte(tmp[9]);
        Skill_BStop[i] = Byte.parseByte(tmp[10]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Skill_G; each line needs eight columns. Column 0 and columns 4 to 7 are bytes, columns 1
   * to 3 text; a missing trailing column throws ArrayIndexOutOfBoundsException and leaves later
   * rows unset.
   */
  public static void loadSkill_G(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Skill_GID_OurGenerals_Skills = new byte[count];
      Skill_GBZ = new String[count];
      Skill_GName_ID_OurGenerals_Skills = new String[count];
      Skill_GDescription_OurGenerals_Skills = new String[count];
      Skill_GRange = new byte[count];
      Skill_Galone = new byte[count];
      Skill_Grow = new byte[count];
      Skill_Gcol = new byte[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Skill_GID_OurGenerals_Skills[i] = Byte.parseByte(tmp[0]);
        Skill_GBZ[i] = tmp[1];
        Skill_GName_ID_OurGenerals_Skills[i] = tmp[2];
        Skill_GDescription_OurGenerals_Skills[i] = tmp[3];
        Skill_GRange[i] = Byte.parseByte(tmp[4]);
        Skill_Galone[i] = Byte.parseByte(tmp[5]);
        Skill_Grow[i] = Byte.parseByte(tmp[6]);
        Skill_Gcol[i] = Byte.parseByte(tmp[7]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Skill_T; each line needs seven columns. Column 4 is a short and the only numeric column
   * that may exceed 127; columns 0, 3 and 6 are bytes.
   */
  public static void loadSkill_T(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Skill_TID_Circle = new byte[count];
      Skill_TName_Circle = new String[count];
      Skill_TDescription_Circle = new String[count];
      Skill_Ttimes = new byte[count];
      Skill_TMorale = new short[count];
      Skill_TID_OpenCircle = new String[count];
      Skill_TID_OpenCross = new byte[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Skill_TID_Circle[i] = Byte.parseByte(tmp[0]);
        Skill_TName_Circle[i] = tmp[1];
        Skill_TDescription_Circle[i] = tmp[2];
        Skill_Ttimes[i] = Byte.parseByte(tmp[3]);
        Skill_TMorale[i] = Short.parseShort(tmp[4]);
        // Column 5 stays raw text while column 6 is parsed, so the two are handled differently
        // even though both are ids by name.
        Skill_TID_OpenCircle[i] = tmp[5];
        Skill_TID_OpenCross[i] = Byte.parseByte(tmp[6]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story1 from four columns per line; heroId is parsed as a short here, so hero values up
   * to 32767 load.
   */
  public static void loadStory1(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story1id = new byte[count];
      Story1intro = new String[count];
      Story1heroId = new short[count];
      Story1enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story1id[i] = Byte.parseByte(tmp[0]);
        Story1intro[i] = tmp[1];
        Story1heroId[i] = Short.parseShort(tmp[2]);
        Story1enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story10 with the same four-column layout; heroId and enemyId are both shorts.
   */
  public static void loadStory10(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story10id = new byte[count];
      Story10intro = new String[count];
      Story10heroId = new short[count];
      Story10enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story10id[i] = Byte.parseByte(tmp[0]);
        Story10intro[i] = tmp[1];
        Story10heroId[i] = Short.parseShort(tmp[2]);
        Story10enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story11; heroId is a short, so a line "3|text|200|150" loads with hero 200 and enemy
   * 150.
   */
  public static void loadStory11(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story11id = new byte[count];
      Story11intro = new String[count];
      Story11heroId = new short[count];
      Story11enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story11id[i] = Byte.parseByte(tmp[0]);
        Story11intro[i] = tmp[1];
        Story11heroId[i] = Short.parseShort(tmp[2]);
        Story11enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story12; both id columns after the text are shorts, as in Story11.
   */
  public static void loadStory12(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story12id = new byte[count];
      Story12intro = new String[count];
      Story12heroId = new short[count];
      Story12enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story12id[i] = Byte.parseByte(tmp[0]);
        Story12intro[i] = tmp[1];
        Story12heroId[i] = Short.parseShort(tmp[2]);
        Story12enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story13; heroId is a byte here, so the line "3|text|200|150" that loads in Story12
   * throws at column 2 in this loader.
   */
  public static void loadStory13(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story13id = new byte[count];
      Story13intro = new String[count];
      Story13heroId = new byte[count];
      Story13enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story13id[i] = Byte.parseByte(tmp[0]);
        Story13intro[i] = tmp[1];
        Story13heroId[i] = Byte.parseByte(tmp[2]);
        Story13enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story14; heroId returns to a short, unlike Story13 and Story15 on either side of it.
   */
  public static void loadStory14(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story14id = new byte[count];
      Story14intro = new String[count];
      Story14heroId = new short[count];
      Story14enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story14id[i] = Byte.parseByte(tmp[0]);
        Story14intro[i] = tmp[1];
        Story14heroId[i] = Short.parseShort(tmp[2]);
        Story14enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story15; heroId is a byte, so hero values must lie in -128 to 127 while enemyId may go
   * up to 32767.
   */
  public static void loadStory15(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story15id = new byte[count];
      Story15intro = new String[count];
      Story15heroId = new byte[count];
      Story15enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story15id[i] = Byte.parseByte(tmp[0]);
        Story15intro[i] = tmp[1];
        Story15heroId[i] = Byte.parseByte(tmp[2]);
        Story15enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story16 with a byte heroId and short enemyId; the arrays are replaced on each call, so
   * earlier references held by callers keep the old rows.
   */
  public static void loadStory16(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story16id = new byte[count];
      Story16intro = new String[count];
      Story16heroId = new byte[count];
      Story16enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story16id[i] = Byte.parseByte(tmp[0]);
        Story16intro[i] = tmp[1];
        Story16heroId[i] = Byte.parseByte(tmp[2]);
        Story16enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story17; byte heroId and short enemyId, parsed from columns 2 and 3.
   */
  public static void loadStory17(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story17id = new byte[count];
      Story17intro = new String[count];
      Story17heroId = new byte[count];
      Story17enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story17id[i] = Byte.parseByte(tmp[0]);
        Story17intro[i] = tmp[1];
        Story17heroId[i] = Byte.parseByte(tmp[2]);
        Story17enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story18; same layout as Story17, with column 1 kept as text.
   */
  public static void loadStory18(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story18id = new byte[count];
      Story18intro = new String[count];
      Story18heroId = new byte[count];
      Story18enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story18id[i] = Byte.parseByte(tmp[0]);
        Story18intro[i] = tmp[1];
        Story18heroId[i] = Byte.parseByte(tmp[2]);
        Story18enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story19; byte heroId, short enemyId.
   */
  public static void loadStory19(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story19id = new byte[count];
      Story19intro = new String[count];
      Story19heroId = new byte[count];
      Story19enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story19id[i] = Byte.parseByte(tmp[0]);
        Story19intro[i] = tmp[1];
        Story19heroId[i] = Byte.parseByte(tmp[2]);
        Story19enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story2; its heroId is a byte, unlike Story1, so the same data line can load in one and
   * throw in the other.
   */
  public static void loadStory2(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story2id = new byte[count];
      Story2intro = new String[count];
      Story2heroId = new byte[count];
      Story2enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story2id[i] = Byte.parseByte(tmp[0]);
        Story2intro[i] = tmp[1];
        Story2heroId[i] = Byte.parseByte(tmp[2]);
        Story2enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story20; byte heroId and short enemyId.
   */
  public static void loadStory20(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story20id = new byte[count];
      Story20intro = new String[count];
      Story20heroId = new byte[count];
      Story20enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story20id[i] = Byte.parseByte(tmp[0]);
        Story20intro[i] = tmp[1];
        Story20heroId[i] = Byte.parseByte(tmp[2]);
        Story20enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story21; same layout as Story20.
   */
  public static void loadStory21(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story21id = new byte[count];
      Story21intro = new String[count];
      Story21heroId = new byte[count];
      Story21enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story21id[i] = Byte.parseByte(tmp[0]);
        Story21intro[i] = tmp[1];
        Story21heroId[i] = Byte.parseByte(tmp[2]);
        Story21enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story22; byte heroId and short enemyId; a zero-line stream leaves all four arrays empty.
   */
  public static void loadStory22(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story22id = new byte[count];
      Story22intro = new String[count];
      Story22heroId = new byte[count];
      Story22enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story22id[i] = Byte.parseByte(tmp[0]);
        Story22intro[i] = tmp[1];
        Story22heroId[i] = Byte.parseByte(tmp[2]);
        Story22enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story23; byte heroId and short enemyId.
   */
  public static void loadStory23(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story23id = new byte[count];
      Story23intro = new String[count];
      Story23heroId = new byte[count];
      Story23enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story23id[i] = Byte.parseByte(tmp[0]);
        Story23intro[i] = tmp[1];
        Story23heroId[i] = Byte.parseByte(tmp[2]);
        Story23enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story24; same layout as Story23.
   */
  public static void loadStory24(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story24id = new byte[count];
      Story24intro = new String[count];
      Story24heroId = new byte[count];
      Story24enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story24id[i] = Byte.parseByte(tmp[0]);
        Story24intro[i] = tmp[1];
        Story24heroId[i] = Byte.parseByte(tmp[2]);
        Story24enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story25; byte heroId and short enemyId.
   */
  public static void loadStory25(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story25id = new byte[count];
      Story25intro = new String[count];
      Story25heroId = new byte[count];
      Story25enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story25id[i] = Byte.parseByte(tmp[0]);
        Story25intro[i] = tmp[1];
        Story25heroId[i] = Byte.parseByte(tmp[2]);
        Story25enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story26; byte heroId and short enemyId.
   */
  public static void loadStory26(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story26id = new byte[count];
      Story26intro = new String[count];
      Story26heroId = new byte[count];
      Story26enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story26id[i] = Byte.parseByte(tmp[0]);
        Story26intro[i] = tmp[1];
        Story26heroId[i] = Byte.parseByte(tmp[2]);
        Story26enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story27; same layout as Story26.
   */
  public static void loadStory27(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story27id = new byte[count];
      Story27intro = new String[count];
      Story27heroId = new byte[count];
      Story27enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story27id[i] = Byte.parseByte(tmp[0]);
        Story27intro[i] = tmp[1];
        Story27heroId[i] = Byte.parseByte(tmp[2]);
        Story27enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story28; byte heroId and short enemyId.
   */
  public static void loadStory28(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story28id = new byte[count];
      Story28intro = new String[count];
      Story28heroId = new byte[count];
      Story28enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story28id[i] = Byte.parseByte(tmp[0]);
        Story28intro[i] = tmp[1];
        Story28heroId[i] = Byte.parseByte(tmp[2]);
        Story28enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story29; byte heroId and short enemyId.
   */
  public static void loadStory29(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story29id = new byte[count];
      Story29intro = new String[count];
      Story29heroId = new byte[count];
      Story29enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story29id[i] = Byte.parseByte(tmp[0]);
        Story29intro[i] = tmp[1];
        Story29heroId[i] = Byte.parseByte(tmp[2]);
        Story29enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story3; byte heroId and short enemyId, as in Story2.
   */
  public static void loadStory3(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story3id = new byte[count];
      Story3intro = new String[count];
      Story3heroId = new byte[count];
      Story3enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story3id[i] = Byte.parseByte(tmp[0]);
        Story3intro[i] = tmp[1];
        Story3heroId[i] = Byte.parseByte(tmp[2]);
        Story3enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story30; heroId is a short here, unlike Stories 15 to 29.
   */
  public static void loadStory30(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story30id = new byte[count];
      Story30intro = new String[count];
      Story30heroId = new short[count];
      Story30enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story30id[i] = Byte.parseByte(tmp[0]);
        Story30intro[i] = tmp[1];
        Story30heroId[i] = Short.parseShort(tmp[2]);
        Story30enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story4; heroId is a short.
   */
  public static void loadStory4(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story4id = new byte[count];
      Story4intro = new String[count];
      Story4heroId = new short[count];
      Story4enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story4id[i] = Byte.parseByte(tmp[0]);
        Story4intro[i] = tmp[1];
        Story4heroId[i] = Short.parseShort(tmp[2]);
        Story4enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story5; heroId is a byte.
   */
  public static void loadStory5(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story5id = new byte[count];
      Story5intro = new String[count];
      Story5heroId = new byte[count];
      Story5enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story5id[i] = Byte.parseByte(tmp[0]);
        Story5intro[i] = tmp[1];
        Story5heroId[i] = Byte.parseByte(tmp[2]);
        Story5enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story6; heroId is a short.
   */
  public static void loadStory6(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story6id = new byte[count];
      Story6intro = new String[count];
      Story6heroId = new short[count];
      Story6enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story6id[i] = Byte.parseByte(tmp[0]);
        Story6intro[i] = tmp[1];
        Story6heroId[i] = Short.parseShort(tmp[2]);
        Story6enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story7; heroId is a byte.
   */
  public static void loadStory7(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story7id = new byte[count];
      Story7intro = new String[count];
      Story7heroId = new byte[count];
      Story7enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story7id[i] = Byte.parseByte(tmp[0]);
        Story7intro[i] = tmp[1];
        Story7heroId[i] = Byte.parseByte(tmp[2]);
        Story7enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story8; heroId is a short.
   */
  public static void loadStory8(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story8id = new byte[count];
      Story8intro = new String[count];
      Story8heroId = new short[count];
      Story8enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story8id[i] = Byte.parseByte(tmp[0]);
        Story8intro[i] = tmp[1];
        Story8heroId[i] = Short.parseShort(tmp[2]);
        Story8enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Story9; heroId is a byte, so a hero value of 128 or more throws at column 2 and ends the
   * load.
   */
  public static void loadStory9(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Story9id = new byte[count];
      Story9intro = new String[count];
      Story9heroId = new byte[count];
      Story9enemyId = new short[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Story9id[i] = Byte.parseByte(tmp[0]);
        Story9intro[i] = tmp[1];
        Story9heroId[i] = Byte.parseByte(tmp[2]);
        Story9enemyId[i] = Short.parseShort(tmp[3]);
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads tip from two columns per line; a line "4|text" stores byte 4 in tipid and "text" in
   * tipintro at the same index.
   */
  public static void loadtip(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      tipid = new byte[count];
      tipintro = new String[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        tipid[i] = Byte.parseByte(tmp[0]);
        tipintro[i] = tmp[1];
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads tip2 with the same two-column layout; only column 0 is parsed.
   */
  public static void loadtip2(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      tip2id = new byte[count];
      tip2tips = new String[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        tip2id[i] = Byte.parseByte(tmp[0]);
        tip2tips[i] = tmp[1];
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }

  /**
   * Loads Yuanbao; each line needs three columns. Column 1 is a short, so a value such as 1000
   * loads, and column 2 is stored without parsing.
   */
  public static void loadYuanbao(DataInputStream dis) {
    try {
      Text t = new Text();
      t.setText(dis);
      dis.close();
      int count = t.lines;
      Yuanbaoid = new byte[count];
      Yuanbaoyb = new short[count];
      Yuanbaoprob = new String[count];
      for (int i = 0; i < count; i++) {
        String[] tmp = Text.splitString(t.getString(i), "|");
        Yuanbaoid[i] = Byte.parseByte(tmp[0]);
        // Parsed with Short.parseShort, unlike the byte id in column 0, so this column alone may
        // exceed 127.
        Yuanbaoyb[i] = Short.parseShort(tmp[1]);
        Yuanbaoprob[i] = tmp[2];
      }
      t.dispose();
    } catch (Exception err) {
      err.printStackTrace();
    }
  }
}
