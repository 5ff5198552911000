/*
 * Tests the Snake and Bat enemies on a reset game with a player at (300, 300). Each enemy hurts
 * the player on touch. The test pins how much health is lost and how far the snake pushes him
 * back. A second move right after the hit does no further harm.
 */
package gameObjects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import lorveZo.Controller;
import support.TestSupport;

class EnemyTest {

	@BeforeEach
	void newPlayer() {
		TestSupport.resetGame();
		new Player(300, 300);
	}

	@Test
	void walkerHurtsAndPushesBackThePlayerAndTurnsAtItsBoundaries() {
		Snake snake = new Snake(330, 300);
		snake.setBoundaries(0, 1000);
		Controller.right = true;
		snake.move();
		// A snake at x 330 touches the player at 300, so health goes from 100 to 94, the player is
		// pushed 20 left to 280, and his right key is cleared.
		assertEquals(94, Player.health);
		assertEquals(280, Player.player.x);
		assertFalse(Controller.right);
		snake.move();
		assertEquals(94, Player.health);

		Snake walker = new Snake(100, 0);
		walker.setBoundaries(99, 103);
		float[] path = new float[6];
		for (int i = 0; i < path.length; i++) {
			walker.move();
			path[i] = walker.getBounds().x;
		}
		// Between boundaries 99 and 103, moving 1.5 a step from 100, the walker goes 101.5 and
		// 103, turns to 101.5, 100 and 98.5, then turns back to 100.
		assertEquals("[101.5, 103.0, 101.5, 100.0, 98.5, 100.0]", Arrays.toString(path));
	}

	@Test
	void flyerHurtsOnceThenTurnsAndBouncesInItsBand() {
		Bat bat = new Bat(310, 310);
		bat.move();
		// A bat touching the player takes 3 health, from 100 to 97.
		assertEquals(97, Player.health);
		float x = bat.getBounds().x;
		bat.move();
		assertEquals(97, Player.health);
		assertTrue(bat.getBounds().x > x, "the bat flies back");

		Bat high = new Bat(600, 519);
		high.move();
		float top = high.getBounds().y;
		high.move();
		// A bat starting at y 519 moves once and then, on its next move, rises, as it turns at y
		// 520.
		assertTrue(high.getBounds().y < top, "the bat turns at y 520");
	}
}
