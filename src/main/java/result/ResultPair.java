/*
 * Holds a B_2 controller and an h_2 owner together, both final.
 */
package result;

import X0.h_2;

import d0.B_2;

public final class ResultPair {
	public final B_2 controller;
	public final h_2 owner;
	
	public ResultPair(B_2 controller, h_2 owner) {
		this.controller = controller;
		this.owner = owner;
	}
}
