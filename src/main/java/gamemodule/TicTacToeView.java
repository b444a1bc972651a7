/*
 * Supplies the cross, circle and empty images that GameView's inherited grid draws for each cell.
 */
package gamemodule;

import java.util.HashMap;

import javax.swing.ImageIcon;

public class TicTacToeView extends GameView {

	public TicTacToeView(String playerOne, String playerTwo, Board board) {
		super(playerOne, playerTwo, "Tic tac toe", board);
		// The GameView constructor already built the icon map; this call builds a fresh map and
		// reassigns icons.
		createIconMap();
	}

	@Override
	protected final HashMap<Integer, ImageIcon> createIconMap() {
		icons = new HashMap<Integer,ImageIcon>();
		icons.put(ICON_PLAYER_ONE, new ImageIcon("img/Tictactoe_cross.png"));
		icons.put(ICON_PLAYER_TWO, new ImageIcon("img/Tictactoe_circle.png"));
		icons.put(ICON_EMPTY, new ImageIcon("img/Tictactoe_empty.png"));

		return icons;

	}

}
