/*
 * Reads a named image from /resources/images on the classpath with ImageIO; if the read throws
 * IOException, it stops all sounds, shows an error dialog and ends the program with status 0.
 */
package jalbetec;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

import sound.SoundManager;

public class BufferedImageLoader {
	public BufferedImage loadImage(String pathRelativeToThis){
		BufferedImage img = null;
		try {
			img = ImageIO.read(ImagesLoader.class.getResource("/resources/images/" + pathRelativeToThis));
		} catch (IOException e) {
			e.printStackTrace();
			SoundManager.stopAllSounds();
			JOptionPane.showMessageDialog(null, "Could not load bat " + pathRelativeToThis +
					"\nThe game will shutdown", "Fatal Error", JOptionPane.ERROR_MESSAGE);
			System.exit(0);
		}
		return img;
	}
}
