/*
 * Tests the window that saves a finished game's score: an empty name, a save without a picture, a
 * save with a picture, a picture file that is no image, and Play Again. Each test starts from a
 * temporary score file holding Ann alone, with Statistics.TOTAL_SCORE set to 9. Submit opens a
 * chain of modal dialogs (Add Picture, then a file chooser, then Success or Error), and each is
 * answered by its title in turn. The file is then parsed back with json-simple to check what was
 * appended after Ann.
 */
package frames;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.TestSupport.answer;
import static support.TestSupport.button;
import static support.TestSupport.find;
import static support.TestSupport.press;
import static support.TestSupport.showing;
import static support.TestSupport.waitFor;
import static support.TestSupport.window;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.commons.codec.binary.Base64;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import gameObjects.Player;
import lorveZo.JSONHandler;
import lorveZo.Statistics;
import states.GameHandler;

class WriteToScoreTest {

	/**
	 * The exact file text, compared as a string where a rejected submit must leave the file
	 * untouched.
	 */
	private static final String ANN = "[{\"Name\":\"Ann\",\"Score\":5,\"Picture\":\"No Picture\"}]";

	@TempDir
	Path folder;

	@BeforeEach
	void scoreFile() throws Exception {
		JSONHandler.jsonFile = folder.resolve("score.JSON").toFile();
		Files.writeString(JSONHandler.jsonFile.toPath(), ANN);
		// The static total the window saves for a new entry, so Bob is expected with a score of 9.
		Statistics.TOTAL_SCORE = 9;
	}

	private JSONArray saved() throws Exception {
		// json-simple reads whole numbers as Long, hence the 9L expected for the score.
		return (JSONArray) new JSONParser().parse(new FileReader(JSONHandler.jsonFile));
	}

	private WriteToScore entry(String name) throws Exception {
		WriteToScore window = new WriteToScore();
		JTextField field = find(window.getContentPane(), JTextField.class, f -> true);
		// The text is set on the event thread, so the field holds it before Submit reads it.
		SwingUtilities.invokeAndWait(() -> field.setText(name));
		return window;
	}

	/** Answers Yes to the picture question and opens this file in the chooser. */
	private void choose(File picture) {
		answer("Add Picture", "Yes");
		JFileChooser chooser = find(window("Open"), JFileChooser.class, c -> true);
		// The chooser runs inside a modal loop on the event thread, so the selection is queued
		// there; approveSelection closes the chooser with the file as the choice.
		SwingUtilities.invokeLater(() -> {
			chooser.setSelectedFile(picture);
			chooser.approveSelection();
		});
	}

	@Test
	void submittingSavesTheScoreWithOrWithoutAPictureAndPlayAgainRestarts() throws Exception {
		WriteToScore window = entry("");
		press(window.getContentPane(), "Submit Score");
		answer("Error", "OK");
		// An empty name brings an Error dialog and leaves the file byte for byte as written.
		assertEquals(ANN, Files.readString(JSONHandler.jsonFile.toPath()));

		window.dispose();
		window = entry("Bob");
		press(window.getContentPane(), "Submit Score");
		answer("Add Picture", "No");
		answer("Success", "OK");
		JSONArray scores = saved();
		assertEquals(2, scores.size());
		assertEquals("Ann", ((JSONObject) scores.get(0)).get("Name"));
		JSONObject bob = (JSONObject) scores.get(1);
		assertEquals("Bob", bob.get("Name"));
		assertEquals(9L, bob.get("Score"));
		assertEquals("No Picture", bob.get("Picture"));

		window.dispose();
		File picture = folder.resolve("me.png").toFile();
		ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB), "png", picture);
		window = entry("Cy");
		press(window.getContentPane(), "Submit Score");
		choose(picture);
		answer("Success", "OK");
		scores = saved();
		assertEquals(3, scores.size());
		// The saved picture is Base64 text. Decoded, it reads back 20 pixels wide and begins with
		// the JPEG start-of-image marker, so the chosen PNG is stored as JPEG.
		byte[] jpeg = Base64.decodeBase64(((JSONObject) scores.get(2)).get("Picture").toString());
		assertEquals(20, ImageIO.read(new ByteArrayInputStream(jpeg)).getWidth());
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);

		// The flags are set as at the end of level 3 with no continues; Play Again must close the
		// window and restart at level 1 with three continues.
		GameHandler.isLevel3 = true;
		GameHandler.isLevel_1 = false;
		Player.continues = 0;
		press(window.getContentPane(), "Play Again");
		WriteToScore finished = window;
		waitFor("Play Again", () -> !finished.isShowing());
		assertTrue(GameHandler.isLevel_1);
		assertFalse(GameHandler.isLevel3);
		assertEquals(3, Player.continues);
	}

	@Test
	void aPictureThatIsNoImageOnlyShowsAnErrorAndLetsThePlayerSubmitAgain() throws Exception {
		File broken = folder.resolve("broken.png").toFile();
		Files.writeString(broken.toPath(), "not an image");
		WriteToScore window = entry("Cid");
		press(window.getContentPane(), "Submit Score");
		choose(broken);
		answer("Error", "OK");
		// An empty task on the event thread waits for events queued after Error closed, so a
		// Success dialog opened by them would already be showing.
		SwingUtilities.invokeAndWait(() -> { });
		assertNull(showing("Success"));
		assertEquals(ANN, Files.readString(JSONHandler.jsonFile.toPath()));
		// After the failed picture, Submit still works, and a second submit without a picture
		// saves Cid after Ann.
		assertTrue(button(window.getContentPane(), "Submit Score").isEnabled());

		press(window.getContentPane(), "Submit Score");
		answer("Add Picture", "No");
		answer("Success", "OK");
		JSONObject cid = (JSONObject) saved().get(1);
		assertEquals("Cid", cid.get("Name"));
		assertEquals("No Picture", cid.get("Picture"));
		window.dispose();
	}
}
