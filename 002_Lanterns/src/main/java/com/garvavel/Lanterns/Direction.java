/*
 * Four cardinal directions, clockwise from north, that choose where the light goes.
 */
package com.garvavel.Lanterns;

public enum Direction {
	
	NORTH, EAST, SOUTH, WEST;

}
