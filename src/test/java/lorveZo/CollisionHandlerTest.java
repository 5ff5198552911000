/*
 * Tests which sides of a 200 by 50 platform at (100, 100) CollisionHandler reports for a 50 by 70
 * player at several places. sides lists L, R, T and B, in that order, for each check that holds.
 */
package lorveZo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

import gameObjects.Player;

class CollisionHandlerTest {

	private final CollisionHandler ch = new CollisionHandler();

	private String sides(float x, float y) {
		Player.player = new Rectangle2D.Float(x, y, 50, 70);
		Rectangle2D.Float platform = new Rectangle2D.Float(100, 100, 200, 50);
		return (ch.fromLeft(platform) ? "L" : "") + (ch.fromRight(platform) ? "R" : "")
				+ (ch.fromTop(platform) ? "T" : "") + (ch.fromBottom(platform) ? "B" : "");
	}

	@Test
	void sidesComeFromWhereThePlayerOverlaps() {
		// At y 40 the player's feet reach 110, 10 into the top. At x 60 he also spans the left
		// edge (60 to 110 across 100), and at 270 the right edge (270 to 320 across 300).
		assertEquals("T", sides(150, 40));
		assertEquals("LT", sides(60, 40));
		assertEquals("RT", sides(270, 40));
		assertEquals("B", sides(150, 120));
		// At y 30 the feet end at 100, exactly on the top edge, and no side is reported.
		assertEquals("", sides(150, 30));

		Player.player = new Rectangle2D.Float(150, 95, 50, 70);
		// A head at y 95 lies 5 inside a platform ending at 100, so the check gives B. A player at
		// 310 to 380 inside a platform from 300 to 400 does not.
		assertTrue(ch.fromBottom(new Rectangle2D.Float(100, 0, 200, 100)), "a head in the underside of a tall platform");
		Player.player = new Rectangle2D.Float(150, 310, 50, 70);
		assertFalse(ch.fromBottom(new Rectangle2D.Float(100, 300, 200, 100)), "feet above the bottom of a low platform");
	}
}
