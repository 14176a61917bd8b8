/*
 * Loads and plays status-effect animations for the main character. Each instance builds one
 * SimpleSequence from a state id, using the sequence data in the shared binRoleStateDataSeq.
 * getBin is the GroupBin method; it loads one of 13 image bins the first time each is requested.
 * The SimpleGroups, the bin slot array and the sequence data bin are static: the first constructor
 * call creates them, and every later instance reuses them. clearAllRoleState disposes the loaded
 * image bins so that the next getBin call reloads them.
 */
package st.skill;

import com.dralatec.bin.Bin;
import com.dralatec.group.base.GroupBin;
import com.dralatec.group.role.SimpleGroups;
import com.dralatec.group.role.SimpleSequence;

public class CRoleState implements GroupBin {
	
	/** 主角状态 管理资源 仅对主角有效 
	 * 自动管理
	 * 
	 *  属性 : 场景固定不动 , 人物固定 , 动态
	 * 
	 * */
	/** 主角状态 绑定 Simple*/	
	public static SimpleGroups simple;
	/** Bin 主控*/
	public static Bin binRoleState[];	
	/** Bin 数据 */
	public static Bin binRoleStateData;	
	/** 指定外挂数据 */
	public static Bin binRoleStateDataSeq ;	
	/** 动画对象 */
	public SimpleSequence seq;
	/** 最大状态 */
	public static final int iStateMax = 22;
	/** 偏移 */
	int offsetX = 0,offsetY = 0;
	
	
	/**
	 * Each shared static is built only while it is still null, so only the first instance pays for
	 * loading. The sequence data bin is opened and closed here before getSeq reads from it. The id
	 * picks both the sequence entry and its start frame.
	 */
	public CRoleState(int id){
		if( simple == null ) simple = new SimpleGroups( this,"aa_rs_data",107);
		if( binRoleState == null ) binRoleState = new Bin[13];
		if( binRoleStateDataSeq == null ){
			try {
				binRoleStateDataSeq = new Bin("aa_rs_seq_data");
				binRoleStateDataSeq.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		seq = getSeq(id);
	}
	
	
	/**
	 * Disposes every loaded image bin and nulls its slot but keeps the array, so getBin opens the
	 * file again on its next request. Does nothing if no instance has created the array yet.
	 */
	public static void clearAllRoleState(){
		if( binRoleState != null ){
			for( int i = 0 ; i < binRoleState.length ; i++ ){
				if( binRoleState[i] != null ) binRoleState[i].dispose();
				binRoleState[i] = null;
			}
		}
	}
	
	
	/**
	 * isEnd is checked before this frame is drawn, so true means the sequence had already ended
	 * before this call. The sequence is still drawn once more at the given screen point.
	 */
	public boolean draw(int iX,int iY){
		boolean bEnd = false;
		if( seq.isEnd() ) bEnd = true;  
		seq.draw(iX,iY,0 , 0 , -1, 0);
		return bEnd;
	}
	
	
	/** 获取 frames */
	private SimpleSequence getSeq(int id){
		// The sequence takes its id and start frame, then loads its frame data from the id's entry
		// in binRoleStateDataSeq.
		SimpleSequence tmp = new SimpleSequence(simple , id,getFirstFrames(id) );
		tmp.load(binRoleStateDataSeq.getBinaryArray(), binRoleStateDataSeq.loadBinaryData(id));
		return tmp;
	}
	
	private int getFirstFrames(int id){
		// Only the default branch exists, so every id starts at frame 0.
		switch( id ){
		
		default:
			return 0 ;
		}
	}
	
	public Bin getBin(int iType,int iBin){
		// Each case opens one named bin into the slot with the same index and returns that slot;
		// iType is ignored. The for(;;) body runs at most once, because the success path and the
		// catch path both break. So a failed load prints the stack trace, leaves the slot null and
		// returns null.
		switch( iBin ){
		/** 光环 */
		case 0 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_guanghuan",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		/** 活 */
		case 1 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_huo",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		/** 流血 */
		case 2 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_liuxue",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		/** 落霞 */
		case 3 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_luoxia",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		/** 骚扰 */
		case 4 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_saorao",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		/** 生机 */
		case 5 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_shengji",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		/** 湿液 */
		case 6 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_shiye",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		/** 死亡 */
		case 7 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_siwang",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		/** 下降 */
		case 8 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_xiajiang",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		/** 眩晕 */
		case 9 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_xuanyun",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		/** 晓世 */
		case 10 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_xiaoshi",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		/** 中毒 */
		case 11 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_zhongdu",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		/** root */
		case 12 : if( binRoleState[iBin] == null  ) for(;;){
			try {
				binRoleState[iBin] = new Bin("aa_rs_root",true);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		break;
		}
		return binRoleState[iBin];
	}
	

	

}
