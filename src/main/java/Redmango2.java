/*
 * MIDlet entry point: each startApp builds and shows a new GameCanvas, pauseApp forwards to it,
 * and destroyApp reports the exit.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Redmango2 extends MIDlet
{
	Display display;
	GameCanvas gcanvas;

	protected void startApp() {
	    display = Display.getDisplay(this);
	    gcanvas = new GameCanvas(this);
	    display.setCurrent(gcanvas);
	}

	protected void pauseApp() {
	    gcanvas.pause();
	}

	protected void destroyApp(boolean unconditional) {
	    notifyDestroyed();
	}

}
