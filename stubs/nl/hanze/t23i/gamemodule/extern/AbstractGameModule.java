package nl.hanze.t23i.gamemodule.extern;

/**
 * Stand-in for the game framework's base class of a game module, which is not available here.
 * It holds the two players and the match status, and its methods only check that a call fits the
 * state of the match; the module itself overrides them and gives the answers.
 */
public abstract class AbstractGameModule {

	public static final int MATCH_NOT_STARTED = -1;
	public static final int MATCH_STARTED = 0;
	public static final int MATCH_FINISHED = 1;

	protected String playerOne;
	protected String playerTwo;
	protected int matchStatus = MATCH_NOT_STARTED;

	public AbstractGameModule(String playerOne, String playerTwo) {
		this.playerOne = playerOne;
		this.playerTwo = playerTwo;
	}

	public void start() throws IllegalStateException {
		if (matchStatus != MATCH_NOT_STARTED) {
			throw new IllegalStateException("Match has already been started");
		}
		matchStatus = MATCH_STARTED;
	}

	public void doPlayerMove(String player, String move) throws IllegalStateException {
		checkUnderWay();
		if (!player.equals(playerOne) && !player.equals(playerTwo)) {
			throw new IllegalStateException("Unknown player: " + player);
		}
	}

	public String getPlayerToMove() throws IllegalStateException {
		checkUnderWay();
		return null;
	}

	public String getTurnMessage() throws IllegalStateException {
		checkStarted();
		return null;
	}

	public String getMoveDetails() throws IllegalStateException {
		checkStarted();
		return null;
	}

	public int getPlayerResult(String player) throws IllegalStateException {
		checkFinished();
		return 0;
	}

	public String getMatchResultComment() throws IllegalStateException {
		checkFinished();
		return null;
	}

	public int getMatchStatus() {
		return matchStatus;
	}

	private void checkStarted() {
		if (matchStatus == MATCH_NOT_STARTED) {
			throw new IllegalStateException("Match has not been started");
		}
	}

	private void checkUnderWay() {
		checkStarted();
		if (matchStatus == MATCH_FINISHED) {
			throw new IllegalStateException("Match has already finished");
		}
	}

	private void checkFinished() {
		if (matchStatus != MATCH_FINISHED) {
			throw new IllegalStateException("Match has not finished");
		}
	}
}
