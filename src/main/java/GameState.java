/**
 * Holds the mutable game state in package-visible fields; the constructor calls reset, so a new
 * instance and a reset one start from the same defaults, with -1 in most int and byte fields.
 */
class GameState
	{
	int cursorX, cursorY, curCell, curButton, red;
	int[] slotValues = new int[6];
	int[] slotStates = new int[6];
	int[] cellValues = new int[9];
	int selectCell, level, speed, numGems;
	int keys, levelScores, totalScores, levelTry, totalTry, totalStp;
	int baseAngle;
	int baseType;
	int atkAngle;
	int atkState, atkLife;
	int bulletSpd;
	int bulletCnt;
	int bulletDelay;
	int hitTime;
	int aniFrame;
	boolean baseActive;
	int finishTime;
	int frequency;
	int bonusTime;
	byte selectedItem;
	byte selectedSlot;
	byte stepCount;
	byte slotCount;
	byte gridWidth;
	byte gridHeight;
	boolean flagged;
	boolean locked;
	byte effectFrame;
	byte effectType;

	public GameState()
		{
		reset();
		}

	public void reset()
		{
		cursorX = -1;
		cursorY = -1;
		curCell = -1;
		curButton = -1;
		red = -1;

		// cellValues holds 9 entries, the slot arrays only the first 6
		for(int i = 0; i < 9; i++)
			{
			cellValues[i] = -1;
			if(i < 6)
				{
				slotValues[i] = -1;
				slotStates[i] = -1;
				}
			}

		selectCell = -1;
		level = 3;
		speed = 0;
		numGems = -1;
		keys = 10;
		// totalScores starts at -1 while levelScores starts at 0, so the two counters begin from
		// different values.
		totalScores = -1;
		levelScores = 0;
		levelTry = 0;
		totalTry = 0;
		totalStp = 0;
		baseAngle = -1;
		baseType = -1;
		atkAngle = -1;
		atkState = -1;
		atkLife = -1;
		bulletSpd = -1;
		bulletCnt = -1;
		bulletDelay = -1;
		hitTime = 0;
		aniFrame = 0;
		baseActive = false;
		finishTime = -1;
		frequency = 0;
		bonusTime = 0;
		selectedItem = -1;
		selectedSlot = -1;
		stepCount = 0;
		// slotCount matches the length of slotValues and slotStates, both 6.
		slotCount = 6;
		gridWidth = 4;
		gridHeight = 4;
		flagged = false;
		locked = false;
		effectFrame = 0;
		effectType = 0;
		} // reset

	} // GameState
