/*
 * Loads image sequences by index from a Bin resource and caches each one in an array sized by the
 * resource count. The most recently loaded or fetched sequence becomes the current one, and the
 * draw and size methods all act on it. Because of that shared current sequence, loadSequence has
 * to run before any getter or draw call has an effect. createSequence builds a separate, uncached
 * copy instead. After close, both the cache and binData are null, so the object cannot be used
 * again.
 */
package com.dralatec.group.role;

import com.dralatec.bin.Bin;
import com.dralatec.pub.Debug;
import com.dralatec.pub.Graphics;

public class SimpleSequences {
	private int CacheSize=0;
	private Bin binData;
	private SimpleGroups simple;
	private SimpleSequence seqs[];
	private SimpleSequence seq;
	
	public SimpleSequences(String bin,SimpleGroups simpleGroups) {
		try { 
			binData = new Bin(bin,false);
			this.simple = simpleGroups;
		} catch (Exception err) {
			Debug.print("error when new SimpleSequences's binData!"+err.getMessage());
			throw new RuntimeException(err);
		}
		// The resource count fixes the cache size, so valid indices for loadSequence are 0 to
		// count-1; any other index throws ArrayIndexOutOfBoundsException on seqs.
		CacheSize =binData.getResCount();
		seqs = new SimpleSequence[CacheSize];
		seq = null;
	}
	
	/**
	 * Clears every cache slot and then the array itself, so every later call fails on the null
	 * fields.
	 */
	public void close(){
		for(int i=0;i<seqs.length;i++){
			seqs[i] = null;
		}
		seqs = null;
		seq = null;
		binData.clearCache();binData = null;
		
	}
	
	/**
	 * Draws nothing until loadSequence has set a current sequence; it uses a top-left anchor and
	 * passes -1 as the gray index.
	 */
	public void draw(int x,int y,int rf){
		if(seq!=null)
			seq.draw(x, y,Graphics.TOP | Graphics.LEFT, rf, -1, 100);
	}
	/**
	 * Every negative grayIndex is passed on as -1, so callers may use any negative value to mean
	 * no gray index.
	 */
	public void draw(int x,int y,int anchor,int rf,int grayIndex){
		if(seq!=null)
			if(grayIndex<0)
				seq.draw(x, y,anchor, rf, -1, 100);
			else
				seq.draw(x, y,anchor, rf, grayIndex, 100);
	}
	
	/**
	 * These getters dereference seq directly, so before the first loadSequence they throw
	 * NullPointerException.
	 */
	public int getOffsetX(){
		return seq.offsetX;
	}
	public int getOffsetY(){
		return seq.offsetY;
	}
	public int getWidth(){
		return seq.width;
	}
	public int getHeight(){
		return seq.height;
	}
	public int getRealWidth(){
		return seq.getRealWidth();
	}
	public int getRealHeight(){
		return seq.getRealHeight();
	}
	
	/**
	 * Checks the current sequence first, then the cache, and loads from binData only on a miss;
	 * each path sets seq, so later draw and getter calls use this sequence.
	 */
	public SimpleSequence loadSequence(int index) {
		if(seq!=null&&seq.GroupIndex==(index))
			return seq;
		else if(seqs[index]!=null){
			seq = seqs[index];
			return seqs[index];
		}
		Debug.print("load new Sequence..."+index);
		seqs[index] = new SimpleSequence(simple,index,0);
		seqs[index].load(binData.getBinaryArray(), binData.loadBinaryData(index));
		seq=seqs[index];
		return seq;
	}
	/**
	 * Unlike loadSequence, the result is neither cached nor made current, so each call parses the
	 * data again and the caller owns the instance.
	 */
	public SimpleSequence createSequence(int index){
		Debug.print("create new Sequence..."+index);
		SimpleSequence s=new SimpleSequence(simple,index,0);
		s.load(binData.getBinaryArray(), binData.loadBinaryData(index));
		return s;
	}
}
