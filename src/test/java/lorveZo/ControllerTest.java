/*
 * Tests the key listener Controller adds to a panel, with key events handed straight to the
 * panel's listeners on a reset game.
 */
package lorveZo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.TestSupport.key;

import java.awt.event.KeyEvent;

import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import gameObjects.Player;
import support.TestSupport;

class ControllerTest {

	private final JPanel panel = new JPanel();

	@BeforeEach
	void listen() {
		TestSupport.resetGame();
		new Controller(panel);
	}

	@Test
	void lastArrowWinsAndReleasingEitherStopsButKeepsTheFacing() {
		key(panel, KeyEvent.VK_RIGHT, true);
		key(panel, KeyEvent.VK_LEFT, true);
		assertTrue(Controller.left && Controller.facingLeft);
		assertFalse(Controller.right || Controller.facingRight);
		// Releasing right, though left was the active direction, stops both directions, and the
		// facing becomes right.
		key(panel, KeyEvent.VK_RIGHT, false);
		assertFalse(Controller.left || Controller.right);
		assertTrue(Controller.facingRight);
	}

	@Test
	void spaceJumpsOnlyFromTheGroundAndCtrlOrAltThrows() {
		Player.inAir = true;
		key(panel, KeyEvent.VK_SPACE, true);
		assertFalse(Controller.jump);
		Player.inAir = false;
		key(panel, KeyEvent.VK_SPACE, true);
		assertTrue(Controller.jump);

		key(panel, KeyEvent.VK_ALT, true);
		assertTrue(Controller.shoot);
		// Alt sets shoot, and releasing Control rather than Alt clears it, so either key ends the
		// throw.
		key(panel, KeyEvent.VK_CONTROL, false);
		assertFalse(Controller.shoot);
	}
}
