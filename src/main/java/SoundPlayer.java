/*
 * Plays one sound at a time from bundled resources through a single Player; play closes the
 * previous player before creating a new one.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class SoundPlayer
{
	int volume;
	Player player;
	int pendingPlayID = -1;

	GameCanvas owner;

	public SoundPlayer(GameCanvas owner) {
		player = null;
		this.owner = owner;
	}

	public void play(int i, boolean repeat) {
		// The id is shifted by 79 to form the resource name, so play(0, false) loads /snd/M79.mid.
		i += 79;

		if(GameCanvas.silent == 0 || i == 99) {
			return;
		}

		try {
			stop(true);

			if(repeat) {
				// Subtracting 79 stores the id as the caller passed it.
				pendingPlayID = i - 79;
			} else {
				pendingPlayID = -1;
			}

			if(player == null) {
				// These shifted ids load WAV resources, and every other id loads MIDI.
				if(i == 95 || i == 97 || i == 98 || i == 101
						|| i == 104 || i == 105) {
					player = Manager.createPlayer(getClass()
							.getResourceAsStream("/snd/M" + i + ".wav"), "audio/x-wav");

				} else {
					player = Manager.createPlayer(getClass()
							.getResourceAsStream("/snd/M" + i + ".mid"), "audio/midi");
				}
				player.realize();
			}
			player.prefetch();

			if(player != null) {
				((VolumeControl) player.getControl("VolumeControl")).setLevel(volume * 30);
				if(repeat) {
					player.setLoopCount(-1);

				} else {
					player.setLoopCount(1);
				}

				player.start();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public void stop(boolean all) {
		try {
			if(all) {
				// Only a full stop clears pendingPlayID, but the player is closed and dropped
				// either way.
				pendingPlayID = -1;
			}
			if(player != null) {
				player.stop();
				player.close();
				player = null;
			}

		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public void setVolume(int vol) {
		volume = vol;

	}
}
