// Stand-in for the game's C++ side of JniControler: a Robolectric shadow whose methods run in place of
// its native callbacks and record each one the game receives, in order, with its argument.
package com.dalmetro.dante;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JniControler.class)
public class ShadowJniControler {

	public static final List<String> received = new CopyOnWriteArrayList<>();

	@Implementation
	protected static void paysuccess(int productId) {
		received.add("paysuccess(" + productId + ")");
	}

	@Implementation
	protected static void payfailed() {
		received.add("payfailed()");
	}

	@Implementation
	protected static void paycancel() {
		received.add("paycancel()");
	}

	@Implementation
	protected static void loginsuccess() {
		received.add("loginsuccess()");
	}
}
