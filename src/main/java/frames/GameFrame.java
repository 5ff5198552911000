/*
 * Opens the fixed 800 by 600 game window, centered and not resizable, holding a GameHandler panel.
 * Closing it ends the program, and the static getters give other code that size without an
 * instance.
 */
package frames;

import javax.swing.JFrame;

import states.GameHandler;

public class GameFrame extends JFrame{

	private static final long serialVersionUID = 1L;
	private static final int GWIDTH = 800;
	private static final int GHEIGHT = 600;
	
	public GameFrame() {
		setTitle("Evil Mountain");
		setSize(GWIDTH, GHEIGHT);
		setLocationRelativeTo(null);
		add(new GameHandler());
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setResizable(false);
		setVisible(true);
	}

	public static final int getScreenWidth(){
		return GWIDTH;
	}
	public static final int getScreenHeight(){
		return GHEIGHT;
	}
}
