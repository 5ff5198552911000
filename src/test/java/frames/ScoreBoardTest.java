/*
 * Tests the high score board against a score file in a temporary folder holding two players: one
 * with no picture and one with a 40 by 40 JPEG stored as Base64. The board is built on the event
 * thread and its list is found once. Lines are selected with mouse events at their laid-out cells,
 * so the selection goes through the list's own listeners. The buttons open modal dialogs, so they
 * are pressed without waiting and each dialog is answered by its title.
 */
package frames;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.TestSupport.answer;
import static support.TestSupport.button;
import static support.TestSupport.dispatch;
import static support.TestSupport.find;
import static support.TestSupport.press;
import static support.TestSupport.window;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.apache.commons.codec.binary.Base64;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lorveZo.JSONHandler;

class ScoreBoardTest {

	@TempDir
	Path folder;

	private ScoreBoard board;
	private JList<?> list;

	@BeforeEach
	void openBoard() throws Exception {
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpeg", jpeg);
		// JSONHandler.jsonFile is static, so it is pointed at this test's own file before the
		// board reads it.
		JSONHandler.jsonFile = folder.resolve("score.JSON").toFile();
		Files.writeString(JSONHandler.jsonFile.toPath(), "[{\"Name\":\"Ann\",\"Score\":5,\"Picture\":\"No Picture\"},"
				+ "{\"Name\":\"Cy\",\"Score\":7,\"Picture\":\"" + Base64.encodeBase64String(jpeg.toByteArray()) + "\"}]");
		// Opened on the event thread, as the High Score button opens it.
		SwingUtilities.invokeAndWait(() -> board = new ScoreBoard());
		list = find(board.getContentPane(), JList.class, l -> true);
	}

	/** A user's click on a line of the list, placed on the event thread where the list lays out its lines. */
	private void click(int index) throws Exception {
		Rectangle[] cell = new Rectangle[1];
		SwingUtilities.invokeAndWait(() -> cell[0] = list.getCellBounds(index, index));
		// Five pixels in from the cell's left edge and half its height down, so the point lies
		// inside the wanted line.
		Point p = new Point(cell[0].x + 5, cell[0].y + cell[0].height / 2);
		long now = System.currentTimeMillis();
		// Press, release and click, in the order AWT delivers a click; only the press carries the
		// button-down mask, because the button is held just then.
		dispatch(list, new MouseEvent(list, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 1, false, MouseEvent.BUTTON1));
		dispatch(list, new MouseEvent(list, MouseEvent.MOUSE_RELEASED, now, 0, p.x, p.y, 1, false, MouseEvent.BUTTON1));
		dispatch(list, new MouseEvent(list, MouseEvent.MOUSE_CLICKED, now, 0, p.x, p.y, 1, false, MouseEvent.BUTTON1));
	}

	private String lines() {
		StringBuilder text = new StringBuilder();
		// Each list entry followed by a newline, so the two players read "Ann : 5\nCy : 7\n".
		for (int i = 0; i < list.getModel().getSize(); i++) text.append(list.getModel().getElementAt(i)).append('\n');
		return text.toString();
	}

	@Test
	void boardListsViewsAndRemovesPlayers() throws Exception {
		assertEquals("Ann : 5\nCy : 7\n", lines());

		click(1);
		press(board.getContentPane(), "View Player");
		Window details = window("Details");
		assertNotNull(find(details, JLabel.class, l -> l.getText().equals("Cy")));
		assertNotNull(find(details, JLabel.class, l -> l.getText().equals("7")));
		JLabel picture = find(details, JLabel.class, l -> l.getIcon() != null);
		// The 40 pixel picture is shown 150 pixels wide in the details window, so it is scaled.
		assertEquals(150, picture.getIcon().getIconWidth());
		details.dispose();

		click(0);
		assertTrue(button(board.getContentPane(), "Remove Player").isEnabled());
		press(board.getContentPane(), "Remove Player");
		// Answering No leaves Ann in the file; she is removed from the list and the file only
		// after Yes and the Removed dialog.
		answer("Remove", "No");
		assertTrue(Files.readString(JSONHandler.jsonFile.toPath()).contains("Ann"));
		press(board.getContentPane(), "Remove Player");
		answer("Remove", "Yes");
		answer("Removed", "OK");
		assertEquals("Cy : 7\n", lines());
		String saved = Files.readString(JSONHandler.jsonFile.toPath());
		assertTrue(saved.contains("\"Cy\"") && !saved.contains("Ann"), saved);

		// Nothing is selected after the removal, but both buttons are still enabled.
		SwingUtilities.invokeAndWait(button(board.getContentPane(), "View Player")::doClick);
		// With nothing selected, pressing either button must leave the list as it was.
		SwingUtilities.invokeAndWait(button(board.getContentPane(), "Remove Player")::doClick);
		assertEquals("Cy : 7\n", lines());
		board.dispose();
	}
}
