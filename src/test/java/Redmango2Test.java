/*
 * Drives the Redmango2 MIDlet in a headless MicroEmulator and checks its canvas, game state, sound
 * player, pause/resume and exit. All tests share one running MIDlet through the static field,
 * which menu refreshes and host reads.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

/**
 * Name order matters: test5 destroys the MIDlet, so it must run last, after the tests that need a
 * live menu.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Redmango2Test
{
	static MIDlet midlet;

	@BeforeClass
	public static void start() throws Exception {
		Headless.main(new String[] {"--usesystemclassloader", "Redmango2"});
	}

	/**
	 * Polls every 20 ms for up to 10 seconds until the current screen is a GameCanvas in state 1
	 * with subState[0] equal to 1. Passing the previous canvas as old makes it wait for a new one
	 * instead, and a timeout fails the test with an AssertionError.
	 */
	static GameCanvas menu(GameCanvas old) throws InterruptedException {
		for(long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			midlet = MIDletBridge.getCurrentMIDlet();
			Object c = midlet == null ? null : Display.getDisplay(midlet).getCurrent();
			if(c instanceof GameCanvas && c != old && ((GameCanvas) c).state == 1 && ((GameCanvas) c).subState[0] == 1) {
				return (GameCanvas) c;
			}
		}
		throw new AssertionError("no menu");
	}

	/**
	 * Works only after menu has set midlet.
	 */
	static MIDletAccess host() {
		return MIDletBridge.getMIDletAccess(midlet);
	}

	@Test
	public void test1Start() throws Exception {
		assertTrue(menu(null).isShown());
	}

	@Test
	public void test2GameState() throws Exception {
		GameState s = menu(null).game;
		assertEquals(3, s.level);
		assertEquals(10, s.keys);
		assertEquals(6, s.slotCount);
		assertEquals(4, s.gridWidth);
		assertEquals(4, s.gridHeight);
		assertEquals(-1, s.cursorX);
		assertEquals(-1, s.cellValues[8]);
		assertEquals(-1, s.slotValues[5]);
		assertEquals(-1, s.totalScores);
		assertEquals(0, s.levelScores);
		s.level = 7;
		s.cellValues[8] = 2;
		s.locked = true;
		s.reset();
		assertEquals(3, s.level);
		assertEquals(-1, s.cellValues[8]);
		assertFalse(s.locked);
	}

	@Test
	public void test3Play() throws Exception {
		SoundPlayer p = menu(null).sound;
		GameCanvas.silent = 1;
		p.play(0, true);
		Player first = p.player;
		assertEquals(Player.STARTED, first.getState());
		// After play(1) with silent at 0 and play(20) with silent at 1, the test expects the first
		// looping player to remain and pendingPlayID to stay 0.
		GameCanvas.silent = 0;
		p.play(1, false);
		GameCanvas.silent = 1;
		p.play(20, false);
		assertSame(first, p.player);
		assertEquals(0, p.pendingPlayID);
		// A non-looping play(3) must close the first player, start a new one and clear
		// pendingPlayID to -1.
		p.play(3, false);
		assertEquals(Player.CLOSED, first.getState());
		assertEquals(Player.STARTED, p.player.getState());
		assertEquals(-1, p.pendingPlayID);
		p.play(0, true);
		p.stop(true);
		assertNull(p.player);
		assertEquals(-1, p.pendingPlayID);
	}

	@Test
	public void test4PauseResume() throws Exception {
		GameCanvas c = menu(null);
		GameCanvas.silent = 1;
		c.sound.play(2, true);
		Player p = c.sound.player;
		// Pausing the host must close the looping player but keep its id 2 as pendingPlayID.
		host().pauseApp();
		assertEquals(Player.CLOSED, p.getState());
		assertEquals(2, c.sound.pendingPlayID);
		host().startApp();
		// Passing c requires startApp to bring up a new canvas in menu state, not the one from
		// before the pause.
		menu(c);
	}

	@Test
	public void test5Exit() throws Exception {
		host().destroyApp(true);
		assertNull(MIDletBridge.getMIDletContext(midlet));
		// notifyDestroyed hands the host back to its launcher
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
	}
}
