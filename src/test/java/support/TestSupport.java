package support;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import gameObjects.Player;
import lorveZo.Controller;
import lorveZo.GameLogics;
import lorveZo.Statistics;
import states.GameHandler;
import states.Level_1;
import states.Level_2;
import states.Level_3;

/**
 * Helpers for the tests: private state of the game, the game loop's own steps, keys as AWT hands
 * them to the game panel, and windows and buttons as a user finds and presses them.
 */
public final class TestSupport {

	private TestSupport() {
	}

	/** A field of an object, or a static field when target is a Class. */
	@SuppressWarnings("unchecked")
	public static <T> T get(Object target, String name) {
		try {
			// A Class means a static field of that class.
			Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
			Field field = null;
			// getDeclaredField sees one class only, so this walks up the superclasses.
			for (; field == null; type = type.getSuperclass()) {
				try {
					field = type.getDeclaredField(name);
				} catch (NoSuchFieldException e) {
					// Rethrown once the top class also lacks the field, ending the walk.
					if (type.getSuperclass() == null) throw e;
				}
			}
			field.setAccessible(true);
			// Static fields take a null receiver.
			return (T) field.get(target instanceof Class ? null : target);
		} catch (ReflectiveOperationException e) {
			// Reflection failures become assertion errors, so tests need no checked exceptions.
			throw new AssertionError(e);
		}
	}

	/** Calls a private method of the object. */
	public static Object call(Object target, String name, Class<?>[] types, Object... args) {
		try {
			// Looks in the target's own class only, unlike get.
			Method method = target.getClass().getDeclaredMethod(name, types);
			method.setAccessible(true);
			return method.invoke(target, args);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Puts the shared game state back to a new game, as the program starts it. */
	public static void resetGame() {
		// These statics outlive each GameHandler, so every test resets them.
		Controller.left = Controller.right = Controller.up = Controller.down = false;
		Controller.facingLeft = Controller.facingRight = false;
		Controller.jump = Controller.shoot = Controller.pause = false;
		Player.continues = 3;
		Player.health = 100;
		Player.ySpeed = GameLogics.PLAYER_Y_SPEED;
		Player.inAir = Player.pickaxeThrown = Player.playerFell = Player.playerDied = false;
		Level_1.setLevelFinished(false);
		Level_2.setLevelFinished(false);
		Level_3.setLevelFinished(false);
		Level_1.resetLevel = Level_2.resetLevel = Level_3.resetLevel = false;
		Level_1.ladderEntered = false;
		Statistics.resetLevel1Score();
		Statistics.resetLevel2Score();
		Statistics.resetLevel3Score();
		// Set apart, because resetLevel1Score keeps livesLost.
		Statistics.livesLost = 0;
	}

	/** One pass of GameHandler.run without its drawing and sleeping. */
	public static void tick(GameHandler handler, int times) {
		for (int i = 0; i < times; i++) {
			// checkGameOver is skipped once the game is over; update runs on every pass.
			if (!GameHandler.isGameOver) call(handler, "checkGameOver", new Class<?>[0]);
			call(handler, "update", new Class<?>[0]);
		}
	}

	/** Ticks until the condition holds, at most the given number of times. */
	public static boolean tickUntil(GameHandler handler, int most, BooleanSupplier condition) {
		// Checked before every tick, so a condition already true costs no tick.
		for (int i = 0; i < most && !condition.getAsBoolean(); i++) tick(handler, 1);
		return condition.getAsBoolean();
	}

	/** What GameHandler draws on its screen now. */
	public static BufferedImage screen(GameHandler handler) {
		return paint(g -> call(handler, "draw", new Class<?>[] { Graphics2D.class }, g));
	}

	public static BufferedImage paint(Consumer<Graphics2D> painter) {
		// The size of the game screen.
		BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		painter.accept(g);
		g.dispose();
		return image;
	}

	/** A key press or release, handed to every key listener of the panel as AWT does. */
	public static void key(Component panel, int code, boolean pressed) {
		// No modifiers and no character. Listeners are called directly on this thread, not through
		// the event queue.
		KeyEvent e = new KeyEvent(panel, pressed ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED,
				System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener listener : panel.getKeyListeners()) {
			if (pressed) listener.keyPressed(e);
			else listener.keyReleased(e);
		}
	}

	public static void waitFor(String what, BooleanSupplier condition) {
		// Polls every 20 ms for up to 10 seconds.
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	private static String title(Window w) {
		// Only frames and dialogs have titles; other windows give null and never match.
		return w instanceof Frame ? ((Frame) w).getTitle() : w instanceof Dialog ? ((Dialog) w).getTitle() : null;
	}

	/** The shown frame or dialog with this title, or null. */
	public static Window showing(String title) {
		for (Window w : Window.getWindows()) {
			// Calling equals on the given title, so a window with a null title cannot throw.
			if (w.isShowing() && title.equals(title(w))) return w;
		}
		return null;
	}

	/** Waits for a shown frame or dialog with this title, and for the event that showed it to end. */
	public static Window window(String title) {
		waitFor("window " + title, () -> showing(title) != null);
		try {
			// An empty task waits until the events queued before it, such as the one that showed
			// the window, have run.
			SwingUtilities.invokeAndWait(() -> { });
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		return showing(title);
	}

	/** The first component of that type under the container that matches. */
	@SuppressWarnings("unchecked")
	public static <T extends Component> T find(Container container, Class<T> type, Predicate<T> match) {
		for (Component c : container.getComponents()) {
			// Depth first: the first match in component order wins.
			if (type.isInstance(c) && match.test((T) c)) return (T) c;
			if (c instanceof Container) {
				T inner = find((Container) c, type, match);
				if (inner != null) return inner;
			}
		}
		return null;
	}

	public static AbstractButton button(Container container, String text) {
		AbstractButton button = find(container, AbstractButton.class, b -> text.equals(b.getText()));
		if (button == null) throw new AssertionError("no button " + text);
		return button;
	}

	/**
	 * Presses the button on the event thread without waiting, since what it does may open a modal
	 * dialog that waits for the next answer.
	 */
	public static void press(Container container, String text) {
		AbstractButton button = button(container, text);
		SwingUtilities.invokeLater(button::doClick);
	}

	/** Answers the dialog with this title by pressing one of its buttons, then waits for it to close. */
	public static void answer(String title, String buttonText) {
		Window dialog = window(title);
		press(dialog, buttonText);
		// Waits for the close so a later lookup of the same title does not find this dialog.
		waitFor(title + " closed", () -> !dialog.isShowing());
	}

	/** Dispatches a mouse event to the component on the event thread. */
	public static void dispatch(Component component, AWTEvent event) {
		try {
			// Waits until the event is handled before returning.
			SwingUtilities.invokeAndWait(() -> component.dispatchEvent(event));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
