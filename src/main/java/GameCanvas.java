/*
 * Sets up a sound player and game state, then constructs a LoaderThread with this canvas. Painting
 * shows a red "Redmango2" screen when state is 1 and a black "Loading..." screen in every other
 * state.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GameCanvas extends Canvas
{
	static int silent;
	int state;
	int[] subState = new int[1];
	SoundPlayer sound;
	GameState game;

	public GameCanvas(Redmango2 midlet) {
		sound = new SoundPlayer(this);
		game = new GameState();
		new LoaderThread(this);
	}

	/**
	 * Stops the sound but keeps a looping sound's id.
	 */
	public void pause() {
		sound.stop(false);
	}

	protected void paint(Graphics g) {
		g.setColor(state == 1 ? 0xcc0000 : 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xffffff);
		g.drawString(state == 1 ? "Redmango2" : "Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
	}
}
