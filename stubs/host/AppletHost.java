package host;

import gamemodule.test.TicTacToeViewTest;

import javax.swing.JFrame;

/**
 * Stand-in for an applet viewer, as none runs here. It shows the TicTacToeViewTest applet in a
 * window, calling init() and then start() as a viewer does.
 */
public class AppletHost {

	public static void main(String[] args) {
		TicTacToeViewTest applet = new TicTacToeViewTest();
		JFrame frame = new JFrame("TicTacToeViewTest");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(applet);
		applet.init();
		applet.start();
		frame.pack();
		frame.setVisible(true);
	}
}
