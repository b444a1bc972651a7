package host;

import gamemodule.game.TicTacToe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JFrame;

import nl.hanze.t23i.gamemodule.extern.AbstractGameModule;

/**
 * Stand-in for the game framework's host program, which is not available here. It plays one
 * match between the two players named on the command line: it shows the module's view in a
 * window and reads the moves, "x,y" one a line, from standard input.
 */
public class GameHost {

	public static void main(String[] args) throws IOException {
		TicTacToe game = new TicTacToe(args[0], args[1]);
		game.start();
		JFrame frame = new JFrame(TicTacToe.GAME_TYPE);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.add(game.getView());
		frame.pack();
		frame.setVisible(true);

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		while (game.getMatchStatus() != AbstractGameModule.MATCH_FINISHED) {
			String player = game.getPlayerToMove();
			System.out.println(player + " to move (x,y):");
			String move = in.readLine();
			if (move == null) {
				break;
			}
			try {
				game.doPlayerMove(player, move);
				System.out.println(game.getMoveDetails());
			} catch (IllegalStateException e) {
				System.out.println(e.getMessage());
			}
		}
		if (game.getMatchStatus() == AbstractGameModule.MATCH_FINISHED) {
			System.out.println(game.getMatchResultComment());
			System.out.println(args[0] + ": " + game.getPlayerResult(args[0]));
			System.out.println(args[1] + ": " + game.getPlayerResult(args[1]));
		}
		frame.dispose();
	}
}
