/*
 * Tests two level 1 rules on a new GameHandler: a death costs a continue while a requested reset
 * does not, and the boss elevator carries the player to the mountain top.
 */
package states;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.TestSupport.get;
import static support.TestSupport.tick;

import java.awt.geom.Rectangle2D;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import gameObjects.Enemy;
import gameObjects.Player;
import lorveZo.Statistics;
import support.TestSupport;

class LevelRulesTest {

	private GameHandler handler;

	@BeforeEach
	void newGame() {
		TestSupport.resetGame();
		handler = new GameHandler();
	}

	@Test
	void deathCostsAContinueButARequestedResetDoesNot() {
		Player.health = 0;
		tick(handler, 2);
		assertEquals(2, Player.continues);
		assertEquals(1, Statistics.livesLost);
		assertEquals(100, Player.health);

		// A requested reset keeps the two continues left but puts Statistics.livesLost back from 1
		// to 0.
		Level_1.resetLevel = true;
		tick(handler, 1);
		assertEquals(2, Player.continues);
		assertEquals(0, Statistics.livesLost);
	}

	@Test
	void bossElevatorCarriesThePlayerUpToTheMountainTop() {
		Level_1 level = get(handler, "level_1");
		Rectangle2D.Float[] bounds = get(level, "bounds");
		Rectangle2D.Float elevator = bounds[12], mountain = bounds[13];
		List<Enemy> enemies = get(level, "enemies");
		Enemy bear = enemies.get(10);
		Player.player.x = elevator.x + 10;
		Player.player.y = elevator.y - Player.player.height - 1;
		// After 1000 ticks standing on the elevator (bounds 12), it has risen to y 300, within 0.8
		// of the mountain (bounds 13). The player stands on it, the bear (enemy 10) sits 64 above
		// the mountain top, and no continue is lost.
		tick(handler, 1000);
		assertEquals(elevator.y, mountain.y, 0.8f);
		assertEquals(300, elevator.y);
		assertEquals(elevator.y - Player.player.height, Player.player.y, 3f);
		assertEquals(mountain.y - 64, bear.getBounds().y, 0.01f);
		assertEquals(3, Player.continues);
	}
}
