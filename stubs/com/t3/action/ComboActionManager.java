// Stands in for the t3 engine, which cannot be had.
package com.t3.action;

import java.util.ArrayList;

public class ComboActionManager {
	private final ArrayList<ComboAction> all = new ArrayList<>();

	public ComboAction create(boolean b) {
		ComboAction a = new ComboAction(all.size() + 1);
		all.add(a);
		return a;
	}

	/** The combo of that id, or null (0 is none). */
	public ComboAction get(int id) {
		return id > 0 && id <= all.size() ? all.get(id - 1) : null;
	}
}
