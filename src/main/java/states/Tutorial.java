/*
 * Shows on-screen control hints until the player has moved, jumped, shot and climbed at least
 * once. Each tick, update latches the static Controller flags and Level_1.ladderEntered into
 * sticky booleans, and draw paints a box for each hint still unmet.
 */
package states;

import lorveZo.Controller;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class Tutorial {
	/**
	 * These flags only ever go from false to true; nothing here resets them.
	 */
	private boolean leftHasBeenPressed, rightHasBeenPressed, jumpHasBeenPressed, shootHasBeenPressed, ladderHasBeenClimbed;
	private boolean allButtonsPressed;

	public Tutorial() {
		leftHasBeenPressed = false;
		rightHasBeenPressed = false;
		jumpHasBeenPressed = false;
		shootHasBeenPressed = false;
		ladderHasBeenClimbed = false;
	}

	public void update() {
		if (Controller.left) {leftHasBeenPressed = true;}
		if (Controller.right) {rightHasBeenPressed = true;}
		if (Controller.jump) {jumpHasBeenPressed = true;}
		if (Controller.shoot) {shootHasBeenPressed = true;}
		if (Level_1.ladderEntered) {ladderHasBeenClimbed = true;}

		// Until the first update this is false, so draw shows every hint.
		allButtonsPressed = leftHasBeenPressed && rightHasBeenPressed
				&& jumpHasBeenPressed && shootHasBeenPressed
				&& ladderHasBeenClimbed;
	}

	public void draw(Graphics2D g2d) {
		if (!allButtonsPressed) {
			g2d.setFont(new Font("Arial", Font.BOLD, 18));
			// Both arrows are needed: pressing only left keeps this hint visible.
			if (!(leftHasBeenPressed && rightHasBeenPressed)) {
				g2d.setColor(Color.DARK_GRAY);
				// Rows sit 35 pixels apart (340, 375, 410, 445), with the text baseline 20 pixels
				// below each box top.
				g2d.fillRect(20, 340, 280, 30);
				g2d.setColor(Color.red);
				g2d.drawString("Press the Arrow keys to move", 25, 360);
			}
			if (!jumpHasBeenPressed) {
				g2d.setColor(Color.DARK_GRAY);
				g2d.fillRect(20, 375, 280, 30);
				g2d.setColor(Color.red);
				g2d.drawString("Press space to jump", 25, 395);
			}
			if (!shootHasBeenPressed) {
				g2d.setColor(Color.DARK_GRAY);
				g2d.fillRect(20, 410, 280, 30);
				g2d.setColor(Color.red);
				g2d.drawString("Press ctrl or alt to shoot", 25, 430);				
			}
			if (!ladderHasBeenClimbed) {
				g2d.setColor(Color.DARK_GRAY);
				g2d.fillRect(20, 445, 280, 30);
				g2d.setColor(Color.red);
				g2d.drawString("Press up arrow to climb ladders", 25, 465);				 
			}
		}
	}
}
