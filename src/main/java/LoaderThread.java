import java.io.DataInputStream;

import javax.microedition.io.HttpConnection;

public class LoaderThread extends Thread
{
	HttpConnection hc;
	String url;
	String name;
	String value;
	DataInputStream dis;
	int totalSize;
	int totalReadLen;

	private final GameCanvas gcanvas;

	/**
	 * The constructor starts a second Thread wrapping this one, so run executes on that thread,
	 * not on this object's own.
	 */
	public LoaderThread(GameCanvas gcanvas) {
		this.gcanvas = gcanvas;
		// loading state
		gcanvas.state = 4;

		Thread t = new Thread(this);
		t.setPriority(Thread.MAX_PRIORITY);
		t.start();
	}

	/**
	 * Switches the canvas to the menu state, which overwrites the loading state set in the
	 * constructor, and repaints it.
	 */
	public void run() {
		// menu state
		gcanvas.state = 1;
		gcanvas.subState[0] = 1;
		gcanvas.repaint();
	}
}
