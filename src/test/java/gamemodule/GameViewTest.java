/*
 * Checks that the tic-tac-toe Swing view follows the board. One test starts a match, plays two
 * moves and reads each cell label's icon description through the component tree. The other builds
 * the TicTacToeViewTest applet and reads the view after init(). Both helpers assume this layout:
 * view, then panel, then a title label and the grid.
 */
package gamemodule;

import static org.junit.Assert.assertEquals;

import gamemodule.game.TicTacToe;
import gamemodule.test.TicTacToeViewTest;

import java.awt.Component;
import java.awt.Container;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.Test;

public class GameViewTest {

	private static final String CROSS = "img/Tictactoe_cross.png";
	private static final String CIRCLE = "img/Tictactoe_circle.png";
	private static final String EMPTY = "img/Tictactoe_empty.png";

	/** The view holds one panel with the game name's label over the grid of cell labels. */
	private static Container gamePanel(Component view) {
		return (Container) ((Container) view).getComponent(0);
	}

	/** The grid is filled x first, then y, so the label of x,y is the (x * 3 + y)th. */
	private static String iconAt(Component view, int x, int y) {
		Container grid = (Container) gamePanel(view).getComponent(1);
		// For example, cell 2,0 is grid component 2 * 3 + 0 = 6.
		JLabel cell = (JLabel) grid.getComponent(x * 3 + y);
		// The tests compare icon descriptions against the image paths above.
		return ((ImageIcon) cell.getIcon()).getDescription();
	}

	@Test
	public void viewShowsEachPlayersIconAfterEveryMove() {
		TicTacToe game = new TicTacToe("alice", "bob");
		game.start();
		Component view = game.getView();
		assertEquals("Tic tac toe", ((JLabel) gamePanel(view).getComponent(0)).getText());
		// Before any move, this cell shows the empty image.
		assertEquals(EMPTY, iconAt(view, 2, 0));
		game.doPlayerMove("alice", "2,0");
		game.doPlayerMove("bob", "1,1");
		assertEquals(CROSS, iconAt(view, 2, 0));
		assertEquals(CIRCLE, iconAt(view, 1, 1));
		// A cell nobody took still shows the empty image.
		assertEquals(EMPTY, iconAt(view, 0, 2));
	}

	@Test
	public void appletShowsTheViewWithItsTwoMoves() {
		TicTacToeViewTest applet = new TicTacToeViewTest();
		applet.init();
		// The view is the first component of the applet's content pane.
		Component view = applet.getContentPane().getComponent(0);
		// init() has already played two moves, a cross at 1,2 and a circle at 0,2.
		assertEquals(CROSS, iconAt(view, 1, 2));
		assertEquals(CIRCLE, iconAt(view, 0, 2));
		assertEquals(EMPTY, iconAt(view, 2, 2));
	}
}
