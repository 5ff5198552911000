/*
 * Tells which side the shared Player.player rectangle hits a given rectangle from. Each test needs
 * an overlap plus the player's edge reaching past the matching edge of the other rectangle. The
 * tests are independent, so one overlap can satisfy more than one.
 */
package lorveZo;

import gameObjects.Player;

import java.awt.geom.Rectangle2D;

public class CollisionHandler {
	
	public boolean fromLeft(Rectangle2D.Float withWhat){
		if(Player.player.intersects(withWhat) && Player.player.x < withWhat.x){
			return true;
		} return false;
	}
	public boolean fromRight(Rectangle2D.Float withWhat){
		if(Player.player.intersects(withWhat) && (Player.player.x+Player.player.width) > (withWhat.x+withWhat.width)) {
			return true;
		} return false;
	}
	public boolean fromTop(Rectangle2D.Float withWhat){
		if(Player.player.intersects(withWhat) && Player.player.y < withWhat.y){
			return true;
		} return false;
	}
	public boolean fromBottom(Rectangle2D.Float withWhat){
		if(Player.player.intersects(withWhat) && (Player.player.y+Player.player.height) > (withWhat.y+withWhat.height)){
			return true;
		} return false;
	}
}
