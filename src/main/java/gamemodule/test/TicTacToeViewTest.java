/*
 * Applet that starts a TicTacToe match, embeds its view and plays two moves.
 */
package gamemodule.test;

import gamemodule.game.TicTacToe;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JApplet;

public class TicTacToeViewTest extends JApplet {
	TicTacToe game;
	Component view;
	@Override
	public void init() {
		super.init();
		game = new TicTacToe("player1","player2");
		game.start();
		view = game.getView();
		getContentPane().add(view,BorderLayout.CENTER);
		// player1 must move first because start sets the next player to player one; moves
		// alternate after that.
		game.doPlayerMove("player1", "1,2");
		game.doPlayerMove("player2", "0,2");
	}

}
