/*
 * Builds the start menu and, on a background thread, registers each music and effect track with
 * SoundManager while the New Game button stays disabled. Once loading finishes the label changes
 * and New Game is enabled, so pressing it can switch to the lv1 track knowing it is registered.
 * The buttons open the game window, open the score board, or exit. The tutorial check box keeps
 * the shared isTutorial flag in step with its state.
 */
package frames;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sound.Sound;
import sound.SoundManager;

public class MainMenu extends JFrame implements ActionListener {
	
	private static final long serialVersionUID = 1L;
	private JPanel menuPanel;
	private JButton newGameButton,highScoreButton,quitButton;
	private JLabel lblWelcomeToEvil,lblLoadingData;
	private JCheckBox chckbxTutorial;
	/**
	 * Static so other classes can read the choice without a menu reference; it starts true to
	 * match the box being checked.
	 */
	public static boolean isTutorial = true;

	public MainMenu() {
		setBackground(new Color(255, 255, 255));
		setTitle("Main Menu");
		setBounds(100, 100, 300, 300);
		// Closing the menu quits the program.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setPanel();
		this.setVisible(true);
	}

	private void setPanel(){
		loadSound();
		menuPanel = new JPanel();
		menuPanel.setBorder(new EmptyBorder(0, 10, 0, 10));
		menuPanel.setBackground(new Color(0, 102, 0));
		
		// One growing column and fixed rows. The cell strings below give column then row, so "1,
		// 6" is the sixth row. Rows 7, 9, 11, 13, 15 and 17 are gaps, and rows 8, 12, 16 and 18
		// stay empty.
		menuPanel.setLayout(new FormLayout(new ColumnSpec[] {
				ColumnSpec.decode("83px:grow"),},
			new RowSpec[] {
				RowSpec.decode("34px"),
				RowSpec.decode("23px"),
				RowSpec.decode("31px"),
				RowSpec.decode("23px"),
				RowSpec.decode("38px"),
				RowSpec.decode("23px"),
				FormFactory.RELATED_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.RELATED_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.RELATED_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.RELATED_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.RELATED_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.RELATED_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,}));
		getContentPane().add(menuPanel, BorderLayout.CENTER);
	
		lblWelcomeToEvil = new JLabel("Welcome To Evil Mountain");
		lblWelcomeToEvil.setHorizontalAlignment(SwingConstants.CENTER);
		lblWelcomeToEvil.setForeground(Color.RED);
		lblWelcomeToEvil.setFont(new Font("Tahoma", Font.BOLD, 18));
		menuPanel.add(lblWelcomeToEvil, "1, 1");
	
		chckbxTutorial = new JCheckBox("Enable Tutorial");
		chckbxTutorial.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if(chckbxTutorial.isSelected()){
					isTutorial = true;
				}else{
					isTutorial = false;
				}
			}
		});
		chckbxTutorial.setFont(new Font("Tahoma", Font.PLAIN, 15));
		chckbxTutorial.setForeground(Color.RED);
		chckbxTutorial.setHorizontalAlignment(SwingConstants.CENTER);
		chckbxTutorial.setBackground(new Color(0, 100, 0));
		// Selecting the box fires the change listener above, which leaves isTutorial true.
		chckbxTutorial.setSelected(true);
		menuPanel.add(chckbxTutorial, "1, 3");
		
		lblLoadingData = new JLabel("Loading Data...");
		lblLoadingData.setHorizontalAlignment(SwingConstants.CENTER);
		lblLoadingData.setForeground(new Color(255, 0, 0));
		lblLoadingData.setFont(new Font("Tahoma", Font.ITALIC, 15));
		menuPanel.add(lblLoadingData, "1, 5");
		
		newGameButton = new JButton("New Game");
		// Stays disabled until the loading thread has registered all eight sounds.
		newGameButton.setEnabled(false);
		menuPanel.add(newGameButton, "1, 6, fill, fill");
		newGameButton.addActionListener(this);
		
		highScoreButton = new JButton("High Score");
		menuPanel.add(highScoreButton, "1, 10, fill, fill");
		highScoreButton.addActionListener(this);
		
		quitButton = new JButton("Quit");
		menuPanel.add(quitButton, "1, 14, fill, fill");
		quitButton.addActionListener(this);
	}
	private void loadSound(){
		new Thread(new Runnable() {
			public void run() {
				SoundManager.getSounds().add(new Sound("menu", SoundManager.class.getResource("/resources/music/mm2air.mid")));
				// The menu track loops from here while the remaining tracks are still being added.
				SoundManager.playSound("menu", true);
				SoundManager.getSounds().add(new Sound("lv1", SoundManager.class.getResource("/resources/music/mm2cras2.mid")));
				SoundManager.getSounds().add(new Sound("lv2", SoundManager.class.getResource("/resources/music/mm2bubbl.mid")));
				SoundManager.getSounds().add(new Sound("lv3", SoundManager.class.getResource("/resources/music/mm2wily1.mid")));
				SoundManager.getSounds().add(new Sound("gameFinished", SoundManager.class.getResource("/resources/music/mm2titl2.mid")));
				SoundManager.getSounds().add(new Sound("gameOver", SoundManager.class.getResource("/resources/music/mm2intro.mid")));
				SoundManager.getSounds().add(new Sound("hit", SoundManager.class.getResource("/resources/music/hit.wav")));
				SoundManager.getSounds().add(new Sound("jump", SoundManager.class.getResource("/resources/music/jump.wav")));
				// These widget updates run on the loading thread, after the last sound is added.
				lblLoadingData.setText("Loading Done!");
				newGameButton.setEnabled(true);
			}
		}).start();
	}
	/**
	 * Buttons are told apart by comparing the event source. New Game opens a game window without
	 * closing the menu, so it can be pressed again for another window. High Score opens a fresh
	 * board on each press.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == newGameButton){
			SoundManager.switchTrack("lv1", true);
			new GameFrame();
		}else if(e.getSource() == highScoreButton){
			new ScoreBoard();
		}else if(e.getSource() == quitButton){
			System.exit(0);
		}
	}
	public static void main(String... args){
		new MainMenu();
	}
}
