/*
 * Picks how the anchor pushes: capped lift (UP) or damped rise.
 */
package com.fenrovio.rubysmod.block;

public enum GravityMode {
    UP,
    AROUND
}
