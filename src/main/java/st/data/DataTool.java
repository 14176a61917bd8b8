package st.data;

import st.CEnemy;
import st.CHero;
import st.CItem;
import st.CRole;
import st.CStory;

/**
 * Reads the game's tables from the data packs into the units, items and stories.
 */
public class DataTool {
	public static void openData() {
	}

	public static void closeData() {
	}

	public static void openDataStory() {
	}

	public static void closeDataStory() {
	}

	public static void loadSkillG() {
	}

	public static void setSkillG(CHero h) {
	}

	public static void clearSkillG() {
	}

	public static void loadSkillGArray() {
	}

	public static void setSkillB() {
	}

	public static void clearSkillB() {
	}

	public static void loadItemArray() {
	}

	public static CItem[] setItem() {
		return null;
	}

	public static void clearItem() {
	}

	public static void loadStoryGArray(int i) {
	}

	public static void setStory(int i, CStory s) {
	}

	public static void clearStory(int i) {
	}

	public static void setFigure(CRole r) {
	}

	public static void setSeqIndex(CRole r) {
	}

	public static int iIdToSeqFirst(int reuseId) {
		return 0;
	}

	public static void setGenerals(CHero h) {
	}

	public static void setRange(CEnemy e) {
	}
}
