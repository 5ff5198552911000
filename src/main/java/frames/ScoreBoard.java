/*
 * Lists saved high scores from the shared JSONHandler list model and lets the user view or remove
 * one. Clicking a row enables both buttons, and a double click views that row directly. Both
 * actions take the name from the selected "Name : Score" text, then search JSONHandler.jarray for
 * the entry with that name. Removal rewrites the score file and reloads it into the list.
 */
package frames;

import lorveZo.JSONHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import org.apache.commons.codec.binary.Base64;
import org.json.simple.JSONObject;

public class ScoreBoard extends JFrame {
	
	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JList scores;
	private JPanel panel;
	private JButton viewPlayerButton;
	private JButton removePlayerButton;

	public ScoreBoard() {
		setTitle("High Score");
		setBounds(100, 400, 300, 500);
		contentPane = new JPanel();
		contentPane.setBackground(new Color(51, 102, 51));
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);	
		JLabel lblHighScore = new JLabel("High Score");
		lblHighScore.setForeground(new Color(255, 51, 0));
		lblHighScore.setHorizontalAlignment(SwingConstants.CENTER);
		lblHighScore.setFont(new Font("Tahoma", Font.BOLD, 27));
		contentPane.add(lblHighScore, BorderLayout.NORTH);
		
		// The list shares the static model, so reloading it in JSONHandler changes this view too.
		scores = new JList(JSONHandler.JSONListModel);
		scores.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				viewPlayerButton.setEnabled(true);
				removePlayerButton.setEnabled(true);
				if(e.getClickCount()==2){
					viewPlayer();
				}
			}
		});
		scores.setBorder(new EmptyBorder(10, 10, 10, 10));
		scores.setFont(new Font("Tahoma", Font.PLAIN, 18));
		scores.setForeground(Color.green);
		scores.setBackground(new Color(0, 0, 0));
		contentPane.add(scores, BorderLayout.CENTER);
		
		panel = new JPanel();
		panel.setBackground(new Color(0, 100, 0));
		contentPane.add(panel, BorderLayout.SOUTH);
		
		viewPlayerButton = new JButton("View Player");
		viewPlayerButton.setEnabled(false);
		viewPlayerButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				viewPlayer();
			}
		});
		panel.add(viewPlayerButton);
		
		removePlayerButton = new JButton("Remove Player");
		removePlayerButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removePlayer();
			}
		});
		removePlayerButton.setEnabled(false);
		panel.add(removePlayerButton);
		
		this.setVisible(true);
		// Fills the model after the window is shown. When no score file exists, this shows a
		// dialog and leaves the model as it was.
		JSONHandler.getJSONScores(true);
	}
	
	private void viewPlayer(){
		if(scores.isSelectionEmpty()) return;
		String title = scores.getSelectedValue().toString();
		// Cuts the text one character before the first colon, dropping the space. For example, in
		// "Ann : 40" the colon is at index 4, giving "Ann". A name that contains a colon of its
		// own is cut short.
		title = title.substring(0, title.indexOf(":")-1);
		for(int i = 0; i<JSONHandler.jarray.size();i++){
			JSONObject jo = (JSONObject) JSONHandler.jarray.get(i);
			// Only the first entry with this name is shown, because the break stops the search.
			if(jo.get("Name").equals(title)){
				Details details = new Details("Details");
				// Name, score and image text go in before initFrame because the labels read them
				// only then. The icon has to wait until initFrame has made the image label.
				details.setName(title);
				details.setVisible(true);
				details.setScore(jo.get("Score").toString());
				if(jo.get("Picture").toString().equals("No Picture")){
					details.setImage("No Picture");
				}
				details.initFrame();
				if(!jo.get("Picture").toString().equals("No Picture")){
					try {
						// Picture holds the image bytes as Base64. They are decoded and scaled to
						// 150 by 150 pixels, and any failure shows an error dialog.
						byte[] imageData = Base64.decodeBase64(jo.get("Picture").toString());
						ImageIcon icon = new ImageIcon(imageData);         
						Image scaledImage = icon.getImage().getScaledInstance(150, 150, Image.SCALE_FAST);
						details.setIcon(new ImageIcon(scaledImage));
						details.setImage("");
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(this, "Could not load image", "Error", JOptionPane.ERROR_MESSAGE);
						ex.printStackTrace();
					}
				}
				break;
			}
		}
	}
	
	private void removePlayer(){
		if(scores.isSelectionEmpty()) return;
		String title = scores.getSelectedValue().toString();
		title = title.substring(0, title.indexOf(":")-1);
		for(int i = 0; i<JSONHandler.jarray.size();i++){
			JSONObject jo = (JSONObject) JSONHandler.jarray.get(i);
			if(jo.get("Name").equals(title)){
				int confirm = JOptionPane.showConfirmDialog(this, "Are you sure you want to remove "+title+" from highscore?", "Remove", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				// Unlike viewing, the search goes on after a removal, so each further entry with
				// the same name asks again. Answering No or closing the dialog stops the whole
				// search.
				switch(confirm){
				case JOptionPane.YES_OPTION:
					// After removal the file is rewritten and reloaded so the list matches what is
					// on disk; the next entry is now at i, so i steps back to check it too.
					JSONHandler.jarray.remove(i--);
					JSONHandler.JSONListModel.removeAllElements();
					boolean saved = JSONHandler.writeToFile();
					JSONHandler.getJSONScores(true);
					// A failed write has already shown its own error, so the success message is
					// skipped.
					if(!saved) return;
					JOptionPane.showMessageDialog(this, title+" was removed from highscore", "Removed", JOptionPane.INFORMATION_MESSAGE);
					break;
				default:
					return;
				}
			}
		}
	}
}
