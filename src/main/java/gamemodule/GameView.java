package gamemodule;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Renders a Board as a grid of icon labels under the game name. Subclasses supply the icons by
 * player number through createIconMap.
 */
public abstract class GameView extends JPanel {

	private static final long serialVersionUID = -6758704406078507815L;
	private JPanel panel;
	private Board board;
	private String gameName;
	private String playerOne;
	private String playerTwo;
	protected static final int ICON_PLAYER_ONE = 1;
	protected static final int ICON_PLAYER_TWO = 2;
	protected static final int ICON_EMPTY = 0;
	protected HashMap<Integer, ImageIcon> icons;
	private JLabel[][] labelholder;

	/**
	 * Creates a new {@link JPanel} and sets the given board, game name, playerOne and playerTwo names.
	 * Set the needed variables and create the View.
	 * @param playerOne The name of player one.
	 * @param playerTwo The name of player two.
	 * @param gameName The game name.
	 * @param board The board used by the game.
	 */
	public GameView(String playerOne, String playerTwo, String gameName, Board board) {
		this.board = board;
		this.gameName = gameName;
		this.playerOne = playerOne;
		this.playerTwo = playerTwo;
		// Must exist before createView, because createBoard fills this array with one label per
		// cell.
		this.labelholder = new JLabel[board.getWidth()][board.getHeight()];
		// Icons must be set before createView, since the first updateBoard call already reads
		// them.
		this.icons = createIconMap();
		createView();
		this.setVisible(true);
	}

	public void updateView(Board board) {
		this.board = board;
		updateBoard();
		// updateUI resets the panel's look and feel, which makes it repaint the new icons.
		panel.updateUI();
	}

	private void updateBoard() {
		// x runs up to the height and y up to the width, while labelholder is sized width by
		// height. The indices stay in range only for a square board.
		for (int x = 0; x < board.getHeight(); x++) {
			for (int y = 0; y < board.getWidth(); y++) {

				if (board.check(x, y) != null) {
					if (board.check(x, y).equals(playerOne)) {
						labelholder[x][y].setIcon(icons.get(ICON_PLAYER_ONE));
					} else if (board.check(x, y).equals(playerTwo)) {
						labelholder[x][y].setIcon(icons.get(ICON_PLAYER_TWO));
					}
				} else {
					labelholder[x][y].setIcon(icons.get(ICON_EMPTY));
				}
			}
		}
	}

	public void createView() {
		JPanel gamePanel = new JPanel();
		gamePanel.setLayout(new BoxLayout(gamePanel, BoxLayout.Y_AXIS));
		gamePanel.add(new JLabel(gameName));
		gamePanel.add(createBoard());
		this.add(gamePanel);
	}
	
	private Component createBoard() {
		Border b = BorderFactory.createLineBorder(Color.black);
		panel = new JPanel();
		panel.setBorder(b);
		panel.setLayout(new GridLayout(board.getWidth(), board.getHeight()));
		for (int x = 0; x < board.getHeight(); x++) {
			for (int y = 0; y < board.getWidth(); y++) {
				JLabel label = new JLabel();
				// GridLayout fills row by row, so labels are added in the same x-then-y order the
				// loops use.
				labelholder[x][y] = label;
				panel.add(label);
			}
		}
		updateBoard();
		return panel;
	}
	
	protected abstract HashMap<Integer,ImageIcon> createIconMap();
}
