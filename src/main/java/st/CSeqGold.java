/*
 * Places a CRoleState animation, picked by the boss flag, at a map position and draws it at the
 * converted screen coordinates.
 */
package st;

import st.skill.CRoleState;

class CSeqGold {

	CRoleState seq;
	public int posX;
	public int posY;
	public boolean bBoss;

	public CSeqGold(int x, int y,boolean boss) {
		posX = x;
		posY = y;

		bBoss=boss;
		if(bBoss){
			seq = new CRoleState(1);
		}else{
			seq = new CRoleState(6);
		}
	}

	public boolean draw() {
		return seq.draw(Map.MapXtoDrawX(posX), Map.MapYtoDrawY(posY));
	}
}
