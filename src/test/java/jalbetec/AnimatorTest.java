/*
 * Tests Animator with a list it keeps, filled after construction as Enemy and Player fill theirs,
 * at 100 ms a frame. A frame is named by its index in that list, and play always starts at 0.
 */
package jalbetec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import lorveZo.Controller;

class AnimatorTest {

	private final ArrayList<BufferedImage> frames = new ArrayList<>();
	private final Animator animator = new Animator(frames);

	/** Frames added after the animator was made, as Enemy and Player do. */
	private void frames(int count) {
		for (int i = 0; i < count; i++) frames.add(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB));
		animator.setSpeed(100);
		animator.play();
	}

	private int frame() {
		return frames.indexOf(animator.sprite);
	}

	@Test
	void enemyStepsOnceASpeedRoundTheWholeList() {
		frames(3);
		assertEquals(0, frame());
		animator.updateEnemy(1000);
		assertEquals(1, frame());
		// 1099 is only 99 ms after the step at 1000, so the frame stays 1. Then 1100 steps to 2,
		// and 1200 wraps to 0.
		animator.updateEnemy(1099);
		assertEquals(1, frame());
		animator.updateEnemy(1100);
		animator.updateEnemy(1200);
		assertEquals(0, frame());
	}

	@Test
	void playerStepsWithinTheFramesOfTheWayHeFaces() {
		frames(14);
		Controller.facingLeft = true;
		Controller.facingRight = false;
		// Facing left, the first step goes from 0 to 1, which lies outside 6 to 13, so the frame
		// jumps to 6. Eight more steps go 7 to 13 and wrap back to 6.
		animator.updatePlayer(1000);
		assertEquals(6, frame());
		for (int t = 1; t <= 8; t++) animator.updatePlayer(1000 + 100 * t);
		assertEquals(6, frame());

		Controller.facingLeft = false;
		Controller.facingRight = true;
		// Facing right from 6, the step to 7 is outside 0 to 5, so the frame becomes 0. Five steps
		// reach 5, and the sixth wraps to 0.
		animator.updatePlayer(2000);
		assertEquals(0, frame());
		for (int t = 1; t <= 5; t++) animator.updatePlayer(2000 + 100 * t);
		assertEquals(5, frame());
		animator.updatePlayer(2600);
		assertEquals(0, frame());
	}
}
