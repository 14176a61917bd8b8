/*
 * Plays a one-shot skill effect at a fixed map point and frees cached skill picture sets.
 */
package st.skill;

import com.dralatec.group.map.Map;
import com.dralatec.group.role.SimpleSequence;

public class CEffectAni extends CSkillAni {
	public static int index = 0;

	private SimpleSequence seqFubing;
	private int iPrevframes = 0;

	/**
	 * Creates the effect sequence when absent and draws it at map point (730, 309). When it ends,
	 * the sequence is dropped so the next call restarts it, and true is returned for that one
	 * frame.
	 */
	public boolean drawFuBing() {
		boolean bEnd = false;
		if (seqFubing == null) {
			seqFubing = super.getSeqSkillTEffect(3);
		}
		seqFubing.draw(Map.MapXtoDrawX(730), Map.MapYtoDrawY(309), 0, 0, -1, -1);
		if (seqFubing.isEnd()) {
			seqFubing = null;
			bEnd = true;
		}
		return bEnd;
	}

	@Override
	public int getY() {
		return posY;
	}

	@Override
	public void draw() {

	}
	
	
	public void clear(){
		// Only entries 0, 2, 3 and 5 are cleared, each only if loaded.
		if (binSkillPic[0] != null) {
			binSkillPic[0].clearCache();
		}
		if (binSkillPic[2] != null) {
			binSkillPic[2].clearCache();
		}
		if (binSkillPic[3] != null) {
			binSkillPic[3].clearCache();
		}
		if (binSkillPic[5] != null) {
			binSkillPic[5].clearCache();
		}
	}

}
