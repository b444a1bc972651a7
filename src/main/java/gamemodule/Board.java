package gamemodule;

/**
 * A grid of width by height locations. Each location holds the name of the player who took it,
 * or null while it is empty.
 */
public class Board {

	private int width;
	private int height;
	private String[][] locations;

	public Board(int width, int height) {
		this.width = width;
		this.height = height;
		this.locations = new String[width][height];
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * @return The name of the player at x,y, or null if nobody stands there.
	 */
	public String check(int x, int y) {
		return locations[x][y];
	}

	/**
	 * @return Whether nothing stands at x,y.
	 * @throws IllegalMoveException If x,y is off the board.
	 */
	public boolean locationIsEmpty(int x, int y) throws IllegalMoveException {
		if (x < 0 || x >= width || y < 0 || y >= height) {
			throw new IllegalMoveException("Location " + x + "," + y + " is off the board");
		}
		return locations[x][y] == null;
	}

	public void place(int x, int y, String player) {
		locations[x][y] = player;
	}

	public void clear() {
		locations = new String[width][height];
	}
}
