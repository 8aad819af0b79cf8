package net.zalvaza.bookworm.client.animation.lerp;

import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;

/**
 * Poses played one after another, each part moving linearly from one pose to the next.
 */
public class Animation {

	public BookwormModelBase[] poses;
	// Start over from the first pose after the last one
	public boolean hasLoop;

	public Animation(BookwormModelBase... poses) {
		this.poses = poses;
	}
}
