/*
 * Shows an end-of-game window that lists the run's totals from Statistics, takes a name and an
 * optional picture, and saves the score through JSONHandler. The constructor builds every
 * component and ends by making the frame visible, so creating the object is enough to show it.
 * Submit runs a fixed sequence: check the name, call getJSONScores, build an entry with putScores,
 * append JSONHandler.jObject to JSONHandler.jarray, then call writeToFile. Play Again starts
 * nothing itself; it closes the window and resets static flags in the level, Player and
 * GameHandler classes for other code to act on.
 */
package frames;

import lorveZo.JSONHandler;
import lorveZo.Statistics;

import gameObjects.Player;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.codec.binary.Base64;

import states.GameHandler;
import states.Level_1;
import states.Level_2;
import states.Level_3;

public class WriteToScore extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTextField textField;
	private JButton submitButton;
	private JButton quitButton;
	private JButton playAgainButton;
	
	public WriteToScore() {
		
		super.setTitle("Game Finished");
		
		playAgainButton = new JButton("Play Again");
		quitButton = new JButton("Quit");
		submitButton = new JButton("Submit Score");
		
		setBounds(100, 100, 450, 249);
		contentPane = new JPanel();
		contentPane.setBackground(new Color(34, 139, 34));
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		
		JPanel panel = new JPanel();
		panel.setBackground(new Color(192, 192, 192));
		contentPane.add(panel, BorderLayout.SOUTH);
		
		playAgainButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			
				dispose();
				
				// These are static fields, so the values set here are what the next game starts
				// from; isLevel_1 is the only level flag left true.
				Level_1.setLevelFinished(false);
				Level_2.setLevelFinished(false);
				Level_3.setLevelFinished(false);
				Level_1.resetLevel = true;
				Level_2.resetLevel = true;
				Level_3.resetLevel = true;
				Player.continues = 3;
				Player.health = 100;
				GameHandler.isGameOver = false;
				GameHandler.isGameCompleted = false;
				GameHandler.isLevel3 = false;
				GameHandler.isLevel_2 = false;
				GameHandler.isLevel_1 = true;
				submitButton.setEnabled(true);
			}
		});
		
		quitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
		
		submitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// Only length is tested, so an empty name is refused but a name of spaces passes.
				if(textField.getText().length() < 1){
					JOptionPane.showMessageDialog(WriteToScore.this, "You must add a username!", 
												  "Error", JOptionPane.ERROR_MESSAGE);
				}else{
					try{
						
						// Runs before putScores builds the new entry; any exception from here on
						// reaches the outer catch, which only prints the stack trace and leaves
						// the window open.
						JSONHandler.getJSONScores(false);
						
						// Stays empty unless a picture is encoded, and that empty string is what
						// putScores receives on every path without a picture.
						String imageBytes = "";
						int pictureOption = JOptionPane.showConfirmDialog(WriteToScore.this, "Would you "
								+ "like to add a picture aswell?", "Add Picture", 
								JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
						// Only YES opens the file chooser; NO or closing the dialog falls to
						// default and saves the score without a picture.
						switch(pictureOption){
							case JOptionPane.YES_OPTION:
								
								JFileChooser fileChooser = new JFileChooser();
								FileNameExtensionFilter filter = new FileNameExtensionFilter("Images", 
									"jpg", "JPG", "jpeg", "JPEG", "gif", "GIF", "png", "PNG", "bmp", "BMP");
								// With the all-files filter off, the image filter is the only
								// filter offered.
								fileChooser.setAcceptAllFileFilterUsed(false);
								fileChooser.setFileFilter(filter);
								
			
								int returnType = fileChooser.showOpenDialog(null);
								// A cancelled chooser still saves the score, just without a
								// picture.
								if (returnType == JFileChooser.APPROVE_OPTION) {
									File file = fileChooser.getSelectedFile();
									
									try{
										
										// ImageIO.read returns null for a file that no installed
										// reader handles, so bi.getWidth then throws and the catch
										// below reports it.
										BufferedImage bi = ImageIO.read(file);
										// JPEG has no alpha, so the picture is first drawn on a white RGB image.
										BufferedImage rgb = new BufferedImage(bi.getWidth(), bi.getHeight(), BufferedImage.TYPE_INT_RGB);
										rgb.createGraphics().drawImage(bi, 0, 0, Color.WHITE, null);
										ByteArrayOutputStream baos = new ByteArrayOutputStream();
										ImageIO.write(rgb, "jpeg", baos);
										// Base64 turns every 3 bytes into 4 characters, so a 30
										// 000-byte JPEG becomes a 40 000-character string.
										imageBytes = Base64.encodeBase64String(baos.toByteArray());
										
										// The last argument is true only here, the one path where
										// a picture was actually encoded.
										JSONHandler.putScores(textField.getText(), Statistics.TOTAL_SCORE, imageBytes, true);
									}catch(Exception ex){
										JOptionPane.showMessageDialog(WriteToScore.this, "Could not add picture!", "Error", JOptionPane.ERROR_MESSAGE);
										ex.printStackTrace();
										// Returning skips the append and write below, so a failed
										// picture saves nothing and Submit stays enabled for
										// another try.
										return;
									}
								}else{
									JSONHandler.putScores(textField.getText(), Statistics.TOTAL_SCORE, imageBytes, false);
								}
								
								break;
							default:
								JSONHandler.putScores(textField.getText(), Statistics.TOTAL_SCORE, imageBytes, false);
								break;
						}
						
						// The entry built by putScores is appended to the array and the whole file
						// is rewritten, so these two steps must follow putScores in this order. If
						// the file can't be written, only its error shows and Submit stays enabled.
						JSONHandler.jarray.add(JSONHandler.jObject);
						if(!JSONHandler.writeToFile()) return;
						JOptionPane.showMessageDialog(WriteToScore.this, "Score Uploaded!", 
												      "Success", JOptionPane.INFORMATION_MESSAGE);
						// Disabling Submit after a successful write stops the same score from
						// being appended a second time.
						submitButton.setEnabled(false);
					}catch(Exception ex){ex.printStackTrace();}
				}
			}
		});
		
		// Buttons appear left to right in the order they are added: Quit, Submit Score, Play
		// Again.
		panel.add(quitButton);	
		panel.add(submitButton);
		panel.add(playAgainButton);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBackground(new Color(34, 139, 34));
		contentPane.add(panel_1, BorderLayout.NORTH);
		
		JLabel lblNewLabel = new JLabel("Congratulations!");
		lblNewLabel.setForeground(new Color(240, 248, 255));
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 20));
		panel_1.add(lblNewLabel);
		
		JPanel panel_2 = new JPanel();
		panel_2.setBackground(new Color(34, 139, 34));
		panel_2.setBorder(new EmptyBorder(10, 10, 10, 10));
		contentPane.add(panel_2, BorderLayout.CENTER);
		// BoxLayout stacks the statistics labels and the name field top to bottom in the order
		// they are added.
		panel_2.setLayout(new BoxLayout(panel_2, BoxLayout.Y_AXIS));
		
		// The totals are read once, here, so the labels show the values from when the window was
		// built and do not update afterwards.
		JLabel lblNewLabel_1 = new JLabel("Total Enemies killed/liberated: " + 
										   Statistics.TOTAL_ENEMIES_KILLED);
		lblNewLabel_1.setForeground(new Color(240, 248, 255));
		lblNewLabel_1.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblNewLabel_1.setAlignmentY(Component.TOP_ALIGNMENT);
		lblNewLabel_1.setToolTipText("");
		panel_2.add(lblNewLabel_1);
		
		JLabel lblNewLabel_2 = new JLabel("Total Lives Lost: " + Statistics.TOTAL_LIVES_LOST);
		lblNewLabel_2.setForeground(new Color(240, 248, 255));
		lblNewLabel_2.setFont(new Font("Tahoma", Font.PLAIN, 15));
		panel_2.add(lblNewLabel_2);
		
		JLabel lblNewLabel_4 = new JLabel("TOTAL SCORE: " + Statistics.TOTAL_SCORE);
		lblNewLabel_4.setForeground(new Color(240, 248, 255));
		lblNewLabel_4.setFont(new Font("Tahoma", Font.PLAIN, 15));
		panel_2.add(lblNewLabel_4);
		
		JLabel lblNewLabel_3 = new JLabel("......................");
		lblNewLabel_3.setForeground(new Color(255, 255, 255));
		lblNewLabel_3.setFont(new Font("Tahoma", Font.PLAIN, 15));
		panel_2.add(lblNewLabel_3);
		
		// The name typed here is read only when Submit is pressed.
		textField = new JTextField();
		textField.setFont(new Font("Tahoma", Font.PLAIN, 15));
		textField.setBackground(new Color(240, 230, 140));
		textField.setForeground(new Color(0, 0, 0));
		panel_2.add(textField);
		textField.setColumns(10);
		
		this.setVisible(true);
	}
}
