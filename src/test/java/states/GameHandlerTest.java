/*
 * Tests the whole game through one GameHandler on a reset game. It is stepped by TestSupport.tick,
 * which runs the loop's game-over check and update without drawing or sleeping. Levels, their
 * bounds and their enemies are private and read by reflection, at the indices the tests depend on.
 * Keys go to the handler's listeners as the panel would deliver them.
 */
package states;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.TestSupport.get;
import static support.TestSupport.key;
import static support.TestSupport.paint;
import static support.TestSupport.screen;
import static support.TestSupport.tick;
import static support.TestSupport.tickUntil;

import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import gameObjects.Enemy;
import gameObjects.Player;
import lorveZo.Statistics;
import support.TestSupport;

/**
 * The game as GameFrame holds it: one GameHandler with its player and levels, stepped through the
 * loop's own update, and keys handed to the panel's listeners.
 */
class GameHandlerTest {

	private GameHandler handler;

	@BeforeEach
	void newGame() {
		TestSupport.resetGame();
		handler = new GameHandler();
	}

	private Rectangle2D.Float[] bounds(String level) {
		return get(get(handler, level), "bounds");
	}

	private void press(int code) {
		key(handler, code, true);
		key(handler, code, false);
	}

	/** Puts the player just above the level's exit elevator and lets him fall onto it. */
	private void landOnExit(String level, int exitIndex) {
		Rectangle2D.Float exit = bounds(level)[exitIndex];
		Player.player.x = exit.x + 20;
		Player.player.y = exit.y - Player.player.height - 1;
		// The player is placed a pixel above the exit, 20 in from its left. The level must switch
		// to its score screen within ten ticks.
		assertTrue(tickUntil(handler, 10, () -> GameHandler.isHighScore), level + " did not end on its exit");
	}

	@Test
	void playingLevelOneScrollsThrowsAndFalls() {
		tick(handler, 60);
		Rectangle2D.Float platform = bounds("level_1")[2];
		// After 60 ticks of settling, level 1's platform 2 is still at x 300, the starting point
		// for the scroll check.
		assertEquals(300, platform.x);
		float playerX = Player.player.x;

		key(handler, KeyEvent.VK_RIGHT, true);
		tick(handler, 20);
		key(handler, KeyEvent.VK_RIGHT, false);
		// Holding right for 20 ticks moves the platform 100 to the left while the player keeps his
		// screen x, so walking scrolls the world. He stands on the platform within 3 pixels.
		assertEquals(200, platform.x);
		assertEquals(playerX, Player.player.x);
		assertEquals(platform.y - Player.player.height, Player.player.y, 3f);

		List<Enemy> enemies = get(get(handler, "level_1"), "enemies");
		Enemy snake = enemies.get(7);
		snake.getBounds().x = Player.player.x + 150;
		// The snake is put 150 ahead of the player, 4 above the pickaxe's y. The hit first drops
		// its health below 2, and the kill is counted only on a later tick.
		snake.getBounds().y = Player.pickaxeBounds.y - 4;
		key(handler, KeyEvent.VK_CONTROL, true);
		assertTrue(tickUntil(handler, 100, () -> (int) get(snake, "health") < 2));
		assertEquals(0, Statistics.snakesKilled);
		assertTrue(tickUntil(handler, 100, () -> Statistics.snakesKilled == 1));
		key(handler, KeyEvent.VK_CONTROL, false);
		tick(handler, 1);
		key(handler, KeyEvent.VK_CONTROL, true);
		tick(handler, 80);
		// A pickaxe held for 80 ticks must be back below x 800, the width of the painted screen.
		assertTrue(Player.pickaxeBounds.x < 800, "a pickaxe held past the screen edge comes back");
		key(handler, KeyEvent.VK_CONTROL, false);

		// At y 600 the player has fallen off. Two ticks cost one continue and one life lost, and
		// level 1 scrolls back with the player at x 300.
		Player.player.y = 600;
		tick(handler, 2);
		assertEquals(2, Player.continues);
		assertEquals(1, Statistics.livesLost);
		assertEquals(300, bounds("level_1")[2].x);
		assertEquals(300, Player.player.x);
	}

	@Test
	void eachExitShowsItsScoreScreenAndEnterGoesOn() {
		landOnExit("level_1", 14);
		assertFalse(GameHandler.isLevel_1);
		assertTrue(Level_1.isLevelFinished());
		// HighScore's static level_nr tells which level's score screen is shown; Enter then starts
		// the next level.
		assertEquals(1, (int) get(HighScore.class, "level_nr"));
		press(KeyEvent.VK_ENTER);
		assertTrue(GameHandler.isLevel_2);
		assertFalse(GameHandler.isHighScore);

		tick(handler, 1);
		landOnExit("level_2", 18);
		assertFalse(GameHandler.isLevel_2);
		assertEquals(2, (int) get(HighScore.class, "level_nr"));
		press(KeyEvent.VK_ENTER);
		assertTrue(GameHandler.isLevel3);

		tick(handler, 1);
		landOnExit("level_3", 29);
		assertEquals(3, (int) get(HighScore.class, "level_nr"));
		press(KeyEvent.VK_ENTER);
		assertTrue(GameHandler.isGameCompleted);
		// Finishing level 3 opens the Game Finished window, which is closed so it does not stay
		// open for other tests.
		TestSupport.window("Game Finished").dispose();
	}

	@Test
	void gameOverShowsAndEnterStartsLevelOneAgain() {
		Player.continues = 1;
		Player.player.y = 600;
		// With one continue left, a fall ends the game, and the handler's screen then matches
		// GameOver drawn alone, pixel for pixel.
		tick(handler, 3);
		assertTrue(GameHandler.isGameOver);
		assertFalse(GameHandler.isLevel_1);
		BufferedImage gameOver = paint(new GameOver()::draw);
		assertArrayEquals(gameOver.getRGB(0, 0, 800, 600, null, 0, 800),
				screen(handler).getRGB(0, 0, 800, 600, null, 0, 800));

		// Enter and one tick start a new game at level 1 with three continues, full health and the
		// player at x 300.
		press(KeyEvent.VK_ENTER);
		tick(handler, 1);
		assertFalse(GameHandler.isGameOver);
		assertTrue(GameHandler.isLevel_1);
		assertEquals(3, Player.continues);
		assertEquals(100, Player.health);
		assertEquals(300, Player.player.x);
	}
}
