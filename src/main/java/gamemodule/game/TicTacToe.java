package gamemodule.game;

import gamemodule.Board;
import gamemodule.GameView;
import gamemodule.IllegalMoveException;
import gamemodule.TicTacToeView;

import java.awt.Component;
import java.util.HashMap;

import nl.hanze.t23i.gamemodule.extern.AbstractGameModule;

public class TicTacToe extends AbstractGameModule {
	private static final int BOARD_SIZE = 3;
	public static final String GAME_TYPE = "Tic Tac Toe";
	private GameView gameView;
	private String nextPlayer;
	private String moveDetails = null;
	private HashMap<String, Integer> playerResults = new HashMap<String, Integer>();
	/**
	 * Field initialisers run before the constructor body, so getBoard() already returns this board
	 * there.
	 */
	private Board board = new Board(BOARD_SIZE, BOARD_SIZE);

	public TicTacToe(String playerOne, String playerTwo) {
		super(playerOne, playerTwo);
		// The view shares the same Board instance that moves are placed on.
		gameView = new TicTacToeView(playerOne, playerTwo, getBoard());

	}

	/**
	 * Checks whether the move to place a coin at x,y can be made.
	 * 
	 * @param x
	 *            integer value: the x coordinate of the board.
	 * @param y
	 *            integer value: the y coordinate of the board.
	 * @return Returns whether or not the move can be made.
	 */

	public boolean isLegalMove(int x, int y) {
		// An IllegalMoveException from the board counts as an illegal move instead of propagating.
		try {
			if (board.locationIsEmpty(x, y) == false) {
				return false;
			} else {
				return true;
			}
		} catch (IllegalMoveException e) {
			return false;
		}

	}

	/**
	 * Checks whether or not one of the sides has won the game.
	 * 
	 * @param side
	 *            String value: Name of the player.
	 * @return Returns whether or not the side has won the game.
	 */
	public boolean isAWin(String side) {
		// loop for absolute horizontal and vertical wins
		for (int row = 0; row < board.getHeight(); row++) {
			// Putting side first makes an empty cell (null) simply not match; side itself must not
			// be null. Indices 0 to 2 assume BOARD_SIZE is 3.
			if (side.equals(board.check(row, 0)) && side.equals(board.check(row, 1)) && side.equals(board.check(row, 2))) {
				return true;
			}
			for (int col = 0; col < board.getWidth(); col++) {
				if (side.equals(board.check(0, col)) && side.equals(board.check(1, col)) && side.equals(board.check(2, col))) {
					return true;
				}
			}
		}
		// Manual check for the diagonal wins.
		if (side.equals(board.check(0, 0)) && side.equals(board.check(1, 1)) && side.equals(board.check(2, 2))) {
			return true;
		}
		if (side.equals(board.check(0, 2)) && side.equals(board.check(1, 1)) && side.equals(board.check(2, 0))) {
			return true;
		}
		return false;
	}

	@Override
	/**
	 * Executes the move from the player.
	 * The move should be formatted as x, followed by a comma, followed by y. EX. "1,2"
	 * Also checks whether or not this is a legal move in the first place.
	 */
	public void doPlayerMove(String player, String move) throws IllegalStateException {
		// The base-class checks run before the turn check.
		super.doPlayerMove(player, move);

		if (!nextPlayer.equals(player)) {
			throw new IllegalStateException("It is not player's turn");
		} else {
			int x;
			int y;
			// Expects "x,y", for example "1,2" gives x=1 and y=2. Tokens after the second are
			// ignored. Without a comma, split[1] throws and is reported as a format error, and
			// spaces such as "1, 2" fail parsing.
			String[] split = move.split(",");
			try {
				x = Integer.parseInt(split[0]);
				y = Integer.parseInt(split[1]);

				if (!isLegalMove(x, y)) {
					throw new IllegalStateException("No legal move");
				} else {
					board.place(x, y, player);
				}
			} catch (IllegalStateException e) {
				throw e;
			} catch (Exception e) {
				throw new IllegalStateException("Illegal move string format");
			}

			// Reset on every move and overwritten only if the game ends.
			moveDetails = "Doe een zet.";

			// A win is checked before a draw, so filling the last cell while completing a line
			// counts as a win.
			if (isAWin(player)) {
				matchStatus = MATCH_FINISHED;
				// Results: 1 for the winner, -1 for the other player, 0 for both on a draw.
				playerResults.put(player, 1);
				playerResults.put(otherPlayer(player), -1);
				moveDetails = "Spel is afgelopen. " + player + " heeft gewonnen.";
			} else if (noMoreMoves()) {
				matchStatus = MATCH_FINISHED;
				playerResults.put(player, 0);
				playerResults.put(otherPlayer(player), 0);
				moveDetails = "Spel is afgelopen. Er is gelijkgespeeld.";
			}
			gameView.updateView(getBoard());
			// The turn passes even after the game has ended.
			nextPlayer = otherPlayer(player);
		}
	}

	/**
	 * Checks whether or not there are any more legal moves.
	 * 
	 * @return Returns whether or not any moves are left.
	 */
	public boolean noMoreMoves() {
		for (int x = 0; x < BOARD_SIZE; x++) {
			for (int y = 0; y < BOARD_SIZE; y++) {
				// Returns true only when every cell is occupied.
				if (board.check(x, y) == null) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	/**
	 * Give a string value to describe the result of the game.
	 * 
	 * @return String value: Describes the result of the game.
	 */
	public String getMatchResultComment() throws IllegalStateException {
		super.getMatchResultComment();
		if (playerResults.get(playerOne) == 1) {
			return "Het spel is afgelopen. " + playerOne + " heeft gewonnen.";
		} else if(playerResults.get(playerOne) == -1){
			return "Het spel is afgelopen. " + playerTwo + " heeft gewonnen.";
		} else{
			return "Het spel is afgelopen. Er is gelijkgespeeld.";
		}		
	}

	@Override
	/**
	 * Starts this match, clears the board and lets player one move first.
	 */
	public void start() throws IllegalStateException {
		super.start();

		// Clear the board; player one starts the game.
		board.clear();
		// doPlayerMove compares the player against nextPlayer, so start must run before any move.
		nextPlayer = playerOne;
	}

	private void nextPlayer() {
		nextPlayer = otherPlayer(nextPlayer);
	}

	private String otherPlayer(String player) {
		// Any name other than playerOne maps to playerOne.
		return (player.equals(playerOne)) ? playerTwo : playerOne;
	}
	
	/**
	 * Gives the view of this game.
	 * @return returns the gameview.
	 */
	public Component getView() {
		return gameView;
	}

	/**
	 * Gives a string value of which player's turn it now is.
	 * 
	 * @return non null and non empty alphanumeric String that refers to extern
	 *         User id of the player that is currently in turn.
	 */
	@Override
	public String getPlayerToMove() throws IllegalStateException {
		super.getPlayerToMove();
		return nextPlayer;
	}

	/**
	 * Gets an integer value of the player score to determine the outcome of the
	 * game.
	 * 
	 * @return returns an integer value corresponding to the one who won the
	 *         game.
	 */
	@Override
	public int getPlayerResult(String player) throws IllegalStateException {
		super.getPlayerResult(player);
		return playerResults.get(player);
	}

	public int getPlayerScore(String player) throws IllegalStateException {
		// Returns the same value as getPlayerResult.
		super.getPlayerResult(player);
		return playerResults.get(player);
	}

	/**
	 * Creates the message for the current turn.
	 * 
	 * @return Returns the details of the last move, or a prompt to make a move.
	 */
	@Override
	public String getTurnMessage() throws IllegalStateException {
		super.getTurnMessage();
		if (this.moveDetails == null) {
			return "Doe een zet.";
		} else {
			return this.moveDetails;
		}
	}

	@Override
	/**
	 * Return a string with details about the last move taken on the board.
	 */
	public String getMoveDetails() throws IllegalStateException {
		super.getMoveDetails();
		// Null until the first successful move of the match.
		if (this.moveDetails == null) {
			throw new IllegalStateException("No move has been done during this match");
		} else {
			return this.moveDetails;
		}
	}

	/**
	 * Returns the board of this game.
	 * @return Returns the board of this game.
	 */
	public Board getBoard() {
		return board;
	}


}
