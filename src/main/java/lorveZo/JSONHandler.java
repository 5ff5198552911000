/*
 * Keeps the high score list in score.JSON in the user's home folder, as a JSON array of objects
 * with Name, Score and Picture keys, in static fields shared with the score board. getJSONScores
 * reads the file into jarray and can rebuild the list model as "Name : Score" rows. writeToFile
 * writes jarray back in full. putScores only fills the shared jObject and does not add it to
 * jarray.
 */
package lorveZo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class JSONHandler {

	public static File jsonFile = new File(System.getProperty("user.home")+"/score.JSON");
	public static JSONArray jarray = new JSONArray();
	public static JSONObject jObject = new JSONObject();
	public static JSONParser parser = new JSONParser();
	
	public static DefaultListModel JSONListModel = new DefaultListModel();
	
	public static void putScores(String name,Integer score,String image, boolean isImage){
		jObject.put("Name", name);
		jObject.put("Score", score);
		if(isImage){jObject.put("Picture", image);}else{jObject.put("Picture", "No Picture");}
	}
	
	public static void getJSONScores(boolean addToListModel){
		// Any read or parse failure is swallowed, leaving jarray as it was. A successful read with
		// the list model rebuilt also leaves jObject holding the last entry.
		try {
			if(jsonFile.exists()){
				try(BufferedReader br = new BufferedReader(new FileReader(jsonFile))){
					jarray = (JSONArray) parser.parse(br);
				}
				if(addToListModel){
					JSONListModel.removeAllElements();
					for(Object i : jarray){
						jObject= (JSONObject) i;
						JSONListModel.addElement(jObject.get("Name") + " : " + jObject.get("Score"));
					}
				}
			}else{
				jsonFile.createNewFile();
				JOptionPane.showMessageDialog(null, "No Scores Yet!", "No Scores", JOptionPane.INFORMATION_MESSAGE);
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Returns false, after showing the error, when the file could not be written.
	 */
	public static boolean writeToFile(){
		try {
			// FileWriter truncates the file, so each save replaces every entry.
			BufferedWriter bw = new BufferedWriter(new FileWriter(jsonFile));
			jarray.writeJSONString(bw);
			bw.close();
			return true;
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Could not save highscore!", "Error", JOptionPane.ERROR_MESSAGE);
			ex.printStackTrace();
			return false;
		}
	}
}
