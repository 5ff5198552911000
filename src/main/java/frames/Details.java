/*
 * Shows one player's name, score and picture in a small window. The setters for name, score and
 * image only store text in fields, and initFrame reads those fields once when it builds the
 * labels, so they must be called before initFrame to show. setIcon works on the label that
 * initFrame creates, so it must come after initFrame. The name sits across the top, and the score
 * sits at the bottom of the center panel with the image text or icon above it.
 */
package frames;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class Details extends JFrame{

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	/**
	 * Defaults shown when a setter is not called before initFrame.
	 */
	private String playerName = "Player Name",image ="", score="0";
	private JLabel  imageLabel;

	public Details(String name){
		setTitle(name);
	}
	public void initFrame() {
		setBounds(100, 100, 214, 250);
		contentPane = new JPanel();
		contentPane.setBackground(new Color(107, 142, 35));
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);	
		JPanel panel = new JPanel();
		panel.setBackground(new Color(255, 255, 255));
		contentPane.add(panel, BorderLayout.NORTH);
		
		JLabel lblPlayer = new JLabel(playerName);
		lblPlayer.setFont(new Font("Tahoma", Font.BOLD, 15));
		panel.add(lblPlayer);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBackground(new Color(255, 255, 255));
		contentPane.add(panel_1, BorderLayout.SOUTH);
		
		JPanel panel_2 = new JPanel();
		contentPane.add(panel_2, BorderLayout.CENTER);
		panel_2.setLayout(new BorderLayout(0, 0));
		
		JLabel lblNewLabel = new JLabel(score);
		lblNewLabel.setBackground(new Color(255, 255, 255));
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 15));
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		panel_2.add(lblNewLabel, BorderLayout.SOUTH);
		
		imageLabel = new JLabel(image);
		imageLabel.setBackground(new Color(255, 255, 255));
		imageLabel.setFont(new Font("Tahoma", Font.PLAIN, 15));
		imageLabel.setHorizontalAlignment(SwingConstants.CENTER);
		panel_2.add(imageLabel, BorderLayout.CENTER);
	}
	/**
	 * Overrides Component.setName without calling it, so it only stores the heading text.
	 */
	public void setName(String name){
		playerName = name;
	}
	public void setScore(String score){
		this.score = score;
	}
	public void setImage(String image){
		this.image = image;
	}
	public void setIcon(ImageIcon icon){
		imageLabel.setIcon(icon);
	}
}
