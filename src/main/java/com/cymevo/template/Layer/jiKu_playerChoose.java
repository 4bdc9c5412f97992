/*
 * Turns drags and arrow presses into a chosen page held by tagSwitch, and slides the page position
 * toward it each update. pick clamps the page to 0..3 and writes the ship into tt at once, while
 * pos trails behind and is what pageX draws from. A drag sets pos directly, and the release picks
 * a page from where pos ended.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Layer;
import com.t3.t3window.StateButton;

/**
 * Hangar ship chooser: one page per ship. Dragging sideways or the arrows turn the page, and the
 * page picks the ship: tt.playerType = tt.playerTag = page + 1. Coordinates are the layer's own.
 */
public class jiKu_playerChoose extends Layer {

	/** Layer x of the centred page (screen 240 for the layer at x -90) and the page distance. */
	public static final float CX = 330, GAP = 480;

	/**
	 * New_shangDian_playerLayer reads pos from this switcher through shangDian.
	 */
	public tagSwitch ts = new tagSwitch();
	/** Where the drag began, -1 when none. */
	float downX = -1, downPos;

	public jiKu_playerChoose(float x, float y, float width, float height, float anchorX, float anchorY) {
		super(x, y, width, height, anchorX, anchorY);
		// Constructing the chooser resets tt.playerType and tt.playerTag to 1.
		ts.forceTag(0, 0);
		// Arrows at layer x 130 and 530; pick clamps, so left on page 0 and right on page 3 leave
		// the page as it is.
		addChild(new StateButton(CX - 200, New_shangDian_playerLayer.y, t3.image("New_xuanFeiJi_left")) {
			@Override
			public void state_change(int state) {
				ts.pick(ts.tag - 1);
			}
		});
		addChild(new StateButton(CX + 200, New_shangDian_playerLayer.y, t3.image("New_xuanFeiJi_right")) {
			@Override
			public void state_change(int state) {
				ts.pick(ts.tag + 1);
			}
		});
	}

	/** Layer x of page i while the pages stand at pos (pos = shown page, fractional while sliding). */
	public static float pageX(int i, float pos) {
		// Page 2 with pos 1.5: 330 + 0.5 * 480 = 570, half a page right of centre.
		return CX + (i - pos) * GAP;
	}

	@Override
	public void upDate() {
		// Outside a drag, pos slides to the chosen page, about 12 frames per page.
		if (downX < 0) {
			// lastTime is in ms, so a 16 ms frame moves 0.08 pages; jumping to tag once within one
			// step keeps pos from overshooting it.
			float step = 0.005f * MainGame.lastTime();
			ts.pos = Math.abs(ts.tag - ts.pos) <= step ? ts.tag : ts.pos + Math.signum(ts.tag - ts.pos) * step;
		}
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		if (super.OnTouchPressed(id, x, y))
			return true;
		downX = x;
		downPos = ts.pos;
		// Not taken, so the hangar scene still sees the press.
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		if (downX < 0)
			return false;
		// Dragging right lowers pos: 240 px right of downX from page 2 gives 2 - 0.5 = 1.5.
		ts.pos = Math.max(0, Math.min(3, downPos - (x - downX) / GAP));
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		if (downX < 0)
			return false;
		downX = -1;
		// A tap keeps the chosen page and is left to a button under it. A drag of a fifth of a page
		// turns to the next page that way, and no button under it fires.
		if (ts.pos == downPos)
			return false;
		// pos pushed 0.3 further the drag's way and rounded: from 2 to pos 1.75 gives 1.45, which
		// rounds to page 1.
		ts.pick(Math.round(ts.pos + Math.signum(ts.pos - downPos) * 0.3f));
		return true;
	}

	/** The page switcher: tag is the chosen page (0..3), pos where the pages stand now. */
	public static class tagSwitch {
		/**
		 * Only pick writes tag, so it always stays within 0..3.
		 */
		public int tag;
		public float pos;
		final page[] pages = {new page(0), new page(1), new page(2), new page(3)};

		/** Shows page n at once; group is the switcher group, always 0 here. */
		public void forceTag(int group, int n) {
			pick(n);
			// pos set to tag at once, so no slide is shown.
			pos = tag;
		}

		/**
		 * pos is left alone here, so upDate slides it toward the new tag over the next frames.
		 */
		void pick(int n) {
			tag = Math.max(0, Math.min(3, n));
			tt.playerType = tt.playerTag = tag + 1;
		}

		/**
		 * i must be 0..3, or the array index throws.
		 */
		public page getIndexChild(int i) {
			return pages[i];
		}

		public class page {
			final int i;

			page(int i) {
				this.i = i;
			}

			public float getX() {
				return pageX(i, pos);
			}
		}
	}
}
