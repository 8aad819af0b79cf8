/*
 * Plays a list of Frames in order against a model, one step per play call. Each call runs every
 * Key of the current frame; the frame advances only once all of its keys report done. After the
 * last frame, the next call rewinds to the first frame, resets every key and, when resetOnFinish
 * is set, resets the model, without playing a step.
 */
package net.zalvaza.bookworm.client.animation.keyframe;

import com.google.common.collect.Lists;

import java.util.List;

import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;

public class KeyFrameAnimation {
	
	private List<Frame> frames;
	private int currentFrame;
	private boolean animationEnded = false;
	@SuppressWarnings("unused")
	private BookwormModelBase provider;
	/**
	 * Rebuilt on each play call with one slot per key of the current frame: 1 if that key reported
	 * done, 0 otherwise.
	 */
	private byte[] confirmation;
	private boolean resetOnFinish;
	
	public KeyFrameAnimation() {
		currentFrame = 0;
		frames = Lists.newArrayList();
	}
	
	/**
	 * Copies the frames through Frame.copyOf; resetOnFinish and the playback position are not
	 * carried over.
	 */
	public KeyFrameAnimation copyOf() {
		KeyFrameAnimation animation = new KeyFrameAnimation();
		for(Frame frame : frames){
			animation.addFrame(frame.copyOf());
		}
		return animation;
	}
	
	public void reset(BookwormModelBase model){
		currentFrame = 0;
		animationEnded = false;
		provider = model;
		for(Frame frame : frames){
			for(Key key : frame.getKeys()){
				key.reset();
			}
		}
	}
	
	public boolean resetOnFinish(boolean resetOnFinish) {
		return this.resetOnFinish = resetOnFinish;
	}
	
	public void play(BookwormModelBase model, float timeMod){
		provider = model;
		if(frames.isEmpty()){
			return;
		}
		// The call that follows the end is spent only on rewinding, so a looping animation pauses
		// for one step between runs.
		if(animationEnded){
			currentFrame = 0;
			animationEnded = false;
			for(Frame frame : frames){
				for(Key key : frame.getKeys()){
					key.reset();
				}
			}
			if(resetOnFinish){
				model.reset();
			}
			return;
		}
		Frame frame = frames.get(currentFrame);
		// A frame with no keys gives an empty array, so good stays true and the frame is passed
		// over on that same call.
		confirmation = new byte[frame.getKeys().size()];
		for(int i=0; i < frame.getKeys().size(); i++){
			confirmation[i] = 0;
		}
		int keysPlayed = 0;
		for(Key key : frame.getKeys()){
			key.setProvider(model);
			if(key.play(timeMod)) confirmation[keysPlayed] = 1;
			keysPlayed++;
		}
		boolean good = true;
		for(byte state : confirmation){
			if(state != 1){
				good = false;
			}
		}
		if(good){
			currentFrame++;
			if(currentFrame >= frames.size()){
				animationEnded = true;
			}
		}
	}
	
	public boolean getIsAnimationPlaying() {
		return !animationEnded;
	}
	
	public void addFrame(Frame frame){
		frames.add(frame);
	}
	
	public void removeFrame(Frame frame){
		frames.remove(frame);
	}
	
	/**
	 * Returns the live list, which the loaders use to add keys to the last frame.
	 */
	public List<Frame> getFrames(){
		return frames;
	}
}
