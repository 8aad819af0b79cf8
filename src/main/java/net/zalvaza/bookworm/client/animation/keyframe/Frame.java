package net.zalvaza.bookworm.client.animation.keyframe;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * One step of a keyframe animation: the keys played together.
 */
public class Frame {

	private List<Key> keys = Lists.newArrayList();

	public void addKey(Key key) {
		keys.add(key);
	}

	public void removeKey(Key key) {
		keys.remove(key);
	}

	/**
	 * Returns the live list.
	 */
	public List<Key> getKeys() {
		return keys;
	}

	public Frame copyOf() {
		Frame frame = new Frame();
		for (Key key : keys) {
			frame.addKey(key.copyOf());
		}
		return frame;
	}
}
