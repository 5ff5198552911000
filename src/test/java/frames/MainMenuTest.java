/*
 * Tests the main menu on a reset game. Opening it loads eight sounds in a fixed order and then
 * enables New Game. Its tutorial check box decides whether Level_1 draws its four hints. Each test
 * clears SoundManager's list before building a new MainMenu. The hints are read from pixels of a
 * painted frame, and the test checks that each hint goes away once the player does what it shows.
 */
package frames;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.TestSupport.find;
import static support.TestSupport.get;
import static support.TestSupport.key;
import static support.TestSupport.paint;
import static support.TestSupport.tick;
import static support.TestSupport.waitFor;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import gameObjects.Player;
import sound.Sound;
import sound.SoundManager;
import states.GameHandler;
import states.Level_1;
import support.TestSupport;

class MainMenuTest {

	private MainMenu menu;

	@BeforeEach
	void openMenu() {
		TestSupport.resetGame();
		SoundManager.getSounds().clear();
		menu = new MainMenu();
	}

	@AfterEach
	void closeMenu() {
		// The menu loads its sounds while the test runs, so disposing waits for all eight to be in
		// the list; otherwise loading could still be adding sounds into the next test's cleared
		// list.
		waitFor("loading", () -> SoundManager.getSounds().size() == 8);
		menu.dispose();
		// isTutorial is static, so a test that leaves the box off would otherwise hide the hints
		// in later tests.
		MainMenu.isTutorial = true;
	}

	@Test
	void startLoadsTheSoundsThenEnablesNewGame() {
		JLabel loading = find(menu.getContentPane(), JLabel.class, l -> l.getText().startsWith("Loading"));
		JButton newGame = find(menu.getContentPane(), JButton.class, b -> b.getText().equals("New Game"));
		waitFor("Loading Done! and New Game", () -> loading.getText().equals("Loading Done!") && newGame.isEnabled());
		List<String> names = new ArrayList<>();
		for (Sound s : SoundManager.getSounds()) names.add(s.getName());
		assertEquals(List.of("menu", "lv1", "lv2", "lv3", "gameFinished", "gameOver", "hit", "jump"), names);
	}

	/** Which of the four tutorial hints Level_1 draws, by the grey box behind each. */
	private String hints(Level_1 level) {
		BufferedImage image = paint(level::draw);
		StringBuilder shown = new StringBuilder();
		for (int row = 0; row < 4; row++) {
			// Samples x 22 at y 342, 377, 412 and 447. A dark grey pixel there means that row's
			// hint box is drawn, so "0111" means every hint but the first.
			shown.append(image.getRGB(22, 342 + 35 * row) == Color.DARK_GRAY.getRGB() ? '1' : '0');
		}
		return shown.toString();
	}

	@Test
	void tutorialSwitchHidesTheHintsAndEachHintGoesOnceDone() throws Exception {
		GameHandler handler = new GameHandler();
		Level_1 level = get(handler, "level_1");
		JCheckBox tutorial = find(menu.getContentPane(), JCheckBox.class, c -> true);
		// doClick runs on the event thread and the test waits for it, so the static flag is
		// already set when it is asserted.
		SwingUtilities.invokeAndWait(tutorial::doClick);
		assertFalse(MainMenu.isTutorial);
		assertEquals("0000", hints(level));
		SwingUtilities.invokeAndWait(tutorial::doClick);
		assertTrue(MainMenu.isTutorial);
		assertEquals("1111", hints(level));

		// Moving left leaves all four hints, and moving right clears the first, so the first hint
		// answers only to the right arrow.
		key(handler, KeyEvent.VK_LEFT, true);
		tick(handler, 1);
		key(handler, KeyEvent.VK_LEFT, false);
		assertEquals("1111", hints(level));
		key(handler, KeyEvent.VK_RIGHT, true);
		tick(handler, 1);
		key(handler, KeyEvent.VK_RIGHT, false);
		assertEquals("0111", hints(level));
		key(handler, KeyEvent.VK_SPACE, true);
		tick(handler, 1);
		// Waits for the player to leave the ground and come back before checking that the jump
		// hint is gone.
		waitFor("the jump", () -> Player.inAir);
		waitFor("the landing", () -> !Player.inAir);
		assertEquals("0011", hints(level));
		key(handler, KeyEvent.VK_ALT, true);
		tick(handler, 1);
		key(handler, KeyEvent.VK_ALT, false);
		assertEquals("0001", hints(level));

		// Level_1's bounds entry 15 serves as the ladder. With the player at its x and 100 below
		// its top, pressing up clears the last hint.
		Rectangle2D.Float ladder = ((Rectangle2D.Float[]) get(level, "bounds"))[15];
		Player.player.x = ladder.x;
		Player.player.y = ladder.y + 100;
		key(handler, KeyEvent.VK_UP, true);
		tick(handler, 1);
		key(handler, KeyEvent.VK_UP, false);
		assertEquals("0000", hints(level));
	}
}
