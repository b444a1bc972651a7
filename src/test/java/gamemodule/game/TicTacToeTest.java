/*
 * Tests the TicTacToe rules through the AbstractGameModule calls. start clears the board and gives
 * alice the turn, and moves alternate between the players. Bad moves throw IllegalStateException,
 * and a line of three or a full board finishes the match. Results are only given once the match
 * has finished. setUp gives each test a new game, and playMatch starts over from another new one.
 */
package gamemodule.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import nl.hanze.t23i.gamemodule.extern.AbstractGameModule;

import org.junit.Before;
import org.junit.Test;

public class TicTacToeTest {

	/**
	 * Alice takes the x = 0 column (0,0, 0,1 and 0,2), while bob plays 1,1 and 2,2.
	 */
	private static final String[] ALICE_WINS = { "0,0", "1,1", "0,1", "2,2", "0,2" };
	/**
	 * Bob completes the x = 1 column on the sixth move.
	 */
	private static final String[] BOB_WINS = { "0,0", "1,0", "0,1", "1,1", "2,2", "1,2" };
	/**
	 * Nine moves fill the board with no line of three.
	 */
	private static final String[] DRAW = { "0,0", "1,1", "0,2", "0,1", "2,1", "1,0", "1,2", "2,2", "2,0" };

	private TicTacToe game;

	@Before
	public void setUp() {
		game = new TicTacToe("alice", "bob");
	}

	/** Plays the moves in turn, alice first, as the host does. */
	private void play(String... moves) {
		for (String move : moves) {
			// The mover comes from getPlayerToMove, so each array lists the moves in turn, alice
			// first.
			game.doPlayerMove(game.getPlayerToMove(), move);
		}
	}

	/** Plays a whole new match with the given moves. */
	private void playMatch(String... moves) {
		// A new game is needed so that each match starts from the not-started state.
		setUp();
		game.start();
		play(moves);
	}

	private void assertRefused(String expectedMessage, Runnable call) {
		try {
			call.run();
			fail("Expected IllegalStateException: " + expectedMessage);
		} catch (IllegalStateException e) {
			// A null message accepts any IllegalStateException, for refusals whose text the test
			// does not pin down.
			if (expectedMessage != null) {
				assertEquals(expectedMessage, e.getMessage());
			}
		}
	}

	@Test
	public void startClearsTheBoardAndGivesPlayerOneTheTurn() {
		// The cell is taken before start so the test can show that start clears it.
		game.getBoard().place(1, 1, "bob");
		game.start();
		assertNull(game.getBoard().check(1, 1));
		assertEquals("alice", game.getPlayerToMove());
		assertEquals("Doe een zet.", game.getTurnMessage());
		assertRefused("No move has been done during this match", () -> game.getMoveDetails());
	}

	@Test
	public void moveTakesTheCellAndPassesTheTurn() {
		game.start();
		game.doPlayerMove("alice", "1,2");
		assertEquals("alice", game.getBoard().check(1, 2));
		assertEquals("bob", game.getPlayerToMove());
	}

	@Test
	public void movesAreRefused() {
		assertRefused(null, () -> game.doPlayerMove("alice", "0,0"));
		game.start();
		assertRefused("It is not player's turn", () -> game.doPlayerMove("bob", "0,0"));
		assertRefused(null, () -> game.doPlayerMove("carol", "0,0"));
		// 3 lies off the 3 by 3 board.
		assertRefused("No legal move", () -> game.doPlayerMove("alice", "3,0"));
		assertRefused("Illegal move string format", () -> game.doPlayerMove("alice", "move 1,2"));
		game.doPlayerMove("alice", "0,0");
		// An occupied cell is refused, and neither the board nor the turn changes.
		assertRefused("No legal move", () -> game.doPlayerMove("bob", "0,0"));
		assertEquals("alice", game.getBoard().check(0, 0));
		assertEquals("bob", game.getPlayerToMove());
		// These moves finish alice's win, after which any further move is refused.
		play("1,1", "0,1", "2,2", "0,2");
		assertRefused(null, () -> game.doPlayerMove("bob", "2,0"));
	}

	@Test
	public void threeInALineWins() {
		// Alice wins along a column, a row (y = 1), the main diagonal and the other diagonal.
		String[][] wins = {
				ALICE_WINS,
				{ "0,1", "0,0", "1,1", "2,2", "2,1" },
				{ "0,0", "0,1", "1,1", "0,2", "2,2" },
				{ "0,2", "0,0", "1,1", "0,1", "2,0" } };
		for (String[] moves : wins) {
			playMatch(moves);
			assertEquals(AbstractGameModule.MATCH_FINISHED, game.getMatchStatus());
			assertEquals("Spel is afgelopen. alice heeft gewonnen.", game.getMoveDetails());
		}
	}

	@Test
	public void fullBoardWithoutALineIsADraw() {
		playMatch(DRAW);
		assertEquals(AbstractGameModule.MATCH_FINISHED, game.getMatchStatus());
		assertEquals("Spel is afgelopen. Er is gelijkgespeeld.", game.getMoveDetails());
	}

	@Test
	public void resultsOfAWinAndADraw() {
		playMatch(ALICE_WINS);
		// The winner gets 1, the loser -1, and each player 0 on a draw; getPlayerScore returns the
		// same values.
		assertEquals(1, game.getPlayerResult("alice"));
		assertEquals(-1, game.getPlayerScore("bob"));
		assertEquals("Het spel is afgelopen. alice heeft gewonnen.", game.getMatchResultComment());

		playMatch(BOB_WINS);
		assertEquals(-1, game.getPlayerResult("alice"));
		assertEquals(1, game.getPlayerResult("bob"));
		assertEquals("Het spel is afgelopen. bob heeft gewonnen.", game.getMatchResultComment());

		playMatch(DRAW);
		assertEquals(0, game.getPlayerResult("alice"));
		assertEquals(0, game.getPlayerScore("bob"));
		assertEquals("Het spel is afgelopen. Er is gelijkgespeeld.", game.getMatchResultComment());
	}

	@Test
	public void resultsAreRefusedBeforeTheEnd() {
		game.start();
		game.doPlayerMove("alice", "0,0");
		// With the match still under way, all three result calls are refused.
		assertRefused(null, () -> game.getPlayerResult("alice"));
		assertRefused(null, () -> game.getPlayerScore("alice"));
		assertRefused(null, () -> game.getMatchResultComment());
	}

	@Test
	public void turnMessageAndMoveDetailsFollowEachMove() {
		game.start();
		play("0,0");
		assertEquals("Doe een zet.", game.getTurnMessage());
		// After a move that does not end the match, both calls give the same prompt.
		assertEquals("Doe een zet.", game.getMoveDetails());
		play("1,1", "0,1", "2,2", "0,2");
		assertEquals("Spel is afgelopen. alice heeft gewonnen.", game.getTurnMessage());
		assertEquals("Spel is afgelopen. alice heeft gewonnen.", game.getMoveDetails());
	}
}
