/*
 * Checked exception with a message; TicTacToe's legality check catches it from board location
 * queries.
 */
package gamemodule;

public class IllegalMoveException extends Exception {
	
	public IllegalMoveException(String message) {
		super(message);
	}
}
